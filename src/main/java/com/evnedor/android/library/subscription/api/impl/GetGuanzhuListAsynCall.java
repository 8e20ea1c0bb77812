/*
 * Loads a page of ResUnitListBean entries from getGuanzhuList and emits them as a list. Only top
 * and dtop come from params: StID is always Resource.API.STID and ParentID is always "0", so
 * callers cannot choose other values for these through params.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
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

public class GetGuanzhuListAsynCall extends AbstractAsynCall<List<ResUnitListBean>> {

    private static final String URL = "base";

    @Inject
    public GetGuanzhuListAsynCall() {
    }

    @Override
    public Observable<List<ResUnitListBean>> call(AsynParams params) {
        final String StID = Resource.API.STID;
        final String ParentID = "0";
        final String top = (String) params.get("top");
        final String dtop = (String) params.get("dtop");

        return http()
                .call(AppApi.class, URL)
                .getGuanzhuList(ParentID, top, dtop, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<ResUnitListBean>>() {
                    @Override
                    public List<ResUnitListBean> apply( JSONObject jsonObject) throws Exception {
                        // If the field is missing, getString gives null, and whatever parseArray
                        // returns for null is emitted.
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), ResUnitListBean.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
