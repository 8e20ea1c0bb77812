/*
 * Fetches WenZhengInforModel records through AppApi.getMineGuanZhuWenZhengList with UserGUID,
 * dtop, top and StID from AsynParams, runs the reply through CallResultDecodeBase64, and parses
 * its PoliticsInfo field. When parsing yields null an empty list is emitted instead. The request
 * is subscribed on RxJava's IO scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 获取我所关注的问征集信息
 */
public class GetMineGuanZhuWenZhengListAsynCall extends AbstractAsynCall<List<WenZhengInforModel>> {

    private static final String URL = "base";

    @Inject
    public GetMineGuanZhuWenZhengListAsynCall() {
    }

    @Override
    public Observable<List<WenZhengInforModel>> call(AsynParams params) {
        String UserGUID = (String) params.get("UserGUID");
        String dtop = (String) params.get("dtop");
        String top = (String) params.get("top");
        String StID = (String) params.get("StID");

        // Arguments are positional: dtop precedes top here, the reverse of
        // GetDepartrankWenjiAsynCall, so keep this order aligned with the AppApi method.
        return http().call(AppApi.class, URL).getMineGuanZhuWenZhengList(UserGUID, dtop, top, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<WenZhengInforModel>>() {
                    @Override
                    public List<WenZhengInforModel> apply(JSONObject jsonObject) throws Exception {
                        // Same PoliticsInfo field name as GetManageWenZhengListAsynCall reads, but
                        // parsed into WenZhengInforModel.
                        List<WenZhengInforModel> result = JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), WenZhengInforModel.class);
                        // Without this, RxJava 2 would send a NullPointerException to onError for
                        // a null map result.
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
