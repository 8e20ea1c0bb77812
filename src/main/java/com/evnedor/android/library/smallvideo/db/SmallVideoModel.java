/*
 * Carries one small video's data as a Parcelable so it can be passed between Android components.
 * Every field is a String except the isZan flag. writeToParcel writes the 28 string fields in
 * declaration order and then the flag as one byte. The Parcel constructor reads them back in
 * exactly that order, and CREATOR is the entry Android uses to rebuild single instances and
 * arrays. The public no-argument constructor together with the setters lets the object be filled
 * field by field.
 */
package com.evnedor.android.library.smallvideo.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe 小视频实体
 */

public class SmallVideoModel implements Parcelable {

    //视频ID
    private String ID;
    //视频创建时间
    private String CreateTime;
    //视频名称
    private String VideoName;
    //视频所属用户ID
    private String UserGUID;
    private String ShowNum;
    /**
     * The three picture URL fields are stored and parcelled separately, each as its own string.
     */
    private String PicUrl;
    private String PicMidUrl;
    private String PicSmallUrl;
    //视频链接
    private String VideoUrl;
    private String VideoCount;
    private String VideoImageUrl;
    //视频赞同数量
    private String GoodPoint;
    //视频分享数量
    private String ShareNum;
    //视频介绍
    private String VideoIntro;
    //审核状态
    private String AuditStatus;
    //审核管理员
    private String AuditAdminID;
    //审核时间
    private String AuditTime;
    //状态
    private String Status;
    private String Remark;
    private String ResUnitID;

    /**
     * The fields from here down follow ResUnitID in both the parcel write order and the read
     * order.
     */
    private String PlayNumber;
    /**
     * IsRecommend and IsTop are held as text, not booleans, so any test on them must compare
     * strings.
     */
    private String IsRecommend;
    private String IsTop;
    private String ResUnitName;
    private String HeadLogo;
    private String VideoCommentID;
    private String VideoCommentsum;//评论数
    private String TimeLen;
    /**
     * This is the only non-String field. It is parcelled last, after all 28 strings, as a single
     * byte.
     */
    private boolean isZan;

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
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

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getShowNum() {
        return ShowNum;
    }

    public void setShowNum(String ShowNum) {
        this.ShowNum = ShowNum;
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

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public String getShareNum() {
        return ShareNum;
    }

    public void setShareNum(String ShareNum) {
        this.ShareNum = ShareNum;
    }

    public String getVideoIntro() {
        return VideoIntro;
    }

    public void setVideoIntro(String VideoIntro) {
        this.VideoIntro = VideoIntro;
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

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getResUnitID() {
        return ResUnitID;
    }

    public void setResUnitID(String ResUnitID) {
        this.ResUnitID = ResUnitID;
    }

    public String getPlayNumber() {
        return PlayNumber;
    }

    public void setPlayNumber(String PlayNumber) {
        this.PlayNumber = PlayNumber;
    }

    public String getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(String IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String IsTop) {
        this.IsTop = IsTop;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }

    public String getHeadLogo() {
        return HeadLogo;
    }

    public void setHeadLogo(String HeadLogo) {
        this.HeadLogo = HeadLogo;
    }

    public String getVideoCommentID() {
        return VideoCommentID;
    }

    public void setVideoCommentID(String VideoCommentID) {
        this.VideoCommentID = VideoCommentID;
    }

    public String getVideoCommentsum() {
        return VideoCommentsum;
    }

    public void setVideoCommentsum(String VideoCommentsum) {
        this.VideoCommentsum = VideoCommentsum;
    }


    public String getTimeLen() {
        return TimeLen;
    }

    public void setTimeLen(String TimeLen) {
        this.TimeLen = TimeLen;

    }

    /**
     * Builds an empty instance to be filled through setters. All strings start null and isZan
     * starts false.
     */
    public SmallVideoModel() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor. Adding, removing or
        // moving a field must be mirrored there, or every later read picks up the wrong value.
        dest.writeString(this.ID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.VideoName);
        dest.writeString(this.UserGUID);
        dest.writeString(this.ShowNum);
        dest.writeString(this.PicUrl);
        dest.writeString(this.PicMidUrl);
        dest.writeString(this.PicSmallUrl);
        dest.writeString(this.VideoUrl);
        dest.writeString(this.VideoCount);
        dest.writeString(this.VideoImageUrl);
        dest.writeString(this.GoodPoint);
        dest.writeString(this.ShareNum);
        dest.writeString(this.VideoIntro);
        dest.writeString(this.AuditStatus);
        dest.writeString(this.AuditAdminID);
        dest.writeString(this.AuditTime);
        dest.writeString(this.Status);
        dest.writeString(this.Remark);
        dest.writeString(this.ResUnitID);
        dest.writeString(this.PlayNumber);
        dest.writeString(this.IsRecommend);
        dest.writeString(this.IsTop);
        dest.writeString(this.ResUnitName);
        dest.writeString(this.HeadLogo);
        dest.writeString(this.VideoCommentID);
        dest.writeString(this.VideoCommentsum);
        dest.writeString(this.TimeLen);
        // The flag goes out as a byte, with true written as 1 and false as 0.
        dest.writeByte(this.isZan ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads values in the same order writeToParcel wrote them: 28 strings, then one byte. It is
     * protected, so outside code rebuilds instances through CREATOR.
     */
    protected SmallVideoModel(Parcel in) {
        this.ID = in.readString();
        this.CreateTime = in.readString();
        this.VideoName = in.readString();
        this.UserGUID = in.readString();
        this.ShowNum = in.readString();
        this.PicUrl = in.readString();
        this.PicMidUrl = in.readString();
        this.PicSmallUrl = in.readString();
        this.VideoUrl = in.readString();
        this.VideoCount = in.readString();
        this.VideoImageUrl = in.readString();
        this.GoodPoint = in.readString();
        this.ShareNum = in.readString();
        this.VideoIntro = in.readString();
        this.AuditStatus = in.readString();
        this.AuditAdminID = in.readString();
        this.AuditTime = in.readString();
        this.Status = in.readString();
        this.Remark = in.readString();
        this.ResUnitID = in.readString();
        this.PlayNumber = in.readString();
        this.IsRecommend = in.readString();
        this.IsTop = in.readString();
        this.ResUnitName = in.readString();
        this.HeadLogo = in.readString();
        this.VideoCommentID = in.readString();
        this.VideoCommentsum = in.readString();
        this.TimeLen = in.readString();
        // Any nonzero byte reads as true, although writeToParcel only writes 1 or 0.
        this.isZan = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<SmallVideoModel> CREATOR = new Creator<SmallVideoModel>() {
        @Override
        public SmallVideoModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes the values in write
            // order.
            return new SmallVideoModel(source);
        }

        @Override
        public SmallVideoModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new SmallVideoModel[size];
        }
    };
}
