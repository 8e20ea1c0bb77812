/*
 * Loads a list of WenZhengDealModel records through AppApi.getManageWenZhengList with five strings
 * from AsynParams, decodes the reply with CallResultDecodeBase64, and parses its PoliticsInfo
 * field. A null parse result is replaced by an empty list, so subscribers get a list or an error,
 * never null. The request is subscribed on RxJava's IO scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetManageWenZhengListAsynCall extends AbstractAsynCall<List<WenZhengDealModel>> {

    private static final String URL = "base";

    @Inject
    public GetManageWenZhengListAsynCall() {
    }

    @Override
    public Observable<List<WenZhengDealModel>> call(AsynParams params) {
        // A value of another type under any of these keys throws ClassCastException here, before
        // the request exists.
        String PoliticsInfoID = (String) params.get("PoliticsInfoID");
        String type = (String) params.get("type");
        String top = (String) params.get("top");
        String dtop = (String) params.get("dtop");
        String StID = (String) params.get("StID");

        // Arguments are positional, so PoliticsInfoID, type, top, dtop, StID must stay aligned
        // with the AppApi method's parameters.
        return http().call(AppApi.class, URL).getManageWenZhengList(PoliticsInfoID, type, top, dtop, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<WenZhengDealModel>>() {
                    @Override
                    public List<WenZhengDealModel> apply(JSONObject jsonObject) throws Exception {
                        List<WenZhengDealModel> result = JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), WenZhengDealModel.class);
                        // Replacing null keeps the stream alive, since RxJava 2 turns a null
                        // returned from map into a NullPointerException on onError.
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
