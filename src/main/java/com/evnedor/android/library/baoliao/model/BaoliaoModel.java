/*
 * Holds one record of 44 nullable fields and lets it travel between Android components as a
 * Parcelable. Every field except the Long `_id` is a String, and the class does no parsing or
 * validation. `writeToParcel` and the protected Parcel constructor form one fixed wire format, so
 * both must list the fields in exactly the same sequence. That sequence is not declaration order:
 * ClassName is declared fourth but written after VideoImageUrl. Identity, through equals and
 * hashCode, rests on `ID` alone.
 */
package com.evnedor.android.library.baoliao.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Accessors store and return references as given, so null is accepted and returned for every
 * field. Any values that look like counts or flags stay raw strings here, and converting them is
 * left to the caller.
 */
public class BaoliaoModel implements Parcelable {
    /**
     * Android looks up this public static CREATOR when it rebuilds the object from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor, which reads fields in the
     * order writeToParcel wrote them. newArray returns an array whose slots are all null.
     */
    public static final Creator<BaoliaoModel> CREATOR = new Creator<BaoliaoModel>() {
        @Override
        public BaoliaoModel createFromParcel(Parcel source) {
            return new BaoliaoModel(source);
        }

        @Override
        public BaoliaoModel[] newArray(int size) {
            return new BaoliaoModel[size];
        }
    };

    /**
     * The only non-String field, kept as a boxed Long so it can be null. That is why writeToParcel
     * writes it with writeValue rather than a primitive long write. It plays no part in equals or
     * hashCode.
     */
    private Long _id;
    /**
     * The only field that equals and hashCode consult, so two instances that differ in every other
     * field still compare equal when their ID strings match.
     */
    private String ID;
    private String ClassID;
    private String ClassName;
    private String CommentCount;
    private String CreateTime;
    private String RevelationContent;
    private String RevelationType;
    private String PicUrl;
    private String IsAccept;
    private String PicMidUrl;
    private String PicSmallUrl;
    private String PicCount;
    private String VideoUrl;
    private String VideoCount;
    private String RevelationStatus;
    private String AuditStatus;
    private String AuditTime;
    private String AuditAdminID;
    private String Longitude;
    private String Latitude;
    private String UserGUID;
    private String UserPhone;
    private String UserName;
    private String UserIcon;
    private String UserNickName;
    private String StID;
    private String Status;
    private String ReMark;
    private String VideoImageUrl;
    private String ReadNo;
    private String IsComment;
    private String IsCommentNoName;
    private String AudioUrl;
    private String AudioCount;
    private String IndexChannName;
    private String TopLogo;
    private String GoodPoint;
    private String RevelationTitle;
    private String IsExsitPoint;

    /**
     * IsReply and the three fields declared further down are the last four values in the parcel,
     * after IsExsitPoint. Any new field must be added at the same position in writeToParcel, in
     * the Parcel constructor and in the full constructor's parameter list.
     */
    private String IsReply;

    public String getIsReply() {
        return IsReply;
    }

    public void setIsReply(String isReply) {
        IsReply = isReply;
    }

    public String getReplyStatus() {
        return ReplyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        ReplyStatus = replyStatus;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    public String getRevelationTag() {
        return RevelationTag;
    }

    public void setRevelationTag(String revelationTag) {
        RevelationTag = revelationTag;
    }

    /**
     * These declarations sit below their accessors, which Java allows. Only their position in the
     * parcel matters, and there they come last.
     */
    private String ReplyStatus;
    private String ReplyContent;
    private String RevelationTag;

    /**
     * Leaves every field null. Two instances built this way compare equal, because
     * TextUtils.equals(null, null) is true, and both hash to 0.
     */
    public BaoliaoModel() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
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

    public String getRevelationContent() {
        return RevelationContent;
    }

    public void setRevelationContent(String RevelationContent) {
        this.RevelationContent = RevelationContent;
    }

    public String getRevelationType() {
        return RevelationType;
    }

    public void setRevelationType(String RevelationType) {
        this.RevelationType = RevelationType;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getIsAccept() {
        return IsAccept;
    }

    public void setIsAccept(String IsAccept) {
        this.IsAccept = IsAccept;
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

    public String getPicCount() {
        return PicCount;
    }

    public void setPicCount(String PicCount) {
        this.PicCount = PicCount;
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

    public String getRevelationStatus() {
        return RevelationStatus;
    }

    public void setRevelationStatus(String RevelationStatus) {
        this.RevelationStatus = RevelationStatus;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getAuditAdminID() {
        return AuditAdminID;
    }

    public void setAuditAdminID(String AuditAdminID) {
        this.AuditAdminID = AuditAdminID;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String CommentCount) {
        this.CommentCount = CommentCount;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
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

    public String getStID() {
        return StID;
    }

    public void setStID(String StID) {
        this.StID = StID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String VideoImageUrl) {
        this.VideoImageUrl = VideoImageUrl;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }

    public String getIsComment() {
        return IsComment;
    }

    public void setIsComment(String IsComment) {
        this.IsComment = IsComment;
    }

    public String getIsCommentNoName() {
        return IsCommentNoName;
    }

    public void setIsCommentNoName(String IsCommentNoName) {
        this.IsCommentNoName = IsCommentNoName;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String AudioUrl) {
        this.AudioUrl = AudioUrl;
    }

    public String getAudioCount() {
        return AudioCount;
    }

    public void setAudioCount(String AudioCount) {
        this.AudioCount = AudioCount;
    }

    public String getIndexChannName() {
        return IndexChannName;
    }

    public void setIndexChannName(String IndexChannName) {
        this.IndexChannName = IndexChannName;
    }

    public String getTopLogo() {
        return TopLogo;
    }

    public void setTopLogo(String TopLogo) {
        this.TopLogo = TopLogo;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public String getRevelationTitle() {
        return RevelationTitle;
    }

    public void setRevelationTitle(String RevelationTitle) {
        this.RevelationTitle = RevelationTitle;
    }

    public String getIsExsitPoint() {
        return IsExsitPoint;
    }

    public void setIsExsitPoint(String IsExsitPoint) {
        this.IsExsitPoint = IsExsitPoint;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    /**
     * Equality is decided by ID alone, not by content.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain BaoliaoModel, even with the same ID.
        if (o == null || getClass() != o.getClass()) return false;

        BaoliaoModel that = (BaoliaoModel) o;

        // TextUtils.equals returns true when both values are null or when they are equal strings.
        // For example, IDs "15" and "15" give true, while null and "15" give false.
        return TextUtils.equals(ID, that.ID);
    }

    /**
     * Stays consistent with equals. A null ID hashes to 0, and every null-ID instance is also
     * equal to every other, so a HashSet holds at most one of them. A non-null ID hashes like its
     * String, so equal IDs land in the same bucket.
     */
    @Override
    public int hashCode() {
        return ID != null ? ID.hashCode() : 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special parcel contents are
     * declared.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format itself; the constructor below must read in
     * the identical order. The flags argument is not consulted. writeString accepts null, so null
     * fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null `_id` is recorded as null
        // rather than failing, and readValue can rebuild the Long later.
        dest.writeValue(this._id);
        dest.writeString(this.ID);
        dest.writeString(this.ClassID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.RevelationContent);
        dest.writeString(this.RevelationType);
        dest.writeString(this.PicUrl);
        dest.writeString(this.IsAccept);
        dest.writeString(this.PicMidUrl);
        dest.writeString(this.PicSmallUrl);
        dest.writeString(this.PicCount);
        dest.writeString(this.VideoUrl);
        dest.writeString(this.VideoCount);
        dest.writeString(this.RevelationStatus);
        dest.writeString(this.AuditStatus);
        dest.writeString(this.AuditTime);
        dest.writeString(this.AuditAdminID);
        dest.writeString(this.Longitude);
        dest.writeString(this.Latitude);
        dest.writeString(this.UserGUID);
        dest.writeString(this.UserPhone);
        dest.writeString(this.CommentCount);
        dest.writeString(this.UserName);
        dest.writeString(this.UserIcon);
        dest.writeString(this.UserNickName);
        dest.writeString(this.StID);
        dest.writeString(this.Status);
        dest.writeString(this.ReMark);
        dest.writeString(this.VideoImageUrl);
        // ClassName goes here, after VideoImageUrl, not next to ClassID where it is declared. The
        // read side mirrors this position at the matching step.
        dest.writeString(this.ClassName);
        dest.writeString(this.ReadNo);
        dest.writeString(this.IsComment);
        dest.writeString(this.IsCommentNoName);
        dest.writeString(this.AudioUrl);
        dest.writeString(this.AudioCount);
        dest.writeString(this.IndexChannName);
        dest.writeString(this.TopLogo);
        dest.writeString(this.GoodPoint);
        dest.writeString(this.RevelationTitle);
        dest.writeString(this.IsExsitPoint);
        // Same fields as the earlier `this.` writes, and they must stay the final four to match
        // the last four reads in the Parcel constructor.
        dest.writeString(IsReply);
        dest.writeString(ReplyStatus);
        dest.writeString(ReplyContent);
        dest.writeString(RevelationTag);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Parcel
     * reads are positional with no field names, so one missing, extra or swapped read shifts every
     * later value into the wrong field without raising an error. It is protected and reached
     * through CREATOR.
     */
    protected BaoliaoModel(Parcel in) {
        // readValue returns the object after its type tag; the cast to Long holds because
        // writeValue was given the Long field, and a written null comes back as null.
        this._id = (Long) in.readValue(Long.class.getClassLoader());
        this.ID = in.readString();
        this.ClassID = in.readString();
        this.CreateTime = in.readString();
        this.RevelationContent = in.readString();
        this.RevelationType = in.readString();
        this.PicUrl = in.readString();
        this.IsAccept = in.readString();
        this.PicMidUrl = in.readString();
        this.PicSmallUrl = in.readString();
        this.PicCount = in.readString();
        this.VideoUrl = in.readString();
        this.VideoCount = in.readString();
        this.RevelationStatus = in.readString();
        this.AuditStatus = in.readString();
        this.AuditTime = in.readString();
        this.AuditAdminID = in.readString();
        this.Longitude = in.readString();
        this.Latitude = in.readString();
        this.UserGUID = in.readString();
        this.UserPhone = in.readString();
        this.CommentCount = in.readString();
        this.UserName = in.readString();
        this.UserIcon = in.readString();
        this.UserNickName = in.readString();
        this.StID = in.readString();
        this.Status = in.readString();
        this.ReMark = in.readString();
        this.VideoImageUrl = in.readString();
        // Read after VideoImageUrl to match the write position, even though ClassName is declared
        // fourth.
        this.ClassName = in.readString();
        this.ReadNo = in.readString();
        this.IsComment = in.readString();
        this.IsCommentNoName = in.readString();
        this.AudioUrl = in.readString();
        this.AudioCount = in.readString();
        this.IndexChannName = in.readString();
        this.TopLogo = in.readString();
        this.GoodPoint = in.readString();
        this.RevelationTitle = in.readString();
        this.IsExsitPoint = in.readString();
        this.IsReply = in.readString();
        this.ReplyStatus = in.readString();
        this.ReplyContent = in.readString();
        this.RevelationTag = in.readString();
    }

    /**
     * Parameters follow parcel order, not declaration order. ClassName, for example, is the 30th
     * parameter, right after VideoImageUrl, although it is the fourth field declared. Every
     * parameter after `_id` is a String, so passing two arguments in swapped order still compiles
     * and silently stores values in the wrong fields.
     */
    public BaoliaoModel(Long _id, String ID, String ClassID, String CreateTime, String RevelationContent, String RevelationType, String PicUrl, String IsAccept, String PicMidUrl, String PicSmallUrl, String PicCount, String VideoUrl, String VideoCount, String RevelationStatus, String AuditStatus, String AuditTime, String AuditAdminID, String Longitude, String Latitude, String UserGUID, String UserPhone, String CommentCount, String UserName, String UserIcon, String UserNickName, String StID, String Status, String ReMark, String VideoImageUrl, String ClassName, String ReadNo, String IsComment, String IsCommentNoName, String AudioUrl, String AudioCount, String IndexChannName, String TopLogo, String GoodPoint, String RevelationTitle, String IsExsitPoint, String IsReply, String ReplyStatus, String ReplyContent, String RevelationTag) {
        // Each argument is stored as given, with no copying, trimming or null check, so the object
        // holds exactly what the caller passed.
        this._id = _id;
        this.ID = ID;
        this.ClassID = ClassID;
        this.CreateTime = CreateTime;
        this.RevelationContent = RevelationContent;
        this.RevelationType = RevelationType;
        this.PicUrl = PicUrl;
        this.IsAccept = IsAccept;
        this.PicMidUrl = PicMidUrl;
        this.PicSmallUrl = PicSmallUrl;
        this.PicCount = PicCount;
        this.VideoUrl = VideoUrl;
        this.VideoCount = VideoCount;
        this.RevelationStatus = RevelationStatus;
        this.AuditStatus = AuditStatus;
        this.AuditTime = AuditTime;
        this.AuditAdminID = AuditAdminID;
        this.Longitude = Longitude;
        this.Latitude = Latitude;
        this.UserGUID = UserGUID;
        this.UserPhone = UserPhone;
        this.CommentCount = CommentCount;
        this.UserName = UserName;
        this.UserIcon = UserIcon;
        this.UserNickName = UserNickName;
        this.StID = StID;
        this.Status = Status;
        this.ReMark = ReMark;
        this.VideoImageUrl = VideoImageUrl;
        this.ClassName = ClassName;
        this.ReadNo = ReadNo;
        this.IsComment = IsComment;
        this.IsCommentNoName = IsCommentNoName;
        this.AudioUrl = AudioUrl;
        this.AudioCount = AudioCount;
        this.IndexChannName = IndexChannName;
        this.TopLogo = TopLogo;
        this.GoodPoint = GoodPoint;
        this.RevelationTitle = RevelationTitle;
        this.IsExsitPoint = IsExsitPoint;
        // The last four assignments correspond to the four reply and tag fields, which are also
        // the last four values in the parcel.
        this.IsReply = IsReply;
        this.ReplyStatus = ReplyStatus;
        this.ReplyContent = ReplyContent;
        this.RevelationTag = RevelationTag;
    }
}
