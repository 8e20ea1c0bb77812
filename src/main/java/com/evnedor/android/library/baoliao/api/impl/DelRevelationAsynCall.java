/*
 * Deletes a revelation by ID and turns the reply into a stream that emits one empty string on
 * success or fails otherwise. Subscribers therefore detect a failed delete in onError, not by
 * inspecting a value.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 删除爆料
 */
public class DelRevelationAsynCall extends AbstractAsynCall<String>{
    private static final String URL = "base";

    @Inject
    public DelRevelationAsynCall(){}

    @Override
    public Observable<String> call(AsynParams params) {
        String ID = params.get("ID");

        return http().call(BaoliaoApi.class,URL)
                .DelRevelation(ID, Resource.API.STID, Resource.API.SIGN)
                .flatMap(new Function<JSONObject, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(JSONObject object) throws Exception {
                        // flatMap rather than map lets the failure branch end the stream with an
                        // error instead of emitting a value. Success means the serialized reply
                        // contains the text Success.
                        if(object.toJSONString().contains("Success")){
                            return Observable.just("");
                        }
                        // The AsynException carries code -200 and a message saying the deletion
                        // failed. Any reply without Success, including a well-formed one, lands
                        // here.
                        return Observable.error(new AsynException(-200,"删除失败"));
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
