/*
 * Declares a presenter and view pair for the news list with ads; neither side adds any method to
 * the base IPresenter and IView.
 */
package com.evnedor.android.library.news.ui.list;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface NewsListHasADContract {

    interface Presenter extends IPresenter<View> {

    }

    interface View extends IView {

    }

}
