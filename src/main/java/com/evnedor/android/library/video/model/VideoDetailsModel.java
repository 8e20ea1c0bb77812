/*
 * Bean for the detail of a single video, filled by GetVideoDetailsAsynCall from the Video member
 * of the reply. It holds seven String fields with plain getters and setters and no other logic.
 */
package com.evnedor.android.library.video.model;

/**
 * The detail of one video.
 */
public class VideoDetailsModel {
    private String ID;
    private String Title;
    private String Summary;
    private String VideoUrl;
    private String ImgUrl;
    /**
     * Creation time is kept as the raw text received; nothing here parses it.
     */
    private String CreateTime;
    /**
     * The read count is a String, not a number, so arithmetic needs parsing first.
     */
    private String ReadNum;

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

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        this.Summary = summary;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.ImgUrl = imgUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getReadNum() {
        return ReadNum;
    }

    public void setReadNum(String readNum) {
        this.ReadNum = readNum;
    }
}
