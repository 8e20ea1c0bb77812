/*
 * Sends a zan for an id and records it locally. call posts the id with the Resource.API values
 * through ModulesApi and reads the raw JSONObject reply, with no decode step. On success it writes
 * a ModelStatus row through ModelStatusDao before emitting true.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddTrafficZanAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public AddTrafficZanAsynCall() {

    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // Declared final so the anonymous mapper can read it when building the status key.
        final String id = (String) params.get("id");
        return http()
                .call(ModulesApi.class, URL)
                .addTrafficZan(id, Resource.API.STID, Resource.API.SIGN)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        if (jsonObject.toString().contains("Success")) {
                            // The status key is TrafficComment_Zan_ plus the id, so id 42 gives
                            // TrafficComment_Zan_42, stored with 1. The write happens inside map,
                            // so it runs on the io scheduler and only when the reply text contains
                            // Success.
                            ModelStatus status = new ModelStatus("TrafficComment_Zan_" + id, 1);
                            database().call(ModelStatusDao.class, true).insertOrReplace(status);
                            return true;
                        } else
                            return false;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
