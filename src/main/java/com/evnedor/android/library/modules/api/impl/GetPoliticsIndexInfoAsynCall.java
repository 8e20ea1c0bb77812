/*
 * Fetches the index data for the politics section, using no caller parameters. The request to
 * ModulesApi.getPoliticsIndexInfo carries only STID and SIGN. After Base64 decoding, the
 * "PoliticsIndex" field is parsed as an array of PoliticsIndexModel and only its first element is
 * emitted. The request is subscribed on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetPoliticsIndexInfoAsynCall extends AbstractAsynCall<PoliticsIndexModel> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsIndexInfoAsynCall() { }

    @Override
    public Observable<PoliticsIndexModel> call(AsynParams params) {
        return http().call(ModulesApi.class, URL).getPoliticsIndexInfo(Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, PoliticsIndexModel>() {
                    @Override
                    public PoliticsIndexModel apply(JSONObject object) throws Exception {
                        // Elements after the first are discarded. An empty array makes get(0)
                        // throw IndexOutOfBoundsException, which reaches the subscriber as an
                        // error.
                        return JsonUtil.parseArray(object.getString("PoliticsIndex"),
                                PoliticsIndexModel.class).get(0);
                    }
                }).subscribeOn(Schedulers.io());
    }
}
