/*
 * Loads the activity list for a refresh. call takes a single num parameter and sends it with
 * Resource.API.STID and SIGN through ModulesApi. CallResultDecodeBase64 turns the reply into a
 * JSONObject, and its ActiveList field is parsed into ActivitiesModel objects on the io scheduler.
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

public class ActivitiesListRefreshAsynCall extends AbstractAsynCall<List<ActivitiesModel>> {

    private static final String URL = "base";

    @Inject
    public ActivitiesListRefreshAsynCall() {

    }

    @Override
    public Observable<List<ActivitiesModel>> call(AsynParams params) {
        // num is passed to the request as a String, and a stored value of any other type makes
        // this cast throw ClassCastException.
        String num = (String) params.get("num");
        return http()
                .call(ModulesApi.class, URL)
                .activitiesListRefresh(num, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<ActivitiesModel>>() {
                    @Override
                    public List<ActivitiesModel> apply(JSONObject jsonObject) throws Exception {
                        // The parsing matches the load call, and a missing ActiveList key gives
                        // null from getString.
                        return JsonUtil.parseArray(jsonObject.getString("ActiveList"), ActivitiesModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
