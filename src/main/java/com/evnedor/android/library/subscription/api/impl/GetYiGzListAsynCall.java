/*
 * Fetches a page of ResUnitListBean entries for a user. The call takes UserGUID, top, dtop and
 * StID from the params and always asks for paging. The reply goes through CallResultDecodeBase64,
 * and the "PoliticsInfo" field is parsed as a JSON array of beans. It is subscribed on the io
 * scheduler.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetYiGzListAsynCall extends AbstractAsynCall<List<ResUnitListBean>> {
    private static final String URL = "base";

    @Inject
    public GetYiGzListAsynCall() {

    }

    @Override
    public Observable<List<ResUnitListBean>> call(AsynParams params) {
        String UserGUID = params.get("UserGUID");
        String top = params.get("top");
        String dtop = params.get("dtop");
        String StID = params.get("StID");
        // Paging is fixed at "1" here and cannot be set through the params.
        String IsPage = "1";
        // The order of the arguments differs from the order they are read in: IsPage goes third,
        // between top and dtop, to match the getYiGzList parameter order.
        return http()
                .call(AppApi.class, URL)
                .getYiGzList(UserGUID, top,IsPage, dtop, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<ResUnitListBean>>() {
                    @Override
                    public List<ResUnitListBean> apply(JSONObject object) throws Exception {
                        // As in the schedule call, the list sits in the "PoliticsInfo" string
                        // field.
                        String data = object.getString("PoliticsInfo");
                        return JsonUtil.parseArray(data, ResUnitListBean.class);
                    }
                }).subscribeOn(Schedulers.io());
    }
}
