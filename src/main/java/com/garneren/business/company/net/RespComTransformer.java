package com.garneren.business.company.net;

import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps the enterprise account's BaseV2Resp: "200" gives its data (a VoidObject when none came),
 * any other code fails with ApiV2Error. Unlike RespV2Transformer the answer does not go to the
 * personal user's NetV2Observers: an expired enterprise token must not log the person out.
 */
public class RespComTransformer<T> implements SingleTransformer<BaseV2Resp<T>, T> {

    public static <T> RespComTransformer<T> newInstance() {
        return new RespComTransformer<>();
    }

    @Override
    public SingleSource<T> apply(Single<BaseV2Resp<T>> upstream) {
        return upstream.map(new Function<BaseV2Resp<T>, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T apply(BaseV2Resp<T> resp) {
                if (!BaseV2Resp.SUCCESS.equals(resp.code)) {
                    throw new ApiV2Error(resp.code, resp.msg);
                }
                return resp.data != null ? resp.data : (T) new VoidObject();
            }
        });
    }
}
