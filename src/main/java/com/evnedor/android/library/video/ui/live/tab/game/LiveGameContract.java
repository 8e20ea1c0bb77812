/*
 * Gives the game tab a presenter bound directly to the shared list view contract, with one refresh
 * call that takes AsynParams.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface LiveGameContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {

        void refresh(AsynParams params);
    }
}
