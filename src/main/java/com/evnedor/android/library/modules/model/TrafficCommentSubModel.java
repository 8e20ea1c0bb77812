/*
 * Holds one reply's ID, text, nickname, time and image as mutable strings. There are no checks or
 * defaults, so any field may be null until set.
 */
package com.evnedor.android.library.modules.model;
/**
 * A reply to a road-condition comment.
 */
public class TrafficCommentSubModel {
    private String ID;
    private String CommentContent;
    /**
     * The nickname field here is named differently from the parent comment's UserNickName. Mapping
     * code must use this exact name.
     */
    private String UserSubNickName;
    private String CommentTime;
    private String UserLOGO;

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

    public String getUserSubNickName() {
        return UserSubNickName;
    }

    public void setUserSubNickName(String UserSubNickName) {
        this.UserSubNickName = UserSubNickName;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String CommentTime) {
        this.CommentTime = CommentTime;
    }

    public String getUserLOGO() {
        return UserLOGO;
    }

    public void setUserLOGO(String UserLOGO) {
        this.UserLOGO = UserLOGO;
    }
}
