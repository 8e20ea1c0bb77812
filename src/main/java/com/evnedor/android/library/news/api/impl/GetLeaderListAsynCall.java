/*
 * Requests a leader list from NewsApi.getLeaderList using the top and dtop parameters plus
 * Resource.API.STID, decodes the reply with CallResultDecodeBase64, and parses its "TopLeader"
 * array into LeaderModel objects. The chain is subscribed on the RxJava io scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.LeaderModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetLeaderListAsynCall extends AbstractAsynCall<List<LeaderModel>> {

    private static final String URL = "base";

    @Inject
    public GetLeaderListAsynCall() {

    }


    @Override
    public Observable<List<LeaderModel>> call(AsynParams params) {

        // Both values are forwarded to the request unchanged, with no defaults or checks.
        final String top = params.get("top");
        final String dtop = params.get("dtop");

        return http()
                .call(NewsApi.class, URL)
                .getLeaderList(top, dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<LeaderModel>>() {
                    @Override
                    public List<LeaderModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the "TopLeader" field is used, and other fields in the decoded
                        // object are ignored.
                        return JsonUtil.parseArray(jsonObject.getString("TopLeader"), LeaderModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
