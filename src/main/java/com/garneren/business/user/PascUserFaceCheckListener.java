package com.garneren.business.user;

import java.util.Map;

/** Outcome of a face check; a passed check hands on its data (e.g. "certId"). */
public interface PascUserFaceCheckListener {
    void onSuccess(Map<String, String> map);

    void onFailed();

    void onCancled();
}
