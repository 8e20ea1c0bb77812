/*
 * Carries one activity record as thirty String fields and lets Android pass it between components
 * as a Parcelable. Values are set through plain setters, or rebuilt from a Parcel by the protected
 * constructor that CREATOR calls. writeToParcel writes the fields and the constructor reads them
 * back strictly by position, in the same order. No field is parsed, validated or defaulted, so any
 * field may be null.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivitiesModel implements Parcelable {


        /**
         * Every field is held as raw text, including identifiers, times, flags and ordering
         * values, and callers convert them where they need a number, a date or a boolean.
         */
        private String ID;
        /**
         * CreateTime is stored in whatever format the source supplied; the same goes for
         * BeginDate, EndDate and AuditTime. Comparing two of them as text only matches time order
         * when both use one fixed-width, year-first format. Otherwise they must be parsed first.
         */
        private String CreateTime;
        private String ActiveName;
        private String ActiveType;
        private String ActiveUrl;
        private String ActiveContent;
        private String ActiveLogo;
        /**
         * Compared as text, ShowOrder "10" sorts before "9", so numeric ordering requires parsing
         * to a number first.
         */
        private String ShowOrder;
        private String ActiveMasterPageID;
        private String BeginDate;
        private String EndDate;
        private String AuditTime;
        private String AuditStatus;
        private String AuditAdminID;
        /**
         * StID is held like any other field and is not checked against the station id used
         * elsewhere.
         */
        private String StID;
        private String ActiveStatus;
        private String Status;
        private String ReMark;
        private String ActiveAdress;
        /**
         * IsLive is stored as a string, not a boolean, and so are IsHtml, IsSign and IsVod. This
         * class never checks which values they hold, so callers decide what counts as set.
         */
        private String IsLive;
        private String LiveUrl;
        private String LiveID;
        private String LiveBeginMedia;
        private String LiveBeginType;
        private String IsHtml;
        private String IsSign;
        private String ActiveSignUrl;
        private String ActiveSharesUrl;
        private String IsVod;
        private String VodID;

        /**
         * Accessors below read and write the fields directly, with no copying, trimming or
         * validation. A setter called with null stores null, and that null survives a round trip
         * through a Parcel, because writeString and readString both accept null.
         */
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

        public String getActiveName() {
            return ActiveName;
        }

        public void setActiveName(String ActiveName) {
            this.ActiveName = ActiveName;
        }

        public String getActiveType() {
            return ActiveType;
        }

        public void setActiveType(String ActiveType) {
            this.ActiveType = ActiveType;
        }

        public String getActiveUrl() {
            return ActiveUrl;
        }

        public void setActiveUrl(String ActiveUrl) {
            this.ActiveUrl = ActiveUrl;
        }

        public String getActiveContent() {
            return ActiveContent;
        }

        public void setActiveContent(String ActiveContent) {
            this.ActiveContent = ActiveContent;
        }

        public String getActiveLogo() {
            return ActiveLogo;
        }

        public void setActiveLogo(String ActiveLogo) {
            this.ActiveLogo = ActiveLogo;
        }

        public String getShowOrder() {
            return ShowOrder;
        }

        public void setShowOrder(String ShowOrder) {
            this.ShowOrder = ShowOrder;
        }

        public String getActiveMasterPageID() {
            return ActiveMasterPageID;
        }

        public void setActiveMasterPageID(String ActiveMasterPageID) {
            this.ActiveMasterPageID = ActiveMasterPageID;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String BeginDate) {
            this.BeginDate = BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(String AuditTime) {
            this.AuditTime = AuditTime;
        }

        public String getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(String AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public String getAuditAdminID() {
            return AuditAdminID;
        }

        public void setAuditAdminID(String AuditAdminID) {
            this.AuditAdminID = AuditAdminID;
        }

        public String getStID() {
            return StID;
        }

        public void setStID(String StID) {
            this.StID = StID;
        }

        public String getActiveStatus() {
            return ActiveStatus;
        }

        public void setActiveStatus(String ActiveStatus) {
            this.ActiveStatus = ActiveStatus;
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

        public String getActiveAdress() {
            return ActiveAdress;
        }

        public void setActiveAdress(String ActiveAdress) {
            this.ActiveAdress = ActiveAdress;
        }

        public String getIsLive() {
            return IsLive;
        }

        public void setIsLive(String IsLive) {
            this.IsLive = IsLive;
        }

        public String getLiveUrl() {
            return LiveUrl;
        }

        public void setLiveUrl(String LiveUrl) {
            this.LiveUrl = LiveUrl;
        }

        public String getLiveID() {
            return LiveID;
        }

        public void setLiveID(String LiveID) {
            this.LiveID = LiveID;
        }

        public String getLiveBeginMedia() {
            return LiveBeginMedia;
        }

        public void setLiveBeginMedia(String LiveBeginMedia) {
            this.LiveBeginMedia = LiveBeginMedia;
        }

        public String getLiveBeginType() {
            return LiveBeginType;
        }

        public void setLiveBeginType(String LiveBeginType) {
            this.LiveBeginType = LiveBeginType;
        }

        public String getIsHtml() {
            return IsHtml;
        }

        public void setIsHtml(String IsHtml) {
            this.IsHtml = IsHtml;
        }

        public String getIsSign() {
            return IsSign;
        }

        public void setIsSign(String IsSign) {
            this.IsSign = IsSign;
        }

        public String getActiveSignUrl() {
            return ActiveSignUrl;
        }

        public void setActiveSignUrl(String ActiveSignUrl) {
            this.ActiveSignUrl = ActiveSignUrl;
        }

        public String getActiveSharesUrl() {
            return ActiveSharesUrl;
        }

        public void setActiveSharesUrl(String ActiveSharesUrl) {
            this.ActiveSharesUrl = ActiveSharesUrl;
        }

        public String getIsVod() {
            return IsVod;
        }

        public void setIsVod(String IsVod) {
            this.IsVod = IsVod;
        }

        public String getVodID() {
            return VodID;
        }

        public void setVodID(String VodID) {
            this.VodID = VodID;
        }

    /**
     * Leaves all thirty fields null; used when a record is filled in through the setters rather
     * than from a Parcel.
     */
    public ActivitiesModel(){}

    /**
     * Reads thirty strings in exactly the order writeToParcel wrote them. Each readString takes
     * the next value in the parcel, so skipping the CreateTime read would put the stored
     * CreateTime into ActiveName and shift every later field by one.
     */
    protected ActivitiesModel(Parcel in) {
        ID = in.readString();
        CreateTime = in.readString();
        ActiveName = in.readString();
        ActiveType = in.readString();
        ActiveUrl = in.readString();
        ActiveContent = in.readString();
        ActiveLogo = in.readString();
        ShowOrder = in.readString();
        ActiveMasterPageID = in.readString();
        BeginDate = in.readString();
        EndDate = in.readString();
        AuditTime = in.readString();
        AuditStatus = in.readString();
        AuditAdminID = in.readString();
        StID = in.readString();
        ActiveStatus = in.readString();
        Status = in.readString();
        ReMark = in.readString();
        ActiveAdress = in.readString();
        IsLive = in.readString();
        LiveUrl = in.readString();
        LiveID = in.readString();
        LiveBeginMedia = in.readString();
        LiveBeginType = in.readString();
        IsHtml = in.readString();
        IsSign = in.readString();
        ActiveSignUrl = in.readString();
        ActiveSharesUrl = in.readString();
        IsVod = in.readString();
        VodID = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel. createFromParcel delegates to the protected constructor. newArray returns a typed
     * array of the requested size whose entries are all null.
     */
    public static final Creator<ActivitiesModel> CREATOR = new Creator<ActivitiesModel>() {
        @Override
        public ActivitiesModel createFromParcel(Parcel in) {
            return new ActivitiesModel(in);
        }

        @Override
        public ActivitiesModel[] newArray(int size) {
            return new ActivitiesModel[size];
        }
    };

    /**
     * Zero declares that the parcel holds no file descriptors, which matches the content since
     * every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; every field is written the same way whatever the flags say.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. A new field needs its write here
        // and its read there at the same position, or every later field is misread.
        dest.writeString(ID);
        dest.writeString(CreateTime);
        dest.writeString(ActiveName);
        dest.writeString(ActiveType);
        dest.writeString(ActiveUrl);
        dest.writeString(ActiveContent);
        dest.writeString(ActiveLogo);
        dest.writeString(ShowOrder);
        dest.writeString(ActiveMasterPageID);
        dest.writeString(BeginDate);
        dest.writeString(EndDate);
        dest.writeString(AuditTime);
        dest.writeString(AuditStatus);
        dest.writeString(AuditAdminID);
        dest.writeString(StID);
        dest.writeString(ActiveStatus);
        dest.writeString(Status);
        dest.writeString(ReMark);
        dest.writeString(ActiveAdress);
        dest.writeString(IsLive);
        dest.writeString(LiveUrl);
        dest.writeString(LiveID);
        dest.writeString(LiveBeginMedia);
        dest.writeString(LiveBeginType);
        dest.writeString(IsHtml);
        dest.writeString(IsSign);
        dest.writeString(ActiveSignUrl);
        dest.writeString(ActiveSharesUrl);
        dest.writeString(IsVod);
        dest.writeString(VodID);
    }
}
