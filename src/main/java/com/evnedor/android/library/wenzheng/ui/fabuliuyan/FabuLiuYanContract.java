/*
 * Empty MVP contract pairing a view type with a presenter type; FabuLiuYanPresenter implements the
 * presenter.
 */
package com.evnedor.android.library.wenzheng.ui.fabuliuyan;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface FabuLiuYanContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
