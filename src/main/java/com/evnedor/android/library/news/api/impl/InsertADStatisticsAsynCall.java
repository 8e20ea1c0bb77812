/*
 * Sends the ad id and the current user id to NewsApi.insertADStatistics. It emits whether the
 * decoded reply's JSON text contains "Success", on RxJava's IO scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Counts one show or click of an ad.
 */
public class InsertADStatisticsAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public InsertADStatisticsAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String ADID = params.get("ADID");
        // Read once when call() runs; the request carries whatever id AccountHelper gives at that
        // moment.
        final String UserGUID = AccountHelper.getInstance().getUserId();
        return http().call(NewsApi.class, URL)
                .insertADStatistics(ADID, UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject json) throws Exception {
                        // A plain substring test over the whole serialized reply: "Success"
                        // anywhere, in a key or any value, yields true. Anything else, including
                        // an empty object, yields false rather than an error.
                        return json.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
