package com.garneren.lib.hybrid.callback;

/** Answers one call of the page: the string reaches the page's callback. */
public interface CallBackFunction {
    void onCallBack(String data);
}
