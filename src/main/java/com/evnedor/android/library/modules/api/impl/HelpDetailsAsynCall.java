/*
 * Loads one HelpModel by ID. call() takes "ID" from the params and the current user id from
 * AccountHelper, then sends both with Resource.API.STID to ModulesApi.helpDetails. It decodes the
 * reply into a JSONObject and parses the first entry of its "CooperationList" array into the
 * model. Subscription runs on RxJava's io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HelpModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HelpDetailsAsynCall extends AbstractAsynCall<HelpModel> {

    private static final String URL = "base";

    @Inject
    public HelpDetailsAsynCall() {

    }

    @Override
    public Observable<HelpModel> call(AsynParams params) {
        String ID = (String) params.get("ID");
        // The user id is looked up each time call() runs, not when the object is built. Each
        // request therefore reflects the account current at that moment.
        String UserGUID = AccountHelper.getInstance().getUserId();
        // With no current user, an empty string is sent in place of null, so the request always
        // carries a UserGUID value.
        if (UserGUID == null){
            UserGUID = "";
        }
        return http()
                .call(ModulesApi.class, URL)
                .helpDetails(ID,UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, HelpModel>() {
                    @Override
                    public HelpModel apply(JSONObject jsonObject) throws Exception {
                        // Only element 0 is used, and any later entries are dropped. With fastjson
                        // an empty array throws IndexOutOfBoundsException and a missing key yields
                        // null, which throws NullPointerException. Either exception reaches the
                        // subscriber through onError.
                        return JsonUtil.parseObject(jsonObject.getJSONArray("CooperationList").getString(0),HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
