package com.garneren.lib.loginbase.login.template;

/** Receives the outcome of a login and of a user look-up; T is the user type. */
public interface LoginEventHandler<T> {
    void handleLoginSuccessEvent(T user);

    /** returnMsg is the server's whole answer as JSON when there was one. */
    void handleLoginFailEvent(String returnCode, String returnMsg);

    void handleGetUserSuccessEvent(T user);

    void handleGetUserFailEvent(String errorCode, String message);
}
