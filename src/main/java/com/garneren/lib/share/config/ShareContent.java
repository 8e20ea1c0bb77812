/*
 * Holds the four texts of a share. Only the nested Builder sets them: each setter returns the
 * builder for chaining, and build returns the instance it has filled.
 */
package com.garneren.lib.share.config;

/** What is shared: title, text, link and picture address. */
public class ShareContent {
    private String title;
    private String content;
    private String shareUrl;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public static class Builder {
        /**
         * There is one instance per builder. build returns this same object each time, so setters
         * called after build still change the content already handed out.
         */
        private final ShareContent content = new ShareContent();

        public Builder setTitle(String title) {
            content.title = title;
            return this;
        }

        public Builder setContent(String text) {
            content.content = text;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            content.shareUrl = shareUrl;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            content.imageUrl = imageUrl;
            return this;
        }

        public ShareContent build() {
            return content;
        }
    }
}
