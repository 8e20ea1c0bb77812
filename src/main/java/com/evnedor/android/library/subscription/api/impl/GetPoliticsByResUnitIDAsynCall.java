/*
 * Fetches the LiveChannelModel list for one ResUnitID through AppApi getPoliticsByResUnitID and
 * emits it as an Observable on the io scheduler. StID comes from the constant Resource.API.STID
 * rather than from the AsynParams. The list is parsed from the LiveChannel field of the JSONObject
 * produced by CallResultDecodeBase64.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetPoliticsByResUnitIDAsynCall extends AbstractAsynCall<List<LiveChannelModel>>{
    private static final String URL = "base";

    @Inject
    public GetPoliticsByResUnitIDAsynCall() {

    }

    @Override
    public Observable<List<LiveChannelModel>> call(AsynParams asynParams) {
        String ResUnitID = (String) asynParams.get("ResUnitID");
        String top = (String) asynParams.get("top");
        String dtop = (String) asynParams.get("dtop");
        // Any StID placed in the AsynParams is ignored; every request uses this constant.
        String StID = Resource.API.STID;
        // Arguments go in the order ResUnitID, top, StID, dtop, which must match
        // getPoliticsByResUnitID in AppApi.
        return http().call(AppApi.class, URL)
                .getPoliticsByResUnitID(ResUnitID, top, StID, dtop)
                .map(new CallResultDecodeBase64())
                .map(new Function<JSONObject, List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("LiveChannel"), LiveChannelModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
