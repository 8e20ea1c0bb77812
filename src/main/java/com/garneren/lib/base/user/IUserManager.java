package com.garneren.lib.base.user;

import android.content.Context;

/** The login state of the current user, as the framework and the business parts read it. */
public interface IUserManager {
    boolean isLogin();

    String getUserId();

    String getToken();

    boolean isCertified();

    IUserInfo getUserInfo();

    /** The user logs out: the local login state is cleared. */
    void exitUser(Context context);

    /** The server ended the session (logged in elsewhere): the local login state is cleared. */
    void userKicked(Context context);
}
