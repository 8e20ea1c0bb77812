/*
 * Title, text, link and image of a share, held in private fields with getters only. No constructor
 * or setter in this class fills them.
 */
package com.garneren.lib.smtbrowser.entity;

public class WebShareBean {
    private String title;
    private String content;
    private String shareUrl;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImage() {
        return image;
    }
}
