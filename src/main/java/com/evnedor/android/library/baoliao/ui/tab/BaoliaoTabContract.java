/*
 * Pairs the tab screen's presenter and view: the presenter's GetClassName starts a class-list
 * request, and the view's GetClassName receives the outcome as a success flag, a message and the
 * list of RevelationClassModel.
 */
package com.evnedor.android.library.baoliao.ui.tab;

import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface BaoliaoTabContract {

    interface Presenter extends IPresenter<View> {
        void GetClassName();
    }

    interface View extends IView {
        /**
         * As BaoliaoTabPresenter calls it, message is null on success and models is null on
         * failure.
         */
        void GetClassName(boolean success, String message, List<RevelationClassModel> models);
    }
}
