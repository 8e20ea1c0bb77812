/*
 * Loads a page of comments and marks each one as liked or not, using local status rows keyed
 * WEN_ZHENG_DETIAL_COMMENT_ plus the comment ID. These are the same keys
 * GetWenZhengContactAddZanAsynCall writes after a successful like. A missing comments array yields
 * an empty list, so the stream emits a list rather than failing.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetWenZhengDetialCommentAsynCall extends AbstractAsynCall<List<WenZhengCommentModel>> {
    private static final String URL = "base";

    @Inject
    public GetWenZhengDetialCommentAsynCall() {
    }

    @Override
    public Observable<List<WenZhengCommentModel>> call(final AsynParams params) {
        String num = (String) params.get("num");
        String rid = (String) params.get("rid");
        String Sign = (String) params.get("Sign");
        // The value stored under dtop is sent as the fourth request argument. The order of the
        // five arguments must match the AppApi method.
        String drop = (String) params.get("dtop");
        String StID = (String) params.get("StID");
        // Subscription happens on the io scheduler, and the reply goes through
        // CallResultDecodeBase64 before it is parsed.
        return http().call(AppApi.class, URL).getWenZhengDetialComment(num, rid, Sign, drop, StID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<WenZhengCommentModel>>() {
                    @Override
                    public List<WenZhengCommentModel> apply(JSONObject jsonObject) throws Exception {
                        // comments holds a JSON array as a string and is parsed into comment
                        // models.
                        List<WenZhengCommentModel> politicsCommentModels = JsonUtil.parseArray(jsonObject.getString("comments"), WenZhengCommentModel.class);
                        if (politicsCommentModels == null) {
                            politicsCommentModels = new ArrayList<>();
                        }
                        // The lookups are skipped for an empty page and when no one is logged in.
                        // In those cases every like flag stays as the parser set it.
                        if (politicsCommentModels.size() > 0) {
                            if (AccountHelper.getInstance().isLogin()) {
                                ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class, true);
                                if (modelStatusDao != null && AccountHelper.getInstance().isLogin()) {
                                    for (WenZhengCommentModel wenZhengCommentModel : politicsCommentModels) {
                                        // This runs one query per comment. Comment ID 15 checks
                                        // WEN_ZHENG_DETIAL_COMMENT_15 and is marked liked only if
                                        // that row exists with status 1.
                                        ModelStatus modelStatus = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq("WEN_ZHENG_DETIAL_COMMENT_" + wenZhengCommentModel.getID())).unique();
                                        wenZhengCommentModel.setZan(modelStatus != null && modelStatus.getStatus() == 1);
                                    }
                                }
                            }
                        }
                        // Never null here, though it may be empty.
                        return politicsCommentModels;
                    }
                }).subscribeOn(Schedulers.io());
    }

}
