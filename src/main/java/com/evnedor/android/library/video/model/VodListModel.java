/*
 * Bean for a VOD programme that can be carried in an Android Parcel. Its five string fields go out
 * in writeToParcel and come back in the Parcel constructor in the same order, and CREATOR rebuilds
 * instances. It has the same fields as JiemuModel, but this class also supports parcelling.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A VOD programme (column); goes through a route as "data".
 */
public class VodListModel implements Parcelable {
    private String ID;
    private String ProgramName;
    private String ProgramLogo;
    private String ProgramHornLogo;
    /**
     * Kept as a String; nothing in this class interprets it.
     */
    private String VODType;

    /**
     * Empty constructor so the object can be built blank and filled through setters.
     */
    public VodListModel() {
    }

    /**
     * Reads ID, ProgramName, ProgramLogo, ProgramHornLogo and VODType in that order, mirroring
     * writeToParcel. Because all five are strings, a mismatch would shift values between fields
     * silently instead of failing.
     */
    protected VodListModel(Parcel in) {
        ID = in.readString();
        ProgramName = in.readString();
        ProgramLogo = in.readString();
        ProgramHornLogo = in.readString();
        VODType = in.readString();
    }

    /**
     * The write order is the contract for the constructor's reads; keep the two in step when
     * fields change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(ProgramName);
        dest.writeString(ProgramLogo);
        dest.writeString(ProgramHornLogo);
        dest.writeString(VODType);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static CREATOR, found by name when the platform unparcels a VodListModel.
     */
    public static final Creator<VodListModel> CREATOR = new Creator<VodListModel>() {
        @Override
        public VodListModel createFromParcel(Parcel in) {
            return new VodListModel(in);
        }

        @Override
        public VodListModel[] newArray(int size) {
            // Returns an array of the given size with null entries.
            return new VodListModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String programName) {
        this.ProgramName = programName;
    }

    public String getProgramLogo() {
        return ProgramLogo;
    }

    public void setProgramLogo(String programLogo) {
        this.ProgramLogo = programLogo;
    }

    public String getProgramHornLogo() {
        return ProgramHornLogo;
    }

    public void setProgramHornLogo(String programHornLogo) {
        this.ProgramHornLogo = programHornLogo;
    }

    public String getVODType() {
        return VODType;
    }

    public void setVODType(String vODType) {
        this.VODType = vODType;
    }
}
