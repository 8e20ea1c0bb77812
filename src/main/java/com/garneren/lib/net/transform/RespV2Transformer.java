package com.garneren.lib.net.transform;

import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps BaseV2Resp: every answer first goes to the registered NetV2Observers (token expired,
 * kicked off), then "200" gives its data and any other code fails with ApiV2Error.
 */
public class RespV2Transformer<T> implements SingleTransformer<BaseV2Resp<T>, T> {

    public static <T> RespV2Transformer<T> newInstance() {
        return new RespV2Transformer<>();
    }

    @Override
    public SingleSource<T> apply(Single<BaseV2Resp<T>> upstream) {
        return upstream.map(new Function<BaseV2Resp<T>, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T apply(BaseV2Resp<T> resp) {
                NetV2ObserverManager.getInstance().notifyObservers(resp);
                if (!BaseV2Resp.SUCCESS.equals(resp.code)) {
                    throw new ApiV2Error(resp.code, resp.msg);
                }
                return resp.data != null ? resp.data : (T) new VoidObject();
            }
        });
    }
}
