/*
 * Pairs the leader details presenter, which loads data by leader id, with a view that receives the
 * loaded model through a single callback. The presenter sends that same callback null when loading
 * fails.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface WenZhengLeaderDetailsContract {
    interface Presenter extends IPresenter<View> {
        void getPoliticsIndexLeaderDetailsInfo(String leaderId);
    }

    interface View extends IView {
        void getPoliticsIndexLeaderDetailsInfo(PoliticsLeaderDetailsModel model);
    }
}
