/*
 * Fetches the launch ad for a site id through NewsApi.getOpenPicByStID. It parses the decoded
 * reply's "OpenPic" object into a LaunchAdModel on RxJava's IO scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.LaunchAdModel;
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
 * Loads the launch ad of a site.
 */
public class GetOpenPicByStIDAsynCall extends AbstractAsynCall<LaunchAdModel> {

    private static final String URL = "base";

    @Inject
    public GetOpenPicByStIDAsynCall() {
    }

    @Override
    public Observable<LaunchAdModel> call(AsynParams params) {
        // Only null falls back to Resource.API.STID; an empty StID is sent as is. Unlike the other
        // calls, no fixed id is added next to it, so this request carries just the one id.
        final String StID = params.get("StID");
        return http().call(NewsApi.class, URL)
                .getOpenPicByStID(StID == null ? Resource.API.STID : StID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, LaunchAdModel>() {
                    @Override
                    public LaunchAdModel apply(JSONObject json) throws Exception {
                        // Errors in the request or parsing reach onError; call() itself throws
                        // nothing for a missing StID.
                        return JsonUtil.parseObject(json.getString("OpenPic"), LaunchAdModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
