/*
 * Declares refresh and load, the two list operations a presenter offers to a
 * RecyclerViewConract.View; each takes its request parameters as AsynParams.
 */
package com.evnedor.android.library.baoliao.ui.list.all;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface BaoliaoAllListContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {

        void refresh(AsynParams params);

        void load(AsynParams params);
    }
}
