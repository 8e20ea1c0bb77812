/*
 * Presenter contract for the progress list: one call to load the list, aimed at a
 * RecyclerViewConract.View.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface WenzhengProgressContract {
    interface Presenter extends IPresenter<RecyclerViewConract.View> {

        void  getPoliticsListByUserGUID();

    }
}
