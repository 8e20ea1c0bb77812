/*
 * Fetches a special topic by id and reports to the view's GetChannAndNews with a success flag, a
 * message and the model.
 */
package com.evnedor.android.library.news.ui.subject.neo;

import com.evnedor.android.library.news.api.impl.GetChannAndNewsAsynCall;
import com.evnedor.android.library.news.model.SubjectNeoRootModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * A special topic with its sub-channels and news.
 */
@ActivityScope
public class SubjectNeoListPresenter extends AbstractPresenter<SubjectNeoListContract.View> implements SubjectNeoListContract.Presenter {

    @Inject
    GetChannAndNewsAsynCall mGetChannAndNewsAsynCall;

    @Inject
    public SubjectNeoListPresenter() {
    }

    @Override
    public void GetChannAndNews(String id) {
        // The id is sent under the key ID; a null id is passed on as is.
        excuteNoLoading(mGetChannAndNewsAsynCall, AsynParams.create("ID", id), new AsynCallback<SubjectNeoRootModel>() {
            @Override
            public void onCallResponse(SubjectNeoRootModel result) {
                view().GetChannAndNews(true, null, result);
            }

            @Override
            public void onCallError(Throwable t) {
                // On failure the model is null and the message is the error's, which may itself be
                // null; SubjectNeoListActivity shows its error state for a null model either way.
                view().GetChannAndNews(false, t.getMessage(), null);
            }
        });
    }
}
