/*
 * A data record for one type entry, held entirely as strings and made Parcelable so Android can
 * pass it between components. It is filled through the setters or the Parcel constructor, written
 * out by writeToParcel, and rebuilt by CREATOR through that constructor. A round trip works only
 * while writeToParcel and the Parcel constructor keep an identical field order. The setters are
 * listed before the getters here, but that has no effect on behaviour.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：政务类型
 */
public class PoliticsTypeModel implements Parcelable {

    /**
     * Every value is kept as text and starts as null, including AreaShowOrder and IsRec. Nothing
     * here parses or checks them, so a show order of "10" stays a string and sorts before "9" in a
     * plain string comparison.
     */
    private String AreaID;
    private String AreaCreateTime;
    private String AreaPoliticsAreaName;
    private String AreaSmallPicUrl;
    private String AreaParentID;
    private String AreaEnName;
    private String AreaIsChoose;
    private String IsRec;
    private String AreaShowOrder;
    private String AreaStatus;
    private String AreaStID;
    private String AreaReMark;

    public PoliticsTypeModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, because the parcel holds only a sequence of
     * values. A null field comes back as null.
     */
    protected PoliticsTypeModel(Parcel in) {
        AreaID = in.readString();
        AreaCreateTime = in.readString();
        AreaPoliticsAreaName = in.readString();
        AreaSmallPicUrl = in.readString();
        AreaParentID = in.readString();
        AreaEnName = in.readString();
        AreaIsChoose = in.readString();
        IsRec = in.readString();
        AreaShowOrder = in.readString();
        AreaStatus = in.readString();
        AreaStID = in.readString();
        AreaReMark = in.readString();
    }

    /**
     * Keep this sequence matched to the Parcel constructor. If AreaEnName were moved ahead of
     * AreaParentID in only one of the two methods, the receiving side would find the parent ID
     * text in AreaEnName and the English name in AreaParentID.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AreaID);
        dest.writeString(AreaCreateTime);
        dest.writeString(AreaPoliticsAreaName);
        dest.writeString(AreaSmallPicUrl);
        dest.writeString(AreaParentID);
        dest.writeString(AreaEnName);
        dest.writeString(AreaIsChoose);
        dest.writeString(IsRec);
        dest.writeString(AreaShowOrder);
        dest.writeString(AreaStatus);
        dest.writeString(AreaStID);
        dest.writeString(AreaReMark);
    }

    /**
     * Zero means no file descriptors are inside the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this public static CREATOR. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PoliticsTypeModel> CREATOR = new Creator<PoliticsTypeModel>() {
        @Override
        public PoliticsTypeModel createFromParcel(Parcel in) {
            return new PoliticsTypeModel(in);
        }

        @Override
        public PoliticsTypeModel[] newArray(int size) {
            return new PoliticsTypeModel[size];
        }
    };

    /**
     * Setters store the given reference as-is, with no trimming or null check.
     */
    public void setAreaID(String AreaID) {
        this.AreaID = AreaID;
    }

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaCreateTime(String AreaCreateTime) {
        this.AreaCreateTime = AreaCreateTime;
    }

    public String getAreaCreateTime() {
        return AreaCreateTime;
    }

    public void setAreaPoliticsAreaName(String AreaPoliticsAreaName) {
        this.AreaPoliticsAreaName = AreaPoliticsAreaName;
    }

    public String getAreaPoliticsAreaName() {
        return AreaPoliticsAreaName;
    }

    public void setAreaSmallPicUrl(String AreaSmallPicUrl) {
        this.AreaSmallPicUrl = AreaSmallPicUrl;
    }

    public String getAreaSmallPicUrl() {
        return AreaSmallPicUrl;
    }

    public void setAreaParentID(String AreaParentID) {
        this.AreaParentID = AreaParentID;
    }

    public String getAreaParentID() {
        return AreaParentID;
    }

    public void setAreaEnName(String AreaEnName) {
        this.AreaEnName = AreaEnName;
    }

    public String getAreaEnName() {
        return AreaEnName;
    }

    public void setAreaIsChoose(String AreaIsChoose) {
        this.AreaIsChoose = AreaIsChoose;
    }

    public String getAreaIsChoose() {
        return AreaIsChoose;
    }

    public void setIsRec(String IsRec) {
        this.IsRec = IsRec;
    }

    public String getIsRec() {
        return IsRec;
    }

    public void setAreaShowOrder(String AreaShowOrder) {
        this.AreaShowOrder = AreaShowOrder;
    }

    public String getAreaShowOrder() {
        return AreaShowOrder;
    }

    public void setAreaStatus(String AreaStatus) {
        this.AreaStatus = AreaStatus;
    }

    public String getAreaStatus() {
        return AreaStatus;
    }

    public void setAreaStID(String AreaStID) {
        this.AreaStID = AreaStID;
    }

    public String getAreaStID() {
        return AreaStID;
    }

    /**
     * AreaReMark is the last value in both parcel methods, so any new field placed after it goes
     * at the end of each.
     */
    public void setAreaReMark(String AreaReMark) {
        this.AreaReMark = AreaReMark;
    }

    public String getAreaReMark() {
        return AreaReMark;
    }
}
