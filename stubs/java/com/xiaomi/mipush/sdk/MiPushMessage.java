// Stand-in for the Xiaomi push SDK's MiPushMessage: title, description and payload.
package com.xiaomi.mipush.sdk;

/**
 * Keeps no extras or message id, which the Xiaomi class also carries.
 */
public class MiPushMessage {
    private String title;
    private String description;
    private String content;

    public MiPushMessage(String title, String description, String content) {
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title=" + title + ", description=" + description + ", content=" + content + "}";
    }
}
