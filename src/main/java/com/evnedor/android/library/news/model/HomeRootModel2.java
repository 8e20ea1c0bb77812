/*
 * Root holder pairing a list of channel entries with a list of news items, plus a numeric _id and
 * a string id for storage. Only the two lists cross a parcel, written as typed lists in the order
 * home then news.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 频道（包含更多 新闻项目）
 */

public class HomeRootModel2 implements Parcelable {

    private Long _id;

    /**
     * Instances made by the no-arg or Parcel constructor keep this class-name default; the
     * four-argument constructor replaces it.
     */
    private String id = "HomeRootModel2";


    private List<HomeListModel> home;
    private List<NewsListModel> news;

    public List<NewsListModel> getNews() {
        return news;
    }

    public void setNews(List<NewsListModel> news) {
        this.news = news;
    }

    public List<HomeListModel> getHome() {
        return home;
    }

    public void setHome(List<HomeListModel> home) {
        this.home = home;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(home);
        dest.writeTypedList(news);
    }


    /**
     * Reads the lists in the order they were written; a list written as null is recreated as null
     * by createTypedArrayList.
     */
    protected HomeRootModel2(Parcel in) {
        this.home = in.createTypedArrayList(HomeListModel.CREATOR);
        this.news = in.createTypedArrayList(NewsListModel.CREATOR);
    }

    public static final Creator<HomeRootModel2> CREATOR = new Creator<HomeRootModel2>() {
        @Override
        public HomeRootModel2 createFromParcel(Parcel source) {
            return new HomeRootModel2(source);
        }

        @Override
        public HomeRootModel2[] newArray(int size) {
            return new HomeRootModel2[size];
        }
    };

    public HomeRootModel2() {
    }

    public HomeRootModel2(Long _id, String id, List<HomeListModel> home, List<NewsListModel> news) {
        this._id = _id;
        this.id = id;
        this.home = home;
        this.news = news;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
