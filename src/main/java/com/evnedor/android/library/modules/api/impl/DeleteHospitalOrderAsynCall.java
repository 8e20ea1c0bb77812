/*
 * Sends the OrderId param with Resource.API.STID and SIGN through the deleteHospitalOrder request
 * on ModulesApi. It maps the raw JSONObject reply to a Boolean on the io scheduler, with no decode
 * step.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeleteHospitalOrderAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public DeleteHospitalOrderAsynCall() {

    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String OrderId = (String) params.get("OrderId");
        return http()
                .call(ModulesApi.class, URL)
                .deleteHospitalOrder(OrderId, Resource.API.STID, Resource.API.SIGN)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Matches lowercase success only, unlike the Success checks in the other
                        // calls, since String.contains is case-sensitive. The text is searched in
                        // keys and values alike.
                        return jsonObject.toJSONString().contains("success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
