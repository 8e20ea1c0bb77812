/*
 * Defines the presenter and view pair for a paged list screen: the presenter fetches one page and
 * the view receives it through the shared recycler-view contract.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface WenDaContract {
    interface Presenter extends IPresenter<View> {

        void getList(boolean b, String resourceId, String s);
    }

    interface View extends RecyclerViewConract.View {

    }
}
