/*
 * Sends one request through AppApi.getAskForPoliticalAction with four string parameters taken from
 * AsynParams. It returns the JSON response unchanged as an Observable, with no decode step, and
 * the request is subscribed on RxJava's IO scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAskForPoliticalActionAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base";

    @Inject
    public GetAskForPoliticalActionAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Each cast throws ClassCastException here, before any request is built, if a value of
        // another type is stored under the key.
        String ID = (String) params.get("ID");
        String Urge = (String) params.get("Urge");
        String UserGUID = (String) params.get("UserGUID");
        String StID = (String) params.get("StID");

        return http().call(AppApi.class, URL).getAskForPoliticalAction(ID, Urge, UserGUID, StID)
                .subscribeOn(Schedulers.io());
    }
}
