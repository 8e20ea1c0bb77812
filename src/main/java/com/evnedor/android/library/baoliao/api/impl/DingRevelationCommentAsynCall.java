/*
 * Upvotes a revelation comment and emits true or false. On a reply whose JSON text contains
 * Success, it stores ModelStatus key Baoliao_Comment_Zan_<ID> with status 1 and posts a ScoreModel
 * on RxBus. GetBaoliaoCommentListAsynCall reads that same key to mark a comment as already
 * upvoted.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.rx.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 爆料评论顶
 */
public class DingRevelationCommentAsynCall extends AbstractAsynCall<Boolean>{
    private static final String URL = "base";

    @Inject
    public DingRevelationCommentAsynCall(){}

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // The mapper below captures ID to build the status key.
        final String ID = params.get("ID");

        return http().call(BaoliaoApi.class,URL)
                .DingRevelationComment(ID, Resource.API.STID, Resource.API.SIGN)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject object) throws Exception {
                        if(object.toJSONString().contains("Success")){
                            // The key prefix, including its capital B, must match the one
                            // GetBaoliaoCommentListAsynCall queries, or the upvote will not show
                            // after reloading the list.
                            database().call(ModelStatusDao.class,true).insertOrReplace(new ModelStatus("Baoliao_Comment_Zan_"+ID,1));
                            RxBus.getDefault().post(new ScoreModel("100302"));
                            return true;
                        } else {
                            // A rejected upvote emits false rather than an error and leaves the
                            // stored status as it was.
                            return false;
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
