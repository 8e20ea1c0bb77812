/*
 * Fetches a user's question list as WenZhengDealModel objects. The four request values are read
 * from AsynParams and sent through AppApi.getMineWenZhengList. The response is decoded by
 * CallResultDecodeBase64, and its "PoliticsInfo" array is parsed into models. The request is
 * subscribed on the io scheduler.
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

/**
 * ================================================
 * <p>
 * 获取我的问政的问政列表
 * .begin()
 * .map("UserGUID","")
 * .map("dtop","")
 * .map("top","")
 * .map("StID","")
 * .post()
 */
public class GetMineWenZhengListAsynCall extends AbstractAsynCall<List<WenZhengDealModel>> {

    /**
     * Service key passed with AppApi.class to http().call.
     */
    private static final String URL = "base";

    @Inject
    public GetMineWenZhengListAsynCall() {
    }

    @Override
    public Observable<List<WenZhengDealModel>> call(AsynParams params) {

        // Unlike the comment call, getMineWenZhengList takes UserGUID, dtop, top, StID in that
        // order. Swapping the arguments would put values in the wrong slots of the request.
        String UserGUID = params.get("UserGUID");
        String dtop = params.get("dtop");
        String top = params.get("top");
        String StID = params.get("StID");
        return http()
                .call(AppApi.class, URL)
                .getMineWenZhengList(UserGUID, dtop, top, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<WenZhengDealModel>>() {
                    @Override
                    public List<WenZhengDealModel> apply(JSONObject jsonObject) throws Exception {

                        // The list is read from the "PoliticsInfo" field of the decoded object. A
                        // field that is absent or does not parse can leave this null.
                        List<WenZhengDealModel> wenZhengModels = JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), WenZhengDealModel.class);
                        // Subscribers get an empty list instead of null, so they can iterate over
                        // it without checking.
                        if(wenZhengModels==null) {
                            wenZhengModels = new ArrayList<>();
                        }
                        return wenZhengModels;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
