/*
 * Comment record for a WenZheng entry: its text, time, like count, author details, audit status,
 * the entry's ID and title, a like flag and one nested comment. It can be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and the nested comment is parceled recursively.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;

public class WenZhengCommentModel implements Parcelable {
    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    /**
     * Primitive, so it has no null state and defaults to false; it is parceled as one byte, 1 for
     * true and 0 for false.
     */
    private boolean isZan;
    private String CommentAuditStatus;
    private String PoliticsTitle;

    public String getCommentAuditStatus() {
        return CommentAuditStatus;
    }

    public void setCommentAuditStatus(String commentAuditStatus) {
        CommentAuditStatus = commentAuditStatus;
    }

    public String getPoliticsTitle() {
        return PoliticsTitle;
    }

    public void setPoliticsTitle(String politicsTitle) {
        PoliticsTitle = politicsTitle;
    }

    public String getPoliticsID() {
        return PoliticsID;
    }

    public void setPoliticsID(String politicsID) {
        PoliticsID = politicsID;
    }

    private String PoliticsID;

    private String ID; //主键

    private String CommentContent;//内容
    private String CommentTime; //创建时间

    private String GetGoodPoint; //点赞数

    private String UserGUID; //用户id

    /**
     * Holds a single nested comment of the same type, not a collection, so comments form a chain
     * that ends where this is null.
     */
    private WenZhengCommentModel SubCommentList; //子评论列表

    private String UserIcon;//用户头像
    private String UserNickName; //用户昵称

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String commentTime) {
        CommentTime = commentTime;
    }

    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String getGoodPoint) {
        GetGoodPoint = getGoodPoint;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public WenZhengCommentModel getSubCommentList() {
        return SubCommentList;
    }

    public void setSubCommentList(WenZhengCommentModel subCommentList) {
        SubCommentList = subCommentList;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    private String UserName;//用户名字

    /**
     * Leaves every reference field null and isZan false.
     */
    public WenZhengCommentModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in an order unrelated to their declaration; the Parcel constructor reads
     * the same sequence, so a field added to one side must go at the same position in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.CommentContent);
        dest.writeString(this.CommentAuditStatus);
        dest.writeString(this.PoliticsTitle);
        dest.writeString(this.PoliticsID);
        dest.writeString(this.CommentTime);
        dest.writeString(this.GetGoodPoint);
        dest.writeString(this.UserGUID);
        // writeParcelable records the class name and then calls this method on the nested comment,
        // so the whole chain is written; a null nested comment is written as a null marker.
        dest.writeParcelable(this.SubCommentList, flags);
        dest.writeString(this.UserIcon);
        dest.writeString(this.UserNickName);
        dest.writeString(this.UserName);
        dest.writeByte(this.isZan ? (byte) 1 : (byte) 0);
    }

    protected WenZhengCommentModel(Parcel in) {
        this.ID = in.readString();
        this.CommentContent = in.readString();
        this.CommentAuditStatus = in.readString();
        this.PoliticsTitle = in.readString();
        this.PoliticsID = in.readString();
        this.CommentTime = in.readString();
        this.GetGoodPoint = in.readString();
        this.UserGUID = in.readString();
        // Looks up CREATOR for the recorded class through this class loader and rebuilds the chain
        // recursively; a null marker gives back null.
        this.SubCommentList = in.readParcelable(WenZhengCommentModel.class.getClassLoader());
        this.UserIcon = in.readString();
        this.UserNickName = in.readString();
        this.UserName = in.readString();
        this.isZan = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; readParcelable also uses it when rebuilding a nested comment.
     */
    public static final Parcelable.Creator<WenZhengCommentModel> CREATOR = new Parcelable.Creator<WenZhengCommentModel>() {
        @Override
        public WenZhengCommentModel createFromParcel(Parcel source) {
            return new WenZhengCommentModel(source);
        }

        @Override
        public WenZhengCommentModel[] newArray(int size) {
            return new WenZhengCommentModel[size];
        }
    };
}
