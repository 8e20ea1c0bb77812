/*
 * Declares the area picker's presenter: it is bound to a recycler-list view and loads entries for
 * a given parent id.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface WenzhengPickAreaContract {
    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getLeaderInfo(String parentId);
    }
}
