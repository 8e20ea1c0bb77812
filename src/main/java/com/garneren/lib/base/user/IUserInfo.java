package com.garneren.lib.base.user;

/** The profile fields of the logged-in user that callers show or send. */
public interface IUserInfo {
    String getUserId();

    String getUserName();

    String getNickName();

    String getMobileNo();

    String getHeadImg();

    String getSex();
}
