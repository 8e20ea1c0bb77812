/*
 * Sends the getCancelGz request and maps the reply to a Boolean, removing the ID from the locally
 * stored list through SubscriptionUtil.reduGz when the reply counts as success.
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

public class GetCancelGzAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public GetCancelGzAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String UserGUID = (String) params.get("UserGUID");
        final String ID = (String) params.get("ID");

        // ID is passed first, matching the declared order of getCancelGz.
        return http()
                .call(AppApi.class, URL)
                .getCancelGz(ID, UserGUID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply( JSONObject object) throws Exception {
                        // Any reply whose JSON text contains Success counts as success. The
                        // removal drops only the first stored entry with that ID, and reduGz posts
                        // UpdateResUnitEvent even when the stored list is empty.
                        if (object.toJSONString().contains("Success")) {
                            SubscriptionUtil.reduGz(ID);
                        }
                        return object.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
