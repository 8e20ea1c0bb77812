/*
 * Declares an empty view and presenter pair, with the presenter typed through IPresenter to this
 * contract's own View.
 */
package com.evnedor.android.library.news.ui.list.more;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface SubjectNeoListMoreContract {
	interface View extends IView {

	}

	interface Presenter extends IPresenter<View> {

	}
}
