/*
 * Fetches a page of image-text posts for one live by "ID", "PageIndex" and "PageSize", decodes the
 * reply and parses its "Lives" array into LiveImageTextModel objects on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveImageTextModel;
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
 * A page of an image-text live's posts.
 */
public class GetLiveImageTextListAsynCall extends AbstractAsynCall<List<LiveImageTextModel>> {
    private final static String URL = "base";

    @Inject
    public GetLiveImageTextListAsynCall() {
    }

    @Override
    public Observable<List<LiveImageTextModel>> call(AsynParams params) {
        // The paging values pass through unchanged, and no defaults are filled in here. Whatever
        // params.get returns for a missing key is what getLiveImageTextList receives.
        return http().call(VideoApi.class, URL).getLiveImageTextList(params.<String>get("ID"), params.<String>get("PageIndex"), params.<String>get("PageSize"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<LiveImageTextModel>>() {
                    @Override
                    public List<LiveImageTextModel> apply(JSONObject jsonObject) throws Exception {
                        // The key is "Lives", as in the live-channel lists, but here the elements
                        // are parsed as LiveImageTextModel. A parse exception becomes onError.
                        return JsonUtil.parseArray(jsonObject.getString("Lives"), LiveImageTextModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
