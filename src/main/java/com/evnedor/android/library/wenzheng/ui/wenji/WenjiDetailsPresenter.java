/*
 * Turns the details screen's requests into asynchronous calls and passes every outcome to the
 * view. Each method packs its arguments into AsynParams, runs one injected call object through
 * excuteNoLoading, and maps both the response and the error onto the same View method. Errors
 * therefore reach the view as nulls or false flags rather than as exceptions. The four call fields
 * are filled by injection after the no-argument constructor runs, so no request can run before
 * that.
 */
package com.evnedor.android.library.wenzheng.ui.wenji;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialFabuAsynCall;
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
public class WenjiDetailsPresenter extends AbstractPresenter<WenjiDetailsContract.View> implements WenjiDetailsContract.Presenter {
    @Inject
    public WenjiDetailsPresenter() {

    }

    /**
     * The fields are public so injection code can assign them directly.
     */
    @Inject
    public GetWenZhengDetialAsynCall mGetWenZhengDetialAsynCall;
    @Inject
    public GetWenZhengDetialCommentAsynCall mGetWenZhengDetialCommentAsynCall;
    @Inject
    public GetWenZhengDetialFabuAsynCall mGetWenZhengDetialFabuAsynCall;
    @Inject
    public GetWenZhengContactAddZanAsynCall mGetWenZhengContactAddZanAsynCall;

    @Override
    public void getWenZhengDetial(String ID, String UserGUID) {

        // The keys are the parameter names sent with the call, so their spelling and case must
        // match what the call expects.
        AsynParams asynParams = AsynParams.create()
                .put("ID", ID)
                .put("UserGUID", UserGUID);

        excuteNoLoading(mGetWenZhengDetialAsynCall, asynParams, new AsynCallback<WenZhengInforModel>() {
            @Override
            public void onCallResponse(WenZhengInforModel model) {
                view().getWenZhengDetial(model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // A failed load reaches the view as a null model.
                view().getWenZhengDetial(null);
            }
        });
    }

    @Override
    public void getWenZhengDetialComment(String rid, String num, String dtop) {

        AsynParams asynParams = AsynParams.create()
                .put("rid", rid)
                .put("num", num)
                .put("dtop", dtop)
                .put("Sign", "1")
                .put("StID", Resource.API.STID);

        excuteNoLoading(mGetWenZhengDetialCommentAsynCall, asynParams, new AsynCallback<List<WenZhengCommentModel>>() {
            @Override
            public void onCallResponse(List<WenZhengCommentModel> WenZhengCommentModelList) {
                // "0".contains(dtop) is true when dtop is "0" or empty, and those cases go to
                // refreshComment. Any other value, such as "20", goes to loadmoreComment. A null
                // dtop would throw a NullPointerException here.
                if ("0".contains(dtop)) {
                    view().refreshComment(WenZhengCommentModelList);
                } else {
                    view().loadmoreComment(WenZhengCommentModelList);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                // On failure the same routing applies, with null in place of the list.
                if ("0".contains(dtop)) {
                    view().refreshComment(null);
                } else {
                    view().loadmoreComment(null);
                }
            }
        });
    }

    @Override
    public void addZan(String id, int position) {

        AsynParams asynParams = AsynParams.create()
                .put("ID", id)
                .put("Sign", "1");

        excuteNoLoading(mGetWenZhengContactAddZanAsynCall, asynParams, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                // requested=true means the server replied, and its Boolean is the like result.
                // position passes through unchanged so the view can update that row.
                view().addZan(true, aBoolean, position);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Any error reports (false, false) with the same position.
                view().addZan(false, false, position);
            }
        });
    }

    @Override
    public void insertContent(String commentContent, String rid, String userGUID) {
        AsynParams params = AsynParams.create()
                .put("commentContent", commentContent)
                .put("rid", rid)
                .put("userGUID", userGUID)
                .put("GetGoodPoint", "0")
                .put("Sign", "1")
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetWenZhengDetialFabuAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                view().insertContent(true, aBoolean,"");
            }
            @Override
            public void onCallError(Throwable throwable) {
                // Only an AsynException's message is passed to the view. Any other error gives an
                // empty message, as success does.
                if (throwable instanceof AsynException) {
                    view().insertContent(false, false, throwable.getMessage());
                } else {
                    view().insertContent(false, false, "");
                }
            }
        });
    }
}
