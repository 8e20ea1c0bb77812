/*
 * Requests a page of a live channel's programmes by "ChannelID", "PageIndex" and "PageSize",
 * decodes the reply and parses its "Programs" array into LiveProgramModel objects on the I/O
 * scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveProgramModel;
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
 * The schedule of a live channel.
 */
public class GetProgramListAsynCall extends AbstractAsynCall<List<LiveProgramModel>> {
    private final static String URL = "base";

    /**
     * The constructor is empty so it can be injected. The class keeps no state.
     */
    @Inject
    public GetProgramListAsynCall() {
    }

    @Override
    public Observable<List<LiveProgramModel>> call(AsynParams params) {
        // The three values are requested from params as String and passed in the order
        // getProgramList takes them.
        return http().call(VideoApi.class, URL).getProgramList(params.<String>get("ChannelID"), params.<String>get("PageIndex"), params.<String>get("PageSize"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<LiveProgramModel>>() {
                    @Override
                    public List<LiveProgramModel> apply(JSONObject jsonObject) throws Exception {
                        // GetResByTrueProgramAsynCall also reads the "Programs" key, but here the
                        // elements become LiveProgramModel. A null result ends the stream with an
                        // error.
                        return JsonUtil.parseArray(jsonObject.getString("Programs"), LiveProgramModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
