/*
 * Posts a comment. call reads id and content, adds the current user id from AccountHelper and the
 * Resource.API values, and sends them through ModulesApi. The reply goes through
 * CallResultDecodeBase64 to a JSONObject and is reported as a Boolean, on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddTrafficCommitAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public AddTrafficCommitAsynCall() {

    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String id = (String) params.get("id");
        String content = (String) params.get("content");
        // The user id is read when call runs, so the comment is tied to whichever account
        // AccountHelper holds at that moment.
        String UserGUID = AccountHelper.getInstance().getUserId();
        return http()
                .call(ModulesApi.class, URL)
                .addTrafficCommit(id, content, UserGUID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Returns true whenever the serialized JSON contains the text Success
                        // anywhere, in a key or a value.
                        return jsonObject.toString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
