package com.garnonia.pavc.crm.sdk.speech.library.net;

/** The answer of an HTTP call; download progress only for calls that stream a file. */
public interface HttpListener<T> {
    void onSuccess(T result);

    void onFailure(int code, String msg, Throwable throwable);

    default void onSttsProgress(long current, int progress) {
    }
}
