/*
 * Fetches the detail of a single video by its ID and emits one VideoDetailsModel. The reply goes
 * through CallResultDecodeBase64 into a JSONObject, and then its Video member is parsed as an
 * object instead of an array. The whole chain is subscribed on the io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.VideoDetailsModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The detail of one video.
 */
public class GetVideoDetailsAsynCall extends AbstractAsynCall<VideoDetailsModel> {
    /**
     * Key given to http().call along with VideoApi.
     */
    private final static String URL = "base";

    @Inject
    public GetVideoDetailsAsynCall() {
    }

    @Override
    public Observable<VideoDetailsModel> call(AsynParams params) {
        // ID is the only value taken from the params.
        return http().call(VideoApi.class, URL).getVideoDetails(params.<String>get("ID"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, VideoDetailsModel>() {
                    @Override
                    public VideoDetailsModel apply(JSONObject jsonObject) throws Exception {
                        // parseObject is used here because Video holds a single object. The list
                        // calls read arrays instead.
                        return JsonUtil.parseObject(jsonObject.getString("Video"), VideoDetailsModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
