/*
 * Removes the signed-in user's like from a revelation and emits whether the server accepted it.
 * The ID comes from the params and the user ID from AccountHelper. A reply whose JSON text
 * contains Success maps to true, and only then is ModelStatus key baoliao_<ID> written with status
 * 0, the counterpart of the 1 that AddZanAsynCall stores.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 取消点赞
 */
public class DelZanAsynCall extends AbstractAsynCall<Boolean>{
    private static final String URL = "base";

    @Inject
    public DelZanAsynCall(){}

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String ID = params.get("ID");

        // The user ID is read when call runs, when the request is built, not later at
        // subscription.
        String UserGUID = AccountHelper.getInstance().getUserId();
        return http().call(BaoliaoApi.class,URL)
                .delZan(ID,UserGUID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) throws Exception {
                        return object.toJSONString().contains("Success");
                    }
                }).map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Unlike AddZanAsynCall, no ScoreModel is posted here; only the local
                            // status is reset.
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("baoliao_" + ID, 0));
                        }
                        return aBoolean;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
