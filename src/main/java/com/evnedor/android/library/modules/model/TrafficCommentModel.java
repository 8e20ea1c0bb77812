/*
 * Holds one comment with its reply list, like state and user text, each through plain mutable
 * accessors. Nothing is validated, and strings read as null until set.
 */
package com.evnedor.android.library.modules.model;

import java.util.List;
/**
 * A comment on a road condition with its replies; Zan marks one the reader has liked.
 */
public class TrafficCommentModel {
    private String ID;
    private String CommentContent;
    private String CommentTime;
    /**
     * A string, not tied to Zan. Changing Zan leaves this value as it is.
     */
    private String GetGoodPoint;
    private String UserLOGO;
    private String UserNickName;
    /**
     * A primitive, so it is false until set.
     */
    private boolean Zan;
    /**
     * The setter keeps the caller's list reference and the getter returns it unchanged, so the
     * list may be null or shared.
     */
    private List<TrafficCommentSubModel> LiveCommentSub;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String CommentTime) {
        this.CommentTime = CommentTime;
    }

    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String GetGoodPoint) {
        this.GetGoodPoint = GetGoodPoint;
    }

    public String getUserLOGO() {
        return UserLOGO;
    }

    public void setUserLOGO(String UserLOGO) {
        this.UserLOGO = UserLOGO;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public boolean isZan() {
        return Zan;
    }

    public void setZan(boolean Zan) {
        this.Zan = Zan;
    }

    public List<TrafficCommentSubModel> getLiveCommentSub() {
        return LiveCommentSub;
    }

    public void setLiveCommentSub(List<TrafficCommentSubModel> LiveCommentSub) {
        this.LiveCommentSub = LiveCommentSub;
    }
}
