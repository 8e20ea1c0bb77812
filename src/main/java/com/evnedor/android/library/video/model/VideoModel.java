/*
 * Bean for a video in the lists built by GetVideoListAsynCall, and it can be passed in an Android
 * Parcel. Eight string fields are written by writeToParcel and read by the Parcel constructor in
 * one shared order, and CREATOR rebuilds instances. The rest are plain getters and setters.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hot or uploaded video of the video lists; IsZan is "1" when the user liked it.
 */
public class VideoModel implements Parcelable {
    private String ID;
    private String Title;
    private String ImgUrl;
    private String VideoUrl;
    /**
     * The like count is a String; nothing here changes it when IsZan changes.
     */
    private String GoodPoint;
    /**
     * Held as text, so checks against it are string comparisons; nothing here restricts its value.
     */
    private String IsZan;
    private String CreateTime;
    /**
     * Comment count as a String, not kept in step with any comment list.
     */
    private String CommentNum;

    /**
     * Empty constructor so instances can be created blank and filled with setters.
     */
    public VideoModel() {
    }

    /**
     * The read order matches writeToParcel field for field. If GoodPoint and IsZan were swapped in
     * only one of the two places, the like count would appear as the liked flag and the flag as
     * the count.
     */
    protected VideoModel(Parcel in) {
        ID = in.readString();
        Title = in.readString();
        ImgUrl = in.readString();
        VideoUrl = in.readString();
        GoodPoint = in.readString();
        IsZan = in.readString();
        CreateTime = in.readString();
        CommentNum = in.readString();
    }

    /**
     * Eight writeString calls, one per field; keep this list and the constructor's reads the same
     * length and order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Title);
        dest.writeString(ImgUrl);
        dest.writeString(VideoUrl);
        dest.writeString(GoodPoint);
        dest.writeString(IsZan);
        dest.writeString(CreateTime);
        dest.writeString(CommentNum);
    }

    /**
     * Returns 0 since only strings are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required public static CREATOR that Android uses to rebuild a VideoModel from a Parcel.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            // Creates a null-filled array of the requested size.
            return new VideoModel[size];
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

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String goodPoint) {
        this.GoodPoint = goodPoint;
    }

    public String getIsZan() {
        return IsZan;
    }

    public void setIsZan(String isZan) {
        this.IsZan = isZan;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(String commentNum) {
        this.CommentNum = commentNum;
    }
}
