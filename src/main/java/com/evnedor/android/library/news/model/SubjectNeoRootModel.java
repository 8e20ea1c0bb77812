/*
 * Root data of a special-topic page: a title and small picture, a list of ParentChannelModel
 * channels and a list of news entries.
 */
package com.evnedor.android.library.news.model;

import java.util.List;

public class SubjectNeoRootModel {

    private String Title;
    private String SmallPicUrl;
    private List<ParentChannelModel> Channels;
    /**
     * Entries are NewsListModel items, so each can be opened with
     * NewsNavigation.listItemNavigation like a normal list row.
     */
    private List<NewsListModel> News;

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

    public List<ParentChannelModel> getChannels() {
        return Channels;
    }

    public void setChannels(List<ParentChannelModel> Channels) {
        this.Channels = Channels;
    }

    public List<NewsListModel> getNews() {
        return News;
    }

    public void setNews(List<NewsListModel> News) {
        this.News = News;
    }
}
