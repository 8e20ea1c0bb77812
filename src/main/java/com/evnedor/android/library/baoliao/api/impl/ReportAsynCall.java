/*
 * Files a report against an object on behalf of the signed-in user and reduces the server reply to
 * a Boolean. call takes six report fields from the params and adds the current account's GUID and
 * name plus the STID and SIGN constants. It then calls BaoliaoApi.report on the io scheduler.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.resource.Resource;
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

        String ModuleType = (String) params.get("ModuleType");
        String AccusationType = (String) params.get("AccusationType");
        String ObjectID = (String) params.get("ObjectID");
        String ResourceGUID = (String) params.get("ResourceGUID");

        String IsNoName = (String) params.get("IsNoName");
        String AccusationContent = (String) params.get("AccusationContent");

        // The reporter comes from the account held at the moment call runs, not from the params.
        AccountModel user = AccountHelper.getInstance().getUser();
        String UserGUID = user.getUserGUID();
        String UserName = user.getUserName();

        String STID = Resource.API.STID;
        String SIGN = Resource.API.SIGN;

        return http().call(BaoliaoApi.class, URL)
                .report(ModuleType, AccusationType, ObjectID, ResourceGUID, IsNoName, AccusationContent, UserGUID, UserName, STID, SIGN)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Success is judged on the whole serialized reply: the result is true if
                        // the text "Success" occurs anywhere in it. For example,
                        // {"Result":"Success"} gives true, and any other reply gives false rather
                        // than an error.
                        return jsonObject.toJSONString().contains("Success");
                    }
                }).subscribeOn(Schedulers.io());
    }
}
