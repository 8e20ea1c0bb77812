/*
 * Calls AppApi.getWenZhengSearchListInfo on the "base" proxy with action, keywords, top, dtop and
 * StID read from AsynParams, and emits the JSONObject reply with no decode or parse step;
 * subscription runs on RxJava's io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetWenZhengSearchListInfoAsynCall extends AbstractAsynCall<JSONObject> {

    @Inject
    public GetWenZhengSearchListInfoAsynCall() {
    }

    private static final String URL = "base";

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        String action = (String) params.get("action");
        String keywords = (String) params.get("keywords");
        String top = (String) params.get("top");
        String dtop = (String) params.get("dtop");
        String StID = (String) params.get("StID");
        // The five strings go out by position, with top before dtop.
        return http().call(AppApi.class, URL).getWenZhengSearchListInfo(action,keywords,top,dtop,StID)

                .subscribeOn(Schedulers.io());
    }
}
