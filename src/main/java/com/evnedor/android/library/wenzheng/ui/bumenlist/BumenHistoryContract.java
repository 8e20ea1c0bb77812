/*
 * Pairs a list view contract with a presenter that fetches one page of WenZheng entries from the
 * given query fields.
 */
package com.evnedor.android.library.wenzheng.ui.bumenlist;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface BumenHistoryContract {
    /**
     * Adds nothing of its own; the refresh and load callbacks come from the inherited list
     * contract.
     */
    interface View extends RecyclerViewConract.View {

    }

    interface Presenter extends IPresenter<View> {

        /**
         * 获取问政
         *
         * @param dtop "0" 时为刷新，否则为加载更多
         */
        void getWenZhengType1List(String Home, String Politicalunit, String dtop, String top, String politicType);

    }
}
