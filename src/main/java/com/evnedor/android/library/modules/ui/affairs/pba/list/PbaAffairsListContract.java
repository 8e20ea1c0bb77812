/*
 * The list screen's presenter binds to the shared RecyclerViewConract.View and adds one call that
 * loads the entries for a parent id.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.list;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface PbaAffairsListContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getPbaAffairsList(String id);

    }
}
