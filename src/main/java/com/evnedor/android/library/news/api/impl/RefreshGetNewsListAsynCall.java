/*
 * Builds the same request as the child-down call. Top, sign and chid from the parameters, plus
 * Resource.API.STID, go through NewsApi.refreshGetNewsChildDownList. The result is mapped to a
 * JSONObject and its "News" array is parsed into NewsListModel items. Nothing runs until the
 * Observable is subscribed, and then the request runs on RxJava's io scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsListModel;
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
 * Loads the newest top items of channel chid.
 */
public class RefreshGetNewsListAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    /**
     * Handed with NewsApi.class to http().call to get the API client.
     */
    private static final String URL = "base";

    @Inject
    public RefreshGetNewsListAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        final String top = params.get("top");
        final String sign = params.get("sign");
        final String chid = params.get("chid");
        return http().call(NewsApi.class, URL)
                .refreshGetNewsChildDownList(top, sign, chid, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject json) throws Exception {
                        // Only the "News" key is read; every other field of the response object is
                        // dropped here.
                        return JsonUtil.parseArray(json.getString("News"), NewsListModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
