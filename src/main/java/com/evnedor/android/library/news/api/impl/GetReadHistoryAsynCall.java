/*
 * Loads the read history for the current account and returns it as ReadHistoryModel objects.
 * call() takes the user id from AccountHelper and sends it with Resource.API.STID through
 * NewsApi.getReadHistory. It turns the reply into a JSONObject with CallResultDecodeBase64 and
 * parses its ReadAndUsers field as an array, subscribing on the io scheduler. The params argument
 * is not read.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.ReadHistoryModel;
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

public class GetReadHistoryAsynCall extends
    AbstractAsynCall<List<ReadHistoryModel>> {

    private static final String URL= "base";

    @Inject
    public GetReadHistoryAsynCall() {
    }

    @Override
    public Observable<List<ReadHistoryModel>> call(AsynParams params) {
        // Read eagerly when call() runs, not on subscription. The returned Observable therefore
        // keeps the user id that was current at that moment, even if it is subscribed later or
        // more than once.
        String UserGUID= AccountHelper.getInstance()
            .getUserId();
        return http().call(NewsApi.class, URL)
            .getReadHistory(UserGUID, Resource.API.STID)
            .map(new CallResultDecodeBase64<>())
            .map(new Function<JSONObject, List<ReadHistoryModel>>() {
                @Override
                public List<ReadHistoryModel> apply(
                    JSONObject jsonObject) throws Exception {
                    // Only the ReadAndUsers field is parsed from the decoded object.
                    return JsonUtil
                        .parseArray(jsonObject.getString("ReadAndUsers"), ReadHistoryModel.class);
                }
            })
            .subscribeOn(Schedulers.io());
    }
}
