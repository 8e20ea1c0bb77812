/*
 * Pairs a view that adds nothing to IView with a presenter typed to that view, giving the item
 * screen an empty MVP contract.
 */
package com.evnedor.android.library.wenzheng.ui.item;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface WenZhengItemContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {
    }
}
