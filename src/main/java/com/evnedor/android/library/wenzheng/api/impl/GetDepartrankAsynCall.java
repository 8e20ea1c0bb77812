/*
 * Requests a ranking list through AppApi.getDepartrank with two order values from AsynParams and
 * the fixed Resource.API.STID. It runs the response through CallResultDecodeBase64 and parses its
 * Data field as a PaiHangBangModel array, with subscription on RxJava's IO scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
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
 * 问排行榜接口
 */
public class GetDepartrankAsynCall extends AbstractAsynCall<List<PaiHangBangModel>> {

    /**
     * Passed with AppApi.class to http().call; this class and the Wenji and Indexmodule calls use
     * "base1" where the other calls use "base".
     */
    private static final String URL = "base1";

    @Inject
    public GetDepartrankAsynCall() {
    }

    @Override
    public Observable<List<PaiHangBangModel>> call(AsynParams params) {
        String orderNumField = (String) params.get("orderNumField");
        String orderTimeField = (String) params.get("orderTimeField");
        // StID comes from Resource.API, not from params, so any StID a caller stores in AsynParams
        // is ignored.
        String StID = Resource.API.STID;

        return http().call(AppApi.class, URL).getDepartrank(orderNumField, orderTimeField, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<PaiHangBangModel>>() {
                    @Override
                    public List<PaiHangBangModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("Data"), PaiHangBangModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
