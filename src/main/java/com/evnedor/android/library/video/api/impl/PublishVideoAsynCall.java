/*
 * Publishes an uploaded video to a channel and emits whether the reply reports success. The
 * current user id from AccountHelper goes first, followed by ChannelID, Title and VideoUrl from
 * the params. The raw JSONObject is checked directly, on the io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Publishes an uploaded video in a channel.
 */
public class PublishVideoAsynCall extends AbstractAsynCall<Boolean> {
    /**
     * Key handed to http().call along with VideoApi.
     */
    private final static String URL = "base";

    @Inject
    public PublishVideoAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // The user id is read at call time and placed first, ahead of the three params values.
        return http().call(VideoApi.class, URL).publishVideo(AccountHelper.getInstance().getUserId(), params.<String>get("ChannelID"), params.<String>get("Title"), params.<String>get("VideoUrl"))
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // true exactly when the serialised reply contains Success anywhere. For
                        // example, {"State":"Success"} gives true and an empty object gives false.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
