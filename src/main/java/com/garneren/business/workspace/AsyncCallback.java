package com.garneren.business.workspace;

import com.garneren.lib.log.PascLog;

/**
 * Results of AsyncUtils.asyncCall on the main thread: each result, then the end or an error.
 */
public abstract class AsyncCallback<T> {

    protected abstract void onCallback(T value) throws Exception;

    /** For AsyncUtils: hands on one result. */
    public final void deliver(T value) throws Exception {
        onCallback(value);
    }

    public void onError(Throwable throwable) {
        PascLog.e("AsyncCallback", throwable.toString());
    }

    public void onEnd() {
    }
}
