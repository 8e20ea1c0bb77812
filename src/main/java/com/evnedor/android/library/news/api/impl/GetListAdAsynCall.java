/*
 * Fetches a channel's ads through NewsApi.getListAd, passing four caller strings plus
 * Resource.API.STID. It then parses the "ListAd" array of the decoded reply into ADModel objects
 * on RxJava's IO scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.models.ADModel;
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
 * Loads the ads of a channel.
 */
public class GetListAdAsynCall extends AbstractAsynCall<List<ADModel>> {

    private static final String URL = "base";

    @Inject
    public GetListAdAsynCall() {
    }

    @Override
    public Observable<List<ADModel>> call(AsynParams params) {
        // All four parameters are read as strings and forwarded untouched in this order, with no
        // default when one is absent; IsIndexAD too stays a string.
        final String Chid = params.get("Chid");
        final String ADType = params.get("ADType");
        final String ADFor = params.get("ADFor");
        final String IsIndexAD = params.get("IsIndexAD");
        // subscribeOn puts the request and both maps on an IO thread, and results arrive there
        // unless the subscriber adds observeOn.
        return http().call(NewsApi.class, URL)
                .getListAd(Chid, ADType, ADFor, IsIndexAD, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ADModel>>() {
                    @Override
                    public List<ADModel> apply(JSONObject json) throws Exception {
                        return JsonUtil.parseArray(json.getString("ListAd"), ADModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
