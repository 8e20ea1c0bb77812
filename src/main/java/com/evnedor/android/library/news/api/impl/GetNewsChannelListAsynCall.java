/*
 * Loads the child channels of parentID by calling NewsApi.GetNewsChildChannelList with a fixed
 * method string. It then parses the decoded reply's "newsChannel" array into ChannelModel items on
 * RxJava's IO scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.api.NewsApi;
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

/**
 * Loads the channels under parentID.
 */
public class GetNewsChannelListAsynCall extends AbstractAsynCall<List<ChannelModel>> {

    private static final String URL = "base";

    @Inject
    public GetNewsChannelListAsynCall() {
    }

    @Override
    public Observable<List<ChannelModel>> call(AsynParams params) {
        final String parentID = params.get("parentID");
        // The literal "GetNewsChannelList" is sent as the first argument; parentID and
        // Resource.API.STID follow it unchanged.
        return http().call(NewsApi.class, URL)
                .GetNewsChildChannelList("GetNewsChannelList", parentID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ChannelModel>>() {
                    @Override
                    public List<ChannelModel> apply(JSONObject json) throws Exception {
                        // The key starts lowercase, "newsChannel", unlike the "News" key of the
                        // list calls. fastjson's getString gives null when the key is absent from
                        // the reply.
                        return JsonUtil.parseArray(json.getString("newsChannel"), ChannelModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
