/*
 * Sends a collect request for a bus entry. call gathers the route fields from the params, adds the
 * user id from AccountHelper and Resource.API.STID, and sends them through ModulesApi. The raw
 * JSONObject reply becomes a Boolean on the io scheduler, with no CallResultDecodeBase64 step and
 * no SIGN value in this request.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BusAddUserCollectAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public BusAddUserCollectAsynCall() {

    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String UserGUID = AccountHelper.getInstance().getUserId();
        // Every param value read here must be a String, or its cast throws ClassCastException.
        String BusType = (String) params.get("BusType");
        String UID = (String) params.get("UID");
        String BusLineName = (String) params.get("BusLineName");
        // BusStationName takes the same value as BusLineName, so both request fields carry the
        // line name.
        String BusStationName = BusLineName;
        String BusChangeOne = (String) params.get("BusChangeOne");
        String BusChangeTwo = (String) params.get("BusChangeTwo");
        String Step = (String) params.get("Step");
        String BeginTime = (String) params.get("BeginTime");
        String EndTime = (String) params.get("EndTime");
        String After = (String) params.get("After");
        return http()
                .call(ModulesApi.class, URL)
                .busAddUserCollect(UserGUID, BusType, UID, BusLineName, BusStationName, BusChangeOne, BusChangeTwo, Step, BeginTime, EndTime, After, Resource.API.STID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Returns true whenever the serialized reply contains Success anywhere,
                        // and the match is case-sensitive.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
