/*
 * Likes a comment by ID on behalf of the signed-in user. The request is built on subscription: the
 * server reply is Base64-decoded, judged a success if its JSON text contains "Success", and on
 * success a ModelStatus row with value 1 is written locally. The whole chain, database write
 * included, runs on the io scheduler and emits one Boolean.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Likes a comment; the like is remembered locally under "news_comment_zan_" + ID.
 */
public class AddGoodPointAsynCall extends AbstractAsynCall<Boolean> {

    /**
     * The host key passed with NewsApi.class to http().call.
     */
    private static final String URL = "base";

    @Inject
    public AddGoodPointAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String ID = params.get("ID");
        // Read when call() runs, not when the Observable is subscribed, so it is the account
        // signed in at that moment.
        final String UserGUID = AccountHelper.getInstance().getUserId();
        return http().call(NewsApi.class, URL)
                .addGoodPoint(ID, UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject json) throws Exception {
                        // A plain substring test on the whole serialized JSON, so "Success"
                        // anywhere in any field counts as success.
                        boolean success = json.toJSONString().contains("Success");
                        if (success) {
                            // insertOrReplace keeps a single row per key, so liking the same
                            // comment twice rewrites the row instead of adding one.
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("news_comment_zan_" + ID, 1));
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
