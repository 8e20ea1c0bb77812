/*
 * Loads one unit's details by ResUnitID and returns them as a ResUnitListBean. The AppApi reply
 * goes through CallResultDecodeBase64, and the whole resulting JSONObject is mapped onto the bean.
 * It is subscribed on the io scheduler.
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

import javax.inject.Inject;

public class GetResUnitInfoAsynCall extends AbstractAsynCall<ResUnitListBean> {
    private static final String URL = "base";

    @Inject
    public GetResUnitInfoAsynCall() {

    }

    @Override
    public Observable<ResUnitListBean> call(AsynParams params) {
        // This key is the only input; it goes to getResUnitInfo unchanged.
        String ResUnitID = params.get("ResUnitID");
        return http()
                .call(AppApi.class,URL)
                .getResUnitInfo(ResUnitID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, ResUnitListBean>() {
                    @Override
                    public ResUnitListBean apply(JSONObject jsonObject) throws Exception {
                        // The whole object is written back out to JSON text and then parsed into
                        // the bean. No inner field is picked out, unlike the list calls that read
                        // "PoliticsInfo", so the bean's fields must match the top-level keys.
                        ResUnitListBean bean = JsonUtil.parseObject(jsonObject.toJSONString(), ResUnitListBean.class);
                        return bean;
                    }
                }).subscribeOn(Schedulers.io());
    }
}
