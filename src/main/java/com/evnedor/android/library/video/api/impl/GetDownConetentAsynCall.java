/*
 * Fetches a page of a channel's episodes through VideoApi, passes the reply through
 * CallResultDecodeBase64, then parses its "Contents" field into VodProgramModel objects, all
 * subscribed on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.VodProgramModel;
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
 * The newest episodes of a channel (pull down).
 */
public class GetDownConetentAsynCall extends AbstractAsynCall<List<VodProgramModel>> {
    private final static String URL = "base";

    @Inject
    public GetDownConetentAsynCall() {
    }

    @Override
    public Observable<List<VodProgramModel>> call(AsynParams params) {
        // "ChannelID" and "PageIndex" are both requested from params as String and passed in that
        // order.
        return http().call(VideoApi.class, URL).getDownConetent(params.<String>get("ChannelID"), params.<String>get("PageIndex"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VodProgramModel>>() {
                    // Runs after CallResultDecodeBase64, so it reads "Contents" from that step's
                    // output, not from the raw reply.
                    @Override
                    public List<VodProgramModel> apply(JSONObject jsonObject) throws Exception {
                        // fastjson's getString gives null if "Contents" is absent. If parseArray
                        // then returns null, RxJava 2's map rejects the null and the stream ends
                        // with a NullPointerException rather than emitting an empty list.
                        return JsonUtil.parseArray(jsonObject.getString("Contents"), VodProgramModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
