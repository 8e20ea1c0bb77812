/*
 * Fetches a list of activities from the remote service. call reads two string parameters and sends
 * them, together with the fixed Resource.API values, through the activitiesListLoad request on
 * ModulesApi. The reply goes through CallResultDecodeBase64 into a JSONObject, and its ActiveList
 * field is parsed into ActivitiesModel objects, all on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.ActivitiesModel;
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

public class ActivitiesListLoadAsynCall extends AbstractAsynCall<List<ActivitiesModel>> {

    private static final String URL = "base";

    @Inject
    public ActivitiesListLoadAsynCall() {

    }

    @Override
    public Observable<List<ActivitiesModel>> call(AsynParams params) {
        // The values stored under top and dtop must be Strings, or this cast throws
        // ClassCastException before any request is built.
        String top = (String) params.get("top");
        String dtop = (String) params.get("dtop");
        return http()
                .call(ModulesApi.class, URL)
                .activitiesListLoad(top, dtop, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<ActivitiesModel>>() {
                    @Override
                    public List<ActivitiesModel> apply(JSONObject jsonObject) throws Exception {
                        // fastjson getString yields null when ActiveList is absent, and any
                        // exception thrown in this parse reaches the subscriber as onError.
                        return JsonUtil.parseArray(jsonObject.getString("ActiveList"), ActivitiesModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
