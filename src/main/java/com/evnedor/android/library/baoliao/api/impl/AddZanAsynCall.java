/*
 * Likes a revelation for the signed-in user and reports the result as a Boolean. call sends the
 * params ID with the user ID from AccountHelper and maps the reply to true when its JSON text
 * contains Success. On true, it posts a ScoreModel on RxBus and stores ModelStatus key
 * baoliao_<ID> with status 1. DelZanAsynCall later resets that key to 0.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.model.models.ScoreModel;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.rx.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 点赞
 */
public class AddZanAsynCall extends AbstractAsynCall<Boolean>{
    private static final String URL = "base";

    @Inject
    public AddZanAsynCall(){}

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String ID = params.get("ID");

        String UserGUID = AccountHelper.getInstance().getUserId();
        return http().call(BaoliaoApi.class,URL)
                .addZan(ID,UserGUID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) throws Exception {
                        // This is a substring test on the whole serialized object, keys and values
                        // alike. A reply without the text yields false rather than an error.
                        return object.toJSONString().contains("Success");
                    }
                }).map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            RxBus.getDefault().post(new ScoreModel("100302"));
                            // Reached only after a successful reply, so a failed like leaves the
                            // stored status untouched. It runs on the io thread chosen below.
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("baoliao_" + ID, 1));
                        }
                        return aBoolean;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
