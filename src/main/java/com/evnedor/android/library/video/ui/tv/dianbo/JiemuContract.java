/*
 * Contract for a list screen: the presenter fetches items from a refresh flag and a dtop value,
 * and the view is a recycler-list view.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface JiemuContract {
    interface Presenter extends IPresenter<View>{
        void getJiemuList(boolean refresh, String dtop);
    }

    interface View extends RecyclerViewConract.View {

    }
}
