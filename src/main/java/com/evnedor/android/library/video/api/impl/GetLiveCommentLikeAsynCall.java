/*
 * Likes a live comment through VideoApi.getLiveCommentLike and emits the JSON reply on an
 * io-scheduled subscription. It uses the comment id and user GUID from params and the
 * Resource.API.SIGN constant.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetLiveCommentLikeAsynCall extends AbstractAsynCall<JSONObject> {
    @Inject
    public GetLiveCommentLikeAsynCall() {
    }

    private static final String URL = "base1";

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Only these two keys are read from params; other entries have no effect on the request.
        String commentid = (String) params.get("commentid");
        String userGUID = (String) params.get("userGUID");
        String sign = Resource.API.SIGN;
        return http().call(VideoApi.class, URL).
                getLiveCommentLike(commentid, userGUID, sign).map(new Function<JSONObject, JSONObject>() {
            @Override
            public JSONObject apply(JSONObject jsonObject) throws Exception {
                // Passes each reply through unchanged, so subscribers receive exactly what the API
                // method emitted.
                return jsonObject;
            }
        }).subscribeOn(Schedulers.io());
    }
}
