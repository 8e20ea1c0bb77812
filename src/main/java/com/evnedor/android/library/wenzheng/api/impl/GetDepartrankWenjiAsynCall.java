/*
 * Requests a list through AppApi.getDepartrankWenji using StID and SIGN from Resource.API plus top
 * and dtop from AsynParams. It decodes the reply with CallResultDecodeBase64 and parses its Data
 * field as WenjiModel objects. The Observable is subscribed on RxJava's IO scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetDepartrankWenjiAsynCall extends AbstractAsynCall<List<WenjiModel>> {

    /**
     * Same "base1" key as GetDepartrankAsynCall, passed with AppApi.class to http().call.
     */
    private static final String URL = "base1";

    @Inject
    public GetDepartrankWenjiAsynCall() {
    }

    @Override
    public Observable<List<WenjiModel>> call(AsynParams params) {
        // Only top and dtop come from the caller; StID and SIGN are fixed values from
        // Resource.API.
        String StID = Resource.API.STID;
        String top = (String) params.get("top");
        String SIGN = Resource.API.SIGN;
        String dtop = (String) params.get("dtop");

        // Arguments are positional, so the order StID, top, SIGN, dtop must match the AppApi
        // method.
        return http().call(AppApi.class, URL).getDepartrankWenji(StID, top, SIGN, dtop)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<WenjiModel>>() {
                    @Override
                    public List<WenjiModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("Data"), WenjiModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
