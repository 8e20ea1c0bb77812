/*
 * Bean for one episode, and the element type of the list that GetUpContentAsynCall emits. It can
 * be carried in an Android Parcel: five string fields are written by writeToParcel and read back
 * by the Parcel constructor in the same order, and CREATOR rebuilds instances. The remaining
 * members are plain getters and setters.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One episode of a VOD programme or a live channel's playback.
 */
public class VodProgramModel implements Parcelable {
    private String ID;
    private String Title;
    private String ImgUrl;
    private String VideoUrl;
    /**
     * Creation time stays the raw string received.
     */
    private String CreateTime;

    /**
     * Empty constructor so instances can be created blank and filled through setters.
     */
    public VodProgramModel() {
    }

    /**
     * The read order, ID, Title, ImgUrl, VideoUrl and CreateTime, must match writeToParcel.
     * Otherwise ImgUrl and VideoUrl, for instance, could trade values without any error.
     */
    protected VodProgramModel(Parcel in) {
        ID = in.readString();
        Title = in.readString();
        ImgUrl = in.readString();
        VideoUrl = in.readString();
        CreateTime = in.readString();
    }

    /**
     * Any new field must be written here and read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Title);
        dest.writeString(ImgUrl);
        dest.writeString(VideoUrl);
        dest.writeString(CreateTime);
    }

    /**
     * Returns 0; only strings are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this public static CREATOR field by name to rebuild instances.
     */
    public static final Creator<VodProgramModel> CREATOR = new Creator<VodProgramModel>() {
        @Override
        public VodProgramModel createFromParcel(Parcel in) {
            return new VodProgramModel(in);
        }

        @Override
        public VodProgramModel[] newArray(int size) {
            // Returns a new array of the requested size, all slots null.
            return new VodProgramModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.ImgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }
}
