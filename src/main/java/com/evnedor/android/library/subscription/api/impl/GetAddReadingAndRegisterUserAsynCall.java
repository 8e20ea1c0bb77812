/*
 * Wraps getAddReadingAndRegisterUser: reads five String values from params and returns the raw
 * JSONObject reply unchanged, with the request subscribed on the io scheduler.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAddReadingAndRegisterUserAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base";

    @Inject
    public GetAddReadingAndRegisterUserAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Each key is read by its exact name and cast to String. A missing key becomes null and is
        // dropped from the query, and a value that is not a String throws ClassCastException.
        final String UserGUID = (String) params.get("UserGUID");
        final String ResourceGUID = (String) params.get("ResourceGUID");
        final String Remark = (String) params.get("Remark");
        final String type = (String) params.get("type");
        final String ID = (String) params.get("ID");

        return http()
                .call(AppApi.class, URL)
                .getAddReadingAndRegisterUser(UserGUID, ResourceGUID, Remark, type, ID)
                .subscribeOn(Schedulers.io());
    }
}
