/*
 * Retrieves the LatestReleaseModel list for a user through AppApi getLatestList and emits it as an
 * Observable on the io scheduler. call reads UserGUID, top, dtop and StID from the AsynParams and
 * sends them in that order. It converts the reply to a JSONObject with CallResultDecodeBase64 and
 * parses the PoliticsInfo array into models.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetLatestListAsynCall extends AbstractAsynCall<List<LatestReleaseModel>> {

    private static final String URL = "base";

    @Inject
    public GetLatestListAsynCall() {

    }

    @Override
    public Observable<List<LatestReleaseModel>> call(AsynParams asynParams) {
        // All four values are cast to String, so a caller storing a number or other type gets a
        // ClassCastException here, before any request is built.
        String UserGUID = (String) asynParams.get("UserGUID");
        String top = (String) asynParams.get("top");
        String dtop = (String) asynParams.get("dtop");
        String StID = (String) asynParams.get("StID");

        return http().call(AppApi.class, URL)
                .getLatestList(UserGUID,top,dtop,StID)
                .map(new CallResultDecodeBase64())
                .map(new Function<JSONObject, List<LatestReleaseModel>>() {
                    @Override
                    public List<LatestReleaseModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), LatestReleaseModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
