/*
 * Posts a comment on a video and reports whether the server accepted it. call() reads five string
 * parameters from AsynParams and sends them, together with the fixed station id Resource.API.STID,
 * through the AppApi interface obtained from http(). It then maps the JSON reply to a Boolean. The
 * request is subscribed on the RxJava io scheduler, and nothing is sent until a caller subscribes.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.smallvideo.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Describe 视频评论发表
 */
public class GetVideoCommentPublishingAsynCall extends AbstractAsynCall<Boolean> {
    /**
     * This key is handed to http().call together with AppApi. The comment list call uses the same
     * value.
     */
    private static final String URL = "base";

    @Inject
    public GetVideoCommentPublishingAsynCall() {

    }

    @Override
    public Observable<Boolean> call(AsynParams args) {
        // Each value is cast to String, so a value of any other type under these keys throws
        // ClassCastException when call() runs.
        final String VideoID = (String) args.get("VideoID");
        final String UserGUID = (String) args.get("UserGUID");
        final String CommentContent = (String) args.get("CommentContent");
        final String type = (String) args.get("type");
        final String PCVID = (String) args.get("PCVID");
        return http()
                .call(AppApi.class, URL)
                .getVideoCommentPublishing(VideoID, UserGUID, CommentContent, type, Resource.API.STID, PCVID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject data) throws Exception {
                        String json = data.toJSONString();
                        // Success is judged by whether the serialized reply contains the text
                        // Success anywhere, in a key or a value. For example, {"Result":"Success"}
                        // gives true, and a reply without that text gives false rather than an
                        // error.
                        if (json.contains("Success")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
