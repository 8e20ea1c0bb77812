/*
 * Loads the post types for image-text lives using the fixed Resource.API.STID value, decodes the
 * reply and parses its "Types" array into PublishLiveTypeModel objects on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.PublishLiveTypeModel;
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
 * The types an image-text live post can have.
 */
public class GetPublishImageTextLiveTypeAsynCall extends AbstractAsynCall<List<PublishLiveTypeModel>> {
    private final static String URL = "base";

    /**
     * The constructor is empty for injection, and no instance fields exist.
     */
    @Inject
    public GetPublishImageTextLiveTypeAsynCall() {
    }

    /**
     * params is ignored, so every call sends the same request, and the call works with empty
     * params.
     */
    @Override
    public Observable<List<PublishLiveTypeModel>> call(AsynParams params) {
        // The only argument is the Resource.API.STID constant, not a value from the caller.
        return http().call(VideoApi.class, URL).getPublishImageTextLiveType(Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<PublishLiveTypeModel>>() {
                    @Override
                    public List<PublishLiveTypeModel> apply(JSONObject jsonObject) throws Exception {
                        // If the decoded reply has no "Types" key, getString returns null. A null
                        // list from this map ends the stream with an error.
                        return JsonUtil.parseArray(jsonObject.getString("Types"), PublishLiveTypeModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
