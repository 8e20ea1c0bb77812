/*
 * Loads the comments for the item named by "rid". The "num" and "drop" values are passed through
 * unchanged to ModulesApi.getPoliticsDetailsCommentList along with STID and SIGN. After Base64
 * decoding, the "comments" array is parsed into PoliticsCommentModel objects. When a user is
 * logged in, each comment's good-point flag is set from the local ModelStatusDao table. Network
 * fetch, parsing and the database lookups all happen in one chain subscribed on the io scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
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

public class GetPoliticsDetailsCommentListAsynCall extends AbstractAsynCall<List<PoliticsCommentModel>> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsDetailsCommentListAsynCall() { }

    @Override
    public Observable<List<PoliticsCommentModel>> call(AsynParams params) {
        // The three values are read as strings and forwarded without checks. Their meaning is left
        // to the server endpoint.
        String rid = params.get("rid");
        String num = params.get("num");
        String drop = params.get("drop");
        return http().call(ModulesApi.class, URL).getPoliticsDetailsCommentList(rid, num, drop, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<PoliticsCommentModel>>() {
                    @Override
                    public List<PoliticsCommentModel> apply(JSONObject jsonObject) throws Exception {
                        List<PoliticsCommentModel> articleComments = JsonUtil.parseArray(jsonObject.getString("comments"),
                                PoliticsCommentModel.class);
                        // Flag marking is skipped when the list is empty, when no user is logged
                        // in, or when database() yields no ModelStatusDao. In those cases
                        // setGoodPoint is not called here, and each comment keeps whatever value
                        // came from parsing.
                        if (articleComments.size() > 0) {
                            if (AccountHelper.getInstance().isLogin()) {
                                ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class);
                                if (null != modelStatusDao) {
                                    for (PoliticsCommentModel info : articleComments) {
                                        // Each comment needs one query on key "Zhengwu_" plus its
                                        // ID; for example, ID 42 looks up "Zhengwu_42". greenDAO's
                                        // unique() returns null when no row matches and throws
                                        // when more than one does. Such an exception inside map
                                        // reaches the subscriber as an error.
                                        ModelStatus modelStatus = modelStatusDao.queryBuilder()
                                                .where(ModelStatusDao.Properties.Key.eq("Zhengwu_" + info.getID()))
                                                .unique();
                                        // A comment counts as liked only when a row exists and its
                                        // status is exactly 1. A missing row or any other status
                                        // sets the flag to false.
                                        info.setGoodPoint(null != modelStatus && modelStatus.getStatus() == 1);
                                    }
                                }
                            }
                        }
                        return articleComments;
                    }
                }).subscribeOn(Schedulers.io());
    }
}
