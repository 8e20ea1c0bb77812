/*
 * Fetches a list for one StID through AppApi.getAuthorList, passes the response through
 * CallResultDecodeBase64, then reads the PoliticsArea field as an array of AuthorModle. When
 * parseArray returns null an empty list is emitted instead, so the Observable never emits null.
 * Work is subscribed on RxJava's IO scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetAuthorListAsynCall extends AbstractAsynCall<List<AuthorModle>> {

    private static final String URL = "base";

    @Inject
    public GetAuthorListAsynCall() {
    }

    @Override
    public Observable<List<AuthorModle>> call(AsynParams params) {
        String StID = (String) params.get("StID");

        // The first map yields a JSONObject, since the next Function takes one, and the
        // PoliticsArea lookup runs on that output.
        return http().call(AppApi.class, URL).getAuthorList(StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<AuthorModle>>() {
                    @Override
                    public List<AuthorModle> apply(JSONObject jsonObject) throws Exception {
                        List<AuthorModle> result = JsonUtil.parseArray(jsonObject.getString("PoliticsArea"), AuthorModle.class);
                        // RxJava 2 reports a null returned from map as a NullPointerException to
                        // onError, so this swap gives subscribers an empty list instead of an
                        // error.
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
