package com.garneren.lib.newscenter.bean;

/** One news item of the news centre lists. */
public class NewsInfoBean {
    public String title;
    public String articleLink;
    public String issueDate;
    public String source;
    /** The item's picture urls, comma separated. */
    public String titlePicture;
}
