/*
 * Sends the getAddGz request and turns the reply into a Boolean, recording the ID locally through
 * SubscriptionUtil.addGz when the reply counts as success.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAddGzAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public GetAddGzAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // Each param is cast to String, so a value of another type throws ClassCastException here;
        // a missing key gives null, which Retrofit leaves out of the query.
        final String UserGUID = (String) params.get("UserGUID");
        final String ID = (String) params.get("ID");

        return http()
                .call(AppApi.class, URL)
                .getAddGz(ID, UserGUID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply( JSONObject object) throws Exception {
                        // The reply counts as success when its serialized JSON text contains
                        // Success anywhere, as a key or inside a value. The local add runs first,
                        // so it has already happened by the time true is emitted.
                        if (object.toJSONString().contains("Success")) {
                            SubscriptionUtil.addGz(ID);
                        }
                        return object.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
