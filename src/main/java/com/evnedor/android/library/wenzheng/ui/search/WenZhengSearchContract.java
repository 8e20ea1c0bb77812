/*
 * Pairs the search presenter's page request with the view's result callback.
 */
package com.evnedor.android.library.wenzheng.ui.search;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WenZhengSearchContract {
    interface Presenter extends IPresenter<View> {
        /**
         * firstid is the offset as a string: "0" for a new search, otherwise the number of rows
         * already shown.
         */
        void getdata(String keyword, String firstid, String pagesize);

    }

    interface View extends IView {
        /**
         * The view treats dtop "0" as a first page that replaces the list; other values append.
         */
        void getdata(List<WenZhengInforModel> list, String dtop);
    }
}
