/*
 * Removes an article from the signed-in user's collection by user and ResourceGUID. On a reply
 * whose decoded JSON text contains "Success", a ModelStatus row with value 0 is written locally,
 * which replaces any earlier row under the same key. Work runs on the io scheduler after
 * subscription, and the Observable emits whether the removal succeeded.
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
 * Removes an article from the signed-in user's collection.
 */
public class DelUserCollectAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public DelUserCollectAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String ResourceGUID = params.get("ResourceGUID");
        final String UserGUID = AccountHelper.getInstance().getUserId();
        // The argument order follows NewsApi, user first and then resource, which is the reverse
        // of the reads just above.
        return http().call(NewsApi.class, URL)
                .delUserCollect(UserGUID, ResourceGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject json) throws Exception {
                        // The same substring test on the serialized reply as the other write calls
                        // here.
                        boolean success = json.toJSONString().contains("Success");
                        if (success) {
                            // Writes 0 instead of deleting the row, so the key still exists
                            // locally and holds a value of 0 after a removal.
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("news_collect_" + ResourceGUID, 0));
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
