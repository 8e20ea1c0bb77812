/*
 * Loads the list of news channels under a parent channel. call takes parentID from the params and
 * requests newsChannelList through the NewsApi endpoint named by URL. CallResultDecodeBase64
 * converts the reply to a JSONObject, whose newsChannel field is parsed into ChannelModel objects.
 * The work is subscribed on the IO scheduler.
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsChannelListAsynCall extends AbstractAsynCall<List<ChannelModel>> {
    private final static String URL = "base";

    @Inject
    public NewsChannelListAsynCall() {
    }

    @Override
    public Observable<List<ChannelModel>> call(AsynParams asynParams) {
        // The cast throws ClassCastException at call time if parentID was stored as anything other
        // than a String.
        String parentID = (String) asynParams.get("parentID");
        return http()
                .call(NewsApi.class, URL)
                .newsChannelList(parentID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ChannelModel>>() {
                    @Override
                    public List<ChannelModel> apply(JSONObject object) throws Exception {
                        List<ChannelModel> models = JsonUtil.parseArray(object.getString("newsChannel"), ChannelModel.class);

                        // A null parse result becomes an empty list, so subscribers get a list
                        // instead of the error RxJava 2 raises when a map function returns null.
                        if (models == null){
                            models = new ArrayList<>();
                        }

                        return models;
                    }
                })
                .subscribeOn(Schedulers.io());

    }

}
