/*
 * Fetches a page of live content through VideoApi.getLivesContent and parses it into a
 * LiveContentModel2. The live id, paging values, user GUID and sort flag come from params, and the
 * signature comes from Resource.API.SIGN. The reply passes through CallResultDecodeBase64, is
 * logged, re-serialized and bound to the model by JsonUtil, all on an io-scheduled subscription.
 */
package com.evnedor.android.library.video.api.impl;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveContentModel2;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetLivesContentAsynCall extends AbstractAsynCall<LiveContentModel2> {
    @Inject
    public GetLivesContentAsynCall() {
    }

    private static final String URL = "base1";

    @Override
    public Observable<LiveContentModel2> call(AsynParams params) {
        String liveid = (String) params.get("liveid");
        String pageindex = (String) params.get("pageindex");
        String pagesize = (String) params.get("pagesize");
        String sign = Resource.API.SIGN;
        String userGUID = (String) params.get("userGUID");
        // The value is unboxed into a primitive, so a null under isAsc throws
        // NullPointerException, and a non-Boolean throws ClassCastException, when call runs and
        // before any request is built.
        boolean isasc = (Boolean) params.get("isAsc");
        return http().call(VideoApi.class, URL).
                getLivesContent(
                        liveid,
                        pageindex,
                        pagesize,
                        sign,
                        userGUID,
                        isasc
                )
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, LiveContentModel2>() {
                    @Override
                    public LiveContentModel2 apply(JSONObject jsonObject) throws Exception {
                        Log.e("LoggerInterceptor", jsonObject.toJSONString());
                        // JsonUtil binds from a JSON string, so the JSONObject from the previous
                        // step is serialized again before parsing into LiveContentModel2.
                        LiveContentModel2 liveContentModel2 = JsonUtil.parseObject(jsonObject.toJSONString(), LiveContentModel2.class);
                        return liveContentModel2;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
