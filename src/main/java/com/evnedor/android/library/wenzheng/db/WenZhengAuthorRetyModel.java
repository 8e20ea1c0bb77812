/*
 * Reply record for one WenZheng entry: who replied, when, the text, picture and video URLs,
 * support and opposition values, status flags and a like flag. Every value except the like flag is
 * a string stored unparsed. It can be passed through an Android Parcel. writeToParcel and the
 * Parcel constructor must walk the fields in the same order, which differs from the declaration
 * order.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;

public class WenZhengAuthorRetyModel implements Parcelable {
    public String getReplyDepartName() {
        return ReplyDepartName;
    }

    public void setReplyDepartName(String replyDepartName) {
        ReplyDepartName = replyDepartName;
    }

    public String getVideoUrlID() {
        return VideoUrlID;
    }

    public void setVideoUrlID(String videoUrlID) {
        VideoUrlID = videoUrlID;
    }

    /**
     * Never returns null: a like flag that is unset, or that was parceled as null, reads as false,
     * so callers can unbox the result directly.
     */
    public Boolean getIsZan() {
        return isZan==null?false:isZan;
    }

    public void setIsZan(Boolean isZan) {
        this.isZan = isZan;
    }

    /**
     * Boxed so it can hold null as well as true and false; the setter stores null unchanged and
     * only the getter maps it to false.
     */
    private Boolean isZan;
    private String ReplyDepartName;//回复单位籍部门名字
    private String VideoUrlID;

    private String ID;
    private String CreateTime;//录入时间
    private String PoliticsInfoID; //问政内容的id
    private String UserGuid;//回复人ID
    private String ReplyTime;//回复时间
    private String ReplyContent;//回复文本内容
    private String ReplyPicUrl;//回复图片地址
    private String ReplyPicMidUrl;//回复图片Mid地址
    private String ReplyPicSmallUrl;//回复图片SmallUrl地址
    private String ReplyVideoUrl;//回复视频地址
    /**
     * Like the other count and rate fields, this stays a string; any arithmetic needs parsing by
     * the caller.
     */
    private String ReplyVideoCount;
    private String ReplyVideoImageUrl;//回复视频缩略图
    private String SupportNum;//赞同率
    private String OppositionNum;//不赞同率
    private String IsDelete;//是否删除
    private String Status;//是否可用

    private String SatisfactionDegree;//满意度反馈编号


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

    public String getPoliticsInfoID() {
        return PoliticsInfoID;
    }

    public void setPoliticsInfoID(String PoliticsInfoID) {
        this.PoliticsInfoID = PoliticsInfoID;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String UserGuid) {
        this.UserGuid = UserGuid;
    }

    public String getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(String ReplyTime) {
        this.ReplyTime = ReplyTime;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String ReplyContent) {
        this.ReplyContent = ReplyContent;
    }

    public String getReplyPicUrl() {
        return ReplyPicUrl;
    }

    public void setReplyPicUrl(String ReplyPicUrl) {
        this.ReplyPicUrl = ReplyPicUrl;
    }

    public String getReplyPicMidUrl() {
        return ReplyPicMidUrl;
    }

    public void setReplyPicMidUrl(String ReplyPicMidUrl) {
        this.ReplyPicMidUrl = ReplyPicMidUrl;
    }

    public String getReplyPicSmallUrl() {
        return ReplyPicSmallUrl;
    }

    public void setReplyPicSmallUrl(String ReplyPicSmallUrl) {
        this.ReplyPicSmallUrl = ReplyPicSmallUrl;
    }

    public String getReplyVideoUrl() {
        return ReplyVideoUrl;
    }

    public void setReplyVideoUrl(String ReplyVideoUrl) {
        this.ReplyVideoUrl = ReplyVideoUrl;
    }

    public String getReplyVideoCount() {
        return ReplyVideoCount;
    }

    public void setReplyVideoCount(String ReplyVideoCount) {
        this.ReplyVideoCount = ReplyVideoCount;
    }

    public String getReplyVideoImageUrl() {
        return ReplyVideoImageUrl;
    }

    public void setReplyVideoImageUrl(String ReplyVideoImageUrl) {
        this.ReplyVideoImageUrl = ReplyVideoImageUrl;
    }

    public String getSupportNum() {
        return SupportNum;
    }

    public void setSupportNum(String SupportNum) {
        this.SupportNum = SupportNum;
    }

    public String getOppositionNum() {
        return OppositionNum;
    }

    public void setOppositionNum(String OppositionNum) {
        this.OppositionNum = OppositionNum;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSatisfactionDegree() {
        return SatisfactionDegree;
    }

    public void setSatisfactionDegree(String SatisfactionDegree) {
        this.SatisfactionDegree = SatisfactionDegree;
    }

    /**
     * Leaves every field null, so getIsZan returns false until the flag is set.
     */
    public WenZhengAuthorRetyModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * VideoUrlID, ReplyDepartName and isZan sit in the stream where the Parcel constructor expects
     * them, not where they are declared; a new field must be added at the same position on both
     * sides or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.PoliticsInfoID);
        dest.writeString(this.UserGuid);
        dest.writeString(this.ReplyTime);
        dest.writeString(this.ReplyContent);
        dest.writeString(this.ReplyPicUrl);
        dest.writeString(this.ReplyPicMidUrl);
        // Written between ReplyPicMidUrl and ReplyPicSmallUrl; the Parcel constructor reads it at
        // the same point.
        dest.writeString(this.VideoUrlID);
        dest.writeString(this.ReplyPicSmallUrl);
        dest.writeString(this.ReplyVideoUrl);
        dest.writeString(this.ReplyVideoCount);
        dest.writeString(this.ReplyVideoImageUrl);
        dest.writeString(this.SupportNum);
        dest.writeString(this.OppositionNum);
        dest.writeString(this.IsDelete);
        dest.writeString(this.Status);
        dest.writeString(this.SatisfactionDegree);
        dest.writeString(this.ReplyDepartName);
        // writeValue tags the value with its type, so a null flag stays null rather than becoming
        // false.
        dest.writeValue(this.isZan);
    }

    /**
     * Mirror of writeToParcel: the strings first in the same sequence, then the tagged Boolean.
     */
    protected WenZhengAuthorRetyModel(Parcel in) {
        this.ID = in.readString();
        this.CreateTime = in.readString();
        this.PoliticsInfoID = in.readString();
        this.UserGuid = in.readString();
        this.ReplyTime = in.readString();
        this.ReplyContent = in.readString();
        this.ReplyPicUrl = in.readString();
        this.ReplyPicMidUrl = in.readString();
        this.VideoUrlID = in.readString();
        this.ReplyPicSmallUrl = in.readString();
        this.ReplyVideoUrl = in.readString();
        this.ReplyVideoCount = in.readString();
        this.ReplyVideoImageUrl = in.readString();
        this.SupportNum = in.readString();
        this.OppositionNum = in.readString();
        this.IsDelete = in.readString();
        this.Status = in.readString();
        this.SatisfactionDegree = in.readString();
        this.ReplyDepartName = in.readString();
        // readValue returns the tagged object, so the cast gives back null, TRUE or FALSE exactly
        // as written.
        this.isZan = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WenZhengAuthorRetyModel> CREATOR = new Parcelable.Creator<WenZhengAuthorRetyModel>() {
        @Override
        public WenZhengAuthorRetyModel createFromParcel(Parcel source) {
            return new WenZhengAuthorRetyModel(source);
        }

        @Override
        public WenZhengAuthorRetyModel[] newArray(int size) {
            return new WenZhengAuthorRetyModel[size];
        }
    };
}
