/*
 * Holds an ID and a channel name as plain mutable strings, each with a getter and setter that
 * store and return values unchecked, so either can be null.
 */
package com.evnedor.android.library.modules.model;
/**
 * A column of the party-and-government affairs list.
 */
public class ChannelModel {
    private String ID;
    private String ChannelName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }
}
