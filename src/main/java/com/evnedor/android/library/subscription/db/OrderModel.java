/*
 * Holds one record as 28 string fields with plain getters and setters, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence. Those
 * two lists are the only place the sequence is kept, so they must always change together. No field
 * is parsed, checked or given a default: times, amounts, counts, coordinates and URLs all stay as
 * text, and any field may be null.
 */
package com.evnedor.android.library.subscription.db;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderModel implements Parcelable {
    /**
     * Every field starts as null, because the public constructor assigns nothing. A field keeps
     * that null until a setter or the Parcel constructor fills it.
     */
    private String ID;
    private String ActivitiesID;
    private String ProspectiveID;
    private String ActivityTime;
    private String ActivityLogo;
    private String ActivityName;
    /**
     * Money and Moneys are two independent fields, each with its own accessors and its own parcel
     * slot (7th and 12th). Setting one never changes the other.
     */
    private String Money;
    private String ActiveAddress;
    private String Status;
    private String PayStatus;
    private String ProspectiveName;
    private String Moneys;
    private String Contact;
    private String Sponsor;
    private String VideoImageUrl;
    /**
     * VideoCount is stored as text like every other field. A caller that needs a number has to
     * parse it and deal with null or non-numeric values itself.
     */
    private String VideoCount;
    private String VideoUrl;
    private String QRCode;
    private String OrderNumber;
    private String Name;
    private String UserPhone;
    private String ResUnitStatus;
    private String UserName;
    private String UserIcon;
    private String UserGUID;
    private String CreateTime;
    /**
     * Latitude and Longitude are strings with no range or format check. Any conversion to numbers,
     * and any handling of null or malformed text, is left to the caller.
     */
    private String Latitude;
    private String Longitude;

    /**
     * The accessors are not in field order or parcel order. Only writeToParcel and the Parcel
     * constructor define the order in which values cross a parcel.
     */
    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getMoneys() {
        return Moneys;
    }

    public void setMoneys(String Moneys) {
        this.Moneys = Moneys;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getSponsor() {
        return Sponsor;
    }

    public void setSponsor(String Sponsor) {
        this.Sponsor = Sponsor;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String VideoImageUrl) {
        this.VideoImageUrl = VideoImageUrl;
    }

    public String getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(String VideoCount) {
        this.VideoCount = VideoCount;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getResUnitStatus() {
        return ResUnitStatus;
    }

    public void setResUnitStatus(String ResUnitStatus) {
        this.ResUnitStatus = ResUnitStatus;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getActivitiesID() {
        return ActivitiesID;
    }

    public void setActivitiesID(String ActivitiesID) {
        this.ActivitiesID = ActivitiesID;
    }

    public String getProspectiveID() {
        return ProspectiveID;
    }

    public void setProspectiveID(String ProspectiveID) {
        this.ProspectiveID = ProspectiveID;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String ActivityTime) {
        this.ActivityTime = ActivityTime;
    }

    public String getActivityLogo() {
        return ActivityLogo;
    }

    public void setActivityLogo(String ActivityLogo) {
        this.ActivityLogo = ActivityLogo;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getActiveAddress() {
        return ActiveAddress;
    }

    public void setActiveAddress(String ActiveAddress) {
        this.ActiveAddress = ActiveAddress;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String PayStatus) {
        this.PayStatus = PayStatus;
    }

    public String getProspectiveName() {
        return ProspectiveName;
    }

    public void setProspectiveName(String ProspectiveName) {
        this.ProspectiveName = ProspectiveName;
    }

    /**
     * Leaves all 28 fields null. It is the constructor for building an instance by hand and then
     * filling it through setters.
     */
    public OrderModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Writes the 28 fields as strings in a fixed order, ID first and Longitude last, and ignores
     * flags. A null field is written as a null string, which readString later restores as null
     * rather than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.ActivitiesID);
        dest.writeString(this.ProspectiveID);
        dest.writeString(this.ActivityTime);
        dest.writeString(this.ActivityLogo);
        dest.writeString(this.ActivityName);
        dest.writeString(this.Money);
        dest.writeString(this.ActiveAddress);
        dest.writeString(this.Status);
        dest.writeString(this.PayStatus);
        dest.writeString(this.ProspectiveName);
        dest.writeString(this.Moneys);
        dest.writeString(this.Contact);
        dest.writeString(this.Sponsor);
        dest.writeString(this.VideoImageUrl);
        dest.writeString(this.VideoCount);
        dest.writeString(this.VideoUrl);
        dest.writeString(this.QRCode);
        dest.writeString(this.OrderNumber);
        dest.writeString(this.Name);
        dest.writeString(this.UserPhone);
        dest.writeString(this.ResUnitStatus);
        dest.writeString(this.UserName);
        dest.writeString(this.UserIcon);
        dest.writeString(this.UserGUID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Latitude);
        dest.writeString(this.Longitude);
    }

    /**
     * Rebuilds an instance by reading exactly as many strings as writeToParcel wrote, in the same
     * order. A Parcel carries no field names, so each readString takes the next value by position.
     * For example, if a new field were written right after Money but not read here, ActiveAddress
     * would receive the new value and Status would receive the address. Every later field would
     * then shift by one, down to Longitude getting Latitude's value, and the last written string
     * would be left unread.
     */
    protected OrderModel(Parcel in) {
        this.ID = in.readString();
        this.ActivitiesID = in.readString();
        this.ProspectiveID = in.readString();
        this.ActivityTime = in.readString();
        this.ActivityLogo = in.readString();
        this.ActivityName = in.readString();
        this.Money = in.readString();
        this.ActiveAddress = in.readString();
        this.Status = in.readString();
        this.PayStatus = in.readString();
        this.ProspectiveName = in.readString();
        this.Moneys = in.readString();
        this.Contact = in.readString();
        this.Sponsor = in.readString();
        this.VideoImageUrl = in.readString();
        this.VideoCount = in.readString();
        this.VideoUrl = in.readString();
        this.QRCode = in.readString();
        this.OrderNumber = in.readString();
        this.Name = in.readString();
        this.UserPhone = in.readString();
        this.ResUnitStatus = in.readString();
        this.UserName = in.readString();
        this.UserIcon = in.readString();
        this.UserGUID = in.readString();
        this.CreateTime = in.readString();
        this.Latitude = in.readString();
        this.Longitude = in.readString();
    }

    /**
     * The Parcelable contract requires a static field named CREATOR. The framework looks it up to
     * rebuild OrderModel objects, and arrays of them, when reading a parcel.
     */
    public static final Parcelable.Creator<OrderModel> CREATOR = new Parcelable.Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor. Reading therefore depends on the same field
            // order that writeToParcel uses.
            return new OrderModel(source);
        }

        @Override
        public OrderModel[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new OrderModel[size];
        }
    };
}
