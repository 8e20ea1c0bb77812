package com.garneren.business.user;

/** A face check listener that also hears the checker's error code and message. */
public interface PascUserFaceCheckNewListener extends PascUserFaceCheckListener {
    void onFailed(String errorCode, String errorMsg);
}
