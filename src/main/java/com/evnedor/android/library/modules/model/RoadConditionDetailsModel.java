/*
 * Holds one detail record of string fields plus a nested list of RoadConditionLabelModel entries,
 * and makes the whole record Parcelable. writeToParcel sends the strings first and then the list.
 * The Parcel constructor reads them back in the same sequence and uses the label model's CREATOR
 * to rebuild each list element. RoadConditionModel parcels a list of these records, so any change
 * to this format also changes that parent's parcel.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述：路况详情
 */
public class RoadConditionDetailsModel implements Parcelable {

    private String ID;
    private String TrafficName;
    private String Longitude;
    private String Latitude;
    private String CreateTime;
    private String M3u8Url;
    /**
     * Only VideoLogo starts as an empty string rather than null, so a freshly constructed object
     * returns "" from getVideoLogo. The Parcel constructor then overwrites it with whatever was
     * written, and that may be null.
     */
    private String VideoLogo = "";
    private String ReadNo;
    private String StID;
    private String Status;
    private String ReMark;
    private String ShowOrder;

    /**
     * The field is named List, like its type. In expressions the name means this field, while in
     * type positions it still means java.util.List.
     */
    private List<RoadConditionLabelModel> List;

    public RoadConditionDetailsModel() {
    }


    /**
     * VideoLogo is read after ShowOrder, not where it is declared, because that is where
     * writeToParcel puts it. The typed list is read last. A list written as null comes back null,
     * and an empty list comes back empty.
     */
    protected RoadConditionDetailsModel(Parcel in) {
        ID = in.readString();
        TrafficName = in.readString();
        Longitude = in.readString();
        Latitude = in.readString();
        CreateTime = in.readString();
        M3u8Url = in.readString();
        ReadNo = in.readString();
        StID = in.readString();
        Status = in.readString();
        ReMark = in.readString();
        ShowOrder = in.readString();
        VideoLogo = in.readString();
        List = in.createTypedArrayList(RoadConditionLabelModel.CREATOR);
    }

    /**
     * Used by Android, and by RoadConditionModel's createTypedArrayList, to rebuild each detail
     * record from a parcel.
     */
    public static final Creator<RoadConditionDetailsModel> CREATOR = new Creator<RoadConditionDetailsModel>() {
        @Override
        public RoadConditionDetailsModel createFromParcel(Parcel in) {
            return new RoadConditionDetailsModel(in);
        }

        @Override
        public RoadConditionDetailsModel[] newArray(int size) {
            return new RoadConditionDetailsModel[size];
        }
    };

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

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getM3u8Url() {
        return M3u8Url;
    }

    public void setM3u8Url(String M3u8Url) {
        this.M3u8Url = M3u8Url;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String StID) {
        this.StID = StID;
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

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in the
     * next writeToParcel.
     */
    public List<RoadConditionLabelModel> getList() {
        return List;
    }

    public void setList(List<RoadConditionLabelModel> List) {
        this.List = List;
    }

    public String getVideoLogo() {
        return VideoLogo;
    }

    /**
     * The setter may replace the default empty string with null, and null is what would then be
     * parceled.
     */
    public void setVideoLogo(String videoLogo) {
        VideoLogo = videoLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven strings from ID through ShowOrder, then VideoLogo as the twelfth, then the
     * list. writeTypedList flattens each label through its own writeToParcel without recording
     * class names. The reader therefore has to know the element type, which it gets from
     * RoadConditionLabelModel.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(TrafficName);
        dest.writeString(Longitude);
        dest.writeString(Latitude);
        dest.writeString(CreateTime);
        dest.writeString(M3u8Url);
        dest.writeString(ReadNo);
        dest.writeString(StID);
        dest.writeString(Status);
        dest.writeString(ReMark);
        dest.writeString(ShowOrder);
        dest.writeString(VideoLogo);
        dest.writeTypedList(List);
    }
}
