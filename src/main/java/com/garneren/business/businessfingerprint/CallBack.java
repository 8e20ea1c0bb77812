/*
 * Result codes, 0 to 5, that a lock check reports through onCallback.
 */
package com.garneren.business.businessfingerprint;

public interface CallBack {
    int CODE_SUCCESS = 0;
    int CODE_NOT_SET = 1;
    int CODE_AUTH_FAILED = 2;
    int CODE_NEED_FACE = 3;
    int CODE_NOT_PERSONAL = 4;
    int CODE_NO_AUTH = 5;
    void onCallback(int code);
}
