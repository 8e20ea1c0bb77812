/*
 * Parcelable holder for one activity as listed or shown: time, name, stage, media links, address,
 * quotas, fee, publisher name, count and comment ID, all as Strings. HdDetailModel keeps a list of
 * these. The Parcelable methods let each entry pass through a Parcel, and writeToParcel and the
 * Parcel constructor must keep the same field order; that is the only ordering rule here.
 */
package com.evnedor.android.library.subscription.db;

import android.os.Parcel;
import android.os.Parcelable;

public class HudongModel implements Parcelable {
	private String ID;
	private String CreateTime;
	private String ActivityTime;//活动时间
	private String ActivityName;//活动名称
	private String ActivityLogo;//活动图片
	/**
	 * ActivityStatus holds a stage code as text. Compare it with equals against the code string; a
	 * null value matches no code.
	 */
	private String ActivityStatus;//活动级别 1预告期,2报名期,3结束期
	private String VideoUrl;//视频地址
	private String VideoCount;//视频时长
	private String VideoImageUrl;//活动封面
	private String ActiveAddress;//活动地址
	private String ActivityQuota;//活动总名额
	private String ActivityPaymentQuota;//收费名额
	/**
	 * Quota, fee and count values are strings. For example, ActivityQuota "50" and COUNT "48"
	 * leave 2 places only after the caller parses both.
	 */
	private String Money;//收费金额
	private String ReMark;//请参与者
	private String HeadLogo;//头像Url
	private String ResUnitName;//发布单位名称
	private String COUNT;//报名人数
	private String VideoCommentID;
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

	/**
	 * Leaves all eighteen fields null. It must be declared because, once the Parcel constructor
	 * exists, Java generates no default one.
	 */
	public HudongModel() {
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ID);
		dest.writeString(this.CreateTime);
		dest.writeString(this.ActivityTime);
		dest.writeString(this.ActivityName);
		dest.writeString(this.ActivityLogo);
		dest.writeString(this.ActivityStatus);
		dest.writeString(this.VideoUrl);
		dest.writeString(this.VideoCount);
		dest.writeString(this.VideoImageUrl);
		dest.writeString(this.ActiveAddress);
		dest.writeString(this.ActivityQuota);
		dest.writeString(this.ActivityPaymentQuota);
		dest.writeString(this.Money);
		dest.writeString(this.ReMark);
		dest.writeString(this.HeadLogo);
		dest.writeString(this.ResUnitName);
		dest.writeString(this.COUNT);
		dest.writeString(this.VideoCommentID);
	}

	/**
	 * Mirrors writeToParcel with one read per write. A mismatch does not fail loudly; it puts
	 * values into the wrong fields.
	 */
	protected HudongModel(Parcel in) {
		this.ID = in.readString();
		this.CreateTime = in.readString();
		this.ActivityTime = in.readString();
		this.ActivityName = in.readString();
		this.ActivityLogo = in.readString();
		this.ActivityStatus = in.readString();
		this.VideoUrl = in.readString();
		this.VideoCount = in.readString();
		this.VideoImageUrl = in.readString();
		this.ActiveAddress = in.readString();
		this.ActivityQuota = in.readString();
		this.ActivityPaymentQuota = in.readString();
		this.Money = in.readString();
		this.ReMark = in.readString();
		this.HeadLogo = in.readString();
		this.ResUnitName = in.readString();
		this.COUNT = in.readString();
		this.VideoCommentID = in.readString();
	}

	/**
	 * Android reads this public static CREATOR field to rebuild instances and typed arrays, such
	 * as the entries of a list written with writeTypedList.
	 */
	public static final Creator<HudongModel> CREATOR = new Creator<HudongModel>() {
		@Override
		public HudongModel createFromParcel(Parcel source) {
			return new HudongModel(source);
		}

		@Override
		public HudongModel[] newArray(int size) {
			return new HudongModel[size];
		}
	};
}
