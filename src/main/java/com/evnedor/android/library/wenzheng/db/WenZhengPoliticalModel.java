/*
 * Holds four String values and moves them through an Android Parcel, writing and reading them in
 * one fixed order: ID, CreateTime, ResponsibleUnitID, ResUnitName. Setters store values unchecked,
 * and all fields start null.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;

public class WenZhengPoliticalModel implements Parcelable {

    private String ID;
    private String CreateTime;
    private String ResponsibleUnitID;
    private String ResUnitName;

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

    public String getResponsibleUnitID() {
        return ResponsibleUnitID;
    }

    public void setResponsibleUnitID(String ResponsibleUnitID) {
        this.ResponsibleUnitID = ResponsibleUnitID;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. A null field is written as null and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.ResponsibleUnitID);
        dest.writeString(this.ResUnitName);
    }

    public WenZhengPoliticalModel() {
    }

    /**
     * Reads the four values in write order. Swapping the last two reads would put the unit name
     * into ResponsibleUnitID and the unit id into ResUnitName.
     */
    protected WenZhengPoliticalModel(Parcel in) {
        this.ID = in.readString();
        this.CreateTime = in.readString();
        this.ResponsibleUnitID = in.readString();
        this.ResUnitName = in.readString();
    }

    /**
     * createFromParcel uses the protected constructor, and newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<WenZhengPoliticalModel> CREATOR = new Parcelable.Creator<WenZhengPoliticalModel>() {
        @Override
        public WenZhengPoliticalModel createFromParcel(Parcel source) {
            return new WenZhengPoliticalModel(source);
        }

        @Override
        public WenZhengPoliticalModel[] newArray(int size) {
            return new WenZhengPoliticalModel[size];
        }
    };
}
