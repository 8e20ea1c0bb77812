/*
 * Holds a comment list response as plain getter and setter pairs with no checks: a result string,
 * a timestamp kept as text, and a list of CommentsBean entries. Nothing is computed or converted.
 * Every field stays null until its setter runs, and each getter returns exactly the value that was
 * stored.
 */
package com.evnedor.android.library.video.model;

import java.util.List;

public class HudongCommentModel {

    private String Result;
    private String timestamp;
    /**
     * The getter returns this list itself, not a copy, so a caller that edits it also changes this
     * model.
     */
    private List<CommentsBean> Comments;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<CommentsBean> getComments() {
        return Comments;
    }

    public void setComments(List<CommentsBean> Comments) {
        this.Comments = Comments;
    }

    /**
     * One comment entry. Every value except UserGUID and ReplyComments is kept as a String, so
     * values such as GetGoodPoint must be parsed by the caller before any arithmetic.
     */
    public static class CommentsBean {

        private String ID;
        private String UserNickName;
        private String UserIcon;
        private String GetGoodPoint;
        private String isLike;
        /**
         * Typed Object, so it can hold any value; a caller must check its type before casting, or
         * a ClassCastException follows.
         */
        private Object UserGUID;
        private String CreateTime;
        private String LikedNickName;
        private String PhoneModel;
        private String Address;
        private String CommentContent;
        /**
         * The element type is unspecified: reading from the list yields Object, and nothing except
         * null can be added through this type.
         */
        private List<?> ReplyComments;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserNickName() {
            return UserNickName;
        }

        public void setUserNickName(String UserNickName) {
            this.UserNickName = UserNickName;
        }

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String UserIcon) {
            this.UserIcon = UserIcon;
        }

        public String getGetGoodPoint() {
            return GetGoodPoint;
        }

        public void setGetGoodPoint(String GetGoodPoint) {
            this.GetGoodPoint = GetGoodPoint;
        }

        /**
         * Returns the stored String unchanged, so it may be null or any text; no conversion to
         * boolean happens here.
         */
        public String isIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public Object getUserGUID() {
            return UserGUID;
        }

        public void setUserGUID(Object UserGUID) {
            this.UserGUID = UserGUID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getLikedNickName() {
            return LikedNickName;
        }

        public void setLikedNickName(String LikedNickName) {
            this.LikedNickName = LikedNickName;
        }

        public String getPhoneModel() {
            return PhoneModel;
        }

        public void setPhoneModel(String PhoneModel) {
            this.PhoneModel = PhoneModel;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }

        public List<?> getReplyComments() {
            return ReplyComments;
        }

        public void setReplyComments(List<?> ReplyComments) {
            this.ReplyComments = ReplyComments;
        }
    }
}
