/*
 * Fetches the channel list for one parent ID. The "parentID" value from the call parameters goes
 * to ModulesApi.getPbaAffairsList together with Resource.API.STID and Resource.API.SIGN.
 * CallResultDecodeBase64 decodes the reply into a JSONObject, and the "newsChannel" field is then
 * parsed as a list of ChannelModel. The request is subscribed on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.ChannelModel;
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

public class GetPbaAffairsListAsynCall extends AbstractAsynCall<List<ChannelModel>> {

    private static final String URL = "base";

    @Inject
    public GetPbaAffairsListAsynCall() {
    }

    @Override
    public Observable<List<ChannelModel>> call(AsynParams params) {
        // The key here is "parentID" with a lower-case p. GetLeaderInfoAsynCall uses "ParentID"
        // instead, so the two calls cannot share one parameter map unchanged.
        String parentID = params.get("parentID");
        return http().call(ModulesApi.class, URL).getPbaAffairsList(parentID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<ChannelModel>>() {
                    @Override
                    public List<ChannelModel> apply(JSONObject jsonObject) throws Exception {
                        // The server's "newsChannel" array is returned as parsed, with no further
                        // filtering.
                        return JsonUtil.parseArray(jsonObject.getString("newsChannel"), ChannelModel.class);
                    }
                }).subscribeOn(Schedulers.io());
    }
}
