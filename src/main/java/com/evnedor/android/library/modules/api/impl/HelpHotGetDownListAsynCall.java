/*
 * Loads a list of hot question-and-answer items. The caller's "top" value goes with
 * Resource.API.STID to helpHotGetDownList. The reply is Base64-decoded into a JSONObject, and its
 * CooperationList string is parsed into HelpModel objects on a stream subscribed on the io
 * scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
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
 * 获取热点问答列表
 */
public class HelpHotGetDownListAsynCall extends AbstractAsynCall<List<HelpModel>>
{
    private final static String URL = "base";

    @Inject
    public HelpHotGetDownListAsynCall()
    {
    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params)
    {
        // Passed on as-is with no check, so whatever AsynParams returns for a missing key is sent
        // to the server.
        String top = params.get("top");
        return http()
                .call(ModulesApi.class, URL)
                .helpHotGetDownList(top, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpModel>>()
                {
                    @Override
                    public List<HelpModel> apply(JSONObject object) throws Exception
                    {
                        // The up-list, attention and question calls read the same key into
                        // HelpModel, so a change to that format touches all four.
                        return JsonUtil.parseArray(object.getString("CooperationList"), HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
