/*
 * Minimal card data for a related article: its id, title and small picture URL, all strings set
 * and read through plain accessors.
 */
package com.evnedor.android.library.news.model;

public class RelatedReaderModel {

    private String ResourceGUID;
    private String Title;
    private String SmallPicUrl;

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
}
