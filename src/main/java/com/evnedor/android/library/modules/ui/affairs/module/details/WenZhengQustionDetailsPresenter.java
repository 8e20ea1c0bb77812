/*
 * Drives the question details screen through three injected async calls: one fetches a page of
 * comments, one posts a comment, and one reports a share. Each method packs its arguments into
 * request params under fixed keys and runs the call through the base presenter. Comment results
 * and failures go back to the view, while the share report has no callback.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.evnedor.android.library.modules.api.impl.AddZhengwuCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsDetailsCommentListAsynCall;
import com.evnedor.android.library.modules.api.impl.WenzhengAddShareReadNoAsynCall;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengQustionDetailsPresenter extends AbstractPresenter<WenZhengQustionDetailsContract.View> implements WenZhengQustionDetailsContract.Presenter {

    @Inject
    protected GetPoliticsDetailsCommentListAsynCall mGetPoliticsDetailsCommentListAsynCall;

    @Inject
    protected AddZhengwuCommentAsynCall mAddZhengwuCommentAsynCall;

    @Inject
    protected WenzhengAddShareReadNoAsynCall mWenzhengAddShareReadNoAsynCall;

    @Inject
    public WenZhengQustionDetailsPresenter() {

    }

    @Override
    public void getPoliticsDetailsCommentList(String id, String num, String drop) {
        // drop decides the isRefresh flag the view gets back: "0" gives true, and any other value,
        // null included, gives false.
        excuteNoLoading(mGetPoliticsDetailsCommentListAsynCall, AsynParams.create("rid", id).put("num", num).put("drop", drop), new AsynCallback<List<PoliticsCommentModel>>() {
            @Override
            public void onCallResponse(List<PoliticsCommentModel> result) {
                view().getPoliticsDetailsCommentList(true, null, "0".equals(drop), result);
            }

            @Override
            public void onCallError(Throwable ex) {
                // On failure the view gets isSuccess false, a null message and a null list, with
                // isRefresh still taken from drop so it can tell which kind of request failed.
                view().getPoliticsDetailsCommentList(false, null, "0".equals(drop), null);
            }
        });
    }

    @Override
    public void addZhengwuComment(String rid, String pid, String commentContent, String GetGoodPoint) {
        // This is the only method here that uses excuteWithLoading; the key names, GetGoodPoint
        // included, are sent exactly as written.
        excuteWithLoading(mAddZhengwuCommentAsynCall, AsynParams.create("rid", rid).put("pid", pid).put("commentContent", commentContent).put("GetGoodPoint", GetGoodPoint), new AsynCallback<Integer>() {
            @Override
            public void onCallResponse(Integer result) {
                // A result of 1 reports success and 0 reports failure; a negative result sends no
                // callback at all. Example: 1 gives true, 0 gives false, 2 gives false, -1 gives
                // nothing.
                if (result >= 0) {
                    view().addZhengwuComment(result == 1);
                }
            }

            @Override
            public void onCallError(Throwable ex) {
                view().addZhengwuComment(false);
            }
        });
    }

    @Override
    public void addShareNum(String id) {
        // A null callback is passed, so this presenter does nothing with the outcome, whether it
        // succeeds or fails.
        excuteNoLoading(mWenzhengAddShareReadNoAsynCall, AsynParams.create("ID", id), null);
    }
}
