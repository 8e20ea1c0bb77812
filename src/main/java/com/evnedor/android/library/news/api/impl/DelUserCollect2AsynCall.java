/*
 * Removes a batch of collected news entries one at a time: for each model the server delete is
 * sent, and only when the reply looks successful is the matching local row removed and the model
 * emitted. Callers receive the confirmed entries in list order; entries the server does not
 * confirm are dropped without an error.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.NewsCollectModelDao;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DelUserCollect2AsynCall extends AbstractAsynCall<NewsCollectModel> {

    private static final String URL = "base";

    @Inject
    public DelUserCollect2AsynCall() {
    }

    @Override
    public Observable<NewsCollectModel> call(AsynParams params) {
        // A null list makes fromIterable throw at once; an empty list completes immediately
        // without sending any request.
        List<NewsCollectModel> list = params.get("list");
        // concatMap waits for each item's request to finish before starting the next, so requests
        // never overlap and output keeps input order.
        return Observable.fromIterable(list).concatMap(new Function<NewsCollectModel, ObservableSource<NewsCollectModel>>() {
            @Override
            public ObservableSource<NewsCollectModel> apply(NewsCollectModel newsCollectModel) throws Exception {
                return http().call(NewsApi.class, URL)
                        .DelUserCollect2(newsCollectModel.getID(), Resource.API.STID)
                        .concatMap(new Function<JSONObject, ObservableSource<NewsCollectModel>>() {
                            @Override
                            public ObservableSource<NewsCollectModel> apply(JSONObject jsonObject) throws Exception {
                                // Success is a substring test on the whole serialized reply, so
                                // the word appearing in any field counts as success.
                                if (jsonObject.toJSONString().contains("Success")) {
                                    // The local row is removed only after the server confirms, so
                                    // a rejected delete leaves the local copy in place.
                                    database()
                                            .call(NewsCollectModelDao.class, true)
                                            .queryBuilder()
                                            .where(NewsCollectModelDao.Properties.ID.eq(newsCollectModel.getID()))
                                            .buildDelete()
                                            .executeDeleteWithoutDetachingEntities();
                                    // Emitting the model tells the caller this entry is gone; the
                                    // empty branch skips the item and lets the batch carry on.
                                    return Observable.just(newsCollectModel);
                                } else
                                    return Observable.empty();
                            }
                        });
            }
        }).subscribeOn(Schedulers.io());
    }
}
