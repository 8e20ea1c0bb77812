/*
 * Holds one reading date with the news items read on it. It is parceled as the date string
 * followed by a typed list.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReadHistoryModel implements Parcelable {

    private String MTMReadDate;

    private ArrayList<ReadHistoryDetailsModel> News;

    public ReadHistoryModel() {
    }

    /**
     * Reads the date and then the list, matching writeToParcel's order;
     * ReadHistoryDetailsModel.CREATOR rebuilds each element, and a list written as null comes back
     * null.
     */
    protected ReadHistoryModel(Parcel in) {
        MTMReadDate = in.readString();
        News = in.createTypedArrayList(ReadHistoryDetailsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MTMReadDate);
        dest.writeTypedList(News);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReadHistoryModel> CREATOR = new Creator<ReadHistoryModel>() {
        @Override
        public ReadHistoryModel createFromParcel(Parcel in) {
            return new ReadHistoryModel(in);
        }

        @Override
        public ReadHistoryModel[] newArray(int size) {
            return new ReadHistoryModel[size];
        }
    };

    public String getMTMReadDate() {
        return MTMReadDate;
    }

    public void setMTMReadDate(String MTMReadDate) {
        this.MTMReadDate = MTMReadDate;
    }

    /**
     * Returns the stored ArrayList itself, so edits the caller makes to it change this model.
     */
    public ArrayList<ReadHistoryDetailsModel> getNews() {
        return News;
    }

    public void setNews(ArrayList<ReadHistoryDetailsModel> News) {
        this.News = News;
    }
}
