/*
 * Holds a live content response in the same three-level shape as LiveContentModel, with different
 * field types: a top level, one SummaryBean, then LiveResultBean entries that each own CommentBean
 * entries. Here the summary keeps Id, ViewNo, GetGoodPoint and IsLike as Strings, and result
 * entries carry MediaCoverImg and MediaURL instead of a single MediaUrl. Getters and setters only
 * store and return values; nothing is parsed, checked or copied, so all reference fields begin
 * null. The nested types are distinct from the same-named ones in LiveContentModel, so values
 * cannot be assigned from one model to the other without copying field by field.
 */
package com.evnedor.android.library.video.model;

import java.util.List;

public class LiveContentModel2 {

    private String Result;
    /**
     * Text, not a number; comparisons must be made on strings or after parsing.
     */
    private String Code;
    private String LiveUrl;
    private String LiveCover;
    private SummaryBean Summary;
    /**
     * A count kept as a String and left to callers to parse; Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String TotalNum;
    /**
     * Shared by reference through its getter and setter, and null until set.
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
     * Every field is a String or an untyped list, so unlike LiveContentModel.SummaryBean nothing
     * here defaults to 0 or false. An unset value reads null, which lets callers tell an absent
     * value from zero.
     */
    public static class SummaryBean {

        /**
         * A String where LiveContentModel uses int, so code that moves an Id between the two
         * models must parse or format it.
         */
        private String Id;
        private String UserNickName;
        private String UserIcon;
        private String Introduce;
        private String Title;
        private String CreateTime;
        /**
         * Kept as text; any arithmetic on it needs a parse first, and that parse throws on null or
         * non-numeric text.
         */
        private String ViewNo;
        private String LikedNickName;
        private String GetGoodPoint;
        /**
         * A String rather than a boolean; it can be null or any text, so compare its content
         * explicitly.
         */
        private String IsLike;
        /**
         * The element type is unspecified; items read back as Object.
         */
        private List<?> Comments;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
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

        public String getViewNo() {
            return ViewNo;
        }

        public void setViewNo(String ViewNo) {
            this.ViewNo = ViewNo;
        }

        public String getLikedNickName() {
            return LikedNickName;
        }

        public void setLikedNickName(String LikedNickName) {
            this.LikedNickName = LikedNickName;
        }

        public String getGetGoodPoint() {
            return GetGoodPoint;
        }

        public void setGetGoodPoint(String GetGoodPoint) {
            this.GetGoodPoint = GetGoodPoint;
        }

        /**
         * Plain getter over the String flag; it returns the value unchanged, possibly null.
         */
        public String getIsLike() {
            return IsLike;
        }

        public void setIsLike(String IsLike) {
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
     * One result entry. All scalar fields are Strings except AudioUrl, which is typed Object, and
     * each entry owns a list of CommentBean entries.
     */
    public static class LiveResultBean {

        private String ID;
        private String UserNickName;
        private String UserIcon;
        private String GetGoodPoint;
        /**
         * A String here, while CommentBean below stores isLike as a boolean, so copying between
         * them needs a conversion.
         */
        private String isLike;
        private String LiveTitle;
        /**
         * MediaCoverImg and MediaURL together take the place of the single MediaUrl field in
         * LiveContentModel.LiveResultBean; note the upper-case URL in the accessor names.
         */
        private String MediaCoverImg;
        private String MediaURL;
        /**
         * Object-typed, so any value fits; check its type before casting.
         */
        private Object AudioUrl;
        private String Content;
        private String LiveType;
        private String CreateTime;
        private String LikedNickName;
        /**
         * The getter returns the stored list or null, so check before iterating.
         */
        private List<String> PicUrl;
        /**
         * Third level of the tree, shared by reference with whoever calls the setter or getter.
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
         * Unlike LiveContentModel, this accessor is named getIsLike, and it returns the String as
         * stored.
         */
        public String getIsLike() {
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

        public String getMediaCoverImg() {
            return MediaCoverImg;
        }

        public void setMediaCoverImg(String MediaCoverImg) {
            this.MediaCoverImg = MediaCoverImg;
        }

        public String getMediaURL() {
            return MediaURL;
        }

        public void setMediaURL(String MediaURL) {
            this.MediaURL = MediaURL;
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
     * A comment under a result entry, with the same fields and types as
     * LiveContentModel.CommentBean, including a primitive isLike that starts false; it is still a
     * distinct type.
     */
    public static class CommentBean {

        private String ID;
        private String UserNickName;
        private String UserIcon;
        private String GetGoodPoint;
        private boolean isLike;
        /**
         * Object-typed; check its type before casting.
         */
        private Object UserGUID;
        private String CreateTime;
        private String LikedNickName;
        private String PhoneModel;
        private String Address;
        private String CommentContent;
        /**
         * The element type is unspecified: reads yield Object, and only null can be added.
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
         * Primitive return, never null; it is also false when the flag was never set.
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
