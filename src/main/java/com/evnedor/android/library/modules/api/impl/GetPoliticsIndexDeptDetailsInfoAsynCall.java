/*
 * Fetches the detail record for one department. The "DeptID" value goes to
 * ModulesApi.getPoliticsIndexDeptDetailsInfo with STID and SIGN. After Base64 decoding, only the
 * first element of the "PoliticsAreaIndex" array is parsed, into a single
 * PoliticsDeptDetailsModel. The request is subscribed on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetPoliticsIndexDeptDetailsInfoAsynCall extends AbstractAsynCall<PoliticsDeptDetailsModel> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsIndexDeptDetailsInfoAsynCall() { }

    @Override
    public Observable<PoliticsDeptDetailsModel> call(AsynParams params) {
        // The key is "DeptID" with capitals and must be spelled exactly that way by callers.
        String DeptID = params.get("DeptID");
        return http().call(ModulesApi.class, URL).getPoliticsIndexDeptDetailsInfo(DeptID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, PoliticsDeptDetailsModel>() {
                    @Override
                    public PoliticsDeptDetailsModel apply(JSONObject object) throws Exception {
                        // The first array element is turned back into a JSON string and then
                        // parsed as one object; any further elements are ignored. A missing field
                        // makes getJSONArray return null and an empty array makes getString(0)
                        // throw. Either failure arrives at the subscriber as an error rather than
                        // an empty result.
                        return JsonUtil.parseObject(object.getJSONArray("PoliticsAreaIndex").getString(0),
                                PoliticsDeptDetailsModel.class);
                    }
                }).subscribeOn(Schedulers.io());
    }
}
