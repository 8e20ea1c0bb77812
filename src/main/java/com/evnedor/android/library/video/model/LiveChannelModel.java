/*
 * Bean for a live channel that can be written to and rebuilt from an Android Parcel. Its fourteen
 * string fields are written in writeToParcel and read back in the Parcel constructor in the same
 * fixed order. CREATOR is what the platform calls to rebuild instances. The remaining members are
 * plain getters and setters with no checks.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live channel (TV, radio, activity); goes through a route as "model".
 */
public class LiveChannelModel implements Parcelable {
    /**
     * Every field, the begin and end dates included, is stored as a String. Nothing in this class
     * parses or validates them.
     */
    private String ID;
    private String LiveChannelName;
    private String LiveImageUrl;
    private String ReMark;
    private String LiveType;
    private String LiveLink;
    private String LiveRTMPUrl;
    private String VideoUrl;
    private String LiveBeginDate;
    private String LiveEndDate;
    private String LiveBeginLogo;
    private String LiveEndLogo;
    private String LiveBeginMedia;
    private String Authenticationflag;

    /**
     * Empty constructor so the object can be built blank and filled through the setters.
     */
    public LiveChannelModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel carries no field
     * names. If a new writeString were added between ReMark and LiveType without a matching read
     * here, LiveType would receive that new value and every later field would shift by one.
     */
    protected LiveChannelModel(Parcel in) {
        ID = in.readString();
        LiveChannelName = in.readString();
        LiveImageUrl = in.readString();
        ReMark = in.readString();
        LiveType = in.readString();
        LiveLink = in.readString();
        LiveRTMPUrl = in.readString();
        VideoUrl = in.readString();
        LiveBeginDate = in.readString();
        LiveEndDate = in.readString();
        LiveBeginLogo = in.readString();
        LiveEndLogo = in.readString();
        LiveBeginMedia = in.readString();
        Authenticationflag = in.readString();
    }

    /**
     * The write order here is the contract the Parcel constructor depends on; add or remove fields
     * in both places at the same position. A null field is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(LiveChannelName);
        dest.writeString(LiveImageUrl);
        dest.writeString(ReMark);
        dest.writeString(LiveType);
        dest.writeString(LiveLink);
        dest.writeString(LiveRTMPUrl);
        dest.writeString(VideoUrl);
        dest.writeString(LiveBeginDate);
        dest.writeString(LiveEndDate);
        dest.writeString(LiveBeginLogo);
        dest.writeString(LiveEndLogo);
        dest.writeString(LiveBeginMedia);
        // Authenticationflag is written last, so it must also stay the last read.
        dest.writeString(Authenticationflag);
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel,
     * so it must keep this name and type.
     */
    public static final Creator<LiveChannelModel> CREATOR = new Creator<LiveChannelModel>() {
        @Override
        public LiveChannelModel createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which performs the ordered reads.
            return new LiveChannelModel(in);
        }

        @Override
        public LiveChannelModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new LiveChannelModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getLiveChannelName() {
        return LiveChannelName;
    }

    public void setLiveChannelName(String liveChannelName) {
        this.LiveChannelName = liveChannelName;
    }

    public String getLiveImageUrl() {
        return LiveImageUrl;
    }

    public void setLiveImageUrl(String liveImageUrl) {
        this.LiveImageUrl = liveImageUrl;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String reMark) {
        this.ReMark = reMark;
    }

    public String getLiveType() {
        return LiveType;
    }

    public void setLiveType(String liveType) {
        this.LiveType = liveType;
    }

    public String getLiveLink() {
        return LiveLink;
    }

    public void setLiveLink(String liveLink) {
        this.LiveLink = liveLink;
    }

    public String getLiveRTMPUrl() {
        return LiveRTMPUrl;
    }

    public void setLiveRTMPUrl(String liveRTMPUrl) {
        this.LiveRTMPUrl = liveRTMPUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }

    public String getLiveBeginDate() {
        return LiveBeginDate;
    }

    public void setLiveBeginDate(String liveBeginDate) {
        this.LiveBeginDate = liveBeginDate;
    }

    public String getLiveEndDate() {
        return LiveEndDate;
    }

    public void setLiveEndDate(String liveEndDate) {
        this.LiveEndDate = liveEndDate;
    }

    public String getLiveBeginLogo() {
        return LiveBeginLogo;
    }

    public void setLiveBeginLogo(String liveBeginLogo) {
        this.LiveBeginLogo = liveBeginLogo;
    }

    public String getLiveEndLogo() {
        return LiveEndLogo;
    }

    public void setLiveEndLogo(String liveEndLogo) {
        this.LiveEndLogo = liveEndLogo;
    }

    public String getLiveBeginMedia() {
        return LiveBeginMedia;
    }

    public void setLiveBeginMedia(String liveBeginMedia) {
        this.LiveBeginMedia = liveBeginMedia;
    }

    /**
     * Returns the flag as the raw string received; no boolean conversion is done here.
     */
    public String getAuthenticationflag() {
        return Authenticationflag;
    }

    public void setAuthenticationflag(String authenticationflag) {
        this.Authenticationflag = authenticationflag;
    }
}
