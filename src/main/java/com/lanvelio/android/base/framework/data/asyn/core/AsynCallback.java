package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * Receives an async call's result on the main thread.
 */
public interface AsynCallback<T> {

    void onCallResponse(T data);

    void onCallError(Throwable error);
}
