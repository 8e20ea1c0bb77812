/*
 * Loads further items of a special topic: chid, count and the caller's dtop go to
 * NewsApi.getSubjectList with Resource.API.STID. The decoded reply's "News" array becomes
 * NewsListModel items on RxJava's IO scheduler.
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
 * Loads the next count items of a special topic after the first dtop.
 */
public class GetSubjectListLoadMoreAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    private static final String URL = "base";

    @Inject
    public GetSubjectListLoadMoreAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        // All three values are forwarded as strings without parsing, so nothing here fails for a
        // missing or non-numeric count.
        final String chid = params.get("chid");
        final String count = params.get("count");
        // dtop is the only argument that differs from GetSubjectListRefreshAsynCall, which fixes
        // it at "0"; the endpoint, key and model are shared.
        final String dtop = params.get("dtop");
        return http().call(NewsApi.class, URL)
                .getSubjectList(chid, count, dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject json) throws Exception {
                        return JsonUtil.parseArray(json.getString("News"), NewsListModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
