/*
 * Requests a photo set's pictures by ResourceGUID through NewsApi, turns the reply into a
 * JSONObject, and parses its "Imgs" array into image models, all subscribed on RxJava's IO
 * scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsImageModel;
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
 * Loads the pictures of a photo set.
 */
public class GetImgsByPhotosIdAsynCall extends AbstractAsynCall<List<NewsImageModel>> {

    /**
     * Passed to http().call together with NewsApi to pick the API instance; the other calls here
     * pass the same value.
     */
    private static final String URL = "base";

    @Inject
    public GetImgsByPhotosIdAsynCall() {
    }

    @Override
    public Observable<List<NewsImageModel>> call(AsynParams params) {
        // Read when call() runs and sent unchanged, together with the fixed Resource.API.STID
        // value.
        final String ResourceGUID = params.get("ResourceGUID");
        return http().call(NewsApi.class, URL)
                .getImgsByPhotosId(ResourceGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsImageModel>>() {
                    @Override
                    public List<NewsImageModel> apply(JSONObject json) throws Exception {
                        // Callers get whatever JsonUtil.parseArray yields for the "Imgs" text; the
                        // other fields of the reply are dropped.
                        return JsonUtil.parseArray(json.getString("Imgs"), NewsImageModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
