package com.garneren.lib.net.resp;

import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an unwrapped answer. An ApiV2Error goes to onV2Error, an ApiError to onError with
 * its code, any other failure (network, parsing) to onError with code -1; by default onError hands
 * on to onV2Error, so overriding either one sees every failure.
 */
public abstract class BaseRespObserver<T> implements SingleObserver<T> {
    public static final int CODE_OTHER = -1;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiV2Error) {
            onV2Error(((ApiV2Error) e).getCode(), e.getMessage());
        } else if (e instanceof ApiError) {
            onError(((ApiError) e).getCode(), e.getMessage());
        } else {
            onError(CODE_OTHER, e.getMessage());
        }
    }

    public void onError(int code, String msg) {
        onV2Error(String.valueOf(code), msg);
    }

    public void onV2Error(String code, String msg) {
    }
}
