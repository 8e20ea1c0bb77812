/*
 * Fetches one page of comments for a live item through VideoApi.getHudongCommentlist and turns the
 * reply into a HudongCommentModel. The reply goes first through CallResultDecodeBase64, then is
 * logged, re-serialized to a JSON string and parsed by JsonUtil into the model. The request is
 * subscribed on the io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetHudongCommentlistAsynCall extends AbstractAsynCall<HudongCommentModel> {
    @Inject
    public GetHudongCommentlistAsynCall() {
    }

    private static final String URL = "base1";

    @Override
    public Observable<HudongCommentModel> call(AsynParams params) {
        String liveid = (String) params.get("liveid");
        // Page index and size are sent as Strings exactly as given; no range check or default is
        // applied here.
        String pageindex = (String) params.get("pageindex");
        String pagesize = (String) params.get("pagesize");
        String sign = Resource.API.SIGN;
        return http().call(VideoApi.class, URL).
                getHudongCommentlist(liveid, pageindex, pagesize, sign)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, HudongCommentModel>() {
                    @Override
                    public HudongCommentModel apply(JSONObject jsonObject) throws Exception {
                        // This map runs after the CallResultDecodeBase64 step, so the logged and
                        // parsed text is that step's output, not the raw reply.
                        Log.e("LoggerInterceptor", jsonObject.toJSONString());
                        return JsonUtil.parseObject(jsonObject.toJSONString(), HudongCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
