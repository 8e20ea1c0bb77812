/*
 * A small Parcelable record of three strings. It serves as the element type of the list inside
 * RoadConditionDetailsModel and is rebuilt through its CREATOR whenever that parent is read from a
 * parcel.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：路况标签
 */
public class RoadConditionLabelModel implements Parcelable {

    private String M3u8Url;
    private String ID;
    private String TrafficName;


    public RoadConditionLabelModel() {
    }

    /**
     * Reads ID first, then M3u8Url, then TrafficName, matching writeToParcel rather than the order
     * of the field declarations. Moving the declarations has no effect, but reordering either
     * method on its own would swap values between fields.
     */
    protected RoadConditionLabelModel(Parcel in) {
        ID = in.readString();
        M3u8Url = in.readString();
        TrafficName = in.readString();
    }

    public static final Creator<RoadConditionLabelModel> CREATOR = new Creator<RoadConditionLabelModel>() {
        @Override
        public RoadConditionLabelModel createFromParcel(Parcel in) {
            return new RoadConditionLabelModel(in);
        }

        @Override
        public RoadConditionLabelModel[] newArray(int size) {
            return new RoadConditionLabelModel[size];
        }
    };

    public String getM3u8Url() {
        return M3u8Url;
    }

    public void setM3u8Url(String M3u8Url) {
        this.M3u8Url = M3u8Url;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrafficName() {
        return TrafficName;
    }

    public void setTrafficName(String TrafficName) {
        this.TrafficName = TrafficName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every value written here is also read as part of the parent's list, so a change to this
     * order changes the detail model's parcel too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(M3u8Url);
        dest.writeString(TrafficName);
    }
}
