/*
 * Ties a list-style view from RecyclerViewConract to a presenter whose single method loads one
 * page for a resource unit.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface DongTaiContract {
    interface View extends RecyclerViewConract.View{

    }

    interface Presenter extends IPresenter<View>{
        void getList(String ResUnitID, boolean isRefresh, String dtop);
    }
}
