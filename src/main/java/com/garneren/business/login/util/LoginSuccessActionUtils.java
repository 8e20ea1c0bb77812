package com.garneren.business.login.util;

import com.garneren.business.user.PascUserLoginListener;

/**
 * Keeps the listener of the login that PascUserManager.toLogin started and tells it once how the
 * login screens ended: success after a login, cancel when they close without one.
 */
public class LoginSuccessActionUtils {
    private static final LoginSuccessActionUtils INSTANCE = new LoginSuccessActionUtils();
    private PascUserLoginListener listener;

    public static LoginSuccessActionUtils getInstance() {
        return INSTANCE;
    }

    public void setLoginListener(PascUserLoginListener listener) {
        this.listener = listener;
    }

    public void onLoginSuccessAction() {
        PascUserLoginListener l = listener;
        listener = null;
        if (l != null) {
            l.onLoginSuccess();
        }
    }

    public void onLoginCancled() {
        PascUserLoginListener l = listener;
        listener = null;
        if (l != null) {
            l.onLoginCancled();
        }
    }
}
