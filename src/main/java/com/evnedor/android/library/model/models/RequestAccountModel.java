/*
 * Holds one user account's profile as a flat set of String properties, each read and written
 * through a plain getter and setter pair that does no validation, conversion or other work. Every
 * value is kept as text, including counts, scores and yes/no flags, so any parsing is up to
 * whoever reads it. Only steps starts with a value; every other instance field is null until its
 * setter runs. A mutable static KEY sits beside the per-instance fields and is shared by all
 * instances.
 */
package com.evnedor.android.library.model.models;

public class RequestAccountModel {
    /**
     * Static and not final, so there is one value for the whole process rather than one per
     * object, and any code can reassign it at run time; every later reader, whichever instance it
     * holds, then sees the new value.
     */
    public static String KEY = "YOUR_SIGN_KEY";

    /**
     * ID and UserGUID are separate fields with separate accessors; setting one never fills in or
     * changes the other.
     */
    private String ID;
    private String UserGUID;
    private String CreateTime;
    private String UserNickName;
    private String UserName;
    private String UserRealName;
    private String UserIcon;
    private String UserEmail;
    private String UserPhone;
    private String UserAddress;
    private String UserZipPost;
    private String UserScore;
    private String UserSource;
    private String UserSex;
    private String LoginMode;
    private String InviteCode;
    /**
     * The only field with an initial value, so a fresh instance reports "0" rather than null;
     * setSteps(null) still replaces it with null.
     */
    private String steps = "0"; // 当前步数
    private String DeptName; // 用户单位
    private String IDNum; // 用户身份证号
    /**
     * Flag-like fields such as IsLive, IsEvent, IsPoliticalPower and IsVM are Strings, not
     * booleans, so null, empty and any other text can all be stored, and this class gives none of
     * them a meaning.
     */
    private String IsLive; // 是否是选择直播用户
    private String LiveUrl;
    private String IsEvent;
    private String BandName;
    private String QQAccount;
    private String WeixinAccount;
    /**
     * FootprintCount and JoinCount are counts held as text; no arithmetic or range check happens
     * here, so a caller that wants a number must parse it and handle null or non-numeric text
     * itself.
     */
    private String FootprintCount;
    private String JoinCount;
    private String WeiboAccount;
    private String IsPoliticalPower;
    private String IsVM;
    private String ProducerID;
    /**
     * Sign is stored per instance and is independent of the static KEY; nothing in this class
     * derives one from the other, so Sign stays whatever setSign last stored.
     */
    private String Sign;

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the field's exact name, so the this. prefix is required; a bare ID = ID
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        this.UserGUID = userGUID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * The parameter differs from the field only in case, so the bare name CreateTime resolves to
     * the field; renaming the parameter to match exactly would silently turn this into a
     * self-assignment.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String userRealName) {
        UserRealName = userRealName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(String userAddress) {
        UserAddress = userAddress;
    }

    public String getUserZipPost() {
        return UserZipPost;
    }

    public void setUserZipPost(String userZipPost) {
        UserZipPost = userZipPost;
    }

    public String getUserScore() {
        return UserScore;
    }

    public void setUserScore(String userScore) {
        UserScore = userScore;
    }

    public String getUserSource() {
        return UserSource;
    }

    public void setUserSource(String userSource) {
        UserSource = userSource;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String userSex) {
        UserSex = userSex;
    }

    public String getLoginMode() {
        return LoginMode;
    }

    public void setLoginMode(String loginMode) {
        LoginMode = loginMode;
    }

    public String getInviteCode() {
        return InviteCode;
    }

    public void setInviteCode(String inviteCode) {
        InviteCode = inviteCode;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getIDNum() {
        return IDNum;
    }

    public void setIDNum(String IDNum) {
        this.IDNum = IDNum;
    }

    public String getIsLive() {
        return IsLive;
    }

    /**
     * The same shadowing pattern as setID: the parameter matches the field name, so only the this.
     * prefix makes the assignment reach the field.
     */
    public void setIsLive(String IsLive) {
        this.IsLive = IsLive;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.LiveUrl = liveUrl;
    }

    public String getIsEvent() {
        return IsEvent;
    }

    public void setIsEvent(String IsEvent) {
        this.IsEvent = IsEvent;
    }

    public String getBandName() {
        return BandName;
    }

    public void setBandName(String BandName) {
        this.BandName = BandName;
    }

    public String getQQAccount() {
        return QQAccount;
    }

    public void setQQAccount(String QQAccount) {
        this.QQAccount = QQAccount;
    }

    public String getWeixinAccount() {
        return WeixinAccount;
    }

    public void setWeixinAccount(String WeixinAccount) {
        this.WeixinAccount = WeixinAccount;
    }

    public String getFootprintCount() {
        return FootprintCount;
    }

    public void setFootprintCount(String FootprintCount) {
        this.FootprintCount = FootprintCount;
    }

    public String getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(String JoinCount) {
        this.JoinCount = JoinCount;
    }

    public String getWeiboAccount() {
        return WeiboAccount;
    }

    public void setWeiboAccount(String WeiboAccount) {
        this.WeiboAccount = WeiboAccount;
    }

    public String getIsPoliticalPower() {
        return IsPoliticalPower;
    }

    public void setIsPoliticalPower(String IsPoliticalPower) {
        this.IsPoliticalPower = IsPoliticalPower;
    }

    public String getIsVM() {
        return IsVM;
    }

    public void setIsVM(String isVM) {
        IsVM = isVM;
    }

    public String getProducerID() {
        return ProducerID;
    }

    public void setProducerID(String producerID) {
        ProducerID = producerID;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }
}
