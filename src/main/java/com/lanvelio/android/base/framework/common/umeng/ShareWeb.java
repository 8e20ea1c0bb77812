/*
 * Share payload for one page: the url is fixed at construction, while title, text and image stay
 * null until their setters are called.
 */
package com.lanvelio.android.base.framework.common.umeng;

/**
 * A web page to share: its address, title, text and image.
 */
public class ShareWeb {

    private final String url;
    private String title;
    private String content;
    private String image;

    public ShareWeb(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
