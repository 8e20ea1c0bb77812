/*
 * Fetches one leader's details by the ID parameter. The ModulesApi endpoint is called with that ID
 * plus Resource.API.STID and SIGN, and CallResultDecodeBase64 maps the response to a JSONObject.
 * The first entry of its LeaderIndex array is then parsed into a PoliticsLeaderDetailsModel, with
 * subscription on RxJava's IO scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 根据聚焦领导ID（LeaderID）获取详情
 */
public class GetPoliticsIndexLeaderDetailsInfoAsynCall extends AbstractAsynCall<PoliticsLeaderDetailsModel> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsIndexLeaderDetailsInfoAsynCall() {
    }

    @Override
    public Observable<PoliticsLeaderDetailsModel> call(AsynParams params) {
        // The ID must be put into AsynParams under exactly this key, and it is passed on without
        // checks.
        String ID = params.get("ID");
        return http().call(ModulesApi.class, URL).getPoliticsIndexLeaderDetailsInfo(ID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, PoliticsLeaderDetailsModel>() {
                    @Override
                    public PoliticsLeaderDetailsModel apply(JSONObject jsonObject) throws Exception {
                        // Only element 0 is used. A missing or empty LeaderIndex array throws
                        // here, and RxJava delivers that exception to the subscriber as onError.
                        return JsonUtil.parseObject(jsonObject.getJSONArray("LeaderIndex").getString(0), PoliticsLeaderDetailsModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
