/*
 * Loads a list of HelpModel records for a Pid. call() reads "Pid", "top" and "dtop" from the
 * params, sends them in that order with Resource.API.STID to ModulesApi.helpExpertAnswerLoad,
 * decodes the reply into a JSONObject and parses its "CooperationList" field. It matches
 * HelpExpertAnswerRefreshAsynCall except for the extra "dtop" argument and the ModulesApi method
 * called.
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

public class HelpExpertAnswerLoadAsynCall extends AbstractAsynCall<List<HelpModel>> {

    private static final String URL = "base";

    @Inject
    public HelpExpertAnswerLoadAsynCall() {

    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params) {
        // Each key is cast to String, and a value of another type throws ClassCastException before
        // the request is built.
        String Pid = (String) params.get("Pid");
        String top = (String) params.get("top");
        String dtop = (String) params.get("dtop");
        return http()
                .call(ModulesApi.class, URL)
                .helpExpertAnswerLoad(Pid,top,dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpModel>>() {
                    @Override
                    public List<HelpModel> apply(JSONObject jsonObject) throws Exception {
                        // Uses the same "CooperationList" key and HelpModel type as the other
                        // HelpModel list calls, so one parsed shape serves all of them.
                        return JsonUtil.parseArray(jsonObject.getString("CooperationList"),HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
