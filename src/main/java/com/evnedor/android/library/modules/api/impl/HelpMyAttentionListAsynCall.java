/*
 * Fetches the items the current user follows. The user id comes from AccountHelper, not from
 * params, and is sent with Resource.API.STID to helpMyAttentionList. The decoded reply's
 * CooperationList string is parsed into HelpModel objects, and subscription happens on the io
 * scheduler.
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
 * 我的关注列表
 */
public class HelpMyAttentionListAsynCall extends AbstractAsynCall<List<HelpModel>>
{
    private final static String URL = "base";

    @Inject
    public HelpMyAttentionListAsynCall()
    {
    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params)
    {
        // Taken from the account singleton at call time, so a later sign-in changes the id used by
        // the next call.
        String UserGUID = AccountHelper.getInstance().getUserId();
        return http()
                .call(ModulesApi.class, URL)
                .helpMyAttentionList(UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpModel>>()
                {
                    @Override
                    public List<HelpModel> apply(JSONObject object) throws Exception
                    {
                        // Parses the same key and model as the hot and question lists. A parse
                        // exception ends the stream through onError.
                        return JsonUtil.parseArray(object.getString("CooperationList"), HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
