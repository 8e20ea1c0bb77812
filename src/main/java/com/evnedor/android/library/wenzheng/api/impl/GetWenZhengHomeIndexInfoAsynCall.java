/*
 * Fetches a list for the home or index view using eight string parameters read from AsynParams,
 * and returns the models parsed from the reply's PoliticsInfo array. Unlike
 * GetWenZhengPoliticalListAsynCall, it does not replace a missing array with an empty list.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetWenZhengHomeIndexInfoAsynCall  extends AbstractAsynCall<List<WenZhengInforModel>>{
    private static final String URL = "base";

    @Inject
    public GetWenZhengHomeIndexInfoAsynCall() {
    }

    @Override
    public Observable<List<WenZhengInforModel>> call(final AsynParams params) {
        // Each value is cast to String, so a parameter stored with another type makes call throw
        // ClassCastException before any request is sent.
        String action=(String) params.get("action");
        String Home=(String) params.get("Home");
        String Politicalunit=(String) params.get("Politicalunit");
        String top=(String) params.get("top");
        String dtop=(String) params.get("dtop");
        String StID=(String) params.get("StID");
        String politicType=(String) params.get("politicType");
        String Classify=(String) params.get("Classify");
        // The eight arguments must follow the order of the AppApi method. The reply goes through
        // CallResultDecodeBase64 first, and subscription happens on the io scheduler.
        return http().call(AppApi.class, URL).getWenZhengHomeIndexInfo(action,Home,Politicalunit,top,dtop,StID,politicType,Classify)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<WenZhengInforModel>>() {
                    @Override
                    public List<WenZhengInforModel> apply(JSONObject jsonObject) throws Exception {
                        String PoliticsInfo=jsonObject.getString("PoliticsInfo");
                        List<WenZhengInforModel> beanList= JsonUtil.parseArray(PoliticsInfo,WenZhengInforModel.class);
                        // If parseArray returns null, that null is returned as is. RxJava 2 map
                        // does not accept null values, so the subscriber then receives a
                        // NullPointerException through onError.
                        return beanList;
                    }
                }).subscribeOn(Schedulers.io());
    }

}
