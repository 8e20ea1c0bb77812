/*
 * Fetches the keyword text through NewsApi.getNewsKeyWord, which takes only Resource.API.STID. It
 * emits the decoded reply's "KeyWord" value as one string on RxJava's IO scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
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
 * Loads the hot search words, comma separated.
 */
public class GetNewsKeyWordAsynCall extends AbstractAsynCall<String> {

    private static final String URL = "base";

    @Inject
    public GetNewsKeyWordAsynCall() {
    }

    /**
     * params is never read, so any AsynParams, even an empty one, gives the same request.
     */
    @Override
    public Observable<String> call(AsynParams params) {
        return http().call(NewsApi.class, URL)
                .getNewsKeyWord(Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, String>() {
                    @Override
                    public String apply(JSONObject json) throws Exception {
                        // Splitting is left to the caller. fastjson returns null for a missing
                        // key, and RxJava 2 turns a null from map into a NullPointerException on
                        // onError.
                        return json.getString("KeyWord");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
