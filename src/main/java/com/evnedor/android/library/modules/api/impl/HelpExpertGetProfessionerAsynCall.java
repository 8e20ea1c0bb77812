/*
 * Fetches the expert list from the server as an RxJava stream. call ignores its params and sends
 * only Resource.API.STID through the ModulesApi proxy that http() returns for the URL key. The
 * reply first passes through CallResultDecodeBase64 to become a JSONObject. The string under
 * ProfessionerList is then parsed into HelpExpertModel objects, and subscription happens on the io
 * scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HelpExpertModel;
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
 * 获取专家列表
 */
public class HelpExpertGetProfessionerAsynCall extends AbstractAsynCall<List<HelpExpertModel>>
{
    /**
     * Key handed to http().call to choose the endpoint. Every call class shown here uses the same
     * value.
     */
    private final static String URL = "base";

    @Inject
    public HelpExpertGetProfessionerAsynCall()
    {
    }

    @Override
    public Observable<List<HelpExpertModel>> call(AsynParams params)
    {
        // The chain sets no observeOn, so a caller that updates UI must switch threads itself.
        return http()
                .call(ModulesApi.class, URL)
                .helpExpertGetProfessioner(Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpExpertModel>>()
                {
                    @Override
                    public List<HelpExpertModel> apply(JSONObject object) throws Exception
                    {
                        // An exception thrown while parsing reaches subscribers through onError
                        // instead of returning a list.
                        return JsonUtil.parseArray(object.getString("ProfessionerList"), HelpExpertModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
