/*
 * Pages through one author's short videos by "CreateUserCode", "PageIndex" and "PageSize",
 * decoding the reply and parsing its "Videos" array into ShortVideoModel objects on the I/O
 * scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.ShortVideoModel;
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
 * A page of one author's short videos.
 */
public class GetPersionShortVideoListAsynCall extends AbstractAsynCall<List<ShortVideoModel>> {
    private final static String URL = "base";

    /**
     * The constructor is empty for injection, and there is no instance state.
     */
    @Inject
    public GetPersionShortVideoListAsynCall() {
    }

    @Override
    public Observable<List<ShortVideoModel>> call(AsynParams params) {
        // "CreateUserCode" is the same key that GetShortVideoUserInfoAsynCall reads, so one params
        // value fits both calls.
        return http().call(VideoApi.class, URL).getPersionShortVideoList(params.<String>get("CreateUserCode"), params.<String>get("PageIndex"), params.<String>get("PageSize"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ShortVideoModel>>() {
                    @Override
                    public List<ShortVideoModel> apply(JSONObject jsonObject) throws Exception {
                        // Parses into ShortVideoModel, like GetShortVideoListAsynCall. A thrown
                        // parse error or a null result ends the stream with onError.
                        return JsonUtil.parseArray(jsonObject.getString("Videos"), ShortVideoModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
