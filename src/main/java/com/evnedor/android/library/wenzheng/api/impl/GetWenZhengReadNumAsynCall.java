/*
 * Calls AppApi.getWenZhengReadNum with the ID and StID strings taken from AsynParams, through the
 * proxy http() returns for "base", and emits its JSONObject as is; subscription runs on RxJava's
 * io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetWenZhengReadNumAsynCall extends AbstractAsynCall<JSONObject> {

    @Inject
    public GetWenZhengReadNumAsynCall() {
    }

    private static final String URL = "base";

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        String ID = (String) params.get("ID");
        String StID = (String) params.get("StID");
        return http().call(AppApi.class, URL).getWenZhengReadNum(ID, StID)

                .subscribeOn(Schedulers.io());
    }
}
