/*
 * Holds one department sub-entry as eleven String values and lets it travel through an Android
 * Parcel, for example inside an Intent or Bundle. writeToParcel writes the fields in a fixed
 * order, and the protected constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must stay aligned. PoliticsDeptModel keeps a list of these in
 * PoliticsChild and parcels that list through this class's CREATOR.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description：政务部门下级部门Model
 */
public class PoliticsDeptChildModel implements Parcelable {

    /**
     * Every field is a String, so nothing is parsed or checked here. Any value that is set,
     * including null, is stored and parceled unchanged.
     */
    private String ChildID;
    private String ChildCreateTime;
    private String ChildPoliticsAreaName;
    private String ChildParentID;
    private String ChildEnName;
    private String ChildIsChoose;
    private String ChildShowOrder;
    private String ChildStatus;
    private String ChildStID;
    private String ChildReMark;
    private String ChildSmallPicUrl;

    /**
     * The no-argument constructor leaves every field null until the setters fill it.
     */
    public PoliticsDeptChildModel() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, because the parcel stores
     * no field names. A field added, removed or moved on only one side shifts every later value:
     * dropping the ChildStatus read would put the ChildStID text into ChildStatus and the
     * ChildReMark text into ChildStID. A null written by writeString comes back as null.
     */
    protected PoliticsDeptChildModel(Parcel in) {
        ChildID = in.readString();
        ChildCreateTime = in.readString();
        ChildPoliticsAreaName = in.readString();
        ChildParentID = in.readString();
        ChildEnName = in.readString();
        ChildIsChoose = in.readString();
        ChildShowOrder = in.readString();
        ChildStatus = in.readString();
        ChildStID = in.readString();
        ChildReMark = in.readString();
        ChildSmallPicUrl = in.readString();
    }

    /**
     * flags is ignored because only strings are written. The order of writes here is the format
     * the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ChildID);
        dest.writeString(ChildCreateTime);
        dest.writeString(ChildPoliticsAreaName);
        dest.writeString(ChildParentID);
        dest.writeString(ChildEnName);
        dest.writeString(ChildIsChoose);
        dest.writeString(ChildShowOrder);
        dest.writeString(ChildStatus);
        dest.writeString(ChildStID);
        dest.writeString(ChildReMark);
        dest.writeString(ChildSmallPicUrl);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Parcelable-aware containers find this field by its name, so it must stay public
     * static final and named CREATOR. createFromParcel hands the parcel to the protected
     * constructor. newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<PoliticsDeptChildModel> CREATOR = new Creator<PoliticsDeptChildModel>() {
        @Override
        public PoliticsDeptChildModel createFromParcel(Parcel in) {
            return new PoliticsDeptChildModel(in);
        }

        @Override
        public PoliticsDeptChildModel[] newArray(int size) {
            return new PoliticsDeptChildModel[size];
        }
    };

    public String getChildID() {
        return ChildID;
    }

    public void setChildID(String childID) {
        ChildID = childID;
    }

    public String getChildCreateTime() {
        return ChildCreateTime;
    }

    public void setChildCreateTime(String childCreateTime) {
        ChildCreateTime = childCreateTime;
    }

    public String getChildPoliticsAreaName() {
        return ChildPoliticsAreaName;
    }

    public void setChildPoliticsAreaName(String childPoliticsAreaName) {
        ChildPoliticsAreaName = childPoliticsAreaName;
    }

    public String getChildParentID() {
        return ChildParentID;
    }

    public void setChildParentID(String childParentID) {
        ChildParentID = childParentID;
    }

    public String getChildEnName() {
        return ChildEnName;
    }

    public void setChildEnName(String childEnName) {
        ChildEnName = childEnName;
    }

    public String getChildIsChoose() {
        return ChildIsChoose;
    }

    public void setChildIsChoose(String childIsChoose) {
        ChildIsChoose = childIsChoose;
    }

    public String getChildShowOrder() {
        return ChildShowOrder;
    }

    public void setChildShowOrder(String childShowOrder) {
        ChildShowOrder = childShowOrder;
    }

    public String getChildStatus() {
        return ChildStatus;
    }

    public void setChildStatus(String childStatus) {
        ChildStatus = childStatus;
    }

    public String getChildStID() {
        return ChildStID;
    }

    public void setChildStID(String childStID) {
        ChildStID = childStID;
    }

    public String getChildReMark() {
        return ChildReMark;
    }

    public void setChildReMark(String childReMark) {
        ChildReMark = childReMark;
    }

    public String getChildSmallPicUrl() {
        return ChildSmallPicUrl;
    }

    public void setChildSmallPicUrl(String childSmallPicUrl) {
        ChildSmallPicUrl = childSmallPicUrl;
    }
}
