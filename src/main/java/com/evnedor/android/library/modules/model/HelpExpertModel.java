/*
 * Holds one expert record as nine nullable strings and lets it pass between Android components as
 * a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must always change
 * together. Getters and setters only read and replace fields, with no checks or conversion.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpExpertModel implements Parcelable{

    /**
     * Every field is a String that may be null, including the count and the time.
     * Parcel.writeString and readString carry null through unchanged.
     */
    private String ID;
    private String CreateTime;
    private String ProfessionerName;
    private String ProfessionerLogo;
    private String ProfessionerInfo;
    private String ProfessionerStatus;
    private String Status;
    private String ReMark;
    private String CooperNum;

    /**
     * Leaves all nine fields null until the setters fill them.
     */
    public HelpExpertModel() {
    }

    /**
     * Reads are positional: the fifth readString fills ProfessionerInfo only because writeToParcel
     * writes it fifth. Adding a field to one method but not the other shifts every later value
     * into the wrong field.
     */
    protected HelpExpertModel(Parcel in) {
        ID = in.readString();
        CreateTime = in.readString();
        ProfessionerName = in.readString();
        ProfessionerLogo = in.readString();
        ProfessionerInfo = in.readString();
        ProfessionerStatus = in.readString();
        Status = in.readString();
        ReMark = in.readString();
        CooperNum = in.readString();
    }

    /**
     * Android looks this up by its exact name, a public static final CREATOR, when it rebuilds the
     * object from a Parcel.
     */
    public static final Creator<HelpExpertModel> CREATOR = new Creator<HelpExpertModel>() {
        @Override
        public HelpExpertModel createFromParcel(Parcel in) {
            return new HelpExpertModel(in);
        }

        @Override
        public HelpExpertModel[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new HelpExpertModel[size];
        }
    };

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

    public String getProfessionerName() {
        return ProfessionerName;
    }

    public void setProfessionerName(String ProfessionerName) {
        this.ProfessionerName = ProfessionerName;
    }

    public String getProfessionerLogo() {
        return ProfessionerLogo;
    }

    public void setProfessionerLogo(String ProfessionerLogo) {
        this.ProfessionerLogo = ProfessionerLogo;
    }

    public String getProfessionerInfo() {
        return ProfessionerInfo;
    }

    public void setProfessionerInfo(String ProfessionerInfo) {
        this.ProfessionerInfo = ProfessionerInfo;
    }

    public String getProfessionerStatus() {
        return ProfessionerStatus;
    }

    public void setProfessionerStatus(String ProfessionerStatus) {
        this.ProfessionerStatus = ProfessionerStatus;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    /**
     * The count comes back as text, so callers must parse it and handle null or non-numeric values
     * themselves.
     */
    public String getCooperNum() {
        return CooperNum;
    }

    public void setCooperNum(String CooperNum) {
        this.CooperNum = CooperNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(CreateTime);
        dest.writeString(ProfessionerName);
        dest.writeString(ProfessionerLogo);
        dest.writeString(ProfessionerInfo);
        dest.writeString(ProfessionerStatus);
        dest.writeString(Status);
        dest.writeString(ReMark);
        dest.writeString(CooperNum);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }
}
