/*
 * Sends a like request for one comment and turns the reply into a Boolean. On success it stores a
 * status row under WEN_ZHENG_DETIAL_COMMENT_ plus the ID, which is the same key
 * GetWenZhengDetialCommentAsynCall reads to mark that comment as liked.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetWenZhengContactAddZanAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public GetWenZhengContactAddZanAsynCall() {
    }

    @Override
    public Observable<Boolean> call(final AsynParams params) {
        // Declared final so the anonymous mapper below can use it to build the status key.
        final String ID = (String) params.get("ID");
        String Sign = (String) params.get("Sign");
        return http().call(AppApi.class, URL).getWenZhengContactAddZan(ID, Sign)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Success is a substring test: if the serialized JSON text contains
                        // Success anywhere, in a key or a value, the result is true. Any other
                        // reply gives false rather than an error.
                        return jsonObject.toJSONString().contains("Success");
                    }
                }).map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Status 1 is the value the comment list treats as liked, so liking ID
                            // 42 writes WEN_ZHENG_DETIAL_COMMENT_42 with 1. A false result writes
                            // nothing.
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("WEN_ZHENG_DETIAL_COMMENT_" + ID, 1));
                        }
                        return aBoolean;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
