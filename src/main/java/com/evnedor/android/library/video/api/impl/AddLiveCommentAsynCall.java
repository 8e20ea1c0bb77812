/*
 * Sends a comment to the AddLiveComment action with ID, CommentContent and StID taken from the
 * params and the user id from AccountHelper, then maps the reply to a Boolean.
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
 * Comments on a post of an image-text live.
 */
public class AddLiveCommentAsynCall extends AbstractAsynCall<Boolean> {
    /**
     * Endpoint key passed to http().call with VideoApi.class.
     */
    private final static String URL = "base";

    @Inject
    public AddLiveCommentAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // StID comes from the caller's params here, whereas AddVideoCommentAsynCall always sends
        // Resource.API.STID.
        return http().call(VideoApi.class, URL).addLiveComment(params.<String>get("ID"), AccountHelper.getInstance().getUserId(), params.<String>get("CommentContent"), params.<String>get("StID"))
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // True when the serialized reply contains Success; otherwise false.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
