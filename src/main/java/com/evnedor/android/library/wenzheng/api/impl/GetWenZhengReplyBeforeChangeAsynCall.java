/*
 * Fetches one WenZhengInforModel: call sends ID, UserGUID and StID to
 * AppApi.getWenZhengReplyBeforeChange through the "base" proxy, runs the reply through
 * CallResultDecodeBase64, then parses the PoliticsInfo field as an array and emits a single model
 * from it. Subscription happens on RxJava's io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetWenZhengReplyBeforeChangeAsynCall extends AbstractAsynCall<WenZhengInforModel> {

    @Inject
    public GetWenZhengReplyBeforeChangeAsynCall() {
    }

    private static final String URL = "base";

    @Override
    public Observable<WenZhengInforModel> call(AsynParams params) {
        String ID = (String) params.get("ID");
        String UserGUID = (String) params.get("UserGUID");
        String StID = (String) params.get("StID");
        // The CallResultDecodeBase64 step comes first, so the parser below reads PoliticsInfo from
        // that step's output rather than from the raw reply.
        return http().call(AppApi.class, URL).getWenZhengReplyBeforeChange(ID, UserGUID, StID)

                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, WenZhengInforModel>() {
                    @Override
                    public WenZhengInforModel apply(JSONObject jsonObject) throws Exception {
                        // Only the first parsed element is emitted and any later ones are dropped.
                        // For a null or empty parse result this mapper returns an empty model.
                        List<WenZhengInforModel> wenZhengInforModels = JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), WenZhengInforModel.class);
                        if (wenZhengInforModels != null && !wenZhengInforModels.isEmpty()) {
                            return wenZhengInforModels.get(0);
                        } else {
                            // A fresh model instead of null keeps the stream emitting, since
                            // RxJava 2's map rejects a null result with a NullPointerException; a
                            // default-constructed model here means nothing was parsed.
                            return new WenZhengInforModel();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
