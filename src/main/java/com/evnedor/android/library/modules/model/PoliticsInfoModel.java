/*
 * Holds one item as 37 String fields and lets it move through an Android Parcel. writeToParcel
 * writes all 37 in declaration order, and the protected constructor, reached through CREATOR,
 * reads them back in that order. The parcel links each value to a field only by its position.
 * PoliticsDeptDetailsModel and PoliticsIndexModel hold lists of these objects.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description：政务信息Model
 */
public class PoliticsInfoModel implements Parcelable {

    /**
     * Every field is a String, including PicCount, VideoCount, ReadNo and CommentCount. Nothing
     * here converts them, so any numeric use needs a parse that copes with null or non-numeric
     * text.
     */
    private String ID;
    private String CreateTime;
    private String PoliticsTitle;
    private String PoliticsContent;
    private String PoliticsType;
    private String PoliticsTypeCombine;
    /**
     * PicUrl, PicMidUrl and PicSmallUrl are three independent Strings. Nothing keeps them
     * consistent with each other or with PicCount.
     */
    private String PicUrl;
    private String PicMidUrl;
    private String PicSmallUrl;
    private String PicCount;
    /**
     * VideoUrl, VideoCount and VideoImageUrl are likewise stored and parceled separately, with no
     * checks between them.
     */
    private String VideoUrl;
    private String VideoCount;
    private String VideoImageUrl;
    /**
     * IsPublic, IsReply, IsNoName and IsComment are Strings, not booleans, so each can be null or
     * any text. Their allowed values are not checked anywhere in this class.
     */
    private String IsPublic;
    private String IsReply;
    private String Reply;
    private String ReplyTime;
    private String ReplyDepartment;
    private String Progress;
    /**
     * PoliticsAreaCode and PoliticsAreaName are separate fields, and setting one never updates the
     * other.
     */
    private String PoliticsAreaCode;
    private String PoliticsAreaName;
    private String IsNoName;
    private String AuditAdminID;
    private String AuditTime;
    private String IsComment;
    private String UploadType;
    private String ReadNo;
    /**
     * UserGUID, UserLOGO, UserPhone and UserRealName are written into every parcel made from this
     * object, so they travel with it wherever it is passed through an Intent or Bundle.
     */
    private String UserGUID;
    private String UserLOGO;
    private String UserPhone;
    private String UserRealName;
    private String CommentCount;
    private String ShowOrder;
    private String StID;
    private String Status;
    private String ReMark;
    /**
     * CommentPosition is the last value written and read. A new field appended after it must be
     * added at the end of both writeToParcel and the Parcel constructor.
     */
    private String CommentPosition;

    /**
     * The no-argument constructor leaves all 37 fields null, and the setters fill them one by one.
     */
    public PoliticsInfoModel() {
    }

    /**
     * Reads 37 strings in the exact order writeToParcel writes them, because only position links a
     * value to its field. A single slip shifts everything after it. If the Reply read were
     * removed, ReplyTime would receive the Reply text, ReplyDepartment the ReplyTime text, and so
     * on down the list. CommentPosition would then take whatever follows this object's data in the
     * parcel.
     */
    protected PoliticsInfoModel(Parcel in) {
        ID = in.readString();
        CreateTime = in.readString();
        PoliticsTitle = in.readString();
        PoliticsContent = in.readString();
        PoliticsType = in.readString();
        PoliticsTypeCombine = in.readString();
        PicUrl = in.readString();
        PicMidUrl = in.readString();
        PicSmallUrl = in.readString();
        PicCount = in.readString();
        VideoUrl = in.readString();
        VideoCount = in.readString();
        VideoImageUrl = in.readString();
        IsPublic = in.readString();
        IsReply = in.readString();
        Reply = in.readString();
        ReplyTime = in.readString();
        ReplyDepartment = in.readString();
        Progress = in.readString();
        PoliticsAreaCode = in.readString();
        PoliticsAreaName = in.readString();
        IsNoName = in.readString();
        AuditAdminID = in.readString();
        AuditTime = in.readString();
        IsComment = in.readString();
        UploadType = in.readString();
        ReadNo = in.readString();
        UserGUID = in.readString();
        UserLOGO = in.readString();
        UserPhone = in.readString();
        UserRealName = in.readString();
        CommentCount = in.readString();
        ShowOrder = in.readString();
        StID = in.readString();
        Status = in.readString();
        ReMark = in.readString();
        CommentPosition = in.readString();
    }

    /**
     * flags is unused because only strings are written. The 37 writes run in field declaration
     * order, which is the format the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(CreateTime);
        dest.writeString(PoliticsTitle);
        dest.writeString(PoliticsContent);
        dest.writeString(PoliticsType);
        dest.writeString(PoliticsTypeCombine);
        dest.writeString(PicUrl);
        dest.writeString(PicMidUrl);
        dest.writeString(PicSmallUrl);
        dest.writeString(PicCount);
        dest.writeString(VideoUrl);
        dest.writeString(VideoCount);
        dest.writeString(VideoImageUrl);
        dest.writeString(IsPublic);
        dest.writeString(IsReply);
        dest.writeString(Reply);
        dest.writeString(ReplyTime);
        dest.writeString(ReplyDepartment);
        dest.writeString(Progress);
        dest.writeString(PoliticsAreaCode);
        dest.writeString(PoliticsAreaName);
        dest.writeString(IsNoName);
        dest.writeString(AuditAdminID);
        dest.writeString(AuditTime);
        dest.writeString(IsComment);
        dest.writeString(UploadType);
        dest.writeString(ReadNo);
        dest.writeString(UserGUID);
        dest.writeString(UserLOGO);
        dest.writeString(UserPhone);
        dest.writeString(UserRealName);
        dest.writeString(CommentCount);
        dest.writeString(ShowOrder);
        dest.writeString(StID);
        dest.writeString(Status);
        dest.writeString(ReMark);
        dest.writeString(CommentPosition);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this field by the name CREATOR, so it must stay public static final.
     * createFromParcel delegates to the protected constructor. newArray returns a null-filled
     * array of the requested length.
     */
    public static final Creator<PoliticsInfoModel> CREATOR = new Creator<PoliticsInfoModel>() {
        @Override
        public PoliticsInfoModel createFromParcel(Parcel in) {
            return new PoliticsInfoModel(in);
        }

        @Override
        public PoliticsInfoModel[] newArray(int size) {
            return new PoliticsInfoModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed; without it, the
     * assignment would only set the parameter.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPoliticsTitle() {
        return PoliticsTitle;
    }

    public void setPoliticsTitle(String politicsTitle) {
        PoliticsTitle = politicsTitle;
    }

    public String getPoliticsContent() {
        return PoliticsContent;
    }

    public void setPoliticsContent(String politicsContent) {
        PoliticsContent = politicsContent;
    }

    public String getPoliticsType() {
        return PoliticsType;
    }

    public void setPoliticsType(String politicsType) {
        PoliticsType = politicsType;
    }

    public String getPoliticsTypeCombine() {
        return PoliticsTypeCombine;
    }

    public void setPoliticsTypeCombine(String politicsTypeCombine) {
        PoliticsTypeCombine = politicsTypeCombine;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getPicMidUrl() {
        return PicMidUrl;
    }

    public void setPicMidUrl(String picMidUrl) {
        PicMidUrl = picMidUrl;
    }

    public String getPicSmallUrl() {
        return PicSmallUrl;
    }

    public void setPicSmallUrl(String picSmallUrl) {
        PicSmallUrl = picSmallUrl;
    }

    public String getPicCount() {
        return PicCount;
    }

    public void setPicCount(String picCount) {
        PicCount = picCount;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(String videoCount) {
        VideoCount = videoCount;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        VideoImageUrl = videoImageUrl;
    }

    public String getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(String isPublic) {
        IsPublic = isPublic;
    }

    public String getIsReply() {
        return IsReply;
    }

    public void setIsReply(String isReply) {
        IsReply = isReply;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String reply) {
        Reply = reply;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }

    public String getReplyDepartment() {
        return ReplyDepartment;
    }

    public void setReplyDepartment(String replyDepartment) {
        ReplyDepartment = replyDepartment;
    }

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String progress) {
        Progress = progress;
    }

    public String getPoliticsAreaCode() {
        return PoliticsAreaCode;
    }

    public void setPoliticsAreaCode(String politicsAreaCode) {
        PoliticsAreaCode = politicsAreaCode;
    }

    public String getPoliticsAreaName() {
        return PoliticsAreaName;
    }

    public void setPoliticsAreaName(String politicsAreaName) {
        PoliticsAreaName = politicsAreaName;
    }

    public String getIsNoName() {
        return IsNoName;
    }

    public void setIsNoName(String isNoName) {
        IsNoName = isNoName;
    }

    public String getAuditAdminID() {
        return AuditAdminID;
    }

    public void setAuditAdminID(String auditAdminID) {
        AuditAdminID = auditAdminID;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public String getIsComment() {
        return IsComment;
    }

    public void setIsComment(String isComment) {
        IsComment = isComment;
    }

    public String getUploadType() {
        return UploadType;
    }

    public void setUploadType(String uploadType) {
        UploadType = uploadType;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String readNo) {
        ReadNo = readNo;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public String getUserLOGO() {
        return UserLOGO;
    }

    public void setUserLOGO(String userLOGO) {
        UserLOGO = userLOGO;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String userRealName) {
        UserRealName = userRealName;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String showOrder) {
        ShowOrder = showOrder;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String stID) {
        StID = stID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String reMark) {
        ReMark = reMark;
    }

    public String getCommentPosition() {
        return CommentPosition;
    }

    public void setCommentPosition(String commentPosition) {
        CommentPosition = commentPosition;
    }
}
