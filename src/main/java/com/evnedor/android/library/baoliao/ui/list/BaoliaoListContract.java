/*
 * Pairs the list screen's view and presenter. The presenter fetches pages and sends Zan changes;
 * the view gets list results through the inherited RecyclerViewConract methods and Zan outcomes
 * through addZan and deleteZan.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface BaoliaoListContract {
    interface View extends RecyclerViewConract.View {

        void addZan(boolean resp);

        void deleteZan(boolean resp);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 下拉加载
         */
        void refresh(AsynParams params);

        /**
         * 上拉
         */
        void load(AsynParams params);

        void addZan(String id);

        void deleteZan(String id);
    }
}
