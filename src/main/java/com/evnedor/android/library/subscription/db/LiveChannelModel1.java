/*
 * Holds one record as a flat set of string properties, plus one nested object and a list of tab
 * entries, and lets it be packed into and rebuilt from an Android Parcel so it can travel in an
 * Intent or Bundle. Getters and setters only store and return references; nothing is parsed,
 * checked or defaulted. writeToParcel and the Parcel constructor must visit the fields in the same
 * order, because a Parcel has no field names and is read back strictly in sequence. Parcel finds
 * the static CREATOR to rebuild instances. The nested TabListBean follows the same pattern and is
 * rebuilt through its own CREATOR when the list is read.
 */
package com.evnedor.android.library.subscription.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every property is kept as a String, even ones whose values may look numeric or like flags, so
 * callers must convert and handle bad text themselves. Parcelable lets the platform pack and
 * rebuild the object through writeToParcel, the Parcel constructor and CREATOR.
 */
public class LiveChannelModel1 implements Parcelable{

    /**
     * Fields start as null and stay null until a setter or the Parcel constructor assigns them, so
     * any getter can return null.
     */
    private String ID;
    private String CreateTime;
    private String LiveChannelName;
    private String LiveProgramName;
    private String LiveProgramDate;
    private String LiveBeginLogo;
    private String LiveBeginMedia;
    private String LiveBeginType;
    private String GetGoodPoint;
    private String BannerImgUrl;
    private String LiveBeginDate;
    private String LiveBeginStatus;
    private String LiveEndType;
    private String LiveEndMedia;
    private String LiveEndLogo;
    private String LiveEndDate;
    private String GetCountId;
    private String GoodUsers;
    private String LiveNewChID;
    private String LiveChannleLogo;
    private String LiveImageUrl;
    private String PicPath;
    private String ParentID;
    private String IsHide;
    private String IsAD;
    private String IsShowHome;
    private String IsDel;
    private String StID;
    private String ShowOrder;
    private String ReadNo;
    private String LiveRandomNum;
    private String LiveNativeRandomNum;
    private String Status;
    private String ReMark;
    private String LiveLink;
    private String VideoUrl;
    private String Iswebview;
    private String Webview;
    private String LiveRTMPUrl;
    private String LiveEventID;
    private String Week;
    private String LiveType;
    private String CommentsNum;
    private String LiveVideoLogo;
    private String LiveVideoLogoPosition;
    private String IsTopAD;
    private String IsIntroduce;
    private String CollectID;
    private String LiveIntroduce;
    /**
     * Written with writeParcelable, so the type must itself implement Parcelable, and its class
     * name is stored in the parcel along with its contents.
     */
    private ResUnitListBean ResUnitList;
    private String IsResUnit;
    /**
     * Packed with writeTypedList and rebuilt with TabListBean.CREATOR, so each entry must be a
     * TabListBean.
     */
    private List<TabListBean> TabList;
    private String ResUnitName;
    private String Description;
    private String HeadLogo;
    private String ResUnitID;
    private String authenticationflag;

    public String getAuthenticationflag() {
        return authenticationflag;
    }

    public void setAuthenticationflag(String authenticationflag) {
        this.authenticationflag = authenticationflag;
    }

    public String getCollectID() {
        return CollectID;
    }

    public void setCollectID(String CollectID) {
        this.CollectID = CollectID;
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

    public String getLiveChannelName() {
        return LiveChannelName;
    }

    public void setLiveChannelName(String LiveChannelName) {
        this.LiveChannelName = LiveChannelName;
    }

    public String getLiveProgramName() {
        return LiveProgramName;
    }

    public void setLiveProgramName(String LiveProgramName) {
        this.LiveProgramName = LiveProgramName;
    }

    public String getLiveProgramDate() {
        return LiveProgramDate;
    }

    public void setLiveProgramDate(String LiveProgramDate) {
        this.LiveProgramDate = LiveProgramDate;
    }

    public String getLiveBeginLogo() {
        return LiveBeginLogo;
    }

    public void setLiveBeginLogo(String LiveBeginLogo) {
        this.LiveBeginLogo = LiveBeginLogo;
    }

    public String getLiveBeginMedia() {
        return LiveBeginMedia;
    }

    public void setLiveBeginMedia(String LiveBeginMedia) {
        this.LiveBeginMedia = LiveBeginMedia;
    }

    public String getLiveBeginType() {
        return LiveBeginType;
    }

    public void setLiveBeginType(String LiveBeginType) {
        this.LiveBeginType = LiveBeginType;
    }

    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String GetGoodPoint) {
        this.GetGoodPoint = GetGoodPoint;
    }

    public String getBannerImgUrl() {
        return BannerImgUrl;
    }

    public void setBannerImgUrl(String BannerImgUrl) {
        this.BannerImgUrl = BannerImgUrl;
    }

    public String getLiveBeginDate() {
        return LiveBeginDate;
    }

    public void setLiveBeginDate(String LiveBeginDate) {
        this.LiveBeginDate = LiveBeginDate;
    }

    public String getLiveBeginStatus() {
        return LiveBeginStatus;
    }

    public void setLiveBeginStatus(String LiveBeginStatus) {
        this.LiveBeginStatus = LiveBeginStatus;
    }

    public String getLiveEndType() {
        return LiveEndType;
    }

    public void setLiveEndType(String LiveEndType) {
        this.LiveEndType = LiveEndType;
    }

    public String getLiveEndMedia() {
        return LiveEndMedia;
    }

    public void setLiveEndMedia(String LiveEndMedia) {
        this.LiveEndMedia = LiveEndMedia;
    }

    public String getLiveEndLogo() {
        return LiveEndLogo;
    }

    public void setLiveEndLogo(String LiveEndLogo) {
        this.LiveEndLogo = LiveEndLogo;
    }

    public String getLiveEndDate() {
        return LiveEndDate;
    }

    public void setLiveEndDate(String LiveEndDate) {
        this.LiveEndDate = LiveEndDate;
    }

    public String getGetCountId() {
        return GetCountId;
    }

    public void setGetCountId(String GetCountId) {
        this.GetCountId = GetCountId;
    }

    public String getGoodUsers() {
        return GoodUsers;
    }

    public void setGoodUsers(String GoodUsers) {
        this.GoodUsers = GoodUsers;
    }

    public String getLiveNewChID() {
        return LiveNewChID;
    }

    public void setLiveNewChID(String LiveNewChID) {
        this.LiveNewChID = LiveNewChID;
    }

    public String getLiveChannleLogo() {
        return LiveChannleLogo;
    }

    public void setLiveChannleLogo(String LiveChannleLogo) {
        this.LiveChannleLogo = LiveChannleLogo;
    }

    public String getLiveImageUrl() {
        return LiveImageUrl;
    }

    public void setLiveImageUrl(String LiveImageUrl) {
        this.LiveImageUrl = LiveImageUrl;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String PicPath) {
        this.PicPath = PicPath;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getIsHide() {
        return IsHide;
    }

    public void setIsHide(String IsHide) {
        this.IsHide = IsHide;
    }

    public String getIsAD() {
        return IsAD;
    }

    public void setIsAD(String IsAD) {
        this.IsAD = IsAD;
    }

    public String getIsShowHome() {
        return IsShowHome;
    }

    public void setIsShowHome(String IsShowHome) {
        this.IsShowHome = IsShowHome;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String StID) {
        this.StID = StID;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String ReadNo) {
        this.ReadNo = ReadNo;
    }

    public String getLiveRandomNum() {
        return LiveRandomNum;
    }

    public void setLiveRandomNum(String LiveRandomNum) {
        this.LiveRandomNum = LiveRandomNum;
    }

    public String getLiveNativeRandomNum() {
        return LiveNativeRandomNum;
    }

    public void setLiveNativeRandomNum(String LiveNativeRandomNum) {
        this.LiveNativeRandomNum = LiveNativeRandomNum;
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

    public String getLiveLink() {
        return LiveLink;
    }

    public void setLiveLink(String LiveLink) {
        this.LiveLink = LiveLink;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public String getIswebview() {
        return Iswebview;
    }

    public void setIswebview(String Iswebview) {
        this.Iswebview = Iswebview;
    }

    public String getWebview() {
        return Webview;
    }

    public void setWebview(String Webview) {
        this.Webview = Webview;
    }

    public String getLiveRTMPUrl() {
        return LiveRTMPUrl;
    }

    public void setLiveRTMPUrl(String LiveRTMPUrl) {
        this.LiveRTMPUrl = LiveRTMPUrl;
    }

    public String getLiveEventID() {
        return LiveEventID;
    }

    public void setLiveEventID(String LiveEventID) {
        this.LiveEventID = LiveEventID;
    }

    public String getWeek() {
        return Week;
    }

    public void setWeek(String Week) {
        this.Week = Week;
    }

    public String getLiveType() {
        return LiveType;
    }

    public void setLiveType(String LiveType) {
        this.LiveType = LiveType;
    }

    public String getCommentsNum() {
        return CommentsNum;
    }

    public void setCommentsNum(String CommentsNum) {
        this.CommentsNum = CommentsNum;
    }

    public String getLiveVideoLogo() {
        return LiveVideoLogo;
    }

    /**
     * The parameter starts with a lower-case letter and the field with an upper-case one, so the
     * plain assignment sets the field without needing this.
     */
    public void setLiveVideoLogo(String liveVideoLogo) {
        LiveVideoLogo = liveVideoLogo;
    }

    public String getLiveVideoLogoPosition() {
        return LiveVideoLogoPosition;
    }

    public void setLiveVideoLogoPosition(String liveVideoLogoPosition) {
        LiveVideoLogoPosition = liveVideoLogoPosition;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String resUnitName) {
        ResUnitName = resUnitName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getHeadLogo() {
        return HeadLogo;
    }

    public void setHeadLogo(String headLogo) {
        HeadLogo = headLogo;
    }

    public String getResUnitID() {
        return ResUnitID;
    }

    public void setResUnitID(String resUnitID) {
        ResUnitID = resUnitID;
    }

    public String getIsTopAD() {
        return IsTopAD;
    }

    public void setIsTopAD(String isTopAD) {
        IsTopAD = isTopAD;
    }

    public String getIsIntroduce() {
        return IsIntroduce;
    }

    public void setIsIntroduce(String isIntroduce) {
        IsIntroduce = isIntroduce;
    }

    public String getLiveIntroduce() {
        return LiveIntroduce;
    }

    public void setLiveIntroduce(String liveIntroduce) {
        LiveIntroduce = liveIntroduce;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it are seen by this
     * model.
     */
    public ResUnitListBean getResUnitList() {
        return ResUnitList;
    }

    public void setResUnitList(ResUnitListBean resUnitList) {
        ResUnitList = resUnitList;
    }

    public String getIsResUnit() {
        return IsResUnit;
    }

    public void setIsResUnit(String isResUnit) {
        IsResUnit = isResUnit;
    }

    public List<TabListBean> getTabList() {
        return TabList;
    }

    /**
     * Stores the caller's list reference as-is; later changes to that list show up here and in the
     * next writeToParcel.
     */
    public void setTabList(List<TabListBean> tabList) {
        TabList = tabList;
    }

    /**
     * Starts with every field null; used by code that fills the object through setters rather than
     * from a Parcel.
     */
    public LiveChannelModel1() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel written below holds no file descriptors or other special objects
        // needing extra flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.LiveChannelName);
        dest.writeString(this.LiveProgramName);
        dest.writeString(this.LiveProgramDate);
        dest.writeString(this.LiveBeginLogo);
        dest.writeString(this.LiveBeginMedia);
        dest.writeString(this.LiveBeginType);
        dest.writeString(this.GetGoodPoint);
        dest.writeString(this.BannerImgUrl);
        dest.writeString(this.LiveBeginDate);
        dest.writeString(this.LiveBeginStatus);
        dest.writeString(this.LiveEndType);
        dest.writeString(this.LiveEndMedia);
        dest.writeString(this.LiveEndLogo);
        dest.writeString(this.LiveEndDate);
        dest.writeString(this.GetCountId);
        dest.writeString(this.GoodUsers);
        dest.writeString(this.LiveNewChID);
        dest.writeString(this.LiveChannleLogo);
        dest.writeString(this.LiveImageUrl);
        dest.writeString(this.PicPath);
        dest.writeString(this.ParentID);
        dest.writeString(this.IsHide);
        dest.writeString(this.IsAD);
        dest.writeString(this.IsShowHome);
        dest.writeString(this.IsDel);
        dest.writeString(this.StID);
        dest.writeString(this.ShowOrder);
        dest.writeString(this.ReadNo);
        dest.writeString(this.LiveRandomNum);
        dest.writeString(this.LiveNativeRandomNum);
        dest.writeString(this.Status);
        dest.writeString(this.ReMark);
        dest.writeString(this.LiveLink);
        dest.writeString(this.VideoUrl);
        dest.writeString(this.Iswebview);
        dest.writeString(this.Webview);
        dest.writeString(this.LiveRTMPUrl);
        dest.writeString(this.LiveEventID);
        dest.writeString(this.Week);
        dest.writeString(this.LiveType);
        dest.writeString(this.CommentsNum);
        dest.writeString(this.LiveVideoLogo);
        dest.writeString(this.LiveVideoLogoPosition);
        dest.writeString(this.IsTopAD);
        dest.writeString(this.IsIntroduce);
        dest.writeString(this.CollectID);
        dest.writeString(this.LiveIntroduce);
        // writeParcelable records the class name and then the object's own data; a null
        // ResUnitList is written as a null marker and read back as null. flags are passed on
        // unchanged to the nested write.
        dest.writeParcelable(this.ResUnitList, flags);
        dest.writeString(this.IsResUnit);
        // writeTypedList writes the element count (a null list gets a special count that reads
        // back as null), then each entry through its writeToParcel, without a class name. With two
        // tabs, the count 2 is written, followed by the eight strings of the first tab and the
        // eight strings of the second.
        dest.writeTypedList(this.TabList);
        dest.writeString(this.ResUnitName);
        dest.writeString(this.Description);
        dest.writeString(this.HeadLogo);
        dest.writeString(this.ResUnitID);
        // Last value in the sequence, so the reader must also take it last.
        dest.writeString(this.authenticationflag);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Each readString takes the next
     * value, whatever its field was meant to be: if the reads of ID and CreateTime were swapped,
     * ID would get the creation time and CreateTime the identifier. Reading past the end of short
     * data yields nulls, not an exception.
     */
    protected LiveChannelModel1(Parcel in) {
        this.ID = in.readString();
        this.CreateTime = in.readString();
        this.LiveChannelName = in.readString();
        this.LiveProgramName = in.readString();
        this.LiveProgramDate = in.readString();
        this.LiveBeginLogo = in.readString();
        this.LiveBeginMedia = in.readString();
        this.LiveBeginType = in.readString();
        this.GetGoodPoint = in.readString();
        this.BannerImgUrl = in.readString();
        this.LiveBeginDate = in.readString();
        this.LiveBeginStatus = in.readString();
        this.LiveEndType = in.readString();
        this.LiveEndMedia = in.readString();
        this.LiveEndLogo = in.readString();
        this.LiveEndDate = in.readString();
        this.GetCountId = in.readString();
        this.GoodUsers = in.readString();
        this.LiveNewChID = in.readString();
        this.LiveChannleLogo = in.readString();
        this.LiveImageUrl = in.readString();
        this.PicPath = in.readString();
        this.ParentID = in.readString();
        this.IsHide = in.readString();
        this.IsAD = in.readString();
        this.IsShowHome = in.readString();
        this.IsDel = in.readString();
        this.StID = in.readString();
        this.ShowOrder = in.readString();
        this.ReadNo = in.readString();
        this.LiveRandomNum = in.readString();
        this.LiveNativeRandomNum = in.readString();
        this.Status = in.readString();
        this.ReMark = in.readString();
        this.LiveLink = in.readString();
        this.VideoUrl = in.readString();
        this.Iswebview = in.readString();
        this.Webview = in.readString();
        this.LiveRTMPUrl = in.readString();
        this.LiveEventID = in.readString();
        this.Week = in.readString();
        this.LiveType = in.readString();
        this.CommentsNum = in.readString();
        this.LiveVideoLogo = in.readString();
        this.LiveVideoLogoPosition = in.readString();
        this.IsTopAD = in.readString();
        this.IsIntroduce = in.readString();
        this.CollectID = in.readString();
        this.LiveIntroduce = in.readString();
        // readParcelable needs a class loader to load the class whose name was stored by
        // writeParcelable; using the loader of ResUnitListBean lets it find app classes that the
        // default loader may not see.
        this.ResUnitList = in.readParcelable(ResUnitListBean.class.getClassLoader());
        this.IsResUnit = in.readString();
        // No class names were written for the entries, so TabListBean.CREATOR builds each one; the
        // result is a new ArrayList, or null if a null list was written.
        this.TabList = in.createTypedArrayList(TabListBean.CREATOR);
        this.ResUnitName = in.readString();
        this.Description = in.readString();
        this.HeadLogo = in.readString();
        this.ResUnitID = in.readString();
        this.authenticationflag = in.readString();
    }

    /**
     * Parcel and Bundle look this up by name through reflection when they rebuild the object, so
     * it must stay public, static, final and named CREATOR.
     */
    public static final Creator<LiveChannelModel1> CREATOR = new Creator<LiveChannelModel1>() {
        @Override
        public LiveChannelModel1 createFromParcel(Parcel source) {
            // Passes the parcel, positioned at this object's data, to the constructor that reads
            // the fields in order.
            return new LiveChannelModel1(source);
        }

        @Override
        public LiveChannelModel1[] newArray(int size) {
            // Returns an array whose slots are all null; the caller fills them when reading an
            // array of models.
            return new LiveChannelModel1[size];
        }
    };

    /**
     * One entry of TabList: eight string properties with getters and setters, packed and rebuilt
     * the same way as the outer class. Being static, it holds no reference to an outer instance,
     * so it can be built on its own by CREATOR.
     */
    public static class TabListBean implements Parcelable{

        /**
         * Each of these fields is null until set, as in the outer class.
         */
        private String ID;
        private String CreateTime;
        private String TabName;
        private String TabType;
        private String TabCode;
        private String ShowOrder;
        private String Status;
        private String Remark;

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

        public String getTabName() {
            return TabName;
        }

        public void setTabName(String TabName) {
            this.TabName = TabName;
        }

        public String getTabType() {
            return TabType;
        }

        public void setTabType(String TabType) {
            this.TabType = TabType;
        }

        public String getTabCode() {
            return TabCode;
        }

        public void setTabCode(String TabCode) {
            this.TabCode = TabCode;
        }

        public String getShowOrder() {
            return ShowOrder;
        }

        public void setShowOrder(String ShowOrder) {
            this.ShowOrder = ShowOrder;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * Leaves all eight fields null, for code that fills an entry through setters.
         */
        public TabListBean() {
        }

        @Override
        public int describeContents() {
            // Zero, since only strings are written and no special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ID);
            dest.writeString(this.CreateTime);
            dest.writeString(this.TabName);
            dest.writeString(this.TabType);
            dest.writeString(this.TabCode);
            dest.writeString(this.ShowOrder);
            dest.writeString(this.Status);
            dest.writeString(this.Remark);
        }

        /**
         * Mirrors writeToParcel field for field; readString returns null wherever a null was
         * written.
         */
        protected TabListBean(Parcel in) {
            this.ID = in.readString();
            this.CreateTime = in.readString();
            this.TabName = in.readString();
            this.TabType = in.readString();
            this.TabCode = in.readString();
            this.ShowOrder = in.readString();
            this.Status = in.readString();
            this.Remark = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each entry, and
         * by Parcel when it meets this type elsewhere.
         */
        public static final Creator<TabListBean> CREATOR = new Creator<TabListBean>() {
            @Override
            public TabListBean createFromParcel(Parcel source) {
                return new TabListBean(source);
            }

            @Override
            public TabListBean[] newArray(int size) {
                // Returns an array of null slots for Parcel to fill when reading arrays of
                // entries.
                return new TabListBean[size];
            }
        };
    }
}
