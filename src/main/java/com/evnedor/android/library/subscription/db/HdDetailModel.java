/*
 * Mutable holder for the full detail of one activity: its timing, media, quotas, fee, contact and
 * location. It also holds the publishing unit as a ResUnitListBean and a list of HudongModel
 * entries. Scalar values are Strings with plain getters and setters, so counts, quotas, money and
 * coordinates must be parsed by callers and are null until set. Unlike HudongModel, it does not
 * implement Parcelable, so an instance cannot be written into a Parcel or Bundle as a Parcelable;
 * the nested HudongModel entries can.
 */
package com.evnedor.android.library.subscription.db;

import java.util.List;

public class HdDetailModel {
    private String ID;
    private String ResUnitName;
    private String CreateTime;//发布时间
    private String ActivityTime;//活动时间
    private String ActivityName;//活动名称
    private String HeadLogo;//头像
    private String ReMark;//请参与者注明信息
    private String ActivityLogo;//活动图片
    private String Contact;//联系人
    private String VideoUrl;//视频地址
    private String VideoCount;//视频时长
    /**
     * coun and COUNT are separate fields with separate accessors, and setting one never changes
     * the other.
     */
    private String coun;//报名已付款人数
    private String ActivityQuota;//活动名额
    private String ActivityPaymentQuota;//收费名额
    private String Money;//收费金额
    /**
     * No remaining-places figure is stored. From ActivityQuota "30" and COUNT "12", a caller gets
     * 18 only after parsing both strings.
     */
    private String COUNT;//已报名人数
    private String ActiveAddress;//活动地址
    /**
     * Holds the ResUnitListBean by reference, so the getter returns that same object and changes
     * made through it show up here.
     */
    private ResUnitListBean ResUnitList;
    /**
     * The list is stored and returned as given, not copied. It is null until
     * setProspectiveActivityList is called, so callers iterating it must check for null first.
     */
    private List<HudongModel> ProspectiveActivityList;
    private String VideoCommentID;//评论ID
    private String VideoImageUrl;//活动封面
    /**
     * Latitude and Longitude are text. A map position needs both parsed to double, and a null or
     * malformed value makes Double.parseDouble throw.
     */
    private String Latitude;
    private String Longitude;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getCoun() {
        return coun;
    }

    public void setCoun(String coun) {
        this.coun = coun;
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

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String activityTime) {
        ActivityTime = activityTime;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getActivityLogo() {
        return ActivityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        ActivityLogo = activityLogo;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(String videoCount) {
        VideoCount = videoCount;
    }

    public String getVideoImageUrl() {
        return VideoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        VideoImageUrl = videoImageUrl;
    }

    public String getActiveAddress() {
        return ActiveAddress;
    }

    public void setActiveAddress(String activeAddress) {
        ActiveAddress = activeAddress;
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

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String reMark) {
        ReMark = reMark;
    }

    public String getHeadLogo() {
        return HeadLogo;
    }

    public void setHeadLogo(String headLogo) {
        HeadLogo = headLogo;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String resUnitName) {
        ResUnitName = resUnitName;
    }

    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public String getVideoCommentID() {
        return VideoCommentID;
    }

    public void setVideoCommentID(String videoCommentID) {
        VideoCommentID = videoCommentID;
    }

    public ResUnitListBean getResUnitList() {
        return ResUnitList;
    }

    public void setResUnitList(ResUnitListBean resUnitList) {
        ResUnitList = resUnitList;
    }

    /**
     * Returns the live list held by this object, so adding or removing entries through the result
     * changes this model.
     */
    public List<HudongModel> getProspectiveActivityList() {
        return ProspectiveActivityList;
    }

    public void setProspectiveActivityList(List<HudongModel> prospectiveActivityList) {
        ProspectiveActivityList = prospectiveActivityList;
    }

}
