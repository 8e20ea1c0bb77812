/*
 * Loads hot question-and-answer items through helpHotGetUpList. It sends both "top" and "dtop"
 * from the caller, plus Resource.API.STID, and differs from the down-list call only in needing
 * dtop. The rest of the chain decodes the Base64 reply and parses CooperationList into HelpModel
 * objects, subscribed on the io scheduler.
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
public class HelpHotGetUpListAsynCall extends AbstractAsynCall<List<HelpModel>>
{
    private final static String URL = "base";

    @Inject
    public HelpHotGetUpListAsynCall()
    {
    }

    @Override
    public Observable<List<HelpModel>> call(AsynParams params)
    {
        String top = params.get("top");
        // The order matters. The interface takes top before dtop, and both are plain strings, so
        // swapping them would still compile but send the values in the wrong places.
        String dtop = params.get("dtop");
        return http()
                .call(ModulesApi.class, URL)
                .helpHotGetUpList(top, dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpModel>>()
                {
                    @Override
                    public List<HelpModel> apply(JSONObject object) throws Exception
                    {
                        // If parsing fails, the Observable ends with onError rather than emitting
                        // a list.
                        return JsonUtil.parseArray(object.getString("CooperationList"), HelpModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
