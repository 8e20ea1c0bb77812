/*
 * Fetches the politics list for the signed-in account. The user id comes from the AccountHelper
 * singleton, not from the call's parameters, and is sent with Resource.API.STID and SIGN. The
 * PoliticsInfo array of the decoded JSONObject is parsed into PoliticsInfoModel objects, with
 * subscription on RxJava's IO scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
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

/**
 * 根据登录账号获取互动问政列表
 */
public class GetPoliticsListByUserGUIDAsynCall extends AbstractAsynCall<List<PoliticsInfoModel>> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsListByUserGUIDAsynCall() {
    }

    @Override
    public Observable<List<PoliticsInfoModel>> call(AsynParams params) {
        // The id is read when call runs, so it belongs to whoever is logged in at that moment.
        // AsynParams is ignored.
        String UserGUID = AccountHelper.getInstance().getUserId();
        return http().call(ModulesApi.class, URL).GetPoliticsListByUserGUID(UserGUID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<PoliticsInfoModel>>() {
                    @Override
                    public List<PoliticsInfoModel> apply(JSONObject jsonObject) throws Exception {
                        // fastjson's getString returns the array as JSON text, which
                        // JsonUtil.parseArray then turns into the model list.
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), PoliticsInfoModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
