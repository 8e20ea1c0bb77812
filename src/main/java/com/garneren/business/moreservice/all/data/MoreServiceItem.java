/*
 * Model of one service entry, filled from JSON by Gson and passed between Android components as a
 * Parcel or as a Serializable. Equality is by key, not by field. equals matches when this item's
 * non-empty identifier or non-empty servPoolId matches the other item's. equalsV2 compares
 * identifiers only. The adapter's selection check depends on equals.
 */
package com.garneren.business.moreservice.all.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoreServiceItem implements Parcelable, Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("canShow")
    public boolean canShow;
    @SerializedName("eventId")
    public String eventId;
    @SerializedName("eventLabel")
    public String eventLabel;
    @SerializedName("icon")
    public String icon;
    @SerializedName("identifier")
    public String identifier;
    @SerializedName("extension")
    public String extension;
    @SerializedName("router")
    public String router;
    @SerializedName("servPoolId")
    public String servPoolId;
    @SerializedName("lineStatus")
    public String lineStatus;
    @SerializedName("appStartVersion")
    public String appStartVersion;
    @SerializedName("appEndVersion")
    public String appEndVersion;
    @SerializedName("onClickParams")
    public ClickParams onClickParams;

    public MoreServiceItem() {
    }

    public MoreServiceItem(String identifier,String eventId) {
        this.eventId = eventId;
        this.identifier = identifier;
    }

    /**
     * Null or empty identifier falls back to servPoolId, which may also be null.
     */
    public String getIdentifier(){
        if (TextUtils.isEmpty(identifier)){
            return servPoolId;
        }
        return identifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        MoreServiceItem other = (MoreServiceItem) obj;
        if (other == this) {
            return true;
        }

        // An identifier match is enough on its own. Failing that, the pool id is checked:
        // {identifier "x", servPoolId "p"} equals {identifier "y", servPoolId "p"}.
        if (!TextUtils.isEmpty(this.identifier) && this.identifier.equals(other.identifier)) {
            return true;
        }

        if (!TextUtils.isEmpty(this.servPoolId) && this.servPoolId.equals(other.servPoolId)) {
            return true;
        }

        // Reached when both keys are empty on this item or neither matches, so two items without
        // keys are unequal even if their titles agree.
        return  false;
    }

    /**
     * Compares identifiers only and ignores servPoolId. Null and "" count as the same here, so two
     * items with no identifier are equal.
     */
    public boolean equalsV2(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        MoreServiceItem other = (MoreServiceItem) obj;

        if (TextUtils.isEmpty(this.identifier) && TextUtils.isEmpty(other.identifier)) {
            return true;
        }


        if (TextUtils.isEmpty(this.identifier) && !TextUtils.isEmpty(other.identifier)) {
            return false;
        }

        // this.identifier is known to be non-empty here, so the call cannot throw, and a null
        // other.identifier simply gives false.
        if (this.identifier.equals(other.identifier)) {
            return true;
        }

        return  false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor field for field. canShow
     * goes out as a byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeByte(this.canShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.eventId);
        dest.writeString(this.eventLabel);
        dest.writeString(this.icon);
        dest.writeString(this.identifier);
        dest.writeString(this.extension);
        dest.writeString(this.router);
        dest.writeString(this.servPoolId);
        dest.writeString(this.lineStatus);
        dest.writeString(this.appStartVersion);
        dest.writeString(this.appEndVersion);
        // A null value is written as well, so the reader always finds this field.
        dest.writeSerializable(onClickParams);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any shift would put values into
     * the wrong fields.
     */
    protected MoreServiceItem(Parcel in) {
        this.title = in.readString();
        this.canShow = in.readByte() != 0;
        this.eventId = in.readString();
        this.eventLabel = in.readString();
        this.icon = in.readString();
        this.identifier = in.readString();
        this.extension = in.readString();
        this.router = in.readString();
        this.servPoolId = in.readString();
        this.lineStatus = in.readString();
        this.appStartVersion = in.readString();
        this.appEndVersion = in.readString();
        // If reading this field fails, the error is swallowed and onClickParams stays null while
        // the other fields keep their values.
        try {
            // onClickParams is always written, possibly as null
            this.onClickParams = (ClickParams) in.readSerializable();
        } catch (Exception e) {
        }
    }

    /**
     * Android calls this to rebuild items, and arrays of items, from a Parcel.
     */
    public static final Creator<MoreServiceItem> CREATOR = new Creator<MoreServiceItem>() {
        @Override
        public MoreServiceItem createFromParcel(Parcel source) {
            return new MoreServiceItem(source);
        }

        @Override
        public MoreServiceItem[] newArray(int size) {
            return new MoreServiceItem[size];
        }
    };

    /**
     * Event data for a click. It is Serializable because writeToParcel stores it with
     * writeSerializable.
     */
    public static class ClickParams implements Serializable{

        @SerializedName("eventId")
        public String eventId;
        @SerializedName("eventLabel")
        public String eventLabel;
    }

}
