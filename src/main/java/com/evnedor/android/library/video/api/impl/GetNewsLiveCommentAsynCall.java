/*
 * Requests a page of comments through getNewsLiveComment with the same five parameters as
 * GetNewsCommentAsynCall, and parses the decoded "Comments" array into
 * HudongCommentModel.CommentsBean items on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * A page of a live's chat, host posts only.
 */
public class GetNewsLiveCommentAsynCall extends AbstractAsynCall<List<HudongCommentModel.CommentsBean>> {
    private final static String URL = "base";

    /**
     * The constructor is empty for injection. With no fields, any instance behaves the same.
     */
    @Inject
    public GetNewsLiveCommentAsynCall() {
    }

    @Override
    public Observable<List<HudongCommentModel.CommentsBean>> call(AsynParams params) {
        // The order is "Orderby", "NewsID", "PageIndex", "PageSize", "Sort", the same as
        // GetNewsCommentAsynCall. Only the VideoApi method differs.
        return http().call(VideoApi.class, URL).getNewsLiveComment(params.<String>get("Orderby"), params.<String>get("NewsID"), params.<String>get("PageIndex"), params.<String>get("PageSize"), params.<String>get("Sort"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HudongCommentModel.CommentsBean>>() {
                    // Runs on the decoded reply, because CallResultDecodeBase64 is mapped first.
                    @Override
                    public List<HudongCommentModel.CommentsBean> apply(JSONObject jsonObject) throws Exception {
                        // A missing "Comments" key yields null from getString. A null list
                        // returned here ends the stream with a NullPointerException under RxJava
                        // 2.
                        return JsonUtil.parseArray(jsonObject.getString("Comments"), HudongCommentModel.CommentsBean.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
