/*
 * Requests AppApi.getPolitics and emits the "Data" field of the Base64-decoded response as an
 * unparsed string. The passed AsynParams are ignored, and the only input sent is the fixed
 * Resource.API.STID. The request is subscribed on the io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ================================================
 * <p>
 * 获取问政分类
 * .begin()
 * .post()
 */
public class GetPoliticsAsynCall extends AbstractAsynCall<String> {

    /**
     * This key differs from the "base" value that the other calls pass to http().call together
     * with AppApi.class.
     */
    private static final String URL = "base1";

    @Inject
    public GetPoliticsAsynCall() {
    }

    @Override
    public Observable<String> call(AsynParams params) {

        // StID comes from the Resource constant rather than from params, so callers cannot supply
        // their own value.
        String StID = Resource.API.STID;
        return http()
                .call(AppApi.class, URL)
                .getPolitics(StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, String>() {
                    @Override
                    public String apply(JSONObject jsonObject) throws Exception {

                        // The field is emitted as text. Any further parsing is left to the
                        // subscriber.
                        return jsonObject.getString("Data");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
