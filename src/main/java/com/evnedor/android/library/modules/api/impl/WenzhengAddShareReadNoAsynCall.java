/*
 * Sends an item ID together with the station id from Resource.API to wenzhengAddShareReadNo. The
 * raw JSON reply goes straight to the subscriber, with no decoding or success check, on the IO
 * scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WenzhengAddShareReadNoAsynCall extends AbstractAsynCall<JSONObject> {
    private static final String URL = "base";

    @Inject
    public WenzhengAddShareReadNoAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {

        String ID = params.get("ID");
        // Only ID and the station id are sent; no sign value is passed to this endpoint.
        String StID = Resource.API.STID;

        return http().call(ModulesApi.class, URL)
                .wenzhengAddShareReadNo(ID,StID)
                .subscribeOn(Schedulers.io());
    }


}
