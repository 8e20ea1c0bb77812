package com.garneren.lib.newscenter.bean;

/** One news item of the news centre; titlePicture holds comma-separated picture addresses. */
public class NewsInfoBean {
    public String title;
    public String articleLink;
    public String issueDate;
    public String source;
    public String titlePicture;
}
