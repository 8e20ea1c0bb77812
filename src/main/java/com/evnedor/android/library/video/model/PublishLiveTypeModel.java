/*
 * Holds one record of nineteen String fields with a getter and setter each, and nothing else: no
 * parsing, validation or defaults, so every field reads null until set. Fields such as ShowOrder
 * and JoinNum are text as well, so any sorting or counting by them must convert the values first.
 */
package com.evnedor.android.library.video.model;

public class PublishLiveTypeModel {

    private String ID;
    private String CreateTime;
    private String EventName;
    private String EventLogo;
    private String ContentLogo;
    private String EventCSS;
    /**
     * Isprivate, IsTop and IsRec are all Strings; nothing here turns them into booleans, so
     * callers must compare their text content.
     */
    private String Isprivate;
    private String StID;
    private String IsTop;
    private String IsRec;
    /**
     * Text, so plain string ordering puts "10" before "9"; parse it to an int before sorting by
     * it.
     */
    private String ShowOrder;
    private String EventStatus;
    /**
     * Kept as a String; Integer.parseInt on it throws NumberFormatException for null or
     * non-numeric text.
     */
    private String JoinNum;
    private String Status;
    private String ReMark;
    private String EventSurmmy;
    private String EventMediaUrl;
    private String EventMediaLogo;
    private String EventTopType;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * The parameter is lower camel case, so the bare name CreateTime on the left resolves to the
     * field. The same holds for every later setter, while setID needs this because its parameter
     * shares the field's name.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public String getEventLogo() {
        return EventLogo;
    }

    public void setEventLogo(String eventLogo) {
        EventLogo = eventLogo;
    }

    public String getContentLogo() {
        return ContentLogo;
    }

    public void setContentLogo(String contentLogo) {
        ContentLogo = contentLogo;
    }

    public String getEventCSS() {
        return EventCSS;
    }

    public void setEventCSS(String eventCSS) {
        EventCSS = eventCSS;
    }

    public String getIsprivate() {
        return Isprivate;
    }

    public void setIsprivate(String isprivate) {
        Isprivate = isprivate;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String stID) {
        StID = stID;
    }

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String isTop) {
        IsTop = isTop;
    }

    public String getIsRec() {
        return IsRec;
    }

    public void setIsRec(String isRec) {
        IsRec = isRec;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String showOrder) {
        ShowOrder = showOrder;
    }

    public String getEventStatus() {
        return EventStatus;
    }

    public void setEventStatus(String eventStatus) {
        EventStatus = eventStatus;
    }

    public String getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(String joinNum) {
        JoinNum = joinNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String reMark) {
        ReMark = reMark;
    }

    public String getEventSurmmy() {
        return EventSurmmy;
    }

    public void setEventSurmmy(String eventSurmmy) {
        EventSurmmy = eventSurmmy;
    }

    public String getEventMediaUrl() {
        return EventMediaUrl;
    }

    public void setEventMediaUrl(String eventMediaUrl) {
        EventMediaUrl = eventMediaUrl;
    }

    public String getEventMediaLogo() {
        return EventMediaLogo;
    }

    public void setEventMediaLogo(String eventMediaLogo) {
        EventMediaLogo = eventMediaLogo;
    }

    public String getEventTopType() {
        return EventTopType;
    }

    public void setEventTopType(String eventTopType) {
        EventTopType = eventTopType;
    }
}
