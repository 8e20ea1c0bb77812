/*
 * Sends an ID and StID from AsynParams to AppApi.getWenZhengAddShare. The service's JSONObject is
 * emitted as is, subscribed on the io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ================================================
 * <p>
 * 问政分享
 * .begin()
 * .map("ID","")
 * .map("StID","")
 * .post()
 */
public class GetWenZhengAddShareAsynCall extends AbstractAsynCall<JSONObject> {

    /**
     * Service key passed with AppApi.class to http().call.
     */
    private static final String URL = "base";

    @Inject
    public GetWenZhengAddShareAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        String ID = params.get("ID");
        String StID = params.get("StID");

        // The response is neither decoded nor mapped, so any reading of its content is left to the
        // subscriber.
        return http()
                .call(AppApi.class, URL)
                .getWenZhengAddShare(ID, StID)
                .subscribeOn(Schedulers.io());
    }
}
