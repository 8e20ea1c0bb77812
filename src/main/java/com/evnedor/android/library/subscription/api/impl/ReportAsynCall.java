/*
 * Submits a report about an object and turns the reply into a Boolean. Six values come from the
 * params. The user's GUID and name come from the account held by AccountHelper, and StID and sign
 * come from Resource.API constants. The reply is mapped without the CallResultDecodeBase64 step,
 * and the chain is subscribed on the io scheduler.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReportAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public ReportAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String ModuleType = params.get("ModuleType");
        String AccusationType = params.get("AccusationType");
        String ObjectID = params.get("ObjectID");
        String ResourceGUID = params.get("ResourceGUID");
        String IsNoName = params.get("IsNoName");
        String AccusationContent = params.get("AccusationContent");
        // A user must be available; a null result would fail here, at once, when call() builds the
        // request and before any Observable exists.
        AccountModel model = AccountHelper.getInstance().getUser();
        String UserGUID = model.getUserGUID();
        String UserName = model.getUserName();
        // StID and sign come from app-wide constants, so any StID placed in the params is ignored.
        String StID = Resource.API.STID;
        String sign = Resource.API.SIGN;

        return http().call(AppApi.class, URL)
                .report(ModuleType, AccusationType, ObjectID, ResourceGUID, IsNoName, AccusationContent, UserGUID, UserName, StID, sign)
                .map(new Function<JSONObject, Boolean>() {
                    // The check runs on the whole serialized text, so "Success" anywhere counts.
                    // For example, {"Result":"Success"} gives true and {"Result":"Fail"} gives
                    // false.
                    @Override
                    public Boolean apply(JSONObject object) throws Exception {
                        // The report counts as accepted when the response mentions "Success"
                        return object.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());

    }
}
