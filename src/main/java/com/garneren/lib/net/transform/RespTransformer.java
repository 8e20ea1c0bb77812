/*
 * Turns a Single of BaseResp into a Single of its payload, for use with compose(); unlike
 * RespV2Transformer it tells no observers.
 */
package com.garneren.lib.net.transform;

import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

/** Unwraps BaseResp: success gives its data, any other code fails with ApiError. */
public class RespTransformer<T> implements SingleTransformer<BaseResp<T>, T> {

    public static <T> RespTransformer<T> newInstance() {
        return new RespTransformer<>();
    }

    @Override
    public SingleSource<T> apply(Single<BaseResp<T>> upstream) {
        return upstream.map(new Function<BaseResp<T>, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T apply(BaseResp<T> resp) {
                // Any other code, such as 401, becomes ApiError(401, msg), which BaseRespObserver
                // routes to onError(int, String).
                if (resp.code != BaseResp.SUCCESS) {
                    throw new ApiError(resp.code, resp.msg);
                }
                // RxJava 2 does not allow a map function to return null, so a missing payload
                // becomes a VoidObject.
                return resp.data != null ? resp.data : (T) new VoidObject();
            }
        });
    }
}
