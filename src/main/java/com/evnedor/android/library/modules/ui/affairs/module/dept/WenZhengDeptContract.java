/*
 * Declares the presenter call that loads the department index for a recycler-list view.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface WenZhengDeptContract {
    interface Presenter extends IPresenter< RecyclerViewConract.View> {
        void getPoliticsIndexDeptInfo();
    }
}
