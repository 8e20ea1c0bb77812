/*
 * Loads road condition entries. The ModulesApi endpoint is called with only Resource.API.STID and
 * SIGN, and CallResultDecodeBase64 maps the response to a JSONObject. Its Traffic array is then
 * parsed into RoadConditionModel objects, with subscription on RxJava's IO scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.RoadConditionModel;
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

public class GetRoadConditionAsynCall extends AbstractAsynCall<List<RoadConditionModel>> {

    private static final String URL = "base";

    @Inject
    public GetRoadConditionAsynCall() {
    }

    @Override
    public Observable<List<RoadConditionModel>> call(AsynParams params) {
       
        // Nothing is read from AsynParams, so every call sends the same request arguments.
        return http().call(ModulesApi.class, URL)
                .getRoadCondition(Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<RoadConditionModel>>() {
                    @Override
                    public List<RoadConditionModel> apply(JSONObject jsonObject) throws Exception {
                        // If the Traffic key is missing, getString yields null, and the result
                        // then depends on how JsonUtil.parseArray treats null input.
                        return JsonUtil.parseArray(jsonObject.getString("Traffic"), RoadConditionModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());

    }
}
