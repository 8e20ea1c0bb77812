/*
 * Loads the current user's collect entries of one bus type. call sends the user id from
 * AccountHelper, the BusType param and Resource.API.STID through ModulesApi.
 * CallResultDecodeBase64 turns the reply into a JSONObject, and its Collect field is parsed into
 * BusCollectionModel objects on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.BusCollectionModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class BusGetCollectAsynCall extends AbstractAsynCall<List<BusCollectionModel>> {

    private static final String URL = "base";

    @Inject
    public BusGetCollectAsynCall() {

    }

    @Override
    public Observable<List<BusCollectionModel>> call(AsynParams params) {
        // The user id comes from AccountHelper when call runs, so the list reflects the account
        // current at that moment.
        String UserGUID = AccountHelper.getInstance().getUserId();
        String BusType =  (String) params.get("BusType");
        return http()
                .call(ModulesApi.class, URL)
                .busGetCollect(UserGUID, BusType, Resource.API.STID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<BusCollectionModel>>() {
                    @Override
                    public List<BusCollectionModel> apply(JSONObject jsonObject) throws Exception {
                        // fastjson getString returns null for a missing Collect key, and
                        // exceptions raised in this parse reach the subscriber through onError.
                        return JsonUtil.parseArray(jsonObject.getString("Collect"), BusCollectionModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
