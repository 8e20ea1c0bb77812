/*
 * One news list entry, parsed from the "News" array of the refresh calls or built by hand, e.g. by
 * MyCollectedActivity with only ResourceGUID set. As a Parcelable it can go into Intents and
 * Bundles; the parcel constructor and writeToParcel must handle the fields in the same order.
 * NewsNavigation.listItemNavigation picks the screen from ResourceType and reads ResourceUrl,
 * Title or ResourceGUID.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsListModel implements Parcelable {

    private String ID;
    private String ChID;
    private String ResourceGUID;
    private String Title;
    private String SmallPicUrl;
    private String SourceForm;
    private String Summary;
    /**
     * Matched as an exact string: "99" opens ResourceUrl in the web screen, "1" the photo set, "2"
     * the topic, and any other value, null included, the article.
     */
    private String ResourceType;
    private String ResourceUrl;
    private String CreateTime;
    /**
     * Carried in the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean IsRead;

    /**
     * Needed by code that builds an empty entry and fills it through setters.
     */
    public NewsListModel() {
    }

    /**
     * Must read exactly in the order writeToParcel writes; if one string were skipped here,
     * Title's value would land in ResourceGUID and every later field would shift by one.
     */
    protected NewsListModel(Parcel in) {
        ID = in.readString();
        ChID = in.readString();
        ResourceGUID = in.readString();
        Title = in.readString();
        SmallPicUrl = in.readString();
        SourceForm = in.readString();
        Summary = in.readString();
        ResourceType = in.readString();
        ResourceUrl = in.readString();
        CreateTime = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        IsRead = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(ChID);
        dest.writeString(ResourceGUID);
        dest.writeString(Title);
        dest.writeString(SmallPicUrl);
        dest.writeString(SourceForm);
        dest.writeString(Summary);
        dest.writeString(ResourceType);
        dest.writeString(ResourceUrl);
        dest.writeString(CreateTime);
        dest.writeByte((byte) (IsRead ? 1 : 0));
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * parcel, so its name and modifiers must stay.
     */
    public static final Creator<NewsListModel> CREATOR = new Creator<NewsListModel>() {
        @Override
        public NewsListModel createFromParcel(Parcel in) {
            return new NewsListModel(in);
        }

        @Override
        public NewsListModel[] newArray(int size) {
            return new NewsListModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getChID() {
        return ChID;
    }

    public void setChID(String ChID) {
        this.ChID = ChID;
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

    public String getSourceForm() {
        return SourceForm;
    }

    public void setSourceForm(String SourceForm) {
        this.SourceForm = SourceForm;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public String getResourceType() {
        return ResourceType;
    }

    public void setResourceType(String ResourceType) {
        this.ResourceType = ResourceType;
    }

    public String getResourceUrl() {
        return ResourceUrl;
    }

    public void setResourceUrl(String ResourceUrl) {
        this.ResourceUrl = ResourceUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }
}
