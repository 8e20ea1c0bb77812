/*
 * Sends ID, UserGUID, UserName and StID from AsynParams to AppApi.getWenZhengAccept. The service's
 * JSONObject is emitted unchanged, with no Base64 decoding and no mapping step.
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
 * 接受任务
 * .begin()
 * .map("ID","")
 * .map("UserGUID","")
 * .map("UserName","")
 * .map("StID","")
 * .post()
 */
public class GetWenZhengAcceptAsynCall extends AbstractAsynCall<JSONObject> {

    /**
     * Service key passed with AppApi.class to http().call.
     */
    private static final String URL = "base";

    @Inject
    public GetWenZhengAcceptAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {

        String ID = params.get("ID");
        String UserGUID = params.get("UserGUID");
        String UserName = params.get("UserName");
        String StID = params.get("StID");
        // No success check is made here, so subscribers must read the JSONObject to learn the
        // outcome. The request is subscribed on the io scheduler.
        return http()
                .call(AppApi.class, URL)
                .getWenZhengAccept(ID, UserGUID, UserName, StID)
                .subscribeOn(Schedulers.io());
    }
}
