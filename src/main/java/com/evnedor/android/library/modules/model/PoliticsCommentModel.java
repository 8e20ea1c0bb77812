/*
 * Holds one comment as six strings plus a boolean, each with plain accessors. The like flag and
 * the like count are separate fields, and nothing here keeps them in step.
 */
package com.evnedor.android.library.modules.model;
/**
 * A netizen comment on a government-affairs question; GoodPoint marks one the reader has liked.
 */
public class PoliticsCommentModel {
    private String ID;
    private String CommentContent;
    private String CommentTime;
    /**
     * A string, separate from GoodPoint. Setting GoodPoint does not change it, so a caller that
     * toggles the flag must adjust this value itself.
     */
    private String GetGoodPoint;
    private String UserIcon;
    private String UserNickName;
    /**
     * A primitive, so it reads as false until set, unlike the string fields, which read as null.
     */
    private boolean GoodPoint;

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

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public boolean isGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(boolean GoodPoint) {
        this.GoodPoint = GoodPoint;
    }
}
