/*
 * Sends a PID and a UserGUID from AsynParams to AppApi.getPayAttentionToPolitics and emits the
 * service's JSONObject. The request is subscribed on the io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * ================================================
 * <p>
 * 关注部门
 * .begin()
 * .map("PID","")
 * .map("UserGUID","")
 * .post()
 */
public class GetPayAttentionToPoliticsAsynCall extends AbstractAsynCall<JSONObject> {

    /**
     * Service key passed with AppApi.class to http().call.
     */
    private static final String URL = "base";

    @Inject
    public GetPayAttentionToPoliticsAsynCall() {
    }
    @Override
    public Observable<JSONObject> call(AsynParams params) {

        String PID = params.get("PID");
        String UserGUID = params.get("UserGUID");
        // Unlike the list calls, the response is not passed through CallResultDecodeBase64.
        // Subscribers see the JSONObject as the service returned it and must judge success from
        // its content themselves.
        return http()
                .call(AppApi.class, URL)
                .getPayAttentionToPolitics(PID, UserGUID)
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
