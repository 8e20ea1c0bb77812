/*
 * Loads one page of a channel's news by turning a page number and page size into an item offset.
 * It then calls NewsApi.firstHomeComponentNews and parses the decoded reply's "newses" array into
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
 * Loads a page of a channel's news for its "more" page, PageSize items a page (PageIndex from 0).
 */
public class GetNewsFirstMoreNewsAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    private static final String URL = "base";

    @Inject
    public GetNewsFirstMoreNewsAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        final String ChannelID = params.get("ChannelID");
        final String PageIndex = params.get("PageIndex");
        final String PageSize = params.get("PageSize");
        // The offset is PageIndex times PageSize: page 2 of size 10 sends "20", and page 0 sends
        // "0". The size goes before the offset. Both values are parsed eagerly inside call(), so a
        // null or non-numeric one throws NumberFormatException before any Observable is returned.
        return http().call(NewsApi.class, URL)
                .firstHomeComponentNews(ChannelID, PageSize, String.valueOf(Integer.parseInt(PageIndex) * Integer.parseInt(PageSize)), Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject json) throws Exception {
                        // The key is "newses", not "News" as in the other list calls here.
                        return JsonUtil.parseArray(json.getString("newses"), NewsListModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
