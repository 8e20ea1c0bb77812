/*
 * Wraps a producer and a consumer in one RxJava stream. The action emits any number of values on
 * an io thread, and each value is delivered to the callback on the main thread. The callback's
 * onEnd runs when the stream completes, and the returned Disposable lets the caller cancel the
 * stream.
 */
package com.garneren.business.workspace.util;

import com.garneren.business.workspace.AsyncAction;
import com.garneren.business.workspace.AsyncCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an AsyncAction on an io thread and hands its results to an AsyncCallback on the main
 * thread, until the lifecycle event of the transformer.
 */
public class AsyncUtils {

    public static <T> Disposable asyncCall(FlowableTransformer<T, T> lifecycle, final AsyncAction<T> action,
                                           final AsyncCallback<T> callback) {
        // BUFFER keeps every emitted value until the main thread takes it, so no value is dropped.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                // If run throws, Flowable.create passes the exception to onError, so onComplete,
                // and with it onEnd, are skipped.
                action.run(emitter);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle)
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T value) throws Exception {
                        // Called once per emitted value, in emission order.
                        callback.deliver(value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // This also runs when the lifecycle transformer cuts the stream at its
                        // event, because that ends the stream by completing it.
                        callback.onEnd();
                    }
                });
    }
}
