/*
 * Fetches the home layout for the current user from NewsApi.firstHomeList, parses it into a
 * HomeRootModel2 and caches it in the local database before emitting it. The cache step clears
 * earlier rows first, so the table holds only the latest parsed result.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.HomeRootModel2;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.db.HomeRootModel2Dao;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FirstHomeListAsynCall extends AbstractAsynCall<HomeRootModel2> {

    private static final String URL = "base";

    @Inject
    public FirstHomeListAsynCall() {
    }

    @Override
    public Observable<HomeRootModel2> call(AsynParams params) {
        // appType is fixed at "1", and the user id is read from AccountHelper each time call runs.
        String appType = "1";
        String UserGuid = AccountHelper.getInstance().getUserId();
        String StID = Resource.API.STID;
        return http()
                .call(NewsApi.class, URL)
                .firstHomeList(appType, UserGuid, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, HomeRootModel2>() {
                    @Override
                    public HomeRootModel2 apply(JSONObject jsonObject) throws Exception {
                        // Serializes the decoded JSONObject back to text and parses the whole of
                        // it, not one field, as the model.
                        HomeRootModel2 model = JsonUtil.parseObject(jsonObject.toJSONString(),
                                HomeRootModel2.class);
                        // When the parse yields null nothing is written and the old cache stays;
                        // RxJava 2's map then fails the stream on the null result.
                        if (model != null) {
                            // deleteAll runs before the insert so the table ends up with exactly
                            // the one model just fetched.
                            database().call(HomeRootModel2Dao.class).deleteAll();
                            database().call(HomeRootModel2Dao.class).insertOrReplace(model);
                        }
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
