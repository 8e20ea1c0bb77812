/*
 * Loads the child channels of one parent through NewsApi.GetNewsChildChannelList, sending an
 * action name, the parentID parameter and Resource.API.STID. It then decodes the reply with
 * CallResultDecodeBase64 and parses its "newsChannel" array into ChannelModel objects. The parsed
 * list is emitted as is, and the chain is subscribed on the RxJava io scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.ChannelModel;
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

public class GetNewsChildChannelListAsynCall extends AbstractAsynCall<List<ChannelModel>> {

    private static final String URL = "base";

    @Inject
    public GetNewsChildChannelListAsynCall() {

    }


    @Override
    public Observable<List<ChannelModel>> call(AsynParams params) {

        // Not final, unlike the other values, because the default below may replace it.
        String action = params.get("action");
        final String parentID = params.get("parentID");
        final String stId = params.get("STid");

        // When the caller sets no action, "GetNewsChannelList" is sent; any non-null value is
        // passed through unchanged.
        if (action == null) {
            action = "GetNewsChannelList";
        }

        return http()
                .call(NewsApi.class,URL)
                .GetNewsChildChannelList(action,parentID,Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ChannelModel>>() {
                    @Override
                    public List<ChannelModel> apply(JSONObject jsonObject) throws Exception {
                        // Unlike the multi-channel call, no parentId is stamped on the children
                        // here, since the list goes out exactly as parsed.
                        List<ChannelModel> modelList = JsonUtil.parseArray(jsonObject.getString("newsChannel"), ChannelModel.class);
                        return modelList;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
