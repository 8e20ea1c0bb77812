/*
 * Requests a page of live channels for one type through getLiveByTypeNew, decodes the reply and
 * parses its "Lives" array into LiveChannelModel objects on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveChannelModel;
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
 * A page of the live channels of a type, newest first.
 */
public class GetLiveByTypeNewAsynCall extends AbstractAsynCall<List<LiveChannelModel>> {
    private final static String URL = "base";

    /**
     * The constructor is empty so the injector can create the class. No state is kept between
     * calls.
     */
    @Inject
    public GetLiveByTypeNewAsynCall() {
    }

    @Override
    public Observable<List<LiveChannelModel>> call(AsynParams params) {
        // Takes the same three params as GetLiveByTypeAsynCall, "type", "top" and "dtop", in the
        // same order, but routes them to getLiveByTypeNew.
        return http().call(VideoApi.class, URL).getLiveByTypeNew(params.<String>get("type"), params.<String>get("top"), params.<String>get("dtop"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> apply(JSONObject jsonObject) throws Exception {
                        // The decoded reply must carry a "Lives" array. If it does not, getString
                        // yields null, and a null from this map ends the stream with a
                        // NullPointerException.
                        return JsonUtil.parseArray(jsonObject.getString("Lives"), LiveChannelModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
