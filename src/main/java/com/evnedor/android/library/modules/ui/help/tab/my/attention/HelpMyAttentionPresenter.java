/*
 * Loads the rows through the injected HelpMyAttentionListAsynCall and hands them to the attached
 * RecyclerViewConract.View. getList runs the call with excuteNoLoading and a null argument.
 * Success reports refresh(true, null, list), and failure reports refresh(false, message, null).
 * The call field is set by the members injector after construction, so getList must not run before
 * injection.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.attention;

import com.evnedor.android.library.modules.api.impl.HelpMyAttentionListAsynCall;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpMyAttentionPresenter extends AbstractPresenter<RecyclerViewConract.View> implements HelpMyAttentionContract.Presenter {

    /**
     * Filled by HelpMyAttentionPresenter_MembersInjector, not by the constructor.
     */
    @Inject
    protected HelpMyAttentionListAsynCall mHelpMyAttentionListAsynCall;

    /**
     * Empty constructor so Dagger can create the presenter; fields are injected afterwards.
     */
    @Inject
    public HelpMyAttentionPresenter() {
    }

    @Override
    public void getList() {
        excuteNoLoading(mHelpMyAttentionListAsynCall, null, new AsynCallback<List<HelpModel>>() {
            @Override
            public void onCallResponse(List<HelpModel> r) {
                view().refresh(true, null, r);
            }

            @Override
            public void onCallError(Throwable ex) {
                // The text passed to the view is the throwable's message, which can be null.
                view().refresh(false, ex.getMessage(), null);
            }
        });
    }

}
