/*
 * Sends a delete request through AppApi.getDeleteWenZheng with four string parameters from
 * AsynParams. It emits the server's JSONObject without the CallResultDecodeBase64 step the list
 * calls use, and the request is subscribed on RxJava's IO scheduler.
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
 * 删除问政信息接口
 */
public class GetDeleteWenZhengAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base";

    @Inject
    public GetDeleteWenZhengAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        String UserGUID = (String) params.get("UserGUID");
        String ID = (String) params.get("ID");
        String UserName = (String) params.get("UserName");
        String StID = (String) params.get("StID");

        // Arguments go out as UserGUID, ID, StID, UserName, not in the order they are read above;
        // since they are positional, this order must match the AppApi method's parameters.
        return http().call(AppApi.class, URL).getDeleteWenZheng(UserGUID, ID, StID, UserName)
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
