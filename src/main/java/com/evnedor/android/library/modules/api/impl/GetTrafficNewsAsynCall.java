/*
 * Fetches the news for one live item. The liveid parameter is sent with Resource.API.STID and
 * SIGN. The newses value of the decoded JSONObject is emitted as a raw string rather than parsed
 * into models, which leaves parsing to the subscriber, with subscription on RxJava's IO scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetTrafficNewsAsynCall extends AbstractAsynCall<String> {

    private static final String URL = "base";

    @Inject
    public GetTrafficNewsAsynCall() {
    }

    @Override
    public Observable<String> call(AsynParams params) {
        // The liveid must be put into AsynParams under this exact key.
        String liveid = params.get("liveid");
        return http().call(ModulesApi.class, URL)
                .getTrafficNews(liveid, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, String>() {
                    @Override
                    public String apply(JSONObject jsonObject) throws Exception {
                        // A missing key makes getString return null, which RxJava 2's map rejects
                        // and turns into an onError.
                        return jsonObject.getString("newses");
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
