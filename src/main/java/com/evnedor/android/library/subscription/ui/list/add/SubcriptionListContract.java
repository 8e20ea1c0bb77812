/*
 * Pairs the follow list view with its presenter. The view adds two result callbacks to the shared
 * recycler-view contract, and the presenter adds paging calls plus cancel and add. Each of these
 * carries the entry, so the view can find and redraw that row.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface SubcriptionListContract {
    interface View extends RecyclerViewConract.View{
        void cancel(boolean success,ResUnitListBean model);
        void add(boolean success,ResUnitListBean model);
    }

    interface Presenter extends IPresenter<SubcriptionListContract.View>{
        void refresh(String top,String dtop);

        void load(String top,String dtop);

        void cancel(String id,ResUnitListBean model);
        void add(String id,ResUnitListBean model);
    }
}
