/*
 * Holds one record's text fields plus an ordered list of StepBean entries, and moves the whole
 * tree through an Android Parcel. writeToParcel writes each String field and then the list in a
 * fixed order. The Parcel constructor reads them back in that same order, so the two must always
 * be edited together. StepBean follows the same pattern for its own six fields, and the outer
 * constructor passes StepBean.CREATOR to rebuild the list. Setters store values unchecked, and
 * every field starts null.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WenZhengDealModel implements Parcelable {

    /**
     * All fields are Strings. Setters pass values through unconverted, so a value comes back
     * exactly as it was set, including null.
     */
    private String ID;
    private String PoliticsTitle;
    private String UserLOGO;
    private String Status;
    private String ResUnitID;
    private String NoApprovalReason;
    private String CreateTime;
    private String ReplyType;


    public String getNoApprovalReason() {
        return NoApprovalReason;
    }

    public void setNoApprovalReason(String noApprovalReason) {
        NoApprovalReason = noApprovalReason;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getReplyType() {
        return ReplyType;
    }

    public void setReplyType(String replyType) {
        ReplyType = replyType;
    }

    public String getResUnitID() {
        return ResUnitID;
    }

    public void setResUnitID(String resUnitID) {
        ResUnitID = resUnitID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * ResUnitName is declared further down, next to UserRealName and TabList. Declaration order
     * has no effect on parceling; only the order inside writeToParcel counts.
     */
    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String resUnitName) {
        ResUnitName = resUnitName;
    }

    private String ResUnitName;
    private String UserRealName;
    private List<StepBean> TabList;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPoliticsTitle() {
        return PoliticsTitle;
    }

    public void setPoliticsTitle(String PoliticsTitle) {
        this.PoliticsTitle = PoliticsTitle;
    }

    public String getUserLOGO() {
        return UserLOGO;
    }

    public void setUserLOGO(String UserLOGO) {
        this.UserLOGO = UserLOGO;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing it changes this model and
     * what writeToParcel later writes.
     */
    public List<StepBean> getTabList() {
        return TabList;
    }

    public void setTabList(List<StepBean> TabList) {
        this.TabList = TabList;
    }

    /**
     * Entry type for TabList. Being static, it holds no reference to an outer instance, so its
     * CREATOR can build it on its own.
     */
    public static class StepBean implements Parcelable {

        private String ID;
        private String CreateTime;
        private String PoliticsInfoID;
        private String Content;
        private String Status;
        private String IsUserOpen;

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

        public String getPoliticsInfoID() {
            return PoliticsInfoID;
        }

        public void setPoliticsInfoID(String PoliticsInfoID) {
            this.PoliticsInfoID = PoliticsInfoID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getIsUserOpen() {
            return IsUserOpen;
        }

        public void setIsUserOpen(String IsUserOpen) {
            this.IsUserOpen = IsUserOpen;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six fields in the order the Parcel constructor reads them. A null String is
         * written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ID);
            dest.writeString(this.CreateTime);
            dest.writeString(this.PoliticsInfoID);
            dest.writeString(this.Content);
            dest.writeString(this.Status);
            dest.writeString(this.IsUserOpen);
        }

        public StepBean() {
        }

        protected StepBean(Parcel in) {
            this.ID = in.readString();
            this.CreateTime = in.readString();
            this.PoliticsInfoID = in.readString();
            this.Content = in.readString();
            this.Status = in.readString();
            this.IsUserOpen = in.readString();
        }

        /**
         * The outer model hands this to createTypedArrayList, which calls createFromParcel once
         * per list element.
         */
        public static final Parcelable.Creator<StepBean> CREATOR = new Parcelable.Creator<StepBean>() {
            @Override
            public StepBean createFromParcel(Parcel source) {
                return new StepBean(source);
            }

            @Override
            public StepBean[] newArray(int size) {
                return new StepBean[size];
            }
        };
    }

    public WenZhengDealModel() {
    }

    /**
     * Zero declares that no file descriptors are among the written values; only Strings and
     * StepBean lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ten Strings go first, then TabList. writeTypedList writes -1 for a null list, or else
     * its size followed by each StepBean, so the reader must call createTypedArrayList at the same
     * point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.PoliticsTitle);
        dest.writeString(this.UserLOGO);
        dest.writeString(this.Status);
        dest.writeString(this.ResUnitID);
        dest.writeString(this.NoApprovalReason);
        dest.writeString(this.CreateTime);
        dest.writeString(this.ReplyType);
        dest.writeString(this.ResUnitName);
        dest.writeString(this.UserRealName);
        dest.writeTypedList(this.TabList);
    }

    /**
     * Mirrors writeToParcel step for step. Swapping the Status and ResUnitID reads, for example,
     * would load each field with the other's text and leave every other value in place.
     */
    protected WenZhengDealModel(Parcel in) {
        this.ID = in.readString();
        this.PoliticsTitle = in.readString();
        this.UserLOGO = in.readString();
        this.Status = in.readString();
        this.ResUnitID = in.readString();
        this.NoApprovalReason = in.readString();
        this.CreateTime = in.readString();
        this.ReplyType = in.readString();
        this.ResUnitName = in.readString();
        this.UserRealName = in.readString();
        this.TabList = in.createTypedArrayList(StepBean.CREATOR);
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<WenZhengDealModel> CREATOR = new Parcelable.Creator<WenZhengDealModel>() {
        @Override
        public WenZhengDealModel createFromParcel(Parcel source) {
            return new WenZhengDealModel(source);
        }

        @Override
        public WenZhengDealModel[] newArray(int size) {
            return new WenZhengDealModel[size];
        }
    };
}
