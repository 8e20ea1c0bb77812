/*
 * Holds a label with either a remote icon URL or a local icon resource; iconResource stays -1 when
 * built from a URL.
 */
package com.garneren.lib.smtbrowser.view;

public class IconTextBean {
    public String iconUrl;
    public int iconResource = -1;
    public String text;
    public IconTextBean(String iconUrl, String text) {
        this.iconUrl = iconUrl;
        this.text = text;
    }

    public IconTextBean(int iconResource, String text) {
        this.iconResource = iconResource;
        this.text = text;
    }
}
