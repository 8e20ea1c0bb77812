/*
 * Plain data holder for one picture of a photo set: its URL and caption text, set and read through
 * accessors.
 */
package com.evnedor.android.library.news.model;

public class NewsImageModel {

    private String PicUrl;
    private String Summary;

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }
}
