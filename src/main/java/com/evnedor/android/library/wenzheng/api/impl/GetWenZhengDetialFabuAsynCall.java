/*
 * Submits a comment together with its text, its rid, the user and other request fields, and emits
 * true when the reply counts as a success. Any other reply becomes an AsynException carrying code
 * -200 and the server's decoded ErrorMessage, so callers see failures through onError.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.Base64Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetWenZhengDetialFabuAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public GetWenZhengDetialFabuAsynCall() {
    }

    @Override
    public Observable<Boolean> call(final AsynParams params) {
        String GetGoodPoint = (String) params.get("GetGoodPoint");
        String commentContent = (String) params.get("commentContent");
        String rid = (String) params.get("rid");
        String Sign = (String) params.get("Sign");
        String userGUID = (String) params.get("userGUID");
        String StID = (String) params.get("StID");
        // flatMap is used instead of map so that each branch can return either a value or an error
        // Observable.
        return http().call(AppApi.class, URL).getWenZhengDetialFabu(GetGoodPoint, commentContent, rid, Sign, userGUID, StID).flatMap(new Function<JSONObject, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(JSONObject jsonObject) throws Exception {
                // This is the same substring test as the like call: Success anywhere in the JSON
                // text counts as success.
                if (jsonObject.toJSONString().contains("Success")) {
                    return Observable.just(true);
                } else {
                    String ErrorMessage = jsonObject.getString("ErrorMessage");
                    // ErrorMessage arrives Base64-encoded and is turned into UTF-8 text before it
                    // is placed in the exception.
                    ErrorMessage = Base64Util.decodeBase64ToUTF8(ErrorMessage);
                    return Observable.error(new AsynException(-200, ErrorMessage));
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
