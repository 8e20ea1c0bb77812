/*
 * Carries out the meeting-live screen's three requests, loading a page of content, liking a
 * comment and posting a comment, through injected async calls, and forwards each outcome to the
 * view. Both callbacks of every request call the view: load errors arrive as null data, like and
 * comment errors as false. Loads and likes are wrapped so an exception thrown while starting the
 * request is printed and dropped, and the view then gets no call.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.api.impl.GetHudongCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveCommentLikeAsynCall;
import com.evnedor.android.library.video.api.impl.GetLivesContentAsynCall;
import com.evnedor.android.library.video.model.LiveContentModel2;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class MeetingLivePresenter extends AbstractPresenter<MeetingLiveContract.View>
        implements MeetingLiveContract.Presenter{

    @Inject
    GetLivesContentAsynCall mGetLivesContentAsynCall;
    @Inject
    GetLiveCommentLikeAsynCall mGetLiveCommentLikeAsynCall;

    @Inject
    GetHudongCommentAsynCall mGetHudongCommentAsynCall;

    @Inject
    public MeetingLivePresenter(){}

    @Override
    public void getLiveContent(final boolean isRefresh, String liveid, String pageindex, String pagesize, String userGUID,boolean isAsc) {
        try{
            // isAsc goes in as a boolean and the page fields as the given strings; isRefresh is
            // not sent but is captured for the callbacks, so the view receives the same flag with
            // the data.
            excuteNoLoading(mGetLivesContentAsynCall, AsynParams.create()
                            .put("liveid", liveid)
                            .put("pageindex", pageindex)
                            .put("pagesize", pagesize)
                            .put("userGUID", AccountHelper.getInstance().getUserId())
                            .put("isAsc", isAsc)
                    , new AsynCallback<LiveContentModel2>() {
                        @Override
                        public void onCallResponse(LiveContentModel2 liveContentModels) {
                            view().setData(isRefresh,liveContentModels);
                        }

                        @Override
                        public void onCallError(Throwable ex) {
                            // A failed load reports null data with the same isRefresh flag, so
                            // setData must accept null.
                            view().setData(isRefresh,null);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void like(String commentid, final int positon) {
        try {
            // Without a login, the method starts the login flow and returns, so no request is made
            // and the view gets no like callback.
            if (!AccountHelper.getInstance().isLogin()){
                AccountHelper.accountLogin();
                return;
            }

            excuteNoLoading(mGetLiveCommentLikeAsynCall, AsynParams.create()
                    .put("commentid", commentid)
                    .put("userGUID", AccountHelper.getInstance().getUserId())
                    , new AsynCallback<JSONObject>() {
                        @Override
                        public void onCallResponse(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                String jsonString = jsonObject.toJSONString();
                                // The reply is classified by searching the whole JSON text.
                                // "Success" is tested first, so a body holding both markers counts
                                // as a new like with status 1. The already-liked marker still
                                // reports success, but with status 0. Anything else, or a null
                                // body, is a failure.
                                if (jsonString.contains("Success")) {//点赞成功
                                    view().like(true, "点赞成功",positon,1);
                                } else if (jsonString.contains("已点过赞")) {
                                    view().like(true, "已点过赞",positon,0);
                                } else {
                                    view().like(false, "点赞失败",positon,0);
                                }
                            } else {
                                view().like(false, "点赞失败",positon,0);
                            }
                        }

                        @Override
                        public void onCallError(Throwable ex) {
                            view().like(false, "点赞失败",positon,0);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void addComment(AsynParams asynParams) {
        // The caller builds all the parameters; there is no login check or try block here, so an
        // exception thrown while starting the request reaches the caller.
        excuteNoLoading(mGetHudongCommentAsynCall, asynParams
                , new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        // The call's Boolean reply becomes the view's result as is, and errors
                        // report false.
                        view().addComment(aBoolean);
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                        view().addComment(false);
                    }
                });
    }
}
