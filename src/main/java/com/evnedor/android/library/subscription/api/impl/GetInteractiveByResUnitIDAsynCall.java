/*
 * Loads the HudongModel list for one ResUnitID through AppApi getInteractiveByResUnitID and emits
 * it as an Observable. call reads ResUnitID, top, dtop and StID from the AsynParams and sends them
 * to the service from http(). It converts the reply to a JSONObject with CallResultDecodeBase64
 * and parses the PoliticsInfo array, with subscription moved to the io scheduler.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetInteractiveByResUnitIDAsynCall extends AbstractAsynCall<List<HudongModel>> {
    private static final String URL = "base";

    @Inject
    public GetInteractiveByResUnitIDAsynCall() {

    }

    @Override
    public Observable<List<HudongModel>> call(AsynParams asynParams) {
        String ResUnitID = (String) asynParams.get("ResUnitID");
        String top = (String) asynParams.get("top");
        String dtop = (String) asynParams.get("dtop");
        String StID = (String) asynParams.get("StID");
        // The four strings are passed by position, so their order here must match the parameter
        // order of getInteractiveByResUnitID in AppApi.
        return http().call(AppApi.class, URL)
                .getInteractiveByResUnitID(ResUnitID,top,dtop,StID)
                .map(new CallResultDecodeBase64())
                .map(new Function<JSONObject, List<HudongModel>>() {
                    @Override
                    public List<HudongModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), HudongModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
