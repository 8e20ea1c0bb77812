/*
 * Fetches a list of ResUnitListBean entries through AppApi getPopularList and emits it as an
 * Observable. Only StID is read from the AsynParams. The reply becomes a JSONObject through
 * CallResultDecodeBase64, its PoliticsInfo array is parsed into beans, and subscribeOn moves
 * subscription onto the RxJava io scheduler.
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

public class GetPopularListAsynCall extends AbstractAsynCall<List<ResUnitListBean>>{
    private static final String URL = "base";
    /**
     * 热门栏目列表
     */
    @Inject
    public GetPopularListAsynCall() {

    }

    @Override
    public Observable<List<ResUnitListBean>> call(AsynParams asynParams) {
        // The cast throws ClassCastException if StID was stored as anything but a String; no other
        // parameters are read.
        String StID = (String) asynParams.get("StID");
        return http().call(AppApi.class, URL)
                .getPopularList(StID)
                .map(new CallResultDecodeBase64())
                .map(new Function<JSONObject, List<ResUnitListBean>>() {
                    @Override
                    public List<ResUnitListBean> apply(JSONObject jsonObject) throws Exception {
                        // getString yields the PoliticsInfo array as JSON text for
                        // JsonUtil.parseArray.
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), ResUnitListBean.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
