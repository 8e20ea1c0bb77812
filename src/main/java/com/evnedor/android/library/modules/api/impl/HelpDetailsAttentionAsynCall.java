/*
 * Follows a mutual-help question for the current user through ModulesApi and emits whether the
 * reply text contains "Success". There is no sign-in check: when nobody is signed in, the user id
 * sent is "". The request runs on the io scheduler, so results arrive on that thread unless the
 * caller switches threads.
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

/**
 * Follows a mutual-help question (ID) for the signed-in user; true when the server kept it.
 */
public class HelpDetailsAttentionAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public HelpDetailsAttentionAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String UserGUID = AccountHelper.getInstance().getUserId();
        // The ID parameter is cast to String before the request is built.
        return http().call(ModulesApi.class, URL)
                .helpDetailsAttention((String) params.get("ID"), UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Searches the whole decoded JSON text, so "Success" anywhere means true.
                        return jsonObject.toString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
