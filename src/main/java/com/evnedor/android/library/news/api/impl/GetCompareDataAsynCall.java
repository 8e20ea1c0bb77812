/*
 * Sets the read flag on each news item from the local status table and passes the same list on.
 * The lookups run on RxJava's IO scheduler, and no network request is made.
 */
package com.evnedor.android.library.news.api.impl;

import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Marks each news item of "list" read or unread from the local status rows, keyed
 * "chID-resourceGUID" (status 1 means read), and emits the same list.
 */
public class GetCompareDataAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    @Inject
    public GetCompareDataAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        List<NewsListModel> list = params.get("list");
        // Observable.just rejects a null item in RxJava 2, so a missing "list" parameter throws
        // from call() itself.
        return Observable.just(list).map(new Function<List<NewsListModel>, List<NewsListModel>>() {
            @Override
            public List<NewsListModel> apply(List<NewsListModel> models) throws Exception {
                ModelStatusDao dao = database().call(ModelStatusDao.class, true);
                for (NewsListModel model : models) {
                    // For chID "12" and resourceGUID "a1" the key is "12-a1". When no row matches,
                    // unique() gives null, which counts as unread, as does any status other than
                    // 1.
                    ModelStatus status = dao.queryBuilder()
                            .where(ModelStatusDao.Properties.Key.eq(model.getChID() + "-" + model.getResourceGUID())).unique();
                    model.setIsRead(status != null && 1 == status.getStatus());
                }
                // Items are changed in place, so the caller's own objects carry the flags. An
                // empty list comes back with no queries run.
                return models;
            }
        }).subscribeOn(Schedulers.io());
    }
}
