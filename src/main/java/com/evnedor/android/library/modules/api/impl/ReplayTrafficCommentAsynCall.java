/*
 * Posts a reply to a traffic comment and reports success as a Boolean. The comment id and the
 * reply text come from params. The user id is read from the AccountHelper singleton when call()
 * runs, not when the params were built. The reply is Base64-decoded, tested for the Success text,
 * and the work runs on the IO scheduler.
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

public class ReplayTrafficCommentAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public ReplayTrafficCommentAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String id = params.get("id");
        String CommentContent = params.get("CommentContent");
        // This value comes from the current account rather than from params, so a caller cannot
        // pass a different user.
        String UserGUID = AccountHelper.getInstance().getUserId();

        return http().call(ModulesApi.class, URL)
                .replayTrafficComment(id,CommentContent,UserGUID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject o) throws Exception {
                        // True if the decoded object's text contains Success anywhere; any other
                        // content maps to false.
                        return o.toString().contains("Success");
                    }
                }).subscribeOn(Schedulers.io());
    }


}
