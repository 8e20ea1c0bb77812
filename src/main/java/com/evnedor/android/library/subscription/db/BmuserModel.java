/*
 * Mutable holder for one sign-up record on an activity. It pairs the registrant's user and contact
 * details with order, QR code, payment and refund values. Every field is a String with a plain
 * getter and setter, so numbers, codes and amounts come and go as text and are null until set.
 * There is no validation, shared state or required call order.
 */
package com.evnedor.android.library.subscription.db;

public class BmuserModel {
    private String ID;//订阅ID
    private String CreateTime;
    private String ActivitiesID;//活动ID
    private String ProspectiveID;//报名ID
    private String ProspectiveName;//活动名称
    private String UserGUID;
    private String UserIcon;
    private String UserName;//用户名
    /**
     * Status, ResUnitStatus and PayStatus hold codes as text. Comparisons must use equals against
     * the code string, as in "1".equals(getStatus()), not == or an integer test. A null value
     * matches no code.
     */
    private String Status;//活动申请状态 是否全部退款 1已退款 0未退款
    private String ResUnitStatus;//审核状态: 2通过 1未通过
    private String UserPhone;//电话
    private String Name;//报名姓名
    private String OrderNumber;//订单号
    private String QRCode;
    /**
     * Money and coun are amounts stored as text. Any arithmetic on them, such as Money "50" minus
     * coun "20" giving 30, needs both parsed first, and a null or non-numeric string makes the
     * parse throw.
     */
    private String Money;//支付金额
    private String coun;//已支付退款金额
    private String PayStatus;//活动支付状态 支付状态 0:未支付 ,1:已支付 ,2: 申请退款 ,3:退款中 4:退款完成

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

    public String getProspectiveID() {
        return ProspectiveID;
    }

    public void setProspectiveID(String prospectiveID) {
        ProspectiveID = prospectiveID;
    }

    public String getProspectiveName() {
        return ProspectiveName;
    }

    public void setProspectiveName(String prospectiveName) {
        ProspectiveName = prospectiveName;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getResUnitStatus() {
        return ResUnitStatus;
    }

    public void setResUnitStatus(String resUnitStatus) {
        ResUnitStatus = resUnitStatus;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    /**
     * Returns the stored string as it is, possibly null; no zero default is supplied.
     */
    public String getCoun() {
        return coun;
    }

    public void setCoun(String coun) {
        this.coun = coun;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }
}
