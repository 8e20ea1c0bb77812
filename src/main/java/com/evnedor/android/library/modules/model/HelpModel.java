/*
 * Holds one cooperation post as 37 nullable strings and moves it between Android components
 * through a Parcel. These cover its content, media links, audit and status flags, location,
 * counters, and details of the posting user and the linked expert. writeToParcel emits the fields
 * in one fixed sequence, and the Parcel constructor, called through CREATOR, consumes them in
 * exactly that sequence. Getters and setters only read and replace single fields, with no
 * validation or conversion.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpModel implements Parcelable{

    /**
     * Every field is a String, even those that hold counts, coordinates or yes/no flags. Numeric
     * use needs parsing, and Integer.parseInt throws NumberFormatException on null or non-digit
     * text.
     */
    private String ID;
    private String CreateTime;
    private String CooperationTitle;
    private String CooperationContent;
    private String CooperationType;
    /**
     * Three separate image URL fields are kept side by side; the class never derives one from
     * another.
     */
    private String PicUrl;
    private String PicMidUrl;
    private String PicSmallUrl;
    private String VideoUrl;
    private String CooperationStatus;
    private String AuditStatus;
    private String IsRec;
    private String IsTop;
    private String ReadNo;
    private String AuditTime;
    private String AuditAdminID;
    /**
     * Longitude and Latitude are stored as text and are never combined or checked here. A caller
     * that needs a number must parse each one, for example with Double.parseDouble, and handle
     * null.
     */
    private String Longitude;
    private String Latitude;
    private String UserPhone;
    private String IsComment;
    private String ShowOrder;
    private String AdminID;
    private String IsAnswer;
    private String StID;
    private String Status;
    private String ReMark;
    private String ProfessionerID;
    /**
     * CommentNum, ConcernNum, ReadNo and VideoCount are independent strings; nothing here keeps
     * them consistent with each other or with any list.
     */
    private String CommentNum;
    private String UserName;
    private String UserNickName;
    private String UserLogo;
    private String Reply;
    private String ConcernNum;
    private String VideoCount;
    private String VideoImageUrl;
    private String ProfessionerName;
    /**
     * This is the last field in both the read and the write sequence, so it is the 37th string in
     * the Parcel.
     */
    private String IsConcern;

    /**
     * Leaves every field null; objects built this way are filled field by field through the
     * setters.
     */
    public HelpModel() {
    }

    /**
     * Each readString takes the next string in the Parcel, so position alone decides which field
     * gets which value. For example, the 19th string written is UserPhone, so it must be the 19th
     * read. If writeToParcel wrote null there, readString returns null here and the field stays
     * null. Adding, removing or reordering a field in only one of the two methods misassigns every
     * field after it.
     */
    protected HelpModel(Parcel in) {
        ID = in.readString();
        CreateTime = in.readString();
        CooperationTitle = in.readString();
        CooperationContent = in.readString();
        CooperationType = in.readString();
        PicUrl = in.readString();
        PicMidUrl = in.readString();
        PicSmallUrl = in.readString();
        VideoUrl = in.readString();
        CooperationStatus = in.readString();
        AuditStatus = in.readString();
        IsRec = in.readString();
        IsTop = in.readString();
        ReadNo = in.readString();
        AuditTime = in.readString();
        AuditAdminID = in.readString();
        Longitude = in.readString();
        Latitude = in.readString();
        UserPhone = in.readString();
        IsComment = in.readString();
        ShowOrder = in.readString();
        AdminID = in.readString();
        IsAnswer = in.readString();
        StID = in.readString();
        Status = in.readString();
        ReMark = in.readString();
        ProfessionerID = in.readString();
        CommentNum = in.readString();
        UserName = in.readString();
        UserNickName = in.readString();
        UserLogo = in.readString();
        Reply = in.readString();
        ConcernNum = in.readString();
        VideoCount = in.readString();
        VideoImageUrl = in.readString();
        ProfessionerName = in.readString();
        IsConcern = in.readString();
    }

    /**
     * Android requires this exact public static final CREATOR field to rebuild HelpModel objects
     * and arrays from a Parcel.
     */
    public static final Creator<HelpModel> CREATOR = new Creator<HelpModel>() {
        @Override
        public HelpModel createFromParcel(Parcel in) {
            return new HelpModel(in);
        }

        @Override
        public HelpModel[] newArray(int size) {
            // The array comes back full of nulls; the Parcel machinery fills its slots.
            return new HelpModel[size];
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

    public String getCooperationTitle() {
        return CooperationTitle;
    }

    public void setCooperationTitle(String CooperationTitle) {
        this.CooperationTitle = CooperationTitle;
    }

    public String getCooperationContent() {
        return CooperationContent;
    }

    public void setCooperationContent(String CooperationContent) {
        this.CooperationContent = CooperationContent;
    }

    public String getCooperationType() {
        return CooperationType;
    }

    public void setCooperationType(String CooperationType) {
        this.CooperationType = CooperationType;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getPicMidUrl() {
        return PicMidUrl;
    }

    public void setPicMidUrl(String PicMidUrl) {
        this.PicMidUrl = PicMidUrl;
    }

    public String getPicSmallUrl() {
        return PicSmallUrl;
    }

    public void setPicSmallUrl(String PicSmallUrl) {
        this.PicSmallUrl = PicSmallUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getCooperationStatus() {
        return CooperationStatus;
    }

    public void setCooperationStatus(String CooperationStatus) {
        this.CooperationStatus = CooperationStatus;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public String getIsRec() {
        return IsRec;
    }

    public void setIsRec(String IsRec) {
        this.IsRec = IsRec;
    }

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String IsTop) {
        this.IsTop = IsTop;
    }

    /**
     * ReadNo is returned as stored text; callers must not assume it parses as a number.
     */
    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getAuditAdminID() {
        return AuditAdminID;
    }

    public void setAuditAdminID(String AuditAdminID) {
        this.AuditAdminID = AuditAdminID;
    }

    /**
     * Returns the raw text without parsing it, so an empty or malformed value reaches the caller
     * unchanged.
     */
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

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getIsComment() {
        return IsComment;
    }

    public void setIsComment(String IsComment) {
        this.IsComment = IsComment;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public String getAdminID() {
        return AdminID;
    }

    public void setAdminID(String AdminID) {
        this.AdminID = AdminID;
    }

    public String getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(String IsAnswer) {
        this.IsAnswer = IsAnswer;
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

    public String getProfessionerID() {
        return ProfessionerID;
    }

    public void setProfessionerID(String ProfessionerID) {
        this.ProfessionerID = ProfessionerID;
    }

    /**
     * Returns the stored text as is; the setter does not keep it in step with any comment data.
     */
    public String getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(String CommentNum) {
        this.CommentNum = CommentNum;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserLogo() {
        return UserLogo;
    }

    public void setUserLogo(String UserLogo) {
        this.UserLogo = UserLogo;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String Reply) {
        this.Reply = Reply;
    }

    public String getConcernNum() {
        return ConcernNum;
    }

    public void setConcernNum(String ConcernNum) {
        this.ConcernNum = ConcernNum;
    }

    public String getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(String VideoCount) {
        this.VideoCount = VideoCount;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String VideoImageUrl) {
        this.VideoImageUrl = VideoImageUrl;
    }

    public String getProfessionerName() {
        return ProfessionerName;
    }

    public void setProfessionerName(String ProfessionerName) {
        this.ProfessionerName = ProfessionerName;
    }

    /**
     * The flag is returned as raw text, so callers compare string values rather than test a
     * boolean.
     */
    public String getIsConcern() {
        return IsConcern;
    }

    public void setIsConcern(String IsConcern) {
        this.IsConcern = IsConcern;
    }

    /**
     * Writes all 37 fields in declaration order, which the Parcel constructor repeats when
     * reading. flags is ignored because every value is a plain string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(CreateTime);
        dest.writeString(CooperationTitle);
        dest.writeString(CooperationContent);
        dest.writeString(CooperationType);
        dest.writeString(PicUrl);
        dest.writeString(PicMidUrl);
        dest.writeString(PicSmallUrl);
        dest.writeString(VideoUrl);
        dest.writeString(CooperationStatus);
        dest.writeString(AuditStatus);
        dest.writeString(IsRec);
        dest.writeString(IsTop);
        dest.writeString(ReadNo);
        dest.writeString(AuditTime);
        dest.writeString(AuditAdminID);
        dest.writeString(Longitude);
        dest.writeString(Latitude);
        dest.writeString(UserPhone);
        dest.writeString(IsComment);
        dest.writeString(ShowOrder);
        dest.writeString(AdminID);
        dest.writeString(IsAnswer);
        dest.writeString(StID);
        dest.writeString(Status);
        dest.writeString(ReMark);
        dest.writeString(ProfessionerID);
        dest.writeString(CommentNum);
        dest.writeString(UserName);
        dest.writeString(UserNickName);
        dest.writeString(UserLogo);
        dest.writeString(Reply);
        dest.writeString(ConcernNum);
        dest.writeString(VideoCount);
        dest.writeString(VideoImageUrl);
        dest.writeString(ProfessionerName);
        dest.writeString(IsConcern);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }
}
