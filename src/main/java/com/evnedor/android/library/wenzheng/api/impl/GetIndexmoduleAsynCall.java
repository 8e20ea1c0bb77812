/*
 * Fetches the list of LanmuModel entries through AppApi.getIndexmodule for the fixed
 * Resource.API.STID, decodes the reply with CallResultDecodeBase64, and parses its Data field. The
 * params argument is never read, so even null yields the same request. Work is subscribed on
 * RxJava's IO scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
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
 * 获取首页栏目列表接口
 */
public class GetIndexmoduleAsynCall extends AbstractAsynCall<List<LanmuModel>> {

    private static final String URL = "base1";

    @Inject
    public GetIndexmoduleAsynCall() {
    }

    @Override
    public Observable<List<LanmuModel>> call(AsynParams params) {
        String StID = Resource.API.STID;

        return http().call(AppApi.class, URL).getIndexmodule(StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<LanmuModel>>() {
                    @Override
                    public List<LanmuModel> apply(JSONObject jsonObject) throws Exception {
                        // fastjson's getString gives null when Data is absent, and that value goes
                        // straight to JsonUtil.parseArray.
                        return JsonUtil.parseArray(jsonObject.getString("Data"), LanmuModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
