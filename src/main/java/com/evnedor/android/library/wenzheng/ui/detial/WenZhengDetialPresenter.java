/*
 * Carries out the detail screen's server requests and reports each outcome to the attached view.
 * Each method builds an AsynParams set of request fields and hands it, with one of the injected
 * async calls, to excuteNoLoading. The callback then forwards the response, or a failure value, to
 * the matching view method. Plain success is signalled by a flag pair, while errors become null,
 * false or an empty message depending on the request.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetPayAttentionToPoliticsAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAddShareAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAuthorReplyAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialFabuAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReadNumAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengDetialPresenter extends AbstractPresenter<WenZhengDetialContract.View> implements WenZhengDetialContract.Presenter {
    @Inject
    public GetWenZhengDetialAsynCall mGetWenZhengDetialAsynCall;
    @Inject
    public GetWenZhengDetialCommentAsynCall mGetWenZhengDetialCommentAsynCall;
    @Inject
    public GetWenZhengContactAddZanAsynCall mGetWenZhengContactAddZanAsynCall;
    @Inject
    public GetWenZhengAuthorReplyAddZanAsynCall mGetWenZhengAuthorReplyAddZanAsynCall;
    @Inject
    public GetWenZhengDetialFabuAsynCall mGetWenZhengDetialFabuAsynCall;
    @Inject
    public GetPayAttentionToPoliticsAsynCall mGetPayAttentionToPoliticsAsynCall;
    @Inject
    public GetWenZhengAddShareAsynCall mGetWenZhengAddShareAsynCall;
    @Inject
    public GetWenZhengReadNumAsynCall mGetWenZhengReadNumAsynCall;

    @Inject
    public WenZhengDetialPresenter() {
    }

    @Override
    public void getWenZhengDetial(String id, String userGUID) {
        AsynParams asynParams = AsynParams.create()
                .put("ID", id)
                .put("UserGUID", userGUID);

        // An error is reported as a null model, so the view receives null on a failed load.
        excuteNoLoading(mGetWenZhengDetialAsynCall, asynParams, new AsynCallback<WenZhengInforModel>() {
            @Override
            public void onCallResponse(WenZhengInforModel response) {
                view().getWenZhengDetial(response);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getWenZhengDetial(null);
            }
        });
    }

    @Override
    public void getWenZhengDetialComment(String rid, String num, final String dtop) {
        // Sign is fixed to "1", and StID comes from the shared API resource constants.
        AsynParams asynParams = AsynParams.create()
                .put("rid", rid)
                .put("num", num)
                .put("dtop", dtop)
                .put("Sign", "1")
                .put("StID", Resource.API.STID);

        excuteNoLoading(mGetWenZhengDetialCommentAsynCall, asynParams, new AsynCallback<List<WenZhengCommentModel>>() {
            @Override
            public void onCallResponse(List<WenZhengCommentModel> response) {
                // "0".contains(dtop) is true when dtop is "0" or empty, which routes the result to
                // refreshComment; any other offset goes to loadmoreComment. A null dtop throws a
                // NullPointerException here.
                if ("0".contains(dtop)) {
                    view().refreshComment(response);
                } else {
                    view().loadmoreComment(response);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // Failures follow the same split and deliver null in place of a list.
                if ("0".contains(dtop)) {
                    view().refreshComment(null);
                } else {
                    view().loadmoreComment(null);
                }
            }
        });

    }

    @Override
    public void addZan(String id, final int pos) {
        AsynParams asynParams = AsynParams.create()
                .put("ID", id)
                .put("Sign", "1");
        excuteNoLoading(mGetWenZhengContactAddZanAsynCall, asynParams, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // isReq true means the call completed, and the Boolean response is unboxed into
                // the view's boolean result.
                view().addZan(true, response, pos);
            }

            @Override
            public void onCallError(Throwable t) {
                // Any failure reports isReq false and result false, keeping the same position.
                view().addZan(false, false, pos);
            }
        });
    }

    @Override
    public void addAuthorZan(String id, final int pos) {
        // Unlike addZan, this request sends only the ID, with no Sign field.
        AsynParams asynParams = AsynParams.create()
                .put("ID", id);
        excuteNoLoading(mGetWenZhengAuthorReplyAddZanAsynCall, asynParams, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                view().addAuthorZan(true, response, pos);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addAuthorZan(false, false, pos);
            }
        });
    }

    @Override
    public void insertContent(String commentContent, String rid, String userGUID) {
        // GetGoodPoint is sent as "0", along with the fixed Sign and StID.
        AsynParams asynParams = AsynParams.create()
                .put("commentContent", commentContent)
                .put("rid", rid)
                .put("userGUID", userGUID)
                .put("GetGoodPoint", "0")
                .put("Sign", "1")
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetWenZhengDetialFabuAsynCall, asynParams, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // On success the message is empty, and result carries the server's Boolean.
                view().insertContent(true, response, "");
            }

            @Override
            public void onCallError(Throwable t) {
                // Only an AsynException's message is passed on to the view; any other error gives
                // an empty message.
                if (t instanceof AsynException) {
                    view().insertContent(false, false, t.getMessage());
                } else {
                    view().insertContent(false, false, "");

                }
            }
        });
    }

    @Override
    public void payAttentionToPolitics(String pid, String userguid) {
        AsynParams asynParams = AsynParams.create()
                .put("PID", pid)
                .put("UserGUID", userguid);

        excuteNoLoading(mGetPayAttentionToPoliticsAsynCall, asynParams, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject response) {
                // Success is judged by whether the serialised JSON text contains "Success"
                // anywhere, not by a specific field; the message argument is always null.
                if (response.toJSONString().contains("Success")) {
                    view().payAttentionToPolitics(true, true, null);
                } else {
                    view().payAttentionToPolitics(true, false, null);

                }
            }

            @Override
            public void onCallError(Throwable t) {
                // A failed request reports req false and result false.
                view().payAttentionToPolitics(false, false, null);
            }
        });
    }

    @Override
    public void addShareNum(String id) {
        AsynParams asynParams = AsynParams.create()
                .put("ID", id)
                .put("StID", Resource.API.STID);

        excuteNoLoading(mGetWenZhengAddShareAsynCall, asynParams, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject response) {
                // Uses the same "Success" text check as payAttentionToPolitics.
                if (response.toJSONString().contains("Success")) {
                    view().addShareNum(true, true, null);
                } else {
                    view().addShareNum(true, false, null);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // A failed request reports isReq false and result false.
                view().addShareNum(false, false, null);

            }
        });
    }

    @Override
    public void addReadNum(String id) {
        AsynParams asynParams = AsynParams.create()
                .put("ID", id)
                .put("StID", Resource.API.STID);

        excuteNoLoading(mGetWenZhengReadNumAsynCall, asynParams, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject response) {
                // Uses the same "Success" text check on the serialised response; the message is
                // always null.
                if (response.toJSONString().contains("Success")) {
                    view().addReadNum(true, true, null);
                } else {
                    view().addReadNum(true, false, null);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // A failed request reports isReq false and result false.
                view().addReadNum(false, false, null);

            }
        });
    }
}
