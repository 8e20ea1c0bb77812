package com.garneren.lib.userbase.user.net.resp;

import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an unwrapped V2 answer: a failure comes to onError(code, msg) with the server's code
 * ("-1" for network and parsing failures), which by default hands the message to onError(msg).
 */
public class BaseRespV2Observer<T> implements SingleObserver<T> {
    public static final String CODE_OTHER = "-1";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiV2Error) {
            onError(((ApiV2Error) e).getCode(), e.getMessage());
        } else if (e instanceof ApiError) {
            onError(String.valueOf(((ApiError) e).getCode()), e.getMessage());
        } else {
            onError(CODE_OTHER, e.getMessage());
        }
    }

    public void onError(String code, String msg) {
        onError(msg);
    }

    public void onError(String msg) {
    }
}
