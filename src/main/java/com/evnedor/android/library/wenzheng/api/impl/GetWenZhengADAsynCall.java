/*
 * Fetches the ad list for one channel and placement. The seven request values are read from the
 * AsynParams and sent through AppApi. The reply is Base64-decoded into a JSONObject, and its
 * "ListAd" string is parsed into ADModel objects. Work is subscribed on the io scheduler, so the
 * caller picks the thread it observes on.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 问政广告列表: ADModel objects of the decoded "ListAd" array.
 */
public class GetWenZhengADAsynCall extends AbstractAsynCall<List<ADModel>> {

    /**
     * Key passed with AppApi.class to http().call to pick the endpoint base; used as it stands.
     */
    private static final String URL = "base";

    @Inject
    public GetWenZhengADAsynCall() {
    }

    @Override
    public Observable<List<ADModel>> call(AsynParams params) {
        // Each value is cast to String, so a non-String value stored under one of these keys
        // throws ClassCastException when call runs.
        return http().call(AppApi.class, URL).getWenZhengAD((String) params.get("Chid"), (String) params.get("ADType"),
                (String) params.get("ADFor"), (String) params.get("IsIndexAD"), (String) params.get("sign"),
                (String) params.get("ADPositionID"), (String) params.get("StID"))
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<ADModel>>() {
                    @Override
                    public List<ADModel> apply(JSONObject jsonObject) throws Exception {
                        // Relies on the decoding step above having produced a JSONObject; the
                        // array sits there as a JSON string, so it is read with getString and then
                        // parsed.
                        return JsonUtil.parseArray(jsonObject.getString("ListAd"), ADModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
