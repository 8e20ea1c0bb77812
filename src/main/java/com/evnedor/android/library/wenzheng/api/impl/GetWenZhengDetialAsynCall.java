/*
 * Fetches the details for one ID and user and returns the first entry of the reply's PoliticsInfo
 * array. When a user is logged in, it first marks each reply in that entry's tab list as liked or
 * not, using local status rows keyed WENZHENG_AUTHOR_REPLY_ plus the reply ID. If the array is
 * empty or missing, the stream fails instead of emitting.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenZhengAuthorRetyModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public class GetWenZhengDetialAsynCall extends AbstractAsynCall<WenZhengInforModel> {
    private static final String URL = "base";

    @Inject
    public GetWenZhengDetialAsynCall() {
    }

    @Override
    public Observable<WenZhengInforModel> call(final AsynParams params) {
        String ID = (String) params.get("ID");
        String UserGUID = (String) params.get("UserGUID");
        // The reply passes through CallResultDecodeBase64 before any field is read from it.
        return http().call(AppApi.class, URL).getWenZhengDetial(ID, UserGUID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, WenZhengInforModel>() {
                    @Override
                    public WenZhengInforModel apply(JSONObject jsonObject) throws Exception {
                        // PoliticsInfo holds a JSON array as a string, so it is parsed on its own
                        // into models.
                        String PoliticsInfo = jsonObject.getString("PoliticsInfo");
                        List<WenZhengInforModel> beanList = JsonUtil.parseArray(PoliticsInfo, WenZhengInforModel.class);
                        if (beanList != null && beanList.size() > 0) {
                            WenZhengInforModel wenZhengInforModel = beanList.get(0);
                            ArrayList<WenZhengAuthorRetyModel> tabList = wenZhengInforModel.getTabList();

                            // Like flags are set only when the DAO is available, the account is
                            // logged in and the first model has a tab list. Otherwise each flag
                            // keeps the value the parser gave it.
                            ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class, true);
                            if (modelStatusDao != null && AccountHelper.getInstance().isLogin() && tabList != null) {
                                for (WenZhengAuthorRetyModel wenZhengAuthorRetyModel : tabList) {
                                    // unique() gives the single matching row or null. A reply with
                                    // ID 7 looks up WENZHENG_AUTHOR_REPLY_7 and counts as liked
                                    // only if that row has status 1; a missing row or any other
                                    // status gives false.
                                    ModelStatus modelStatus = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq("WENZHENG_AUTHOR_REPLY_" + wenZhengAuthorRetyModel.getID())).unique();
                                    wenZhengAuthorRetyModel.setIsZan(modelStatus != null && modelStatus.getStatus() == 1);
                                }
                            }

                            // This is the same object that was just updated, so the flags are part
                            // of the result. Any further entries in the array are dropped.
                            return beanList.get(0);
                        }
                        // Because it is thrown inside map, subscribers receive it through onError.
                        throw new NoSuchElementException("PoliticsInfo is empty");
                    }
                }).subscribeOn(Schedulers.io());
    }
}
