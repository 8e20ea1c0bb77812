/*
 * Posts seven string values taken from params as one JSON body to NewsApi.gdyComfirm, using the
 * base_gdy URL key instead of base, and emits the server's JSONObject unparsed.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GdyComfirmAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base_gdy";

    @Inject
    public GdyComfirmAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        String body = params.get("body");
        String method = params.get("method");
        String regionCode = params.get("regionCode");
        String responseText = params.get("responseText");
        String time = params.get("time");
        String url = params.get("url");
        String uniCode = params.get("uniCode");
        // Each value is copied under the same key it had in params; a null value is put as null,
        // and fastjson leaves null entries out of the serialized text by default.
        Map<String, Object> map = new HashMap<>();
        map.put("body", body);
        map.put("method", method);
        map.put("regionCode", regionCode);
        map.put("responseText", responseText);
        map.put("time", time);
        map.put("url", url);
        map.put("uniCode", uniCode);
        // The body is sent as UTF-8 JSON; because the map is a HashMap, the key order in the text
        // is not fixed.
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new JSONObject(map).toString());
        return http()
                .call(NewsApi.class, URL)
                .gdyComfirm(body1)
                .subscribeOn(Schedulers.io());
    }
}
