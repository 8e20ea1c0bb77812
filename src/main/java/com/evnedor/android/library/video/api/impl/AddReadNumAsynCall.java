/*
 * Sends only the ID from the params to the AddReadNum action, with no user id, and reports whether
 * the reply mentions Success.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Counts one view of a video.
 */
public class AddReadNumAsynCall extends AbstractAsynCall<Boolean> {
    /**
     * Endpoint key passed to http().call with VideoApi.class.
     */
    private final static String URL = "base";

    @Inject
    public AddReadNumAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // Uses the VideoAPI.ashx handler, unlike AddLiveReadNumAsynCall, which calls the
        // LiveAPI.ashx one.
        return http().call(VideoApi.class, URL).addReadNum(params.<String>get("ID"))
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // True if Success appears anywhere in the serialized reply.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
