/*
 * Sends a like for an author reply to the server and records it locally when the server accepts
 * it. The ID from AsynParams goes to AppApi.getWenZhengAuthorReplyAddZan. The raw response is
 * reduced to a Boolean, and when that Boolean is true a ModelStatus row with status 1 is written
 * under a key built from the ID. The Boolean is then emitted, so subscribers learn whether the
 * like was accepted.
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

/**
 * ================================================
 * <p>
 * 作者回复点赞
 * .begin()
 * .map("ID","")
 * .post()
 */
public class GetWenZhengAuthorReplyAddZanAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public GetWenZhengAuthorReplyAddZanAsynCall() {
    }

    @Override
    public Observable<Boolean> call(final AsynParams params) {

        // Declared final so the anonymous mapper below can build the status key from it.
        final String ID = params.get("ID");
        return http()
                .call(AppApi.class, URL)
                .getWenZhengAuthorReplyAddZan(ID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // The whole response is serialized and searched for the substring
                        // "Success". Any occurrence, as a key or as a value, yields true.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean b) throws Exception {
                        // Remember the like locally once the server accepted it
                        if (b) {
                            // insertOrReplace overwrites any earlier row with the same key. Liking
                            // reply 7 twice therefore leaves one row, WENZHENG_AUTHOR_REPLY_7,
                            // with status 1. This prefix differs from the one the comment call
                            // reads for comment likes.
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("WENZHENG_AUTHOR_REPLY_" + ID, 1));
                        }
                        // The flag passes through unchanged. A false result skips the write and is
                        // still emitted.
                        return b;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
