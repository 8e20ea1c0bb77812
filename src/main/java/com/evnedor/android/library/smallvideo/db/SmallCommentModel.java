/*
 * Holds one video comment as plain fields with getters and setters. It is the type that
 * GetVideoCommentaryAsynCall parses each entry of the PoliticsInfo array into. Replies are kept as
 * a list of the same class, so a comment with its replies forms a tree that can nest further.
 * Every field except isZan is a String, including counts and statuses. isZan is a local boolean
 * that starts false and changes only through setZan.
 */
package com.evnedor.android.library.smallvideo.db;

import java.util.List;

public class SmallCommentModel {

    private String ID;
    private String CreateTime;
    private String VideoID;
    private String PCVID;
    private String UserGUID;
    /**
     * GoodPoint is kept as text, so any arithmetic on it needs parsing first, and it may be null.
     */
    private String GoodPoint;
    private String CommentContent;
    private String ComentAuditStatus;
    private String Status;
    private String UserIcon;
    private String UserName;
    private String UserNickName;
    private String UserRealName;
    /**
     * Replies reuse this class, so each reply can carry its own Replys list. The list is null
     * until it is set.
     */
    private List<SmallCommentModel> Replys;
    /**
     * This is the only non-String field. It is false on every new instance and is read with
     * isZan() and written with setZan().
     */
    private boolean isZan;

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public List<SmallCommentModel> getReplys() {
        return Replys;
    }

    public void setReplys(List<SmallCommentModel> replys) {
        Replys = replys;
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

    public String getVideoID() {
        return VideoID;
    }

    public void setVideoID(String VideoID) {
        this.VideoID = VideoID;
    }

    public String getPCVID() {
        return PCVID;
    }

    public void setPCVID(String PCVID) {
        this.PCVID = PCVID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getComentAuditStatus() {
        return ComentAuditStatus;
    }

    public void setComentAuditStatus(String ComentAuditStatus) {
        this.ComentAuditStatus = ComentAuditStatus;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }
}
