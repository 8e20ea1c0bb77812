/*
 * Fetches the list of revelation classes from the server and keeps a local copy of it. The
 * response goes through CallResultDecodeBase64 into a JSONObject, its "RevelationClass" array is
 * parsed, and a non-empty result replaces every stored row. An error at any step, from the request
 * through the database writes, is replaced by whatever the local table holds, so subscribers never
 * see onError from this call. The chain is subscribed on the io scheduler.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.baoliao.db.RevelationClassModelDao;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetClassNameAsynCall extends AbstractAsynCall<List<RevelationClassModel>> {

    /**
     * Passed with BaoliaoApi to http().call to obtain the service; the other calls in this package
     * use the same key.
     */
    private static final String URL = "base";

    @Inject
    public GetClassNameAsynCall() {
    }

    @Override
    public Observable<List<RevelationClassModel>> call(AsynParams params) {
        return http().call(BaoliaoApi.class, URL)
                .GetClassName(Resource.API.STID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<RevelationClassModel>>() {
                    @Override
                    public List<RevelationClassModel> apply(JSONObject jsonObject) throws Exception {
                        // The parsed list can be null or empty, and both cases go to the else
                        // branch below.
                        List<RevelationClassModel> result = JsonUtil.parseArray(jsonObject.getString
                                ("RevelationClass"), RevelationClassModel.class);
                        if (result != null && !result.isEmpty()) {
                            // Deleting before inserting makes the table match the server list
                            // exactly, so classes the server stopped returning do not remain.
                            database().call(RevelationClassModelDao.class).deleteAll();
                            database().call(RevelationClassModelDao.class).insertOrReplaceInTx(result);
                            return result;
                        } else {
                            // An empty or missing array emits an empty list and leaves the stored
                            // classes untouched; the cached rows are not returned in this case.
                            return new ArrayList<>();
                        }

                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<RevelationClassModel>>>() {
                    @Override
                    public ObservableSource<? extends List<RevelationClassModel>> apply(Throwable throwable) throws Exception {
                        // Swallows the error and emits the full local table, which may itself be
                        // empty.
                        return Observable.just(database().call(RevelationClassModelDao.class).loadAll());
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
