/*
 * Groups a doctor's identity text with a list of bookable slots. All fields are mutable and
 * unchecked, so each can be null until set.
 */
package com.evnedor.android.library.modules.model;

import java.util.List;
/**
 * A doctor of a department with the half-days that can be booked.
 */
public class HospitalDoctorModel {
    private String doctorId;
    private String doctorName;
    private String doctorTitle;
    private String desc;
    /**
     * The setter stores the given list reference and the getter returns that same reference.
     * Changes made through either side reach the same list, and the list may be null.
     */
    private List<HospitalDoctorWorkInfoModel> regInfo;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<HospitalDoctorWorkInfoModel> getRegInfo() {
        return regInfo;
    }

    public void setRegInfo(List<HospitalDoctorWorkInfoModel> regInfo) {
        this.regInfo = regInfo;
    }
}
