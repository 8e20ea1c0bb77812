/*
 * Serves the comment area of the baoliao detail screen. Each public method packs its arguments
 * into AsynParams, runs one injected async call through the base presenter and turns the result or
 * the error into exactly one view call, except that addBaoliaoComment stays silent on negative
 * results. Failures are never thrown to the caller; they become null lists or false flags on the
 * same view method a success would use. The list and ding requests go through excuteNoLoading, the
 * other four through excuteWithLoading. The members injector must fill the call fields before any
 * method runs.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DingRevelationCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall;
import com.evnedor.android.library.baoliao.api.impl.ReportAsynCall;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BaoliaoDetailsPresenter extends AbstractPresenter<BaoliaoDetailsContract.View>
        implements BaoliaoDetailsContract.Presenter {

    /**
     * Fields are protected rather than private so the members injector in this package can assign
     * them after construction.
     */
    @Inject
    protected GetBaoliaoCommentListAsynCall mGetBaoliaoCommentListAsynCall;
    @Inject
    protected AddBaoliaoCommentAsynCall mAddBaoliaoCommentAsynCall;
    @Inject
    protected DingRevelationCommentAsynCall mDingRevelationCommentAsynCall;
    @Inject
    protected AddZanAsynCall mAddZanAsynCall;
    @Inject
    protected DelZanAsynCall mDelZanAsynCall;
    @Inject
    protected ReportAsynCall mReportAsynCall;

    /**
     * The constructor does no work; all dependencies arrive through field injection, so they are
     * still null inside it.
     */
    @Inject
    public BaoliaoDetailsPresenter() {
    }

    @Override
    public void getBaoliaoCommentList(String rid, String num, String drop) {
        excuteNoLoading(mGetBaoliaoCommentListAsynCall,
                AsynParams.create("rid", rid)
                        .put("num", num)
                        .put("drop", drop),
                new AsynCallback<List<BaoliaoCommentModel>>() {
                    @Override
                    public void onCallResponse(List<BaoliaoCommentModel> result) {
                        // Routing by "0".equals(drop) is null-safe: drop "0" goes to the refresh
                        // callback, while "1", any other value or null goes to load.
                        if ("0".equals(drop)) {
                            view().getBaoliaoCommentListRefresh(result);
                        } else {
                            view().getBaoliaoCommentListLoad(result);
                        }
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                        // Errors use the same split as success, so the view learns of a failed
                        // page through a null list on the callback it was expecting.
                        if ("0".equals(drop)) {
                            view().getBaoliaoCommentListRefresh(null);
                        } else {
                            view().getBaoliaoCommentListLoad(null);
                        }
                    }
                });
    }

    @Override
    public void addBaoliaoComment(String rid, String pid, String commentContent, String GetGoodPoint) {
        AsynParams params = AsynParams.create("rid", rid)
                .put("pid", pid)
                .put("commentContent", commentContent)
                .put("GetGoodPoint", GetGoodPoint);
        excuteWithLoading(mAddBaoliaoCommentAsynCall, params,
                new AsynCallback<Integer>() {
                    @Override
                    public void onCallResponse(Integer result) {
                        // Negative results produce no view call at all; 1 reports true, while 0 or
                        // any other non-negative value reports false, so 2 gives false.
                        if (result >= 0) {
                            view().addBaoliaoComment(result == 1);
                        }
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                        // Any error reports false, the same value a non-negative result other than
                        // 1 gives.
                        view().addBaoliaoComment(false);
                    }
                });
    }

    @Override
    public void DingRevelationComment(BaoliaoCommentModel data) {
        // Only the comment's ID is sent, and data must be non-null because getID is called before
        // the request starts.
        excuteNoLoading(mDingRevelationCommentAsynCall,
                AsynParams.create("ID", data.getID()),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean result) {
                        // The original model is handed back with the outcome so the view can
                        // update that exact comment.
                        view().dingRevelationComment(result, data);
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                        view().dingRevelationComment(false, data);
                    }
                });
    }

    @Override
    public void addZan(String baoliaoCommentId) {
        // The comment id is sent under the key "ID", the same key deleteZan and the ding call use.
        excuteWithLoading(mAddZanAsynCall, AsynParams.create("ID", baoliaoCommentId),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        view().addZan(aBoolean);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().addZan(false);
                    }
                });
    }

    @Override
    public void deleteZan(String baoliaoCommentId) {
        excuteWithLoading(mDelZanAsynCall, AsynParams.create("ID", baoliaoCommentId),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        view().deleteZan(aBoolean);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().deleteZan(false);
                    }
                });
    }

    @Override
    public void report(String moduleType, String accusationType, String objectID, String IsNoName, String accusationContent) {
        // ResourceGUID is always sent as an empty string; the other five values come straight from
        // the caller under capitalised keys.
        AsynParams params = AsynParams.create("ModuleType", moduleType)
                .put("AccusationType", accusationType)
                .put("ObjectID", objectID)
                .put("ResourceGUID", "")
                .put("IsNoName", IsNoName)
                .put("AccusationContent", accusationContent);
        excuteWithLoading(mReportAsynCall, params,
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        view().report(aBoolean);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // Any error is reported as false, the same value an unsuccessful response
                        // gives.
                        view().report(false);
                    }
                });
    }

}
