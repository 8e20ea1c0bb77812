/*
 * Parcelable holder for one activity sign-up summary: IDs, activity name, application status,
 * amount, quotas and stage, all as Strings. Getters and setters only store values. writeToParcel
 * and the Parcel constructor flatten and restore all nine fields, and CREATOR lets Android rebuild
 * the object, for example from Intent extras or a Bundle.
 */
package com.evnedor.android.library.subscription.db;

import android.os.Parcel;
import android.os.Parcelable;

public class HdHuodongModel implements Parcelable {
    private String ID; //订阅ID
    private String CreateTime;
    private String ActivitiesID;//活动ID
    private String ProspectiveName;//活动名称
    private String ProspectiveStatus;//活动申请状态
    private String Money;//支付金额
    private String ActivityQuota;//该活动名额
    private String ActivityPaymentQuota;//活动已报名人数
    private String ActivityStatus;//活动级别 1预告期,2报名期,3结束期

    public String getActivityStatus() {
        return ActivityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        ActivityStatus = activityStatus;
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

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getActivitiesID() {
        return ActivitiesID;
    }

    public void setActivitiesID(String activitiesID) {
        ActivitiesID = activitiesID;
    }

    public String getProspectiveName() {
        return ProspectiveName;
    }

    public void setProspectiveName(String prospectiveName) {
        ProspectiveName = prospectiveName;
    }

    public String getProspectiveStatus() {
        return ProspectiveStatus;
    }

    public void setProspectiveStatus(String prospectiveStatus) {
        ProspectiveStatus = prospectiveStatus;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getActivityQuota() {
        return ActivityQuota;
    }

    public void setActivityQuota(String activityQuota) {
        ActivityQuota = activityQuota;
    }

    public String getActivityPaymentQuota() {
        return ActivityPaymentQuota;
    }

    public void setActivityPaymentQuota(String activityPaymentQuota) {
        ActivityPaymentQuota = activityPaymentQuota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.ActivitiesID);
        dest.writeString(this.ProspectiveName);
        dest.writeString(this.ProspectiveStatus);
        dest.writeString(this.Money);
        dest.writeString(this.ActivityQuota);
        dest.writeString(this.ActivityPaymentQuota);
        dest.writeString(this.ActivityStatus);
    }

    /**
     * Leaves every field null so the object can be filled through setters.
     */
    public HdHuodongModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Because it is protected, code outside the
     * package gets instances from a parcel through CREATOR.
     */
    protected HdHuodongModel(Parcel in) {
        this.ID = in.readString();
        this.CreateTime = in.readString();
        this.ActivitiesID = in.readString();
        this.ProspectiveName = in.readString();
        this.ProspectiveStatus = in.readString();
        this.Money = in.readString();
        this.ActivityQuota = in.readString();
        this.ActivityPaymentQuota = in.readString();
        this.ActivityStatus = in.readString();
    }

    /**
     * Android reads this public static CREATOR field when unparcelling. newArray supplies typed
     * arrays for parceled arrays or lists of these models.
     */
    public static final Parcelable.Creator<HdHuodongModel> CREATOR = new Parcelable.Creator<HdHuodongModel>() {
        @Override
        public HdHuodongModel createFromParcel(Parcel source) {
            return new HdHuodongModel(source);
        }

        @Override
        public HdHuodongModel[] newArray(int size) {
            return new HdHuodongModel[size];
        }
    };
}
