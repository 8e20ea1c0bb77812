/*
 * Defines the view and presenter pair for the management list. The presenter loads pages and sends
 * accept requests, and the view receives list results through RecyclerViewConract.View plus a
 * per-row accept callback.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface ManagerWenZhengContract {
    interface View extends RecyclerViewConract.View {
        void getWenZhengAccept(boolean isOK, boolean result, String errormessage, int position);
    }

    interface Presenter extends IPresenter<View> {
        void getDatas(String PoliticsInfoID, final String type, final String dtop, String top);

        void getWenZhengAccept(String ID, String UserGUID, final String UserName, final int position);

    }
}
