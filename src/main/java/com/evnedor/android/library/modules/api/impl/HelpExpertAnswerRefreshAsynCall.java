/*
 * Fetches a list of HelpModel records from "Pid" and "top" only. These are sent with
 * Resource.API.STID to ModulesApi.helpExpertAnswerRefresh, the reply is decoded into a JSONObject,
 * and its "CooperationList" field is parsed into the list. Apart from leaving out "dtop" and the
 * ModulesApi method called, the flow matches HelpExpertAnswerLoadAsynCall.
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

public class HelpExpertAnswerRefreshAsynCall extends AbstractAsynCall<List<HelpModel>> {

    private static final String URL = "base";

    @Inject
    public HelpExpertAnswerRefreshAsynCall() {

    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params) {
        // Any "dtop" entry in the params is ignored by this class.
        String Pid = (String) params.get("Pid");
        String top = (String) params.get("top");
        return http()
                .call(ModulesApi.class, URL)
                .helpExpertAnswerRefresh(Pid,top, Resource.API.STID)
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
