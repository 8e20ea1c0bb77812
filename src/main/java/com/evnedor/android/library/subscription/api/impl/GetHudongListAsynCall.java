/*
 * Requests a list of HudongModel records through the AppApi getHudongList method and emits it as
 * an Observable. call takes top, dtop and StID from the AsynParams and passes them to the service
 * returned by http(). It turns the reply into a JSONObject with CallResultDecodeBase64 and then
 * parses the reply's PoliticsInfo array.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetHudongListAsynCall extends AbstractAsynCall<List<HudongModel>> {

    private static final String URL = "base";

    @Inject
    public GetHudongListAsynCall() {

    }

    @Override
    public Observable<List<HudongModel>> call(AsynParams asynParams) {
        // Each of these casts throws ClassCastException if a stored value is not a String, and
        // that happens before any Observable is returned.
        String top = (String) asynParams.get("top");
        String dtop = (String) asynParams.get("dtop");
        String StID = (String) asynParams.get("StID");
        // subscribeOn(Schedulers.io()) makes subscription happen on the RxJava io scheduler, so
        // results arrive off the main thread unless the caller adds observeOn.
        return http().call(AppApi.class, URL)
                .getHudongList(top,  dtop, StID)
                .map(new CallResultDecodeBase64())
                .map(new Function<JSONObject, List<HudongModel>>() {
                    @Override
                    public List<HudongModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), HudongModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
