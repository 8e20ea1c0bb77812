package com.garneren.lib.userbase.user.net.transform;

import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps BaseV2Resp like RespV2Transformer, but a failure's ApiV2Error carries the whole answer
 * as JSON in its message, so the caller can read the data that came with the error code.
 */
public class RespTransformerData<T> implements SingleTransformer<BaseV2Resp<T>, T> {

    public static <T> RespTransformerData<T> newInstance() {
        return new RespTransformerData<>();
    }

    @Override
    public SingleSource<T> apply(Single<BaseV2Resp<T>> upstream) {
        return upstream.map(new Function<BaseV2Resp<T>, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T apply(BaseV2Resp<T> resp) {
                if (!BaseV2Resp.SUCCESS.equals(resp.code)) {
                    throw new ApiV2Error(resp.code, new Gson().toJson(resp));
                }
                return resp.data != null ? resp.data : (T) new VoidObject();
            }
        });
    }
}
