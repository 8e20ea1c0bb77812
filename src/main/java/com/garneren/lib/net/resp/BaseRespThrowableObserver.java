package com.garneren.lib.net.resp;

import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for subscribe(onSuccess, onError), routing failures as BaseRespObserver does:
 * ApiV2Error to onV2Error, ApiError and other failures (code -1) to onError, which by default hands
 * on to onV2Error.
 */
public abstract class BaseRespThrowableObserver implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        if (e instanceof ApiV2Error) {
            onV2Error(((ApiV2Error) e).getCode(), e.getMessage());
        } else if (e instanceof ApiError) {
            onError(((ApiError) e).getCode(), e.getMessage());
        } else {
            onError(BaseRespObserver.CODE_OTHER, e.getMessage());
        }
    }

    public void onError(int code, String msg) {
        onV2Error(String.valueOf(code), msg);
    }

    public void onV2Error(String code, String msg) {
    }
}
