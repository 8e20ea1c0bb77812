/*
 * Holds the content backend's user as plain strings with getters and setters. It is stored through
 * AccountModelDao, which DB registers as a shared table. AccountHelper loads the first stored row
 * as the signed-in user.
 */
package com.evnedor.android.library.model.models;

/**
 * The signed-in user as the content backend knows it; kept in the content database.
 */
public class AccountModel {

    private String ID;
    /**
     * The value AccountHelper.getUserId returns. Every request that sends a user id uses it, and a
     * null here is sent as "".
     */
    private String UserGUID;
    private String UserName;
    private String UserNickName;
    private String UserRealName;
    private String UserIcon;
    private String UserPhone;
    /**
     * A String rather than a boolean, so callers must compare its text.
     */
    private String IsAuthentication;

    public AccountModel() {
    }

    /**
     * Arguments map to fields in declaration order. All eight are Strings, so a swapped pair still
     * compiles.
     */
    public AccountModel(String ID, String UserGUID, String UserName, String UserNickName, String UserRealName, String UserIcon, String UserPhone, String IsAuthentication) {
        this.ID = ID;
        this.UserGUID = UserGUID;
        this.UserName = UserName;
        this.UserNickName = UserNickName;
        this.UserRealName = UserRealName;
        this.UserIcon = UserIcon;
        this.UserPhone = UserPhone;
        this.IsAuthentication = IsAuthentication;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getIsAuthentication() {
        return IsAuthentication;
    }

    public void setIsAuthentication(String IsAuthentication) {
        this.IsAuthentication = IsAuthentication;
    }

}
