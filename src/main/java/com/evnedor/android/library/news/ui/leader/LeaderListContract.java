/*
 * Pairs the leader-list view with its presenter: the presenter's getLeaderList takes top and dtop
 * strings, and the view gets back that same dtop together with the loaded LeaderModel list.
 */
package com.evnedor.android.library.news.ui.leader;

import com.evnedor.android.library.news.model.LeaderModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface LeaderListContract {

    interface View extends IView {

        /**
         * leaderModelList may be null: LeaderListPresenter passes null when the request fails.
         */
        void getLeaderList(String dtop, List<LeaderModel> leaderModelList);
    }

    interface Presenter extends IPresenter<View> {
        void getLeaderList(final String top, final String dtop);
    }

}
