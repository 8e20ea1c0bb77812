/*
 * Loads a list of help entries. The top parameter is sent with Resource.API.STID, and
 * CallResultDecodeBase64 maps the response to a JSONObject. Its CooperationList array is then
 * parsed into HelpModel objects, with subscription on RxJava's IO scheduler.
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

public class HelpAllGetDownListAsynCall extends AbstractAsynCall<List<HelpModel>> {

    private static final String URL = "base";

    @Inject
    public HelpAllGetDownListAsynCall() {
    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params) {
        String top = params.get("top");
        // This endpoint call takes only top and STID; Resource.API.SIGN is not passed here.
        return http().call(ModulesApi.class, URL)
                .helpAllGetDownList(top, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpModel>>() {
                    @Override
                    public List<HelpModel> apply(JSONObject jsonObject) throws Exception {
                        // The array is read under the CooperationList key, so the server's key
                        // must match this text exactly.
                        return JsonUtil.parseArray(jsonObject.getString("CooperationList"), HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
