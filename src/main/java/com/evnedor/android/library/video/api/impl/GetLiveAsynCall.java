/*
 * Loads one live channel by "ID", decodes the reply with CallResultDecodeBase64 and parses its
 * "Live" object into a single LiveChannelModel, all subscribed on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One live channel.
 */
public class GetLiveAsynCall extends AbstractAsynCall<LiveChannelModel> {
    private final static String URL = "base";

    @Inject
    public GetLiveAsynCall() {
    }

    @Override
    public Observable<LiveChannelModel> call(AsynParams params) {
        // The decode map must stay ahead of the parse map, since the parse map reads the "Live"
        // key from the decoded result.
        return http().call(VideoApi.class, URL).getLive(params.<String>get("ID"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, LiveChannelModel>() {
                    @Override
                    public LiveChannelModel apply(JSONObject jsonObject) throws Exception {
                        // parseObject expects one object here, not an array. A missing "Live" key
                        // makes getString return null. If the result is null, RxJava 2's map ends
                        // the stream with an error.
                        return JsonUtil.parseObject(jsonObject.getString("Live"), LiveChannelModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
