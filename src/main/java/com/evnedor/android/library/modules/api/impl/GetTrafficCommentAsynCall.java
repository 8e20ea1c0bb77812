/*
 * Loads the comment list for one traffic item and fills each comment's zan flag from the local
 * ModelStatus table. The id, top and dtop parameters are sent with Resource.API.STID and SIGN. The
 * LiveCommentList array of the decoded JSONObject is parsed into TrafficCommentModel objects,
 * which are checked against the database before the list is emitted, with subscription on RxJava's
 * IO scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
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
 * 获取交通点评列表
 */
public class GetTrafficCommentAsynCall extends AbstractAsynCall<List<TrafficCommentModel>> {

    private static final String URL = "base";

    @Inject
    public GetTrafficCommentAsynCall() {
    }

    @Override
    public Observable<List<TrafficCommentModel>> call(AsynParams params) {
        // All three values are read from AsynParams under these exact keys and forwarded as given.
        String id = params.get("id");
        String top = params.get("top");
        String dtop = params.get("dtop");
        return http().call(ModulesApi.class, URL)
                .getTrafficComment(id, top, dtop, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<TrafficCommentModel>>() {
                    @Override
                    public List<TrafficCommentModel> apply(JSONObject jsonObject) throws Exception {
                        List<TrafficCommentModel> list = JsonUtil.parseArray(jsonObject.getString("LiveCommentList"), TrafficCommentModel.class);
                        // An empty list needs no lookups, so the database is not touched.
                        if (list.isEmpty()) {
                            return list;
                        }
                        
                        ModelStatusDao statusDao = database().call(ModelStatusDao.class, true);
                        // Without a DAO, the comments are returned with zan left as parsing set
                        // it.
                        if (statusDao == null) {
                            return list;
                        }
                        
                        for (TrafficCommentModel model : list) {
                            // One query runs per comment, keyed by the prefix plus the comment ID.
                            // For example, a comment with ID 42 is looked up as
                            // TrafficComment_Zan_42.
                            ModelStatus status = statusDao.queryBuilder()
                                    .where(ModelStatusDao.Properties.Key.eq("TrafficComment_Zan_" + model.getID())).unique();
                            // Only a stored status of exactly 1 gives true. A missing row or any
                            // other status sets false.
                            model.setZan(status != null && 1 == status.getStatus());
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
