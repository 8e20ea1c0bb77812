/*
 * Loads a list of NewsListModel: call ignores its AsynParams and sends only the StID constant from
 * Resource.API to AppApi.getWenzhengNotice, using the "base1" proxy key where the other calls here
 * use "base". The reply goes through CallResultDecodeBase64, then its Data field is parsed as an
 * array and the list is emitted; subscription runs on RxJava's io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetWenzhengNoticeAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    private static final String URL = "base1";

    @Inject
    public GetWenzhengNoticeAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        // This comes from Resource.API rather than from params, so any StID a caller puts in
        // AsynParams has no effect on this request.
        String stID = Resource.API.STID;

        return http().call(AppApi.class, URL).getWenzhengNotice(stID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject jsonObject) throws Exception {
                        List<NewsListModel> newsListModels = JsonUtil.parseArray(jsonObject.getString("Data"), NewsListModel.class);

                        return newsListModels;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
