/*
 * Submits a rating: call pulls five strings out of AsynParams by key and hands them, in the order
 * AppApi.getWenZhengRateing declares, to the API proxy that http() resolves for the "base" key.
 * The JSONObject reply is passed through unchanged, and subscription is moved to RxJava's io
 * scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetWenZhengRateingAsynCall extends AbstractAsynCall<JSONObject> {

    @Inject
    public GetWenZhengRateingAsynCall() {
    }

    private static final String URL = "base";

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // A value stored under any of these keys that is not a String throws ClassCastException
        // here, before any request exists.
        String ID = (String) params.get("ID");
        String Score = (String) params.get("Score");
        String UserGUID = (String) params.get("UserGUID");
        String UserName = (String) params.get("UserName");
        String StID = (String) params.get("StID");
        return http().call(AppApi.class, URL).getWenZhengRateing(ID, Score, UserGUID, UserName, StID)

                .subscribeOn(Schedulers.io());
    }
}
