/*
 * Holds a twelve-field record of strings with plain getters and setters, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, move the fields in one shared order from ID to ConcernsNum. Any change to the field set
 * must edit both lists in the same way. Nothing is parsed or validated, so flags and counts stay
 * as text and any field may be null.
 */
package com.evnedor.android.library.subscription.db;

import android.os.Parcel;
import android.os.Parcelable;

public class ResUnitListBean implements Parcelable {
    private String ID;
    private String ResUnitName;
    private String ParentID;
    private String IsDelete;
    /**
     * IsDelete, ShowOrder, Status, WorksNum and ConcernsNum are strings, not booleans or numbers.
     * If ShowOrder values are compared as strings, "10" sorts before "9", because comparison goes
     * character by character.
     */
    private String ShowOrder;
    private String Status;
    private String PicUrl;
    private String PicMidUrl;
    private String PicSmallUrl;
    private String Description;
    private String WorksNum;
    private String ConcernsNum;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getPicMidUrl() {
        return PicMidUrl;
    }

    public void setPicMidUrl(String PicMidUrl) {
        this.PicMidUrl = PicMidUrl;
    }

    public String getPicSmallUrl() {
        return PicSmallUrl;
    }

    public void setPicSmallUrl(String PicSmallUrl) {
        this.PicSmallUrl = PicSmallUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getWorksNum() {
        return WorksNum;
    }

    /**
     * The parameter's lowercase name differs from the field's name, so the plain assignment writes
     * the field without needing this.
     */
    public void setWorksNum(String worksNum) {
        WorksNum = worksNum;
    }

    public String getConcernsNum() {
        return ConcernsNum;
    }

    public void setConcernsNum(String concernsNum) {
        ConcernsNum = concernsNum;
    }

    /**
     * Leaves all twelve fields null until setters or the Parcel constructor fill them.
     */
    public ResUnitListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.ResUnitName);
        dest.writeString(this.ParentID);
        dest.writeString(this.IsDelete);
        dest.writeString(this.ShowOrder);
        dest.writeString(this.Status);
        dest.writeString(this.PicUrl);
        dest.writeString(this.PicMidUrl);
        dest.writeString(this.PicSmallUrl);
        dest.writeString(this.Description);
        dest.writeString(this.WorksNum);
        dest.writeString(this.ConcernsNum);
    }

    /**
     * Reads by position only. For example, if the ParentID read were dropped, ParentID would stay
     * null and IsDelete would take the written ParentID value. Every later field would shift by
     * one, down to ConcernsNum holding WorksNum, and the last written string would go unread.
     */
    protected ResUnitListBean(Parcel in) {
        this.ID = in.readString();
        this.ResUnitName = in.readString();
        this.ParentID = in.readString();
        this.IsDelete = in.readString();
        this.ShowOrder = in.readString();
        this.Status = in.readString();
        this.PicUrl = in.readString();
        this.PicMidUrl = in.readString();
        this.PicSmallUrl = in.readString();
        this.Description = in.readString();
        this.WorksNum = in.readString();
        this.ConcernsNum = in.readString();
    }

    /**
     * CREATOR is the static field the framework uses to rebuild single objects through the
     * protected constructor and to allocate arrays of nulls.
     */
    public static final Parcelable.Creator<ResUnitListBean> CREATOR = new Parcelable.Creator<ResUnitListBean>() {
        @Override
        public ResUnitListBean createFromParcel(Parcel source) {
            return new ResUnitListBean(source);
        }

        @Override
        public ResUnitListBean[] newArray(int size) {
            return new ResUnitListBean[size];
        }
    };
}
