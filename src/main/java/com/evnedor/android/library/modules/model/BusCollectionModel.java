/*
 * Carries one saved bus entry of fifteen String fields and lets Android pass it between components
 * as a Parcelable. The protected Parcel constructor, reached through CREATOR, reads the fields
 * back in the exact order writeToParcel writes them, so the two methods must change together.
 * Nothing is parsed or validated, and any field may be null.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BusCollectionModel implements Parcelable {

    private String ID;
    private String CreateTime;
    /**
     * This is the only field whose name starts in lower case. Its accessors are still getUserGUID
     * and setUserGUID, and it is third in the parcel order.
     */
    private String userGUID;
    private String BusType;
    private String BusLineName;
    private String BusStationName;
    private String BusChangeOne;
    private String BusChangeTwo;
    private String UID;
    private String Status;
    private String Remark;
    private String BusChangeStep;
    /**
     * BusBeginTime and BusEndTime are stored as text. Comparing them needs parsing unless both
     * share one fixed-width format.
     */
    private String BusBeginTime;
    private String BusEndTime;
    private String BusStationAfter;

    /**
     * Leaves all fifteen fields null until setters fill them.
     */
    public BusCollectionModel(){}

    /**
     * Each readString takes the next string written. Reading Status and Remark in swapped order
     * would swap their values without any error.
     */
    protected BusCollectionModel(Parcel in) {
        ID = in.readString();
        CreateTime = in.readString();
        userGUID = in.readString();
        BusType = in.readString();
        BusLineName = in.readString();
        BusStationName = in.readString();
        BusChangeOne = in.readString();
        BusChangeTwo = in.readString();
        UID = in.readString();
        Status = in.readString();
        Remark = in.readString();
        BusChangeStep = in.readString();
        BusBeginTime = in.readString();
        BusEndTime = in.readString();
        BusStationAfter = in.readString();
    }

    /**
     * Declared before the accessors but only used when unparceling. newArray returns an array of
     * the given size with null entries.
     */
    public static final Creator<BusCollectionModel> CREATOR = new Creator<BusCollectionModel>() {
        @Override
        public BusCollectionModel createFromParcel(Parcel in) {
            return new BusCollectionModel(in);
        }

        @Override
        public BusCollectionModel[] newArray(int size) {
            return new BusCollectionModel[size];
        }
    };

    /**
     * Accessors below read and write fields directly, with no copying or checks, so null passes
     * straight through.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUserGUID() {
        return userGUID;
    }

    public void setUserGUID(String userGUID) {
        this.userGUID = userGUID;
    }

    public String getBusType() {
        return BusType;
    }

    public void setBusType(String BusType) {
        this.BusType = BusType;
    }

    public String getBusLineName() {
        return BusLineName;
    }

    public void setBusLineName(String BusLineName) {
        this.BusLineName = BusLineName;
    }

    public String getBusStationName() {
        return BusStationName;
    }

    public void setBusStationName(String BusStationName) {
        this.BusStationName = BusStationName;
    }

    public String getBusChangeOne() {
        return BusChangeOne;
    }

    public void setBusChangeOne(String BusChangeOne) {
        this.BusChangeOne = BusChangeOne;
    }

    public String getBusChangeTwo() {
        return BusChangeTwo;
    }

    public void setBusChangeTwo(String BusChangeTwo) {
        this.BusChangeTwo = BusChangeTwo;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getBusChangeStep() {
        return BusChangeStep;
    }

    public void setBusChangeStep(String BusChangeStep) {
        this.BusChangeStep = BusChangeStep;
    }

    public String getBusBeginTime() {
        return BusBeginTime;
    }

    public void setBusBeginTime(String BusBeginTime) {
        this.BusBeginTime = BusBeginTime;
    }

    public String getBusEndTime() {
        return BusEndTime;
    }

    public void setBusEndTime(String BusEndTime) {
        this.BusEndTime = BusEndTime;
    }

    public String getBusStationAfter() {
        return BusStationAfter;
    }

    /**
     * The parameter name starts in lower case, so it does not shadow the field and the assignment
     * needs no this qualifier.
     */
    public void setBusStationAfter(String busStationAfter) {
        BusStationAfter = busStationAfter;
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen strings in fixed order with flags ignored. This order must stay matched
        // with the reads in the Parcel constructor.
        dest.writeString(ID);
        dest.writeString(CreateTime);
        dest.writeString(userGUID);
        dest.writeString(BusType);
        dest.writeString(BusLineName);
        dest.writeString(BusStationName);
        dest.writeString(BusChangeOne);
        dest.writeString(BusChangeTwo);
        dest.writeString(UID);
        dest.writeString(Status);
        dest.writeString(Remark);
        dest.writeString(BusChangeStep);
        dest.writeString(BusBeginTime);
        dest.writeString(BusEndTime);
        dest.writeString(BusStationAfter);
    }
}
