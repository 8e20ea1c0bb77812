/*
 * Runs a keyword search: call sends keywords, dtop, top and StID to AppApi.getWenZhengSearch on
 * the "base" proxy, passes the reply through CallResultDecodeBase64 and parses its PoliticsInfo
 * field into a list of WenZhengInforModel, which it emits whole. Subscription runs on RxJava's io
 * scheduler.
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

import java.util.List;

import javax.inject.Inject;

public class GetWenZhengSearchAsynCall extends AbstractAsynCall<List<WenZhengInforModel>> {

    @Inject
    public GetWenZhengSearchAsynCall() {
    }

    private static final String URL = "base";

    @Override
    public Observable<List<WenZhengInforModel>> call(AsynParams params) {
        String keywords = (String) params.get("keywords");
        String dtop = (String) params.get("dtop");
        String top = (String) params.get("top");
        String StID = (String) params.get("StID");
        // Here dtop is passed before top, while GetWenZhengSearchListInfoAsynCall passes top
        // before dtop; each order has to match its own AppApi method.
        return http().call(AppApi.class, URL).getWenZhengSearch(keywords, dtop, top, StID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<WenZhengInforModel>>() {
                    @Override
                    public List<WenZhengInforModel> apply(JSONObject jsonObject) throws Exception {
                        // fastjson's getString gives null when PoliticsInfo is absent. Unlike
                        // GetWenZhengReplyBeforeChangeAsynCall, no empty fallback follows, so a
                        // null list from parseArray would end the stream with a
                        // NullPointerException from map.
                        String politicsInfo = jsonObject.getString("PoliticsInfo");
                        List<WenZhengInforModel> wenZhengInforModels = JsonUtil.parseArray(politicsInfo, WenZhengInforModel.class);
                        return wenZhengInforModels;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
