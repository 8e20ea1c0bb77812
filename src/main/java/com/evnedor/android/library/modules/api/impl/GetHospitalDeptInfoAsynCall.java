/*
 * Fetches department records of a hospital as an RxJava Observable of HospitalDeptModel lists.
 * call takes a hospital id and department id from the parameters, sends them with STID and SIGN
 * through ModulesApi.getHospitalDeptInfo, converts the reply to a JSONObject with
 * CallResultDecodeBase64 and parses its DeptInfo array.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HospitalDeptModel;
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

public class GetHospitalDeptInfoAsynCall extends AbstractAsynCall<List<HospitalDeptModel>> {


    private static final String URL = "base";

    @Inject
    public GetHospitalDeptInfoAsynCall() {

    }

    @Override
    public Observable<List<HospitalDeptModel>> call(AsynParams asynParams) {
        // Unlike the other calls in this package, the keys here start in lower case, hospitalId
        // and deptId; callers must use these spellings for the values to reach the request.
        String HospitalId = asynParams.get("hospitalId");
        String DeptId = asynParams.get("deptId");
        // Subscribing starts on RxJava's io scheduler, and any failure in the request or in either
        // map step reaches subscribers as onError.
        return http().call(ModulesApi.class, URL)
                .getHospitalDeptInfo(HospitalId, DeptId, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HospitalDeptModel>>() {
                    @Override
                    public List<HospitalDeptModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the DeptInfo array is read from the reply; it is parsed into
                        // HospitalDeptModel objects and emitted as one list.
                        return JsonUtil.parseArray(jsonObject.getString("DeptInfo"), HospitalDeptModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
