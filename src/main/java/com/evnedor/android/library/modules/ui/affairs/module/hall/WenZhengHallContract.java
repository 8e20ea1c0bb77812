/*
 * Pairs a view and a presenter for the hall screen. Each of the presenter's three request methods
 * answers through the view method of the same name: the first two carry a success flag, and the
 * paging answer is just a list, which may be null.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WenZhengHallContract {
    interface View extends IView {
        void getPoliticsIndexInfo(boolean success, PoliticsIndexModel politicsIndexModel);
        void getLatestReplyList(boolean success, List<PoliticsInfoModel> models);
        void getPoliticsListLoadMore(List<PoliticsInfoModel> models);
    }

    interface Presenter extends IPresenter<View> {
        void getPoliticsIndexInfo();
        void getLatestReplyList();
        /**
         * The two cursor strings are sent on unchanged as the request parameters top and dtop.
         */
        void getPoliticsListLoadMore(String top, String dtop);
    }
}
