/*
 * Holds one live content response as nested plain data: top-level result, code, stream address and
 * cover, one SummaryBean, a total count, and a list of LiveResultBean entries that each own a list
 * of CommentBean entries. Data only flows from setters into fields and back out through getters;
 * no method computes, converts or checks anything. Reference fields stay null until set. The
 * primitive fields in SummaryBean start at 0 or false, so an unset summary cannot be told apart
 * from one that really holds zero values.
 */
package com.evnedor.android.library.video.model;

import java.util.List;

public class LiveContentModel {

    private String Result;
    /**
     * Kept as text; any comparison with a numeric code must compare strings or parse first, since
     * nothing here converts it.
     */
    private String Code;
    private String LiveUrl;
    private String LiveCover;
    private SummaryBean Summary;
    /**
     * A count kept as a String, and turning it into a number is left to the caller;
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    private String TotalNum;
    /**
     * The getter and setter pass this list by reference, so whoever holds it shares the same
     * entries with this model.
     */
    private List<LiveResultBean> LiveResult;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(String LiveUrl) {
        this.LiveUrl = LiveUrl;
    }

    public String getLiveCover() {
        return LiveCover;
    }

    public void setLiveCover(String LiveCover) {
        this.LiveCover = LiveCover;
    }

    public SummaryBean getSummary() {
        return Summary;
    }

    public void setSummary(SummaryBean Summary) {
        this.Summary = Summary;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String TotalNum) {
        this.TotalNum = TotalNum;
    }

    public List<LiveResultBean> getLiveResult() {
        return LiveResult;
    }

    public void setLiveResult(List<LiveResultBean> LiveResult) {
        this.LiveResult = LiveResult;
    }

    /**
     * Summary block whose Id, ViewNo and GetGoodPoint are int and whose IsLike is boolean.
     * LiveResultBean, by contrast, keeps GetGoodPoint and isLike as Strings.
     */
    public static class SummaryBean {

        /**
         * Primitive, so it reads 0 until setId runs; a 0 therefore also means never set.
         */
        private int Id;
        private String UserNickName;
        private String UserIcon;
        private String Introduce;
        private String Title;
        private String CreateTime;
        /**
         * Starts at 0 like the other int fields, and it cannot hold a value above
         * Integer.MAX_VALUE (2147483647).
         */
        private int ViewNo;
        private String LikedNickName;
        private int GetGoodPoint;
        /**
         * Starts false, so a summary whose flag was never set reads the same as one set to false.
         */
        private boolean IsLike;
        /**
         * The element type is unspecified; items come out as Object and must be cast by the
         * reader.
         */
        private List<?> Comments;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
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

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getViewNo() {
            return ViewNo;
        }

        public void setViewNo(int ViewNo) {
            this.ViewNo = ViewNo;
        }

        public String getLikedNickName() {
            return LikedNickName;
        }

        public void setLikedNickName(String LikedNickName) {
            this.LikedNickName = LikedNickName;
        }

        public int getGetGoodPoint() {
            return GetGoodPoint;
        }

        public void setGetGoodPoint(int GetGoodPoint) {
            this.GetGoodPoint = GetGoodPoint;
        }

        /**
         * Returns the primitive flag, so the result is never null.
         */
        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
        }

        public List<?> getComments() {
            return Comments;
        }

        public void setComments(List<?> Comments) {
            this.Comments = Comments;
        }
    }

    /**
     * One entry of the live result list. Every scalar field is a String except AudioUrl, which is
     * an Object. Each entry nests a list of CommentBean entries, which makes a three-level tree of
     * model, entry and comment.
     */
    public static class LiveResultBean {

        private String ID;
        private String UserNickName;
        private String UserIcon;
        private String GetGoodPoint;
        /**
         * Stored as a String, while CommentBean keeps its field of the same name as a boolean, so
         * code that copies between the two must convert.
         */
        private String isLike;
        private String LiveTitle;
        private String MediaUrl;
        /**
         * Typed Object, so it accepts any value; check its type before casting.
         */
        private Object AudioUrl;
        private String Content;
        private String LiveType;
        private String CreateTime;
        private String LikedNickName;
        /**
         * A list of strings passed by reference; the getter returns null when no list was set, so
         * check before iterating.
         */
        private List<String> PicUrl;
        /**
         * Typed list of CommentBean, the third level of the tree, shared by reference through its
         * getter and setter.
         */
        private List<CommentBean> Comments;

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
         * Returns the stored String as it is, possibly null; it does not convert to a boolean.
         */
        public String isIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getLiveTitle() {
            return LiveTitle;
        }

        public void setLiveTitle(String LiveTitle) {
            this.LiveTitle = LiveTitle;
        }

        public String getMediaUrl() {
            return MediaUrl;
        }

        public void setMediaUrl(String MediaUrl) {
            this.MediaUrl = MediaUrl;
        }

        public Object getAudioUrl() {
            return AudioUrl;
        }

        public void setAudioUrl(Object AudioUrl) {
            this.AudioUrl = AudioUrl;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getLiveType() {
            return LiveType;
        }

        public void setLiveType(String LiveType) {
            this.LiveType = LiveType;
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

        public List<String> getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(List<String> PicUrl) {
            this.PicUrl = PicUrl;
        }

        public List<CommentBean> getComments() {
            return Comments;
        }

        public void setComments(List<CommentBean> Comments) {
            this.Comments = Comments;
        }
    }

    /**
     * One comment under a LiveResultBean entry. Its isLike is a primitive boolean that starts
     * false, whereas GetGoodPoint stays a String.
     */
    public static class CommentBean {

        private String ID;
        private String UserNickName;
        private String UserIcon;
        private String GetGoodPoint;
        private boolean isLike;
        /**
         * Object-typed and holds any value; check its type before casting.
         */
        private Object UserGUID;
        private String CreateTime;
        private String LikedNickName;
        private String PhoneModel;
        private String Address;
        private String CommentContent;
        /**
         * The element type is unspecified: entries read back as Object, and only null can be added
         * through this type.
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
         * Returns the primitive flag, so the result is never null.
         */
        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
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
