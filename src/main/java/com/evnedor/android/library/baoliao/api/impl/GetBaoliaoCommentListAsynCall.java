/*
 * Loads one page of comments for a revelation as BaoliaoCommentModel objects, with nested replies
 * and a local upvote flag. The request takes rid, num and drop from the params, and the reply
 * passes through CallResultDecodeBase64. The mapper then parses the comments array and fills each
 * comment's sub list from its SubCommentList. When the ModelStatusDao is available, it sets
 * goodPoint from the Baoliao_Comment_Zan_<ID> row that DingRevelationCommentAsynCall writes.
 * Parsing and database reads run on the io scheduler.
 */
package com.evnedor.android.library.baoliao.api.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.resource.Resource;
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
 * 获取爆料评论列表
 */
public class GetBaoliaoCommentListAsynCall extends AbstractAsynCall<List<BaoliaoCommentModel>>{
    private static final String URL = "base";

    @Inject
    public GetBaoliaoCommentListAsynCall(){}

    @Override
    public Observable<List<BaoliaoCommentModel>> call(AsynParams params) {
        String rid = params.get("rid");
        String num = params.get("num");
        String drop = params.get("drop");

        // The CallResultDecodeBase64 step runs first, so the mapper below works on its output
        // rather than on the raw reply.
        return http().call(BaoliaoApi.class,URL)
                .getBaoliaoCommentList(rid,num,drop,Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<BaoliaoCommentModel>>() {
                    @Override
                    public List<BaoliaoCommentModel> apply(JSONObject object) throws Exception {
                        // The same field is read twice: as text for JsonUtil.parseArray, and as a
                        // JSONArray for the emptiness checks.
                        String commentsStr = object.getString("comments");
                        JSONArray jsonArray = object.getJSONArray("comments");
                        // A reply with no comments field gives an empty list rather than an error.
                        if(jsonArray == null){
                            return new ArrayList<>();
                        }

                        // a single entry without UserGUID means the list is empty
                        if(jsonArray.size()==1){
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            // A null element and an empty or missing UserGUID both count as the
                            // placeholder. For example, [{"UserGUID":""}] yields an empty list,
                            // while [{"UserGUID":"u1"}] goes on to parsing.
                            if(jsonObject == null || TextUtils.isEmpty(jsonObject.getString("UserGUID"))){
                                return new ArrayList<>();
                            }
                        }

                        List<BaoliaoCommentModel> modelList = JsonUtil.parseArray(commentsStr,BaoliaoCommentModel.class);

                        // Returning early skips opening the database when there is nothing to
                        // mark.
                        if(modelList.isEmpty()){
                            return modelList;
                        }

                        ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class,true);
                        // Without a DAO, comments and their replies are still returned, but
                        // goodPoint is never set by this code.
                        if(modelStatusDao == null){
                            for(BaoliaoCommentModel commentModel : modelList){
                                if(commentModel.getSubCommentList() != null){
                                    // Replies come from the comments field inside each
                                    // SubCommentList object and are parsed into the same model
                                    // type. Only one level is expanded, so the replies' own sub
                                    // lists stay unset.
                                    commentModel.setSubList(JsonUtil.parseArray(commentModel.getSubCommentList().getString("comments"),BaoliaoCommentModel.class));
                                }
                            }
                        }else{
                            for(BaoliaoCommentModel commentModel : modelList){
                                if(commentModel.getSubCommentList() != null){
                                    commentModel.setSubList(JsonUtil.parseArray(commentModel.getSubCommentList().getString("comments"),BaoliaoCommentModel.class));
                                }

                                // unique() gives the single matching row or null. A missing row
                                // and any status other than 1 both mean not upvoted; for example,
                                // status 0 gives false.
                                ModelStatus status = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq("Baoliao_Comment_Zan_"+commentModel.getID())).unique();
                                commentModel.setGoodPoint(status != null && status.getStatus()==1);
                            }
                        }
                        return modelList;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
