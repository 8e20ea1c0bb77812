package com.garneren.business.user;

/** Outcome of a login that PascUserManager.toLogin started. */
public interface PascUserLoginListener {
    void onLoginSuccess();

    void onLoginFailed();

    void onLoginCancled();
}
