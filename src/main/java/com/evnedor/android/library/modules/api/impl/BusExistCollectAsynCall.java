/*
 * Asks whether a bus entry is already in the current user's Collect list. call sends the user id,
 * four route params and Resource.API.STID through ModulesApi. CallResultDecodeBase64 converts the
 * reply to a JSONObject, from which one flag is read, on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BusExistCollectAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public BusExistCollectAsynCall() {

    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String UserGUID = AccountHelper.getInstance().getUserId();
        String BusType = (String) params.get("BusType");
        String UID = (String) params.get("UID");
        String BusChangeOne = (String) params.get("BusChangeOne");
        String BusChangeTwo = (String) params.get("BusChangeTwo");
        return http()
                .call(ModulesApi.class, URL)
                .busExistCollect(UserGUID, BusType, UID, BusChangeOne, BusChangeTwo, Resource.API.STID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Reads Result from the first element of the Collect array. Only the
                        // string 1 gives true, and any other value or a null Result gives false. A
                        // missing Collect key or an empty array throws, and the error arrives as
                        // onError.
                        return "1".equals(jsonObject.getJSONArray("Collect").getJSONObject(0).getString("Result"));
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
