/*
 * Declares the presenter for the expert list screen. Its view is the shared
 * RecyclerViewConract.View, so refresh and load both take a ready-made AsynParams request bundle
 * from the caller.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HelpExpertContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {

        void refresh(AsynParams params);

        void load(AsynParams params);
    }
}
