/*
 * Mutable holder that pairs one publishing unit's ID, name, description and three HeadLogoPic
 * strings with a list of NewsListModel items. All values are stored and returned as given with no
 * checks, and the list is null until set.
 */
package com.evnedor.android.library.subscription.db;

import com.evnedor.android.library.news.model.NewsListModel;

import java.util.List;

public class LatestReleaseModel {
    private String ID;
    private String ResUnitName;
    private String HeadLogoPicUrl;
    private String HeadLogoPicMidUrl;
    private String HeadLogoPicSmallUrl;
    private String Description;
    /**
     * The news list is kept by reference, not copied. Changes made to the list returned by
     * getNews, or to the list passed to setNews, appear here.
     */
    private List<NewsListModel> news;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String resUnitName) {
        ResUnitName = resUnitName;
    }

    public String getHeadLogoPicUrl() {
        return HeadLogoPicUrl;
    }

    public void setHeadLogoPicUrl(String headLogoPicUrl) {
        HeadLogoPicUrl = headLogoPicUrl;
    }

    public String getHeadLogoPicMidUrl() {
        return HeadLogoPicMidUrl;
    }

    public void setHeadLogoPicMidUrl(String headLogoPicMidUrl) {
        HeadLogoPicMidUrl = headLogoPicMidUrl;
    }

    public String getHeadLogoPicSmallUrl() {
        return HeadLogoPicSmallUrl;
    }

    public void setHeadLogoPicSmallUrl(String headLogoPicSmallUrl) {
        HeadLogoPicSmallUrl = headLogoPicSmallUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public List<NewsListModel> getNews() {
        return news;
    }

    public void setNews(List<NewsListModel> news) {
        this.news = news;
    }
}
