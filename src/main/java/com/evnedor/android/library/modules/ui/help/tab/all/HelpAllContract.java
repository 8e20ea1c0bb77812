/*
 * Declares the presenter operations the "all help" list screen uses to fetch a fresh first page
 * and to append further pages.
 */
package com.evnedor.android.library.modules.ui.help.tab.all;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HelpAllContract {

    /**
     * The view that receives the results is the shared recycler-list view contract.
     */
    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void refresh(AsynParams asynParams);

        void load(AsynParams asynParams);
    }
}
