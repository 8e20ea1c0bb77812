/*
 * Fetches a list of HelpModel records. call() reads the "top" and "dtop" strings from the params
 * and sends them with Resource.API.STID through ModulesApi.helpAllGetUpList. It turns the reply
 * into a JSONObject with CallResultDecodeBase64, then parses that object's "CooperationList" field
 * into the list. Subscription is moved to RxJava's io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HelpModel;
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

public class HelpAllGetUpListAsynCall extends AbstractAsynCall<List<HelpModel>> {

    /**
     * Passed with ModulesApi.class to http().call to obtain the service used below. Every call
     * class in this package shown here passes the same value.
     */
    private static final String URL = "base";

    @Inject
    public HelpAllGetUpListAsynCall() {

    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params) {
        // The casts throw ClassCastException if a non-String value was stored under "top" or
        // "dtop".
        String top = (String) params.get("top");
        String dtop = (String) params.get("dtop");
        return http()
                .call(ModulesApi.class, URL)
                .helpAllGetUpList(top,dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpModel>>() {
                    @Override
                    public List<HelpModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("CooperationList"),HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
