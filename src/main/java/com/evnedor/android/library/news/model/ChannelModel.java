/*
 * Plain channel record made only of strings; the channel list shows ChannelName, and
 * NewsNavigation.subscription serializes a list of these records to JSON.
 */
package com.evnedor.android.library.news.model;

public class ChannelModel {

    /**
     * Sent on as the "CHID" argument when a row of the channel list is tapped.
     */
    private String ID;
    private String ChannelName;
    private String Type;
    private String ParentId;
    private String IsDel;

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

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }
}
