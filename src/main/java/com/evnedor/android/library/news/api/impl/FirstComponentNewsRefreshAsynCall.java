/*
 * Fetches the refreshed news list for one news type from NewsApi.firstComponentNewsRefresh and
 * turns it into NewsListModel objects. The reply goes through CallResultDecodeBase64 first, then
 * the HotNewsList field of the result is parsed as an array; the list is emitted once and nothing
 * is stored locally.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.NewsListModel;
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

public class FirstComponentNewsRefreshAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    private static final String URL = "base";

    @Inject
    public FirstComponentNewsRefreshAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        // Fixed at "1" for every request; callers cannot change it through params.
        String appType = "1";
        // NewsType, top and dtop are passed to the request as given, with no default or check
        // here.
        String NewsType = params.get("NewsType");
        String top = params.get("top");
        String dtop = params.get("dtop");
        // The decode map has to run before the parse map, because the parse step reads the
        // HotNewsList field from the decoded object.
        return http()
                .call(NewsApi.class, URL)
                .firstComponentNewsRefresh(appType, NewsType, top, dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject jsonObject) throws Exception {
                        List<NewsListModel> list = JsonUtil.parseArray(jsonObject.getString("HotNewsList"),
                                NewsListModel.class);
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
