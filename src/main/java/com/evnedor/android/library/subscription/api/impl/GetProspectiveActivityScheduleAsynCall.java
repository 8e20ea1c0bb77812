/*
 * Fetches the schedule for one ID and turns the reply into a list of HdHuodongModel. The request
 * goes through the AppApi service that http() binds to the "base" key. The reply then passes
 * through the CallResultDecodeBase64 mapper, and its "PoliticsInfo" field is read as a JSON string
 * holding an array. The whole chain is subscribed on RxJava's io scheduler, so the network call
 * and parsing run off the caller's thread.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetProspectiveActivityScheduleAsynCall extends AbstractAsynCall<List<HdHuodongModel>> {

    /**
     * Key handed to http().call to pick the endpoint; each call class in this package passes the
     * same "base" key.
     */
    private static final String URL = "base";

    @Inject
    public GetProspectiveActivityScheduleAsynCall() {
    }

    @Override
    public Observable<List<HdHuodongModel>> call(AsynParams params) {
        String ID = params.get("ID");
        return http().call(AppApi.class, URL).getProspectiveActivitySchedule(ID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<HdHuodongModel>>() {
                    @Override
                    public List<HdHuodongModel> apply(JSONObject object) throws Exception {
                        // The list comes from the "PoliticsInfo" field as a string, not from the
                        // top-level object, so the parsing depends on that field name.
                        String data = object.getString("PoliticsInfo");
                        return JsonUtil.parseArray(data, HdHuodongModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
