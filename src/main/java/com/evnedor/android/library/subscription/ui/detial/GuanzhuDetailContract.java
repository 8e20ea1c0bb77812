/*
 * Pairs an empty view interface with a presenter typed to that view, adding nothing beyond IView
 * and IPresenter.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface GuanzhuDetailContract {
    interface View extends IView{

    }

    interface Presenter extends IPresenter<View>{
    }
}
