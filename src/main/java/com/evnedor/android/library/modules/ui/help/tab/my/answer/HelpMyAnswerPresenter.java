/*
 * Runs the answer-list call and reports the result through the view's refresh callback; the call
 * field is filled by member injection after the empty constructor runs, so getList needs injection
 * to have finished.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.answer;

import com.evnedor.android.library.modules.api.impl.HelpMyAnswerListAsynCall;
import com.evnedor.android.library.modules.model.HelpCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpMyAnswerPresenter extends AbstractPresenter<RecyclerViewConract.View> implements HelpMyAnswerContract.Presenter {
    @Inject
    public HelpMyAnswerPresenter() {
    }

    @Inject
    protected HelpMyAnswerListAsynCall mHelpMyAnswerListAsynCall;

    @Override
    public void getList() {
        // No AsynParams are passed, so the request carries nothing from the caller; on error the
        // view gets false and the throwable's message, which may be null.
        excuteNoLoading(mHelpMyAnswerListAsynCall, null, new AsynCallback<List<HelpCommentModel>>() {
            @Override
            public void onCallResponse(List<HelpCommentModel> models) {
                view().refresh(true, null, models);
            }

            @Override
            public void onCallError(Throwable error) {
                view().refresh(false, error.getMessage(), null);
            }
        });
    }
}
