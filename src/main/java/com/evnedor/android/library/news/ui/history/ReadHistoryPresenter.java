/*
 * Fetches the read history without a loading indicator and relays the outcome to the attached
 * view, passing true with the list on success and false with null on error.
 */
package com.evnedor.android.library.news.ui.history;

import com.evnedor.android.library.news.api.impl.GetReadHistoryAsynCall;
import com.evnedor.android.library.news.model.ReadHistoryModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReadHistoryPresenter extends AbstractPresenter<ReadHistoryContract.View> implements ReadHistoryContract.Presenter {

    @Inject
    public ReadHistoryPresenter() {
    }

    /**
     * Set by field injection after the no-argument constructor runs, so it is still null inside
     * the constructor.
     */
    @Inject
    GetReadHistoryAsynCall mGetReadHistoryAsynCall;

    @Override
    public void getReadHistory() {
        excuteNoLoading(mGetReadHistoryAsynCall, null, new AsynCallback<List<ReadHistoryModel>>() {
            @Override
            public void onCallResponse(List<ReadHistoryModel> response) {
                view().getReadHistory(true, response);
            }

            @Override
            public void onCallError(Throwable e) {
                // Error details are dropped; the view sees only false and a null list, so it has
                // to handle the null.
                view().getReadHistory(false, null);
            }
        });
    }
}
