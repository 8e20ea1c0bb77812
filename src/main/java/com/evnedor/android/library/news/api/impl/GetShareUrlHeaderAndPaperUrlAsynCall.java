/*
 * Fetches share-link settings through NewsApi.GetShareUrlHeaderAndPaperUrl and returns the decoded
 * JSONObject as is, leaving field extraction to subscribers.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetShareUrlHeaderAndPaperUrlAsynCall extends
    AbstractAsynCall<JSONObject> {
    private static final String URL= "base";

    @Inject
    public GetShareUrlHeaderAndPaperUrlAsynCall() {
    }

    /**
     * Takes no request values, so params is ignored. The only mapping is CallResultDecodeBase64,
     * and the request is subscribed on the io scheduler.
     */
    @Override
    public Observable<JSONObject> call(AsynParams params) {
        return http().call(NewsApi.class, URL)
            .GetShareUrlHeaderAndPaperUrl()
            .map(new CallResultDecodeBase64<>())
            .subscribeOn(Schedulers.io());
    }
}
