/*
 * A read-history entry of four strings that can go into Bundles and Intents as a Parcelable; the
 * parcel constructor and writeToParcel handle the fields in the same order: ResourceGUID, Title,
 * SmallPicUrl, ResourceFlag.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadHistoryDetailsModel implements Parcelable {

    private String ResourceGUID;
    private String Title;
    private String SmallPicUrl;
    private String ResourceFlag;

    public ReadHistoryDetailsModel() {
    }

    /**
     * All four fields are strings, so null values pass through the parcel and come back as null.
     */
    protected ReadHistoryDetailsModel(Parcel in) {
        ResourceGUID = in.readString();
        Title = in.readString();
        SmallPicUrl = in.readString();
        ResourceFlag = in.readString();
    }

    /**
     * A new field must be written here and read in the constructor at the same position, or every
     * later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ResourceGUID);
        dest.writeString(Title);
        dest.writeString(SmallPicUrl);
        dest.writeString(ResourceFlag);
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android under this exact name to recreate entries from a parcel.
     */
    public static final Creator<ReadHistoryDetailsModel> CREATOR = new Creator<ReadHistoryDetailsModel>() {
        @Override
        public ReadHistoryDetailsModel createFromParcel(Parcel in) {
            return new ReadHistoryDetailsModel(in);
        }

        @Override
        public ReadHistoryDetailsModel[] newArray(int size) {
            return new ReadHistoryDetailsModel[size];
        }
    };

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
}
