/*
 * Fetches the questions the current user has asked. The params are ignored. The signed-in user's
 * id from AccountHelper goes with Resource.API.STID to helpMyQuestionList, and after Base64
 * decoding the CooperationList string becomes a list of HelpModel objects on an io-scheduled
 * stream.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HelpModel;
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
 * 获取我的提问列表
 */
public class HelpMyQuestionListAsynCall extends AbstractAsynCall<List<HelpModel>>
{
    private final static String URL = "base";

    @Inject
    public HelpMyQuestionListAsynCall()
    {
    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params)
    {
        // Looked up when call runs, so it follows the account that is current at that moment.
        String UserGUID = AccountHelper.getInstance().getUserId();
        return http()
                .call(ModulesApi.class, URL)
                .helpMyQuestionList(UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpModel>>()
                {
                    @Override
                    public List<HelpModel> apply(JSONObject object) throws Exception
                    {
                        // Uses the same key and model as the attention and hot lists, so one
                        // HelpModel layout serves all of them.
                        return JsonUtil.parseArray(object.getString("CooperationList"), HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
