/*
 * Pairs the read-history view and presenter: the presenter's getReadHistory takes no arguments and
 * answers through the view's getReadHistory, whose boolean tells success from failure.
 */
package com.evnedor.android.library.news.ui.history;

import com.evnedor.android.library.news.model.ReadHistoryModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface ReadHistoryContract {

    interface View extends IView {

        void getReadHistory(boolean success, List<ReadHistoryModel> detailsList);
    }


    interface Presenter extends IPresenter<ReadHistoryContract.View> {

        void getReadHistory();
    }

}
