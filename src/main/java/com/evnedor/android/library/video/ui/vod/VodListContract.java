/*
 * Declares the MVP pair for the on-demand list. The presenter's GetResByTrueProgram takes an app
 * string. The view's callback of the same name receives a boolean flag, a message and a list of
 * VodListModel items.
 */
package com.evnedor.android.library.video.ui.vod;

import com.evnedor.android.library.video.model.VodListModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface VodListContract {

    interface View extends IView {
         void GetResByTrueProgram(boolean open, String message, List<VodListModel> models);
    }

    interface Presenter extends IPresenter<VodListContract.View> {
        void GetResByTrueProgram(String App);
    }
}
