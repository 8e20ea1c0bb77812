/*
 * Looks up the VOD programme list for the "App" param, decodes the reply and parses its "Programs"
 * array into VodListModel objects on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.VodListModel;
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
 * The VOD programmes (columns) of an app section.
 */
public class GetResByTrueProgramAsynCall extends AbstractAsynCall<List<VodListModel>> {
    private final static String URL = "base";

    /**
     * The constructor is empty so javax.inject can create the class. call() uses only its params.
     */
    @Inject
    public GetResByTrueProgramAsynCall() {
    }

    @Override
    public Observable<List<VodListModel>> call(AsynParams params) {
        // "App" is the only value read from params, and other entries are ignored.
        return http().call(VideoApi.class, URL).getResByTrueProgram(params.<String>get("App"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VodListModel>>() {
                    @Override
                    public List<VodListModel> apply(JSONObject jsonObject) throws Exception {
                        // Reads "Programs" from the decoded reply, not the raw one. A missing key
                        // gives null from getString, and a null result or a parse exception ends
                        // the stream with onError.
                        return JsonUtil.parseArray(jsonObject.getString("Programs"), VodListModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
