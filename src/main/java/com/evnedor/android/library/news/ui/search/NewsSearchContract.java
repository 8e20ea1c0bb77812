/*
 * Pairs a presenter that fetches news keywords with a view that receives them as a single String,
 * both built on the framework's IPresenter and IView types.
 */
package com.evnedor.android.library.news.ui.search;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

/**
 * 搜索界面 契约 类
 */

public interface NewsSearchContract {
    interface Presenter extends IPresenter<View> {

        void getNewsKeyWord();
    }

    interface View extends IView {
        void getNewsKeyWord(String data);
    }
}
