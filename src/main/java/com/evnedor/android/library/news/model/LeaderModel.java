/*
 * Flat record of thirteen string attributes about a leader, with plain getters and setters and
 * Parcelable support. Parceling writes each field as a string in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two lists must stay aligned. The Creator
 * is the framework's entry point for rebuilding instances.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 领导
 */

public class LeaderModel implements Parcelable {

    /**
     * Every field, including the ID and the time-like value, is held as a String, so nothing is
     * parsed or validated on assignment; null is allowed and survives parceling.
     */
    private String LeaderID;
    private String LeaderCreateTime;
    private String LeaderGUID;
    private String LeaderName;
    private String LeaderOffice;
    private String LeaderIcon;
    private String LeaderPic;
    private String DepartmentName;
    private String LeaderLV;
    private String StID;
    private String Status;
    private String LeaderRecord;
    private String LeaderReMark;

    public String getLeaderID() {
        return LeaderID;
    }

    /**
     * Setter parameters are lower camel case while the fields start with a capital, so the
     * assignment needs no this prefix. Renaming a parameter to match its field would make the line
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setLeaderID(String leaderID) {
        LeaderID = leaderID;
    }

    public String getLeaderCreateTime() {
        return LeaderCreateTime;
    }

    public void setLeaderCreateTime(String leaderCreateTime) {
        LeaderCreateTime = leaderCreateTime;
    }

    public String getLeaderGUID() {
        return LeaderGUID;
    }

    public void setLeaderGUID(String leaderGUID) {
        LeaderGUID = leaderGUID;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String leaderName) {
        LeaderName = leaderName;
    }

    public String getLeaderOffice() {
        return LeaderOffice;
    }

    public void setLeaderOffice(String leaderOffice) {
        LeaderOffice = leaderOffice;
    }

    public String getLeaderIcon() {
        return LeaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        LeaderIcon = leaderIcon;
    }

    public String getLeaderPic() {
        return LeaderPic;
    }

    public void setLeaderPic(String leaderPic) {
        LeaderPic = leaderPic;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getLeaderLV() {
        return LeaderLV;
    }

    public void setLeaderLV(String leaderLV) {
        LeaderLV = leaderLV;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String stID) {
        StID = stID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getLeaderRecord() {
        return LeaderRecord;
    }

    public void setLeaderRecord(String leaderRecord) {
        LeaderRecord = leaderRecord;
    }

    public String getLeaderReMark() {
        return LeaderReMark;
    }

    public void setLeaderReMark(String leaderReMark) {
        LeaderReMark = leaderReMark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.LeaderID);
        dest.writeString(this.LeaderCreateTime);
        dest.writeString(this.LeaderGUID);
        dest.writeString(this.LeaderName);
        dest.writeString(this.LeaderOffice);
        dest.writeString(this.LeaderIcon);
        dest.writeString(this.LeaderPic);
        dest.writeString(this.DepartmentName);
        dest.writeString(this.LeaderLV);
        dest.writeString(this.StID);
        dest.writeString(this.Status);
        dest.writeString(this.LeaderRecord);
        dest.writeString(this.LeaderReMark);
    }

    /**
     * Kept alongside the Parcel constructor so an instance can start empty and be filled through
     * setters.
     */
    public LeaderModel() {
    }

    /**
     * Must read in exactly the write order; a mismatched order silently assigns values to the
     * wrong fields.
     */
    protected LeaderModel(Parcel in) {
        this.LeaderID = in.readString();
        this.LeaderCreateTime = in.readString();
        this.LeaderGUID = in.readString();
        this.LeaderName = in.readString();
        this.LeaderOffice = in.readString();
        this.LeaderIcon = in.readString();
        this.LeaderPic = in.readString();
        this.DepartmentName = in.readString();
        this.LeaderLV = in.readString();
        this.StID = in.readString();
        this.Status = in.readString();
        this.LeaderRecord = in.readString();
        this.LeaderReMark = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<LeaderModel> CREATOR = new Parcelable.Creator<LeaderModel>() {
        @Override
        public LeaderModel createFromParcel(Parcel source) {
            return new LeaderModel(source);
        }

        @Override
        public LeaderModel[] newArray(int size) {
            return new LeaderModel[size];
        }
    };
}
