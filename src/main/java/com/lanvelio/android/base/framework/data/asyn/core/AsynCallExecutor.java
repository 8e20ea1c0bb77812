/*
 * Holds the screen's host and optional LoadingProxy for the executor's whole life, plus one
 * CompositeDisposable for every call it starts. execute shows loading before subscribing, hides it
 * in doFinally, and records each subscription so that cancelAll can dispose all of them.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Runs async calls for one screen: subscribes to the call's Observable, delivers each result or
 * error to the callback on the main thread, shows the loading state around calls made with
 * loading, and drops every running call on {@link #cancelAll()}.
 */
public class AsynCallExecutor {

    private final Object host;
    private final LoadingProxy loadingProxy;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AsynCallExecutor(Object host, LoadingProxy loadingProxy) {
        this.host = host;
        this.loadingProxy = loadingProxy;
    }

    public Object getHost() {
        return host;
    }

    public <T> Disposable execute(AbstractAsynCall<T> call, AsynParams params, final boolean withLoading,
                                  final AsynCallback<T> callback) {
        // A null proxy means the host shows no loading state, even for calls made with loading.
        if (withLoading && loadingProxy != null) {
            loadingProxy.showLoading();
        }
        // A null params becomes a fresh AsynParams.create(), so calls are always handed a params
        // object.
        Disposable disposable = call.call(params == null ? AsynParams.create() : params)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (withLoading && loadingProxy != null) {
                            loadingProxy.hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T data) {
                        if (callback != null) {
                            callback.onCallResponse(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        if (callback != null) {
                            callback.onCallError(error);
                        }
                    }
                });
        disposables.add(disposable);
        return disposable;
    }

    public void cancelAll() {
        // clear disposes the current calls and keeps the container usable for later execute calls.
        disposables.clear();
    }
}
