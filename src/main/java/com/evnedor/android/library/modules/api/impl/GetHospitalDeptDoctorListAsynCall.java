/*
 * Fetches a department's doctor list for a date range as an RxJava Observable. call reads four
 * request values and sends them, with the fixed STID and SIGN values, through
 * ModulesApi.getHospitalDeptDoctorList. CallResultDecodeBase64 turns the reply into a JSONObject,
 * and the RegInfo array in that object is parsed into HospitalDoctorModel objects.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HospitalDoctorModel;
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

public class GetHospitalDeptDoctorListAsynCall extends AbstractAsynCall<List<HospitalDoctorModel>> {


    private static final String URL = "base";

    @Inject
    public GetHospitalDeptDoctorListAsynCall() {

    }

    @Override
    public Observable<List<HospitalDoctorModel>> call(AsynParams asynParams) {
        // The keys read here are HospitalId, DeptId, StartDate and EndDate, and their values go to
        // getHospitalDeptDoctorList in that same order, so a caller that uses other key spellings
        // sends whatever AsynParams returns for a missing key.
        String HospitalId = asynParams.get("HospitalId");
        String DeptId = asynParams.get("DeptId");
        String StartDate = asynParams.get("StartDate");
        String EndDate = asynParams.get("EndDate");
        // subscribeOn moves the subscription, and so the start of the request, onto RxJava's io
        // scheduler; subscribers that update views need their own observeOn.
        return http().call(ModulesApi.class, URL)
                .getHospitalDeptDoctorList(HospitalId, DeptId, StartDate, EndDate, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HospitalDoctorModel>>() {
                    @Override
                    public List<HospitalDoctorModel> apply(JSONObject jsonObject) throws Exception {
                        // An exception thrown while parsing reaches subscribers through onError
                        // rather than being thrown to whoever called call.
                        return JsonUtil.parseArray(jsonObject.getString("RegInfo"), HospitalDoctorModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
