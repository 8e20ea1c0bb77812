/*
 * Bean for a media channel, holding just an id and a display name as Strings with a getter and
 * setter each.
 */
package com.evnedor.android.library.video.model;

/**
 * A media channel of the video tabs.
 */
public class VideoChannelModel {
    private String ID;
    private String ChannelName;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        this.ChannelName = channelName;
    }
}
