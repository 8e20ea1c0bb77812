/*
 * Requests a like on a comment or sub-comment through VideoApi.getHdCommentLike and emits the raw
 * JSON reply. All five request values, including the signature, are read from the caller's
 * AsynParams, and the request is subscribed on the io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetHdCommentLikeAsynCall extends AbstractAsynCall<JSONObject> {
    @Inject
    public GetHdCommentLikeAsynCall() {
    }

    private static final String URL = "base1";

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Each value is cast to String, so a non-String value under any of these keys throws
        // ClassCastException when call runs.
        String liveid = (String) params.get("liveid");
        String commentid = (String) params.get("commentid");
        String subcommentid = (String) params.get("subcommentid");
        String userGUID = (String) params.get("userGUID");
        String sign = (String) params.get("sign");
        return http().call(VideoApi.class, URL).
                getHdCommentLike(liveid, commentid, subcommentid, userGUID, sign).subscribeOn(Schedulers.io());
    }
}
