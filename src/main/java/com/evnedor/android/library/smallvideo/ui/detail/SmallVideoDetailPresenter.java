/*
 * Forwards actions from the detail screen to the backend through five injected async calls, each
 * run with the inherited excuteNoLoading. Only dianZan and comment report back: each calls the
 * view method of the same name with the row position it was given. A transport error is reported
 * as false, so the view handles failure the same way as a false reply. demand, addShareNum and
 * addFoot send their request and drop both the result and any error. All fields are filled by
 * SmallVideoDetailPresenter_MembersInjector after construction, so no method may run before that
 * injection.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.smallvideo.api.impl.GetAddShareNumberAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetOnDemandNumberAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoAddPraiseAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentPublishingAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class SmallVideoDetailPresenter extends AbstractPresenter<SmallVideoDetailContract.View> implements SmallVideoDetailContract.Presenter {
    @Inject
    GetSamllVideoAddPraiseAsynCall mGetSamllVideoAddPraiseAsynCall;
    @Inject
    GetVideoCommentPublishingAsynCall mGetVideoCommentPublishingAsynCall;
    @Inject
    GetOnDemandNumberAsynCall mGetOnDemandNumberAsynCall;
    @Inject
    GetAddShareNumberAsynCall mGetAddShareNumberAsynCall;
    @Inject
    GetAddReadingAndRegisterUserAsynCall mGetAddReadingAndRegisterUserAsynCall;

    /**
     * The constructor does nothing; every async-call field stays null until members injection
     * runs.
     */
    @Inject
    public SmallVideoDetailPresenter() {

    }

    @Override
    public void dianZan(final int position, String VideoID) {
        // When the user is not logged in, this starts login and returns without any view callback,
        // so the view gets no dianZan result for that tap.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        excuteNoLoading(mGetSamllVideoAddPraiseAsynCall,
                AsynParams.create()
                        .put("VideoID", VideoID)
                , new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        // The position goes back unchanged, so the view updates the row that was
                        // tapped; aBoolean is the server's answer, which may itself be false.
                        view().dianZan(position, aBoolean);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().dianZan(position, false);
                    }
                });
    }


    @Override
    public void comment(final int position,String VideoID,String CommentContent,String PCVID) {
        excuteNoLoading(mGetVideoCommentPublishingAsynCall,
                AsynParams.create()
                        .put("VideoID", VideoID)
                        .put("CommentContent", CommentContent)
                        .put("PCVID", PCVID)
                        .put("type", "1")
                        .put("UserGUID", AccountHelper.getInstance().getUserId())
                , new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        view().comment(position,aBoolean);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().comment(position,false);
                    }
                });
    }

    @Override
    public void demand(final String videoId) {
        // Neither the reply nor an error reaches the view, so the screen gets no confirmation of
        // this request.
        excuteNoLoading(mGetOnDemandNumberAsynCall,
                AsynParams.create()
                        .put("VideoID", videoId)
                , new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {

                    }

                    @Override
                    public void onCallError(Throwable throwable) {

                    }
                });
    }

    @Override
    public void addShareNum(String videoId) {
        excuteNoLoading(mGetAddShareNumberAsynCall,
                AsynParams.create()
                        .put("VideoID", videoId)
                , new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {

                    }

                    @Override
                    public void onCallError(Throwable throwable) {

                    }
                });
    }

    @Override
    public void addFoot(String ResourceGUID, String ID) {
        // Remark and type are sent as fixed values on every call; only ResourceGUID and ID come
        // from the caller, and the user id is read when the call is made.
        excuteNoLoading(mGetAddReadingAndRegisterUserAsynCall,
                AsynParams.create()
                        .put("UserGUID", AccountHelper.getInstance().getUserId())
                        .put("ResourceGUID", ResourceGUID)
                        .put("Remark", "1111")
                        .put("type", "4")
                        .put("ID", ID)
                , new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject jsonObject) {

                    }

                    @Override
                    public void onCallError(Throwable throwable) {

                    }
                });
    }
}
