/*
 * Fetches a further batch of politics info entries. The "top" and "dtop" values from the call
 * parameters go to ModulesApi.getPoliticsIndexInfoLoadMore along with STID and SIGN.
 * CallResultDecodeBase64 decodes the reply into a JSONObject, and the "PoliticsInfo" field is
 * parsed as a list of PoliticsInfoModel, which is emitted as is. The request is subscribed on the
 * io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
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

public class GetPoliticsIndexInfoLoadMoreAsynCall extends AbstractAsynCall<List<PoliticsInfoModel>> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsIndexInfoLoadMoreAsynCall() { }

    @Override
    public Observable<List<PoliticsInfoModel>> call(AsynParams params) {
        // Both values are read as strings and forwarded unchanged; there is no parsing or range
        // check on this side. How they select the batch is decided by the server.
        String top = params.get("top");
        String dtop = params.get("dtop");
        return http().call(ModulesApi.class, URL).getPoliticsIndexInfoLoadMore(top, dtop, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<PoliticsInfoModel>>() {
                    @Override
                    public List<PoliticsInfoModel> apply(JSONObject object) throws Exception {
                        // The parsed list is returned without filtering, sorting or local database
                        // lookups.
                        return JsonUtil.parseArray(object.getString("PoliticsInfo"), PoliticsInfoModel.class);
                    }
                }).subscribeOn(Schedulers.io());
    }
}
