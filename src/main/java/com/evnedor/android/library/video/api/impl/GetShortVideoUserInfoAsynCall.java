/*
 * Loads one short-video author by "CreateUserCode", decodes the reply and parses its "User" object
 * into a single ShortVideoUserInfoModel on the I/O scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.ShortVideoUserInfoModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The author of short videos.
 */
public class GetShortVideoUserInfoAsynCall extends AbstractAsynCall<ShortVideoUserInfoModel> {
    private final static String URL = "base";

    /**
     * The constructor is empty so it can be injected. The class holds nothing between calls.
     */
    @Inject
    public GetShortVideoUserInfoAsynCall() {
    }

    @Override
    public Observable<ShortVideoUserInfoModel> call(AsynParams params) {
        // "CreateUserCode" is the only value read from params. The decode map stays ahead of the
        // parse map, which reads from its result.
        return http().call(VideoApi.class, URL).getShortVideoUserInfo(params.<String>get("CreateUserCode"))
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, ShortVideoUserInfoModel>() {
                    @Override
                    public ShortVideoUserInfoModel apply(JSONObject jsonObject) throws Exception {
                        // parseObject builds one object, not a list. A missing "User" key makes
                        // getString return null. A null result from here ends the stream with an
                        // error under RxJava 2.
                        return JsonUtil.parseObject(jsonObject.getString("User"), ShortVideoUserInfoModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
