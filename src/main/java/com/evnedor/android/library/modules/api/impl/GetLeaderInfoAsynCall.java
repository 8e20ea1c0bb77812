/*
 * Fetches the list of PoliticsDeptModel entries under one parent. The "ParentID" value from the
 * call parameters goes to ModulesApi.GetLeaderInfo together with Resource.API.STID and
 * Resource.API.SIGN. CallResultDecodeBase64 turns the reply into a JSONObject, and the
 * "PoliticsArea" field is then parsed as an array. The whole chain is subscribed on the io
 * scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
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

public class GetLeaderInfoAsynCall extends AbstractAsynCall<List<PoliticsDeptModel>> {

    private static final String URL = "base";

    @Inject
    public GetLeaderInfoAsynCall() { }

    @Override
    public Observable<List<PoliticsDeptModel>> call(AsynParams params) {
        // The key is spelled "ParentID" with a capital P. This differs from the "parentID" key in
        // GetPbaAffairsListAsynCall, so callers must use this exact spelling.
        String ParentID = params.get("ParentID");
        return http().call(ModulesApi.class, URL).GetLeaderInfo(ParentID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<PoliticsDeptModel>>() {
                    @Override
                    public List<PoliticsDeptModel> apply(JSONObject object) throws Exception {
                        // The list is returned as parsed, with no filtering or sorting.
                        // GetPoliticsIndexDeptInfoAsynCall reads the same "PoliticsArea" field but
                        // drops entries that have no children.
                        return JsonUtil.parseArray(object.getString("PoliticsArea"), PoliticsDeptModel.class);
                    }
                }).subscribeOn(Schedulers.io());
    }
}
