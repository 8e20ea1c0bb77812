/*
 * Declares the presenter for the leader list screen: one call that loads leader info for a
 * list-style view.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface WenZhengLeaderContract {
    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getPoliticsIndexLeaderInfo();
    }
}
