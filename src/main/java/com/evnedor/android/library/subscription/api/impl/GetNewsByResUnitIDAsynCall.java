/*
 * Loads the NewsListModel list for one ResUnitID through AppApi getNewsByResUnitID and emits it as
 * an Observable. call reads ResUnitID, top and dtop but no StID, and sends them to the service
 * from http(). It converts the reply to a JSONObject with CallResultDecodeBase64 and parses the
 * reply's PoliticsInfo array.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.subscription.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetNewsByResUnitIDAsynCall extends AbstractAsynCall<List<NewsListModel>> {

    private static final String URL = "base";

    /**
     * 描述：根据栏目搜索信息列表
     */
    @Inject
    public GetNewsByResUnitIDAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams asynParams) {
        String ResUnitID = (String) asynParams.get("ResUnitID");
        String top = (String) asynParams.get("top");
        String dtop = (String) asynParams.get("dtop");
        // Only three arguments are passed here, and their positional order must match
        // getNewsByResUnitID in AppApi.
        return http().call(AppApi.class, URL)
                .getNewsByResUnitID(ResUnitID, top, dtop)
                .map(new CallResultDecodeBase64())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject s) throws Exception {
                        // The parsed list is emitted as it is, and the subscribeOn below puts the
                        // whole chain's subscription on the io scheduler.
                        return JsonUtil.parseArray(s.getString("PoliticsInfo"),NewsListModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
