/*
 * Loads HospitalDoctorTimeModel records for one hospital, department, doctor and date as an RxJava
 * Observable. call reads five request values and sends them with STID and SIGN through
 * ModulesApi.getHospitalDeptDoctorTime. The reply becomes a JSONObject through
 * CallResultDecodeBase64, and its TimeRegInfo array is parsed into the emitted list.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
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

public class GetHospitalDeptDoctorTimeAsynCall extends AbstractAsynCall<List<HospitalDoctorTimeModel>> {


    private static final String URL = "base";

    @Inject
    public GetHospitalDeptDoctorTimeAsynCall() {

    }

    @Override
    public Observable<List<HospitalDoctorTimeModel>> call(AsynParams asynParams) {
        // Five keys are read, HospitalId, DeptId, DoctorId, RegDate and TimeFlag, and they are
        // passed on in exactly this order, followed by STID and SIGN; swapping two of them sends
        // the values under the wrong request argument.
        String HospitalId = asynParams.get("HospitalId");
        String DeptId = asynParams.get("DeptId");
        String DoctorId = asynParams.get("DoctorId");
        String RegDate = asynParams.get("RegDate");
        String TimeFlag = asynParams.get("TimeFlag");
        // Both map steps run in sequence: the first produces the JSONObject that the second
        // depends on, so reordering them breaks parsing. Subscribing starts on the io scheduler.
        return http().call(ModulesApi.class, URL)
                .getHospitalDeptDoctorTime(HospitalId, DeptId, DoctorId, RegDate, TimeFlag, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HospitalDoctorTimeModel>>() {
                    @Override
                    public List<HospitalDoctorTimeModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the TimeRegInfo field of the reply is used; any other fields in the
                        // JSONObject are dropped, and a parse failure becomes onError for the
                        // subscriber.
                        return JsonUtil.parseArray(jsonObject.getString("TimeRegInfo"), HospitalDoctorTimeModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
