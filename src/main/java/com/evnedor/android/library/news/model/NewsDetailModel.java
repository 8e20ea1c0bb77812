/*
 * Carries one article's full data as strings: id, title, body, source, time, keywords, type and
 * two counts.
 */
package com.evnedor.android.library.news.model;

public class NewsDetailModel {

    /**
     * The same kind of id that NewsNavigation passes as "ResourceGUID" to the details and comment
     * screens.
     */
    private String ResourceGUID;
    private String Title;
    private String Content;
    /**
     * Field and accessor names keep the casing of the data, so renaming an accessor changes the
     * property name seen by JSON binding.
     */
    private String SourceForm;
    private String CreateTime;
    private String KeyWords;
    private String ResourceType;
    /**
     * GoodPoint and ShareNum are counts held as text, e.g. "12"; Integer.parseInt is needed before
     * any sum, and it throws on null or non-digit text.
     */
    private String GoodPoint;
    private String ShareNum;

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

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getSourceForm() {
        return SourceForm;
    }

    public void setSourceForm(String SourceForm) {
        this.SourceForm = SourceForm;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getKeyWords() {
        return KeyWords;
    }

    public void setKeyWords(String KeyWords) {
        this.KeyWords = KeyWords;
    }

    public String getResourceType() {
        return ResourceType;
    }

    public void setResourceType(String ResourceType) {
        this.ResourceType = ResourceType;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public String getShareNum() {
        return ShareNum;
    }

    public void setShareNum(String ShareNum) {
        this.ShareNum = ShareNum;
    }
}
