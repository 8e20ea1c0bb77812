/*
 * Sends a comment like through VideoApi.getHdCommentLike, the same method GetHdCommentLikeAsynCall
 * uses. It signs with the Resource.API.SIGN constant instead of a caller-supplied value and
 * reduces the reply to a Boolean. The request is subscribed on the io scheduler.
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

public class GetLikeAsynCall extends AbstractAsynCall<Boolean> {
    @Inject
    public GetLikeAsynCall() {
    }

    private static final String URL = "base1";

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String liveid = (String) params.get("liveid");
        String commentid = (String) params.get("commentid");
        String subcommentid = (String) params.get("subcommentid");
        String userGUID = (String) params.get("userGUID");
        String sign = Resource.API.SIGN;
        return http().call(VideoApi.class, URL).
                getHdCommentLike(liveid, commentid, subcommentid, userGUID, sign).map(new Function<JSONObject, Boolean>() {
            @Override
            public Boolean apply(JSONObject jsonObject) throws Exception {
                // True only if the reply's JSON text includes Success as a substring:
                // {"result":"Success"} yields true and {"code":0} yields false.
                return jsonObject.toJSONString().contains("Success");
            }
        }).subscribeOn(Schedulers.io());
    }
}
