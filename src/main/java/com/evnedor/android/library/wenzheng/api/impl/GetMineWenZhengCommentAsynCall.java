/*
 * Fetches the reply comments on a user's questions as a list of WenZhengCommentModel, then marks
 * the ones this device has stored as liked. Four request values are read from AsynParams and
 * passed to AppApi.getMineWenZhengComment. The response goes through CallResultDecodeBase64 to
 * become a JSONObject, and its "comments" array is parsed into models. If the list is non-empty
 * and a user is logged in, each model's like flag is set from a ModelStatus row whose key is built
 * from the comment ID. The whole chain is subscribed on the io scheduler.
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

/**
 * ================================================
 * <p>
 * 获取我的问政的回复评论
 * .begin()
 * .map("top","")
 * .map("dtop","")
 * .map("UserGUID","")
 * .map("StID","")
 * .post()
 */
public class GetMineWenZhengCommentAsynCall extends AbstractAsynCall<List<WenZhengCommentModel>> {

    /**
     * Passed with AppApi.class to http().call to get the service used for this request.
     */
    private static final String URL = "base";

    @Inject
    public GetMineWenZhengCommentAsynCall() {
    }
    @Override
    public Observable<List<WenZhengCommentModel>> call(AsynParams params) {

        String top = params.get("top");
        String dtop = params.get("dtop");
        String UserGUID = params.get("UserGUID");
        String StID = params.get("StID");
        // Values go to getMineWenZhengComment in the order top, dtop, UserGUID, StID, so they must
        // stay in those positions.
        return http()
                .call(AppApi.class, URL)
                .getMineWenZhengComment(top, dtop, UserGUID, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<WenZhengCommentModel>>() {
                    @Override
                    public List<WenZhengCommentModel> apply(JSONObject jsonObject) throws Exception {
                        // If parseArray yields null, the check below replaces it with an empty
                        // list, so subscribers never receive null.
                        List<WenZhengCommentModel> politicsCommentModels = JsonUtil.parseArray(jsonObject.getString("comments"), WenZhengCommentModel.class);
                        if (politicsCommentModels == null) {
                            politicsCommentModels = new ArrayList<>();
                        }

                        // Mark comments the logged-in user has already liked
                        if (politicsCommentModels.size() > 0 && AccountHelper.getInstance().isLogin()) {
                            // The DAO is requested with true as the second argument. If no DAO
                            // comes back, setZan is skipped and every model keeps whatever flag
                            // parsing gave it.
                            ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class, true);
                            if (modelStatusDao != null) {

                                for (WenZhengCommentModel politicsCommentModel : politicsCommentModels) {
                                    // The key is the fixed prefix plus the comment ID, so ID 42
                                    // gives WEN_ZHENG_DETIAL_COMMENT_42. At most one row is
                                    // expected per key, and changing the prefix would stop
                                    // existing rows from matching.
                                    ModelStatus modelStatus = modelStatusDao.queryBuilder()
                                            .where(ModelStatusDao.Properties.Key.eq("WEN_ZHENG_DETIAL_COMMENT_" + politicsCommentModel.getID()))
                                            .unique();
                                    // Only a stored status of exactly 1 counts as liked. A missing
                                    // row, or any other status value, sets the flag to false.
                                    politicsCommentModel.setZan(modelStatus!=null&&modelStatus.getStatus() == 1);
                                }
                            }
                        }

                        return politicsCommentModels;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
