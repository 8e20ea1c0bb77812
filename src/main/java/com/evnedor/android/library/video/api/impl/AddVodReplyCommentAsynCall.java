/*
 * Posts a reply to a comment through the VideoApi client, passing two ids, the reply text and the
 * signed-in user's id, then maps the JSON reply to a Boolean on the I/O scheduler.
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
 * Replies to a comment on an episode.
 */
public class AddVodReplyCommentAsynCall extends AbstractAsynCall<Boolean> {
    private final static String URL = "base";

    @Inject
    public AddVodReplyCommentAsynCall() {
    }

    /**
     * A new Observable is built on each call, with the current params and user id.
     */
    @Override
    public Observable<Boolean> call(AsynParams params) {
        // Values go positionally into addVodReplyComment: "ID", "CommentID", the user id looked up
        // now, then "CommentContent".
        return http().call(VideoApi.class, URL).addVodReplyComment(params.<String>get("ID"), params.<String>get("CommentID"), AccountHelper.getInstance().getUserId(), params.<String>get("CommentContent"))
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // True only when the serialized reply contains the exact text "Success",
                        // in a key or a value; a reply such as {"Msg":"Error"} gives false.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
