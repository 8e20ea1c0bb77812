/*
 * Plain data holder for an ad's picture URL and link URL, filled and read only through its getters
 * and setters.
 */
package com.evnedor.android.library.news.model;

public class LaunchAdModel {

    private String PicUrl;
    private String LinkUrl;

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }
}
