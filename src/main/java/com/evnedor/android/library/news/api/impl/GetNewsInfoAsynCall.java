/*
 * Loads one article's detail for the current user: the ResourceGUID and the signed-in user id go
 * to NewsApi.getNewsInfo. The decoded reply's "News" field is parsed as a single NewsDetailModel
 * on RxJava's IO scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.model.helper.AccountHelper;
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
 * Loads an article.
 */
public class GetNewsInfoAsynCall extends AbstractAsynCall<NewsDetailModel> {

    private static final String URL = "base";

    @Inject
    public GetNewsInfoAsynCall() {
    }

    @Override
    public Observable<NewsDetailModel> call(AsynParams params) {
        final String ResourceGUID = params.get("ResourceGUID");
        // Read once when call() runs, not at subscription, so a sign-in or sign-out between
        // building the chain and subscribing is not seen by this request.
        final String UserGUID = AccountHelper.getInstance().getUserId();
        return http().call(NewsApi.class, URL)
                .getNewsInfo(ResourceGUID, UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, NewsDetailModel>() {
                    @Override
                    public NewsDetailModel apply(JSONObject json) throws Exception {
                        // This uses parseObject, not parseArray: the same "News" key that holds a
                        // list in the list calls holds one object here.
                        return JsonUtil.parseObject(json.getString("News"), NewsDetailModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
