/*
 * Requests related reading for a set of keywords and a resource id and returns it as
 * RelatedReaderModel objects. call() pulls KeyWords and ResourceGUID from AsynParams and calls
 * getRelatedReading on the NewsApi client. It maps the response to a JSONObject via
 * CallResultDecodeBase64 and parses the RelatedNews array from it. The request is subscribed on
 * Schedulers.io() rather than the caller's thread.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.RelatedReaderModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetRelatedReadingAsynCall extends
    AbstractAsynCall<List<RelatedReaderModel>> {

    private static final String URL= "base";

    @Inject
    public GetRelatedReadingAsynCall() {
    }

    /**
     * @param params KeyWords: String ResourceGUID: String
     */
    @Override
    public Observable<List<RelatedReaderModel>> call(AsynParams params) {
        // Keys are case-sensitive and the values are cast to String. A non-String value makes
        // call() fail with ClassCastException.
        String KeyWords= (String) params.get("KeyWords");
        String ResourceGUID= (String) params.get("ResourceGUID");
        return http().call(NewsApi.class, URL)
            .getRelatedReading(KeyWords, ResourceGUID)
            .map(new CallResultDecodeBase64<>())
            .map(new Function<JSONObject, List<RelatedReaderModel>>() {
                @Override
                public List<RelatedReaderModel> apply(
                    JSONObject jsonObject) throws Exception {
                    // The lookup key must match the reply's field name exactly, because JSONObject
                    // lookups are plain map reads and are case-sensitive.
                    return JsonUtil.parseArray(
                        jsonObject.getString("RelatedNews"), RelatedReaderModel.class);
                }
            })
            .subscribeOn(Schedulers.io());
    }

}
