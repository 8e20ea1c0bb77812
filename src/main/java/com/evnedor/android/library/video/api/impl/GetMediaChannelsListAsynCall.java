/*
 * Lists the channels below one parent "ID" by calling getMediaChannelsList, decoding the reply and
 * parsing its "Channels" array into VideoChannelModel objects, on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.VideoChannelModel;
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
 * The media channels under a parent channel.
 */
public class GetMediaChannelsListAsynCall extends AbstractAsynCall<List<VideoChannelModel>> {
    private final static String URL = "base";

    /**
     * The constructor is empty for injection, and the class holds no instance state.
     */
    @Inject
    public GetMediaChannelsListAsynCall() {
    }

    @Override
    public Observable<List<VideoChannelModel>> call(AsynParams params) {
        // "ID" is the only value read from params, and any other entries are ignored.
        return http().call(VideoApi.class, URL).getMediaChannelsList(params.<String>get("ID"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VideoChannelModel>>() {
                    @Override
                    public List<VideoChannelModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the "Channels" array of the decoded reply is emitted, and its other
                        // fields are dropped. A null result or a thrown parse error ends the
                        // stream with onError.
                        return JsonUtil.parseArray(jsonObject.getString("Channels"), VideoChannelModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
