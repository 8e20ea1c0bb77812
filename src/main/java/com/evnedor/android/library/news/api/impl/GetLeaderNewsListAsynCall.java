/*
 * Fetches a news list from NewsApi.getLeaderNewsList with the top, dtop and ID parameters and
 * Resource.API.STID, decodes the reply through CallResultDecodeBase64, then parses the "DeptNews"
 * array into NewsListModel objects. It follows the same request, decode and parse shape as
 * GetLeaderListAsynCall and is subscribed on the RxJava io scheduler.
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

public class GetLeaderNewsListAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    private static final String URL = "base";

    @Inject
    public GetLeaderNewsListAsynCall() {

    }


    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {

        // All three values go to the request unchanged, and nothing here checks or defaults them.
        final String top = params.get("top");
        final String dtop = params.get("dtop");
        final String ID = params.get("ID");

        return http()
                .call(NewsApi.class, URL)
                .getLeaderNewsList(top, dtop, ID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject jsonObject) throws Exception {
                        // The list comes from the "DeptNews" field, and no other part of the
                        // decoded object is kept.
                        return JsonUtil.parseArray(jsonObject.getString("DeptNews"), NewsListModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
