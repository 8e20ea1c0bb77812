/*
 * Pairs the launch-ad view with its presenter: the presenter's GetOpenPicByStID takes a StID
 * string, and the view's method of the same name receives the resulting LaunchAdModel.
 */
package com.evnedor.android.library.news.ui.launch;

import com.evnedor.android.library.news.model.LaunchAdModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface NewsLaunchContract {

    interface View extends IView {

        void GetOpenPicByStID(LaunchAdModel model);
    }

    interface Presenter extends IPresenter<View> {

        void GetOpenPicByStID(String StID);
    }
}
