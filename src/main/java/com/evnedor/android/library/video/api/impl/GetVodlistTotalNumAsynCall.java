/*
 * Requests a total count for the given ID and emits it as an Integer. call() reads the "ID"
 * parameter, sends it to VideoApi's getVodlistTotalNum through http(), decodes the reply with
 * CallResultDecodeBase64, then parses the "TotalNum" string field. Any failure from the request
 * onward becomes a single 0, and all of this work is subscribed on the io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetVodlistTotalNumAsynCall extends AbstractAsynCall<Integer> {
    private final static String URL = "base";

    @Inject
    public GetVodlistTotalNumAsynCall() {

    }

    @Override
    public Observable<Integer> call(AsynParams params) {
        // The cast runs inside call() itself, so a non-String ID throws directly to the caller; it
        // is not turned into 0.
        String ID = (String) params.get("ID");
        return http().call(VideoApi.class, URL).getVodlistTotalNum(ID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, Integer>() {

                    @Override
                    public Integer apply(JSONObject jsonObject) throws Exception {
                        // The field is read as text and converted afterwards; for example,
                        // "TotalNum":"12" becomes 12.
                        String totalNum = jsonObject.getString("TotalNum");
                        // A missing field gives null here, and null, "abc" or a value beyond int
                        // range all throw NumberFormatException, which the handler below turns
                        // into 0.
                        return Integer.valueOf(totalNum);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Integer>>() {
                    @Override
                    public ObservableSource<? extends Integer> apply(Throwable throwable) throws Exception {
                        // Any upstream error ends as 0, so subscribers cannot tell a failed
                        // request from a genuine zero count.
                        return Observable.just(0);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
