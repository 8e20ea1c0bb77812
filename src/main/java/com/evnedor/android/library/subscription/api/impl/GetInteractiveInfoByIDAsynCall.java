/*
 * Fetches the detail of one item by ID through AppApi getInteractiveInfoByID and emits a single
 * HdDetailModel. The reply goes through CallResultDecodeBase64 to a JSONObject. Its
 * InteractiveInfo field is parsed as one object rather than an array, and subscription runs on the
 * io scheduler.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetInteractiveInfoByIDAsynCall extends AbstractAsynCall<HdDetailModel> {
    private static final String URL = "base";

    @Inject
    public GetInteractiveInfoByIDAsynCall() {

    }

    @Override
    public Observable<HdDetailModel> call(AsynParams asynParams) {
        String ID = (String) asynParams.get("ID");
        return http().call(AppApi.class, URL)
                .getInteractiveInfoByID(ID)
                .map(new CallResultDecodeBase64())
                .map(new Function<JSONObject, HdDetailModel>() {
                    @Override
                    public HdDetailModel apply(JSONObject jsonObject) throws Exception {
                        // getString returns the InteractiveInfo value as JSON text, or null if the
                        // key is absent, and JsonUtil.parseObject then maps that text onto
                        // HdDetailModel.
                        return JsonUtil.parseObject(jsonObject.getString("InteractiveInfo"), HdDetailModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());

    }
}
