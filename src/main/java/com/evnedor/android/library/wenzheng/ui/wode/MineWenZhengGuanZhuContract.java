/*
 * Pairs a list view that adds nothing to RecyclerViewConract.View with a presenter whose only
 * request, getData, loads a page for a user.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface MineWenZhengGuanZhuContract {

    interface View extends RecyclerViewConract.View {

    }

    interface Presenter extends IPresenter<MineWenZhengGuanZhuContract.View> {

        void getData(String UserGUID, String dtop, String top);

    }
}
