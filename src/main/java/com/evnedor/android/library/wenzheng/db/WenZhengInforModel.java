/*
 * Carries one record's text fields, a display-name rule and a list of WenZhengAuthorRetyModel
 * entries, and moves them through an Android Parcel. Every scalar value, including counts such as
 * PicCount and flag-like fields such as IsNoName, is kept as a String and stored by its setter
 * unchanged. writeToParcel and the Parcel constructor walk the fields in one shared order, with
 * the typed list placed between ShareLink and VideoUrlID, so both must be changed together.
 * getUserRealName is the only accessor that does more than return its field.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class WenZhengInforModel implements Parcelable {

    /**
     * Each field starts null and keeps whatever String was set. Numbers and flags are not parsed
     * here, so callers must convert them and handle null themselves.
     */
    private String ID;
    private String CreateTime;
    private String PoliticsTitle;
    private String PoliticsContent;
    private String PoliticsType;
    private String PoliticsTypeCombine;
    private String PoliticsCount;
    private String PicUrl;
    private String PicMidUrl;
    private String PicSmallUrl;
    private String PicCount;
    private String VideoUrl;
    private String VideoCount;
    private String VideoImageUrl;
    private String IsPublic;
    private String IsReply;
    private String Reply;
    private String ReplyTime;
    private String ReplyDepartment;
    private String Progress;
    private String PoliticsAreaCode;
    private String PoliticsAreaName;
    private String IsNoName;
    private String AuditAdminID;
    private String AuditTime;
    private String IsComment;
    private String IsCommentNoName;
    private String UploadType;
    private String ReadNo;
    private String UserGUID;
    private String UserLOGO;
    private String UserPhone;
    private String CommentCount;
    private String UserRealName;
    private String ShowOrder;
    private String StID;
    private String Status;
    private String ReMark;
    private String Follow;


    /**
     * These three are declared apart from the block above. In the parcel they follow Follow, in
     * the order Classify, ShareReadNo, ShareLink.
     */
    private String Classify;
    private String ShareReadNo;
    private String ShareLink;

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    /**
     * On read, the elements are rebuilt through WenZhengAuthorRetyModel.CREATOR, so that type's
     * own write and read methods define its share of the parcel.
     */
    private ArrayList<WenZhengAuthorRetyModel> TabList;

    /**
     * Returns the stored list itself, not a copy. Changes made through it show in this model and
     * in what is later written to a Parcel.
     */
    public ArrayList<WenZhengAuthorRetyModel> getTabList() {
        return TabList;
    }

    public void setTabList(ArrayList<WenZhengAuthorRetyModel> tabList) {
        TabList = tabList;
    }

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

    public String getPoliticsTitle() {
        return PoliticsTitle;
    }

    public void setPoliticsTitle(String PoliticsTitle) {
        this.PoliticsTitle = PoliticsTitle;
    }

    public String getPoliticsContent() {
        return PoliticsContent;
    }

    public void setPoliticsContent(String PoliticsContent) {
        this.PoliticsContent = PoliticsContent;
    }

    public String getPoliticsType() {
        return PoliticsType;
    }

    public void setPoliticsType(String PoliticsType) {
        this.PoliticsType = PoliticsType;
    }

    public String getPoliticsTypeCombine() {
        return PoliticsTypeCombine;
    }

    public void setPoliticsTypeCombine(String PoliticsTypeCombine) {
        this.PoliticsTypeCombine = PoliticsTypeCombine;
    }

    public String getPoliticsCount() {
        return PoliticsCount;
    }

    public void setPoliticsCount(String PoliticsCount) {
        this.PoliticsCount = PoliticsCount;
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

    public String getPicCount() {
        return PicCount;
    }

    public void setPicCount(String PicCount) {
        this.PicCount = PicCount;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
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

    public String getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(String IsPublic) {
        this.IsPublic = IsPublic;
    }

    public String getIsReply() {
        return IsReply;
    }

    public void setIsReply(String IsReply) {
        this.IsReply = IsReply;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String Reply) {
        this.Reply = Reply;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String ReplyTime) {
        this.ReplyTime = ReplyTime;
    }

    public String getReplyDepartment() {
        return ReplyDepartment;
    }

    public void setReplyDepartment(String ReplyDepartment) {
        this.ReplyDepartment = ReplyDepartment;
    }

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String Progress) {
        this.Progress = Progress;
    }

    public String getPoliticsAreaCode() {
        return PoliticsAreaCode;
    }

    public void setPoliticsAreaCode(String PoliticsAreaCode) {
        this.PoliticsAreaCode = PoliticsAreaCode;
    }

    public String getPoliticsAreaName() {
        return PoliticsAreaName;
    }

    public void setPoliticsAreaName(String PoliticsAreaName) {
        this.PoliticsAreaName = PoliticsAreaName;
    }

    /**
     * Returns the raw value. getUserRealName compares it with the exact text True, so any other
     * spelling leaves the real name visible.
     */
    public String getIsNoName() {
        return IsNoName;
    }

    public void setIsNoName(String IsNoName) {
        this.IsNoName = IsNoName;
    }

    public String getAuditAdminID() {
        return AuditAdminID;
    }

    public void setAuditAdminID(String AuditAdminID) {
        this.AuditAdminID = AuditAdminID;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getIsComment() {
        return IsComment;
    }

    public void setIsComment(String IsComment) {
        this.IsComment = IsComment;
    }

    public String getIsCommentNoName() {
        return IsCommentNoName;
    }

    public void setIsCommentNoName(String IsCommentNoName) {
        this.IsCommentNoName = IsCommentNoName;
    }

    public String getUploadType() {
        return UploadType;
    }

    public void setUploadType(String UploadType) {
        this.UploadType = UploadType;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getUserLOGO() {
        return UserLOGO;
    }

    public void setUserLOGO(String UserLOGO) {
        this.UserLOGO = UserLOGO;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    /**
     * Returns a fixed placeholder string instead of the stored name when IsNoName is exactly True
     * (case matters, so true or TRUE do not count), or when UserRealName is null or has length
     * zero. With IsNoName True and a name set, it still gives the placeholder. With IsNoName False
     * and a name of one space, it gives that space, because TextUtils.isEmpty does not trim.
     */
    public String getUserRealName() {
        if("True".equals(IsNoName)||TextUtils.isEmpty(UserRealName)){
            // The same placeholder covers both an anonymous flag and a missing name, so a caller
            // who must tell the two apart has to check getIsNoName as well.
            return "匿名用户";
        }
        return UserRealName;
    }

    /**
     * Stores the value as given. The placeholder is produced only on read and is never written
     * into this field.
     */
    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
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

    public String getShareReadNo() {
        return ShareReadNo;
    }

    public void setShareReadNo(String shareReadNo) {
        ShareReadNo = shareReadNo;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String shareLink) {
        ShareLink = shareLink;
    }

    public String getFollow() {
        return Follow;
    }

    public void setFollow(String follow) {
        Follow = follow;
    }


    /**
     * All fields, the list included, stay null until setters run. The Parcel constructor is the
     * other way an instance gets filled.
     */
    public WenZhengInforModel() {
    }

    /**
     * VideoUrlID is declared after its accessors and is the last value both written and read in
     * the parcel.
     */
    public String getVideoUrlID() {
        return VideoUrlID;
    }

    public void setVideoUrlID(String videoUrlID) {
        VideoUrlID = videoUrlID;
    }

    private String VideoUrlID;

    /**
     * Zero declares that no file descriptors are written; only Strings and the typed list go into
     * the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getters. UserRealName is therefore stored as set even when
     * getUserRealName would return the placeholder, and a null name stays null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.PoliticsTitle);
        dest.writeString(this.PoliticsContent);
        dest.writeString(this.PoliticsType);
        dest.writeString(this.PoliticsTypeCombine);
        dest.writeString(this.PoliticsCount);
        dest.writeString(this.PicUrl);
        dest.writeString(this.PicMidUrl);
        dest.writeString(this.PicSmallUrl);
        dest.writeString(this.PicCount);
        dest.writeString(this.VideoUrl);
        dest.writeString(this.VideoCount);
        dest.writeString(this.VideoImageUrl);
        dest.writeString(this.IsPublic);
        dest.writeString(this.IsReply);
        dest.writeString(this.Reply);
        dest.writeString(this.ReplyTime);
        dest.writeString(this.ReplyDepartment);
        dest.writeString(this.Progress);
        dest.writeString(this.PoliticsAreaCode);
        dest.writeString(this.PoliticsAreaName);
        // IsNoName is carried as its raw text, so the anonymity rule in getUserRealName applies
        // the same way after unparcelling.
        dest.writeString(this.IsNoName);
        dest.writeString(this.AuditAdminID);
        dest.writeString(this.AuditTime);
        dest.writeString(this.IsComment);
        dest.writeString(this.IsCommentNoName);
        dest.writeString(this.UploadType);
        dest.writeString(this.ReadNo);
        dest.writeString(this.UserGUID);
        dest.writeString(this.UserLOGO);
        dest.writeString(this.UserPhone);
        dest.writeString(this.CommentCount);
        dest.writeString(this.UserRealName);
        dest.writeString(this.ShowOrder);
        dest.writeString(this.StID);
        dest.writeString(this.Status);
        dest.writeString(this.ReMark);
        dest.writeString(this.Follow);
        dest.writeString(this.Classify);
        dest.writeString(this.ShareReadNo);
        dest.writeString(this.ShareLink);
        // writeTypedList writes -1 for a null list, or else its size followed by each element.
        // Because the list comes before VideoUrlID rather than last, the reader's
        // createTypedArrayList call must stay between its ShareLink and VideoUrlID reads, and any
        // new value must be appended after VideoUrlID in both places.
        dest.writeTypedList(this.TabList);
        dest.writeString(this.VideoUrlID);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Dropping the Follow read, for example,
     * would load Follow's slot into ReMark's successor chain: Classify's text into Follow, and so
     * on down to VideoUrlID.
     */
    protected WenZhengInforModel(Parcel in) {
        this.ID = in.readString();
        this.CreateTime = in.readString();
        this.PoliticsTitle = in.readString();
        this.PoliticsContent = in.readString();
        this.PoliticsType = in.readString();
        this.PoliticsTypeCombine = in.readString();
        this.PoliticsCount = in.readString();
        this.PicUrl = in.readString();
        this.PicMidUrl = in.readString();
        this.PicSmallUrl = in.readString();
        this.PicCount = in.readString();
        this.VideoUrl = in.readString();
        this.VideoCount = in.readString();
        this.VideoImageUrl = in.readString();
        this.IsPublic = in.readString();
        this.IsReply = in.readString();
        this.Reply = in.readString();
        this.ReplyTime = in.readString();
        this.ReplyDepartment = in.readString();
        this.Progress = in.readString();
        this.PoliticsAreaCode = in.readString();
        this.PoliticsAreaName = in.readString();
        this.IsNoName = in.readString();
        this.AuditAdminID = in.readString();
        this.AuditTime = in.readString();
        this.IsComment = in.readString();
        this.IsCommentNoName = in.readString();
        this.UploadType = in.readString();
        this.ReadNo = in.readString();
        this.UserGUID = in.readString();
        this.UserLOGO = in.readString();
        this.UserPhone = in.readString();
        this.CommentCount = in.readString();
        this.UserRealName = in.readString();
        this.ShowOrder = in.readString();
        this.StID = in.readString();
        this.Status = in.readString();
        this.ReMark = in.readString();
        this.Follow = in.readString();
        this.Classify = in.readString();
        this.ShareReadNo = in.readString();
        this.ShareLink = in.readString();
        // Returns null when the writer stored a null list, so TabList can be null after
        // unparcelling.
        this.TabList = in.createTypedArrayList(WenZhengAuthorRetyModel.CREATOR);
        this.VideoUrlID = in.readString();
    }

    /**
     * Framework entry point for unparcelling. createFromParcel hands the Parcel to the protected
     * constructor, and newArray allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<WenZhengInforModel> CREATOR = new Parcelable.Creator<WenZhengInforModel>() {
        @Override
        public WenZhengInforModel createFromParcel(Parcel source) {
            return new WenZhengInforModel(source);
        }

        @Override
        public WenZhengInforModel[] newArray(int size) {
            return new WenZhengInforModel[size];
        }
    };
}
