/*
 * Sends a like for a revelation. call reads ID and userGUID from the params, adds the Resource.API
 * STID and SIGN constants, and returns the server's JSONObject unchecked. Any success test is left
 * to the subscriber.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 点赞
 */
public class AddGoodPointMTMAsynCall extends AbstractAsynCall<JSONObject>{
    private static final String URL = "base";

    @Inject
    public AddGoodPointMTMAsynCall(){}

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        String ID = params.get("ID");
        String userGUID = params.get("userGUID");

        // subscribeOn(Schedulers.io()) runs the request off the caller's thread. The subscriber
        // still chooses where results are observed.
        return http().call(BaoliaoApi.class,URL)
                .AddGoodPointMTM(ID,userGUID,Resource.API.STID,Resource.API.SIGN)
                .subscribeOn(Schedulers.io());
    }
}
