/*
 * Bean for a short video that can travel in an Android Parcel. Its six string fields are written
 * by writeToParcel and read back by the Parcel constructor in the same order, and CREATOR rebuilds
 * instances for the platform. The other members are plain getters and setters.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A short video of the short-video lists.
 */
public class ShortVideoModel implements Parcelable {
    /**
     * All six fields are Strings, so null is kept as null through parcelling.
     */
    private String ID;
    private String Title;
    private String ImgUrl;
    private String VideoUrl;
    private String CreateUserCode;
    private String UserName;

    /**
     * Empty constructor for building an instance blank and filling it with setters.
     */
    public ShortVideoModel() {
    }

    /**
     * The reads must follow the order of writeToParcel: ID, Title, ImgUrl, VideoUrl,
     * CreateUserCode, UserName. If two of them were swapped, the values would land in the wrong
     * fields without any error, because every field has the same type.
     */
    protected ShortVideoModel(Parcel in) {
        ID = in.readString();
        Title = in.readString();
        ImgUrl = in.readString();
        VideoUrl = in.readString();
        CreateUserCode = in.readString();
        UserName = in.readString();
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Title);
        dest.writeString(ImgUrl);
        dest.writeString(VideoUrl);
        dest.writeString(CreateUserCode);
        dest.writeString(UserName);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this public static CREATOR field by name to unparcel instances.
     */
    public static final Creator<ShortVideoModel> CREATOR = new Creator<ShortVideoModel>() {
        @Override
        public ShortVideoModel createFromParcel(Parcel in) {
            return new ShortVideoModel(in);
        }

        @Override
        public ShortVideoModel[] newArray(int size) {
            // Returns a new array of the given size, with all entries null.
            return new ShortVideoModel[size];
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

    public String getCreateUserCode() {
        return CreateUserCode;
    }

    public void setCreateUserCode(String createUserCode) {
        this.CreateUserCode = createUserCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
