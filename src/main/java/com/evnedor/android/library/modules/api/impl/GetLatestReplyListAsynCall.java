/*
 * Loads the latest reply list as an RxJava Observable of PoliticsInfoModel lists. call sends the
 * device's Build.ID with STID and SIGN through ModulesApi.getLatestReplyList, converts the reply
 * to a JSONObject with CallResultDecodeBase64 and parses its PoliticsInfo array.
 */
package com.evnedor.android.library.modules.api.impl;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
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

public class GetLatestReplyListAsynCall extends AbstractAsynCall<List<PoliticsInfoModel>> {


    private static final String URL = "base";

    @Inject
    public GetLatestReplyListAsynCall() {

    }

    @Override
    public Observable<List<PoliticsInfoModel>> call(AsynParams asynParams) {
        // Build.ID is the Android build identifier of the device, read directly here, and
        // asynParams is not consulted. Subscribing starts on the io scheduler.
        return http().call(ModulesApi.class, URL)
                .getLatestReplyList(Build.ID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<PoliticsInfoModel>>() {
                    @Override
                    public List<PoliticsInfoModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the PoliticsInfo field is read. A parse failure is delivered to
                        // subscribers as onError.
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), PoliticsInfoModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
