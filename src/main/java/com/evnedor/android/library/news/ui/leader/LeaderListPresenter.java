/*
 * Loads the leader list for a LeaderListContract view. getLeaderList puts top and dtop into
 * AsynParams and runs the injected GetLeaderListAsynCall through the base class's excuteNoLoading.
 * The result goes back through view().getLeaderList: the response on success and null on failure,
 * so the view handles both outcomes in one method.
 */
package com.evnedor.android.library.news.ui.leader;

import com.evnedor.android.library.news.api.impl.GetLeaderListAsynCall;
import com.evnedor.android.library.news.model.LeaderModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * With ActivityScope, a component of that scope reuses one presenter instance.
 */
@ActivityScope
public class LeaderListPresenter extends AbstractPresenter<LeaderListContract.View> implements LeaderListContract.Presenter {

    @Inject
    GetLeaderListAsynCall mGetLeaderListAsynCall;

    @Inject
    public LeaderListPresenter() {
    }

    @Override
    public void getLeaderList(final String top, final String dtop) {
        // The parameter keys "top" and "dtop" are the names the call receives, so changing them
        // changes the request.
        excuteNoLoading(mGetLeaderListAsynCall, AsynParams.create().put("top", top).put("dtop", dtop), new AsynCallback<List<LeaderModel>>() {
            @Override
            public void onCallResponse(List<LeaderModel> response) {
                // The callback captures dtop and returns it with the result on both paths.
                view().getLeaderList(dtop, response);
            }

            @Override
            public void onCallError(Throwable error) {
                // The Throwable is dropped; the view receives only null in place of the list.
                view().getLeaderList(dtop, null);
            }
        });
    }
}
