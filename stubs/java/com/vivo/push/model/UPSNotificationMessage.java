// Stand-in for the vivo push SDK's UPSNotificationMessage: title, content, skip content, params.
package com.vivo.push.model;

import java.util.Map;

/**
 * Holds the four values given to the constructor and returns each one unchanged from its getter.
 */
public class UPSNotificationMessage {
    private String title;
    private String content;
    private String skipContent;
    private Map<String, String> params;

    public UPSNotificationMessage(String title, String content, String skipContent, Map<String, String> params) {
        this.title = title;
        this.content = content;
        this.skipContent = skipContent;
        this.params = params;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
