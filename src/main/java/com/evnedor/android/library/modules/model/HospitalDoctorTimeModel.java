/*
 * Holds one bookable time slot as six nullable strings: roster and shift ids, start and end times,
 * and total and remaining registration counts. It can be sent between Android components as a
 * Parcel. writeToParcel and the Parcel constructor use the same field order, and CREATOR links the
 * constructor to Android's unparceling.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalDoctorTimeModel implements Parcelable {

    private String rosteredId;
    private String shiftId;
    private String startTime;
    private String endTime;
    /**
     * The totals are text, so a caller comparing remaining against total places must parse both
     * values and handle null.
     */
    private String regTotalCount;
    private String regLeaveCount;

    public HospitalDoctorTimeModel() {
    }

    /**
     * The reads follow the order of writeToParcel exactly: rosteredId first and regLeaveCount
     * last.
     */
    protected HospitalDoctorTimeModel(Parcel in) {
        rosteredId = in.readString();
        shiftId = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        regTotalCount = in.readString();
        regLeaveCount = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for Android to unparcel this type.
     */
    public static final Creator<HospitalDoctorTimeModel> CREATOR = new Creator<HospitalDoctorTimeModel>() {
        @Override
        public HospitalDoctorTimeModel createFromParcel(Parcel in) {
            return new HospitalDoctorTimeModel(in);
        }

        @Override
        public HospitalDoctorTimeModel[] newArray(int size) {
            return new HospitalDoctorTimeModel[size];
        }
    };

    public String getRosteredId() {
        return rosteredId;
    }

    public void setRosteredId(String rosteredId) {
        this.rosteredId = rosteredId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRegTotalCount() {
        return regTotalCount;
    }

    public void setRegTotalCount(String regTotalCount) {
        this.regTotalCount = regTotalCount;
    }

    public String getRegLeaveCount() {
        return regLeaveCount;
    }

    public void setRegLeaveCount(String regLeaveCount) {
        this.regLeaveCount = regLeaveCount;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * The order here must match the constructor's reads; reordering one side swaps values between
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rosteredId);
        dest.writeString(shiftId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(regTotalCount);
        dest.writeString(regLeaveCount);
    }
}
