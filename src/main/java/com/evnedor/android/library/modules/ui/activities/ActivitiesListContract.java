/*
 * Declares the list presenter's two calls, refresh and paged load, which take string arguments and
 * drive the shared recycler view.
 */
package com.evnedor.android.library.modules.ui.activities;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface ActivitiesListContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View>{
        void refresh(String num);
        void load(String top, String dtop);
    }
}
