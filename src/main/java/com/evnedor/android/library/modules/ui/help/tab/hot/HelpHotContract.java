/*
 * Declares the presenter side of a recycler-view screen: two operations, refresh and load, each
 * taking AsynParams and reporting to a RecyclerViewConract.View.
 */
package com.evnedor.android.library.modules.ui.help.tab.hot;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HelpHotContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {

        void refresh(AsynParams params);

        void load(AsynParams params);
    }
}
