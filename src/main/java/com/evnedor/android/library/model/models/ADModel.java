/*
 * Holds one advertisement's values as plain strings (id, title, picture URL, target, type and link
 * fields), with getters and setters and no validation. Any field may be null.
 */
package com.evnedor.android.library.model.models;

/**
 * An advertisement (banner) of the content backend.
 */
public class ADModel {

    private String ID;
    private String ADTitle;
    private String ADPicUrl;
    private String ADFor;
    private String ADType;
    private String LinkTo;
    private String LinkUrl;

    public ADModel() {
    }

    /**
     * Arguments are assigned in declaration order: ID, ADTitle, ADPicUrl, ADFor, ADType, LinkTo,
     * LinkUrl. Swapping two strings compiles without error, so the order must be kept at every
     * call site.
     */
    public ADModel(String ID, String ADTitle, String ADPicUrl, String ADFor, String ADType, String LinkTo, String LinkUrl) {
        this.ID = ID;
        this.ADTitle = ADTitle;
        this.ADPicUrl = ADPicUrl;
        this.ADFor = ADFor;
        this.ADType = ADType;
        this.LinkTo = LinkTo;
        this.LinkUrl = LinkUrl;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getADTitle() {
        return ADTitle;
    }

    public void setADTitle(String ADTitle) {
        this.ADTitle = ADTitle;
    }

    public String getADPicUrl() {
        return ADPicUrl;
    }

    public void setADPicUrl(String ADPicUrl) {
        this.ADPicUrl = ADPicUrl;
    }

    public String getADFor() {
        return ADFor;
    }

    public void setADFor(String ADFor) {
        this.ADFor = ADFor;
    }

    public String getADType() {
        return ADType;
    }

    public void setADType(String ADType) {
        this.ADType = ADType;
    }

    public String getLinkTo() {
        return LinkTo;
    }

    public void setLinkTo(String LinkTo) {
        this.LinkTo = LinkTo;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

}
