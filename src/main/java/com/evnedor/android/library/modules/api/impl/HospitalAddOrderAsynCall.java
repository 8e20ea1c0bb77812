/*
 * Creates an appointment order and returns the created order. Nine booking values are read from
 * params and sent to hospitalAddOrder with Resource.API.STID and Resource.API.SIGN; it is the only
 * call shown that also passes SIGN. The decoded reply's AddOrderInfo string is parsed as an array,
 * and its first element becomes the single result.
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

import javax.inject.Inject;

/**
 * 添加预约单
 */
public class HospitalAddOrderAsynCall extends AbstractAsynCall<HospitalOrderModel>
{
    private final static String URL = "base";

    @Inject
    public HospitalAddOrderAsynCall()
    {
    }

    @Override
    public Observable<HospitalOrderModel> call(AsynParams params)
    {
        // None of these lookups is checked here, so absent entries are sent as whatever AsynParams
        // returns.
        String HospitalId = params.get("HospitalId");
        String RosteredId = params.get("RosteredId");
        String ShiftId = params.get("ShiftId");
        String Name = params.get("Name");
        String SexCode = params.get("SexCode");
        String Mobile = params.get("Mobile");
        String BirthDay = params.get("BirthDay");
        String IdNumber = params.get("IdNumber");
        String CardNo = params.get("CardNo");
        // The nine booking strings are matched by position: the hospital, rostered and shift ids
        // come first, then the patient details. They must keep the interface's order.
        return http()
                .call(ModulesApi.class, URL)
                .hospitalAddOrder(HospitalId, RosteredId, ShiftId, Name, SexCode, Mobile, BirthDay, IdNumber, CardNo, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, HospitalOrderModel>()
                {
                    @Override
                    public HospitalOrderModel apply(JSONObject object) throws Exception
                    {
                        // Only element 0 is kept, and any later elements are dropped. If the array
                        // is empty, get(0) throws IndexOutOfBoundsException, which the stream
                        // delivers as onError.
                        return JsonUtil.parseArray(object.getString("AddOrderInfo"), HospitalOrderModel.class).get(0);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
