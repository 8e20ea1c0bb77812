/*
 * Pairs a view and a presenter for loading the module list. A presenter request ends in a single
 * call to the view's callback.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.model.ModulesModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface ModulesMainContract {

    interface View extends IView {
        /**
         * On success result is true and data holds the list; on failure result is false, error
         * holds a message and data is null.
         */
        void GetIndexMouble(boolean result, String error, List<ModulesModel> data);
    }


    interface Presenter extends IPresenter<View> {
        void GetIndexMouble();
    }

}
