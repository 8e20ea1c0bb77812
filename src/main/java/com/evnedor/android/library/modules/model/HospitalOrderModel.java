/*
 * Carries one booking as eight strings and passes it between Android components as a Parcelable.
 * The Parcel constructor reads fields in the same order writeToParcel writes them, and that order
 * is the contract between the two. The result fields travel in the parcel along with the booking
 * data, so a receiver sees any result that was set.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * A booking: its number, department, doctor and time; an answer to a new booking also carries resultCode ("success") and resultDesc.
 */
public class HospitalOrderModel implements Parcelable {
    private String orderId;
    private String deptName;
    private String doctorName;
    private String regDate;
    private String startTime;
    private String endTime;
    /**
     * Plain text with no parsing or enum. Callers compare it themselves, and it stays null unless
     * set.
     */
    private String resultCode;
    private String resultDesc;

    public HospitalOrderModel() {
    }

    /**
     * The read order must match writeToParcel field by field. Swapping two lines would silently
     * exchange their values, since every field is a String.
     */
    protected HospitalOrderModel(Parcel in) {
        orderId = in.readString();
        deptName = in.readString();
        doctorName = in.readString();
        regDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        resultCode = in.readString();
        resultDesc = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR, which rebuilds an instance from a parcel or allocates
     * an array of the requested size.
     */
    public static final Creator<HospitalOrderModel> CREATOR = new Creator<HospitalOrderModel>() {
        @Override
        public HospitalOrderModel createFromParcel(Parcel in) {
            return new HospitalOrderModel(in);
        }

        @Override
        public HospitalOrderModel[] newArray(int size) {
            return new HospitalOrderModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order fixes the read order in the Parcel constructor. Null strings are written
        // too, and they read back as null.
        dest.writeString(orderId);
        dest.writeString(deptName);
        dest.writeString(doctorName);
        dest.writeString(regDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(resultCode);
        dest.writeString(resultDesc);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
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

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
