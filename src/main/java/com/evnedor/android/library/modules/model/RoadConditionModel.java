/*
 * The top-level road condition record, holding one string plus a list of RoadConditionDetailsModel
 * entries. It is made Parcelable so the whole tree of details and their labels can travel in a
 * single parcel. Writing calls each level's writeToParcel in turn, and reading rebuilds each level
 * through its CREATOR.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述：路况
 */
public class RoadConditionModel implements Parcelable {

    private String MTMReadDate;

    private List<RoadConditionDetailsModel> News;

    public RoadConditionModel() {
    }

    /**
     * Reads the string before the list, the order writeToParcel uses. A News list written as null
     * comes back as null rather than empty.
     */
    protected RoadConditionModel(Parcel in) {
        MTMReadDate = in.readString();
        News = in.createTypedArrayList(RoadConditionDetailsModel.CREATOR);
    }

    public static final Creator<RoadConditionModel> CREATOR = new Creator<RoadConditionModel>() {
        @Override
        public RoadConditionModel createFromParcel(Parcel in) {
            return new RoadConditionModel(in);
        }

        @Override
        public RoadConditionModel[] newArray(int size) {
            return new RoadConditionModel[size];
        }
    };

    public String getMTMReadDate() {
        return MTMReadDate;
    }

    public void setMTMReadDate(String MTMReadDate) {
        this.MTMReadDate = MTMReadDate;
    }

    public List<RoadConditionDetailsModel> getNews() {
        return News;
    }

    public void setNews(List<RoadConditionDetailsModel> News) {
        this.News = News;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MTMReadDate);
        dest.writeTypedList(News);
    }
}
