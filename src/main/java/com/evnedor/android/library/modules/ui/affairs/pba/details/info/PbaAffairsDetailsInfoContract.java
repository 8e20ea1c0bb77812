/*
 * Declares an empty view and presenter pair for the details-info screen, with the presenter typed
 * to bind that View.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.details.info;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface PbaAffairsDetailsInfoContract {
    interface View extends IView {


    }

    interface Presenter extends IPresenter<PbaAffairsDetailsInfoContract.View> {

    }
}
