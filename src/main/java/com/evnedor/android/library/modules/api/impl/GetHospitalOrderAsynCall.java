/*
 * Looks up orders matching a customer name, mobile number and date range as an RxJava Observable.
 * call reads these four values, sends them with STID and SIGN through ModulesApi.getHospitalOrder,
 * converts the reply to a JSONObject with CallResultDecodeBase64 and parses the OrderIds field
 * into HospitalOrderModel objects.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetHospitalOrderAsynCall extends AbstractAsynCall<List<HospitalOrderModel>> {


    private static final String URL = "base";

    @Inject
    public GetHospitalOrderAsynCall() {

    }

    @Override
    public Observable<List<HospitalOrderModel>> call(AsynParams asynParams) {
        // The keys read are CustName, Mobile, StartDate and EndDate, passed to getHospitalOrder in
        // this order ahead of STID and SIGN.
        String CustName = asynParams.get("CustName");
        String Mobile = asynParams.get("Mobile");
        String StartDate = asynParams.get("StartDate");
        String EndDate = asynParams.get("EndDate");
        // Subscribing starts on the io scheduler; errors from the request or the parsing arrive at
        // subscribers as onError.
        return http().call(ModulesApi.class, URL)
                .getHospitalOrder(CustName, Mobile, StartDate, EndDate, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HospitalOrderModel>>() {
                    @Override
                    public List<HospitalOrderModel> apply(JSONObject jsonObject) throws Exception {
                        // The array under OrderIds is parsed as full HospitalOrderModel objects,
                        // not as plain id strings.
                        return JsonUtil.parseArray(jsonObject.getString("OrderIds"), HospitalOrderModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
