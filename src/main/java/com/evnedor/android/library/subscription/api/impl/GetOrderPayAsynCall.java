/*
 * Submits an order payment request through AppApi getOrderPay and emits one OrderModel, or an
 * AsynException when the reply carries an error. call reads UserGUID, ID, Money and type as
 * strings and converts the reply to a JSONObject with CallResultDecodeBase64. It then uses flatMap
 * so that a single step can emit either a value or an error.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.OrderModel;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetOrderPayAsynCall extends AbstractAsynCall<OrderModel> {

    private static final String URL = "base";

    @Inject
    public GetOrderPayAsynCall() {

    }

    @Override
    public Observable<OrderModel> call(AsynParams asynParams) {
        String UserGUID = (String) asynParams.get("UserGUID");
        String ID = (String) asynParams.get("ID");
        String Money = (String) asynParams.get("Money");
        String type = (String) asynParams.get("type");
        return http().call(AppApi.class, URL)
                .getOrderPay(UserGUID,ID,Money,type)
                .map(new CallResultDecodeBase64())
                .flatMap(new Function<JSONObject, ObservableSource<OrderModel>>() {
                    @Override
                    public ObservableSource<OrderModel> apply(JSONObject jsonObject) throws Exception {
                        // The check is a plain substring match on the Comments text. For a nested
                        // value such as [[{"Result":"0","ErrorMessage":"denied"}]], the first
                        // object of the first inner array yields the message and the stream ends
                        // with AsynException(-200, "denied").
                        if (jsonObject.getString("Comments").contains("Result")){
                            JSONArray result = jsonObject.getJSONArray("Comments");
                            JSONArray jsonArray = result.getJSONArray(0);
                            String errorMessage = jsonArray.getJSONObject(0).getString("ErrorMessage");
                            return Observable.error(new AsynException(-200, errorMessage));
                        }
                        // Otherwise Comments is parsed as an OrderModel array and only the first
                        // element is emitted. An empty array makes get(0) throw, and flatMap turns
                        // that into onError.
                        return Observable.just(JsonUtil.parseArray(jsonObject.getString("Comments"),OrderModel.class).get(0));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
