package com.garneren.business.workspace;

import io.reactivex.FlowableEmitter;

/**
 * Work of AsyncUtils.asyncCall on an io thread: it hands each result to the emitter.
 */
public abstract class AsyncAction<T> {

    protected abstract void onAction(FlowableEmitter<T> emitter) throws Exception;

    /** For AsyncUtils: runs onAction. */
    public final void run(FlowableEmitter<T> emitter) throws Exception {
        onAction(emitter);
    }

    /** Hands on a result; null results are dropped (Rx carries no nulls). */
    protected void onNextNotNull(FlowableEmitter<T> emitter, T value) {
        if (value != null) {
            emitter.onNext(value);
        }
    }
}
