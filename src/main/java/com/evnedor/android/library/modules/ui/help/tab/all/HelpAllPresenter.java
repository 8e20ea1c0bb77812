/*
 * Presenter for the "all help" list. refresh runs the down-list call and reports to
 * view().refresh, while load runs the up-list call and reports to view().load. Both calls are
 * injected fields that must be set by HelpAllPresenter_MembersInjector before either method runs,
 * since the constructor sets nothing.
 */
package com.evnedor.android.library.modules.ui.help.tab.all;

import com.evnedor.android.library.modules.api.impl.HelpAllGetDownListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpAllGetUpListAsynCall;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpAllPresenter extends AbstractPresenter<RecyclerViewConract.View> implements HelpAllContract.Presenter {

    /**
     * The constructor sets nothing, so the fields below stay null until member injection.
     */
    @Inject
    public HelpAllPresenter() {
    }

    @Inject
    protected HelpAllGetDownListAsynCall mHelpAllGetDownListAsynCall;

    @Override
    public void refresh(final AsynParams asynParams) {
        // On success the view gets true, no message, and the list. On error it gets false, the
        // throwable's message (which may be null), and a null list.
        excuteNoLoading(mHelpAllGetDownListAsynCall, asynParams, new AsynCallback<List<HelpModel>>() {

            @Override
            public void onCallResponse(List<HelpModel> object) {
                view().refresh(true, null, object);
            }

            @Override
            public void onCallError(Throwable error) {
                view().refresh(false, error.getMessage(), null);
            }
        });
    }

    @Inject
    protected HelpAllGetUpListAsynCall mHelpAllGetUpListAsynCall;

    @Override
    public void load(AsynParams asynParams) {
        // Same reporting pattern as refresh, but routed to view().load with the up-list call.
        excuteNoLoading(mHelpAllGetUpListAsynCall, asynParams, new AsynCallback<List<HelpModel>>() {

            @Override
            public void onCallResponse(List<HelpModel> object) {
                view().load(true, null, object);
            }

            @Override
            public void onCallError(Throwable error) {
                view().load(false, error.getMessage(), null);
            }
        });
    }
}
