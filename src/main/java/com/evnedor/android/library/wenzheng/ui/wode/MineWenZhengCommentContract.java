/*
 * Pairs a list view with a presenter that loads pages of comments for a user and runs addZan on
 * one item, returning the outcome to the view with the row position.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface MineWenZhengCommentContract {

    interface View extends RecyclerViewConract.View {

        void addZan(boolean isSuccessed, boolean result, int position);

    }

    interface Presenter extends IPresenter<View> {

        void getCommentlist(String UserGUID, String dtop, String top);

        void addZan(String ID, int position);
    }
}
