/*
 * Likes an article identified by ResourceGUID for the signed-in user. On subscription the reply is
 * Base64-decoded and tested for "Success" in its JSON text, and on success a ModelStatus row with
 * value 1 is stored locally. Work runs on the io scheduler, and the Observable emits the Boolean
 * outcome.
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
 * Likes an article; the like is remembered locally under "news_zan_" + ResourceGUID.
 */
public class AddNewsGoodPointAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public AddNewsGoodPointAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String ResourceGUID = params.get("ResourceGUID");
        // Captured when call() builds the chain, so a later sign-in or sign-out does not change
        // this request.
        final String UserGUID = AccountHelper.getInstance().getUserId();
        return http().call(NewsApi.class, URL)
                .addNewsGoodPoint(ResourceGUID, UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject json) throws Exception {
                        // Any occurrence of "Success" in the serialized reply is taken as success;
                        // there is no check of a specific field.
                        boolean success = json.toJSONString().contains("Success");
                        if (success) {
                            // The article key prefix differs from the comment key prefix, so an
                            // article like and a comment like with the same id never overwrite
                            // each other.
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("news_zan_" + ResourceGUID, 1));
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
