/*
 * Pairs each presenter request with a View callback of the same name. GetRevelationListByUserGUID
 * answers with a success flag, a message and a list. DelRevelation answers with a success flag, a
 * message and a model.
 */
package com.evnedor.android.library.baoliao.ui.my;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface IPublishedBaoliaoContract {

    interface View extends IView {

        void GetRevelationListByUserGUID(boolean result, String message, List<BaoliaoModel> response);

        void DelRevelation(boolean result, String message, BaoliaoModel model);
    }

    interface Presenter extends IPresenter<View> {

        void GetRevelationListByUserGUID();

        void DelRevelation(BaoliaoModel model);
    }
}
