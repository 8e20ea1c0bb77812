/*
 * Presenter for the expert list. refresh runs the injected HelpExpertGetProfessionerAsynCall with
 * the caller's params through the inherited excuteNoLoading and passes the outcome to the
 * RecyclerViewConract view. The call field is filled by field injection after construction, so
 * refresh needs injection to have finished first.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert;

import com.evnedor.android.library.modules.api.impl.HelpExpertGetProfessionerAsynCall;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpExpertPresenter extends AbstractPresenter<RecyclerViewConract.View> implements HelpExpertContract.Presenter {


    @Inject
    protected HelpExpertGetProfessionerAsynCall mHelpExpertGetProfessionerAsynCall;

    @Inject
    public HelpExpertPresenter() {

    }


    @Override
    public void refresh(AsynParams params) {
        // On success the view gets (true, null, list). On failure it gets (false, the exception
        // message, null), so the view should branch on the boolean rather than on which value is
        // null.
        excuteNoLoading(mHelpExpertGetProfessionerAsynCall, params, new AsynCallback<List<HelpExpertModel>>() {
            @Override
            public void onCallResponse(List<HelpExpertModel> result) {
                view().refresh(true, null, result);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().refresh(false, ex.getMessage(), null);
            }
        });
    }

    @Override
    public void load(AsynParams params) {

    }
}
