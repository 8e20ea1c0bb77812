/*
 * Serves revelation classes from the local table and goes to the server only when that table is
 * null or empty. flatMap chooses between an immediate Observable of the stored list and the
 * network pipeline. The network pipeline matches GetClassNameAsynCall: decode the response, parse
 * "RevelationClass", replace the stored rows when the list is non-empty, and read the table again
 * on any error. subscribeOn puts the subscription on the io scheduler.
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

public class GetClassNameFromDbAsynCall extends AbstractAsynCall<List<RevelationClassModel>> {

    /**
     * Used only on the network branch, with the same service key as the other calls.
     */
    private static final String URL = "base";

    @Inject
    public GetClassNameFromDbAsynCall() {
    }

    @Override
    public Observable<List<RevelationClassModel>> call(AsynParams params) {
        // loadAll() runs at the moment call() is invoked, on the caller's thread, because just()
        // receives an already loaded list; subscribeOn below does not move this first read.
        return Observable.just(database().call(RevelationClassModelDao.class).loadAll()).flatMap(new
                                                                                                         Function<List<RevelationClassModel>,
                                                                                                                 ObservableSource<List<RevelationClassModel>>>() {
            @Override
            public ObservableSource<List<RevelationClassModel>> apply(List<RevelationClassModel>
                                                                              revelationClassModels)
                    throws Exception {
                // Any stored row skips the request, so once the table has data this call never
                // refreshes it; GetClassNameAsynCall always asks the server.
                if (revelationClassModels != null && !revelationClassModels.isEmpty()) {
                    return Observable.just(revelationClassModels);
                } else
                    return http().call(BaoliaoApi.class, URL)
                            .GetClassName(Resource.API.STID)
                            .map(new CallResultDecodeBase64<>())
                            .map(new Function<JSONObject, List<RevelationClassModel>>() {
                                @Override
                                public List<RevelationClassModel> apply(JSONObject jsonObject) throws
                                                                                              Exception {
                                    List<RevelationClassModel> result = JsonUtil.parseArray(jsonObject.getString
                                            ("RevelationClass"), RevelationClassModel.class);
                                    if (result != null && !result.isEmpty()) {
                                        // The delete followed by a bulk insert leaves the table
                                        // holding exactly the server list.
                                        database().call(RevelationClassModelDao.class).deleteAll();
                                        database().call(RevelationClassModelDao.class).insertOrReplaceInTx(result);
                                        return result;
                                    } else {
                                        // An empty server list emits an empty list; on this branch
                                        // the table was already empty when call() ran.
                                        return new ArrayList<>();
                                    }

                                }
                            })
                            .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends
                                    List<RevelationClassModel>>>() {
                                @Override
                                public ObservableSource<? extends List<RevelationClassModel>> apply(Throwable throwable) throws Exception {
                                    // The table is read again on failure; it was empty when call()
                                    // started, so this yields an empty list unless rows were
                                    // written in the meantime.
                                    return Observable.just(database().call(RevelationClassModelDao.class).loadAll());
                                }
                            });

            }
        }).subscribeOn(Schedulers.io());
    }
}
