/*
 * Sends one comment on a tip-off and maps the reply to a number. call() checks the sign-in state
 * first, before any request is made. When someone is signed in, it reads rid, pid, commentContent
 * and GetGoodPoint from the params, adds the user id with Resource.API.STID and SIGN, decodes the
 * Base64 reply, and maps it on an io thread.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Comments on a tip-off (rid; pid the comment answered, "0" for none): 1 when kept, 0 when
 * refused, -1 when nobody is signed in (the sign-in screen opens).
 */
public class AddBaoliaoCommentAsynCall extends AbstractAsynCall<Integer> {

    private static final String URL = "base";

    @Inject
    public AddBaoliaoCommentAsynCall() {
    }

    @Override
    public Observable<Integer> call(AsynParams params) {
        // The -1 path emits at once and makes no network call, so callers get an answer even
        // offline.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return Observable.just(-1);
        }
        return http().call(BaoliaoApi.class, URL)
                .addBaoliaoComment((String) params.get("rid"), (String) params.get("pid"), AccountHelper.getInstance().getUserId(),
                        (String) params.get("commentContent"), (String) params.get("GetGoodPoint"), Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, Integer>() {
                    @Override
                    public Integer apply(JSONObject jsonObject) throws Exception {
                        // The whole decoded JSON text is searched, so "Success" anywhere in it, in
                        // a key or a value, gives 1; any other reply gives 0.
                        return jsonObject.toString().contains("Success") ? 1 : 0;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
