/*
 * A plain data record for one leader, made Parcelable so Android can pass it between components,
 * and every field is a String. Values go in through the no-argument constructor and the setters.
 * writeToParcel flattens them, and CREATOR rebuilds an object through the Parcel constructor. That
 * constructor and writeToParcel share one fixed field order, which is the whole format of the
 * parcel, so the two must always be changed together.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：政务领导
 */

public class PoliticsLeaderModel implements Parcelable {

    /**
     * Every field starts as null, and nothing in the class checks or converts values, so null,
     * empty or any other text passes through the setters and the parcel unchanged.
     */
    private String LeaderID;
    private String LeaderCreateTime;
    private String LeaderGUID;
    private String LeaderName;
    private String LeaderOffice;
    private String LeaderIcon;
    private String LeaderDepartmentID;
    private String LeaderStID;
    private String LeaderLV;
    private String DepartmentName;
    private String LeaderStatus;
    private String LeaderReMark;

    public PoliticsLeaderModel() {
    }

    /**
     * Reads values back strictly in the order writeToParcel wrote them. A parcel stores no field
     * names, so one value read out of place would shift every later field; for example, the name
     * would land in the GUID field. A null written by writeString reads back as null.
     */
    protected PoliticsLeaderModel(Parcel in) {
        LeaderID = in.readString();
        LeaderCreateTime = in.readString();
        LeaderGUID = in.readString();
        LeaderName = in.readString();
        LeaderOffice = in.readString();
        LeaderIcon = in.readString();
        LeaderDepartmentID = in.readString();
        LeaderStID = in.readString();
        LeaderLV = in.readString();
        DepartmentName = in.readString();
        LeaderStatus = in.readString();
        LeaderReMark = in.readString();
    }

    /**
     * Writes each field as a string, in the same sequence the Parcel constructor reads. A new
     * field must be added at the same position in both methods. flags goes unused because there
     * are no nested parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaderID);
        dest.writeString(LeaderCreateTime);
        dest.writeString(LeaderGUID);
        dest.writeString(LeaderName);
        dest.writeString(LeaderOffice);
        dest.writeString(LeaderIcon);
        dest.writeString(LeaderDepartmentID);
        dest.writeString(LeaderStID);
        dest.writeString(LeaderLV);
        dest.writeString(DepartmentName);
        dest.writeString(LeaderStatus);
        dest.writeString(LeaderReMark);
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild objects from a parcel. newArray
     * only allocates an array of the given size, filled with nulls.
     */
    public static final Creator<PoliticsLeaderModel> CREATOR = new Creator<PoliticsLeaderModel>() {
        @Override
        public PoliticsLeaderModel createFromParcel(Parcel in) {
            return new PoliticsLeaderModel(in);
        }

        @Override
        public PoliticsLeaderModel[] newArray(int size) {
            return new PoliticsLeaderModel[size];
        }
    };

    /**
     * The accessors store and return the same reference with no copy or validation, so whatever is
     * set here is exactly what writeToParcel sends.
     */
    public String getLeaderID() {
        return LeaderID;
    }

    public void setLeaderID(String LeaderID) {
        this.LeaderID = LeaderID;
    }

    public String getLeaderCreateTime() {
        return LeaderCreateTime;
    }

    public void setLeaderCreateTime(String LeaderCreateTime) {
        this.LeaderCreateTime = LeaderCreateTime;
    }

    public String getLeaderGUID() {
        return LeaderGUID;
    }

    public void setLeaderGUID(String LeaderGUID) {
        this.LeaderGUID = LeaderGUID;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String LeaderName) {
        this.LeaderName = LeaderName;
    }

    public String getLeaderOffice() {
        return LeaderOffice;
    }

    public void setLeaderOffice(String LeaderOffice) {
        this.LeaderOffice = LeaderOffice;
    }

    public String getLeaderIcon() {
        return LeaderIcon;
    }

    public void setLeaderIcon(String LeaderIcon) {
        this.LeaderIcon = LeaderIcon;
    }

    public String getLeaderDepartmentID() {
        return LeaderDepartmentID;
    }

    public void setLeaderDepartmentID(String LeaderDepartmentID) {
        this.LeaderDepartmentID = LeaderDepartmentID;
    }

    public String getLeaderStID() {
        return LeaderStID;
    }

    public void setLeaderStID(String LeaderStID) {
        this.LeaderStID = LeaderStID;
    }

    public String getLeaderLV() {
        return LeaderLV;
    }

    public void setLeaderLV(String LeaderLV) {
        this.LeaderLV = LeaderLV;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getLeaderStatus() {
        return LeaderStatus;
    }

    public void setLeaderStatus(String LeaderStatus) {
        this.LeaderStatus = LeaderStatus;
    }

    public String getLeaderReMark() {
        return LeaderReMark;
    }

    /**
     * LeaderReMark is the last value written and read, so a field added after it must also be
     * appended at the end of both parcel methods.
     */
    public void setLeaderReMark(String LeaderReMark) {
        this.LeaderReMark = LeaderReMark;
    }
}
