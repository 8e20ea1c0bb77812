package com.evnedor.android.library.model.models;

/**
 * A video the user collected.
 */
public class VideoCollectModel implements Collect {

    private String ID;
    private String ResourceGUID;
    private String Title;
    private String SmallPicUrl;
    private String ResourceFlag;
    private String CreateTime;

    public VideoCollectModel() {
    }

    public VideoCollectModel(String ID, String ResourceGUID, String Title, String SmallPicUrl, String ResourceFlag, String CreateTime) {
        this.ID = ID;
        this.ResourceGUID = ResourceGUID;
        this.Title = Title;
        this.SmallPicUrl = SmallPicUrl;
        this.ResourceFlag = ResourceFlag;
        this.CreateTime = CreateTime;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResourceGUID() {
        return ResourceGUID;
    }

    public void setResourceGUID(String ResourceGUID) {
        this.ResourceGUID = ResourceGUID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getSmallPicUrl() {
        return SmallPicUrl;
    }

    public void setSmallPicUrl(String SmallPicUrl) {
        this.SmallPicUrl = SmallPicUrl;
    }

    public String getResourceFlag() {
        return ResourceFlag;
    }

    public void setResourceFlag(String ResourceFlag) {
        this.ResourceFlag = ResourceFlag;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

}
