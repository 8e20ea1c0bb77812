/*
 * Fetches the comment list for one video. call() reads VideoID, top and dtop from AsynParams and
 * requests them through AppApi on the "base" key. It passes the reply through
 * CallResultDecodeBase64 and then parses the PoliticsInfo field of the decoded object into
 * SmallCommentModel entries. The whole chain is subscribed on the RxJava io scheduler, and the
 * request starts only when a caller subscribes.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.smallvideo.api.AppApi;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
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
 * Describe 视频评论列表
 */
public class GetVideoCommentaryAsynCall extends AbstractAsynCall<List<SmallCommentModel>> {
    private static final String URL = "base";

    @Inject
    public GetVideoCommentaryAsynCall() {

    }

    @Override
    public Observable<List<SmallCommentModel>> call(AsynParams args) {
        // All three parameters are cast to String, so another type stored under these keys fails
        // with ClassCastException.
        final String VideoID = (String) args.get("VideoID");
        final String top = (String) args.get("top");
        final String dtop = (String) args.get("dtop");
        return http()
                .call(AppApi.class, URL)
                .getVideoCommentary(VideoID, top, dtop)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<SmallCommentModel>>() {
                    @Override
                    public List<SmallCommentModel> apply(JSONObject data) throws Exception {
                        // The comment array is read as text from the PoliticsInfo key and then
                        // parsed into the model class.
                        return JsonUtil.parseArray(data.getString("PoliticsInfo"), SmallCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
