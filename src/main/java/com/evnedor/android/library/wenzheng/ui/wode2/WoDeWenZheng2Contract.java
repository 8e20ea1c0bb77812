/*
 * Declares the two sides of a list screen: the presenter starts paged list fetches and a
 * political-list fetch by user, and the view receives results through refresh, load and
 * getPoliticalList.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

import java.util.List;

public interface WoDeWenZheng2Contract {
    interface View extends RecyclerViewConract.View {

        void getPoliticalList(List<WenZhengPoliticalModel> models);
    }

    interface Presenter extends IPresenter<WoDeWenZheng2Contract.View> {
        /**
         * dtop is the paging offset and top the page size, both as strings; an offset of "0" marks
         * the first page.
         */
        void getWenZhengList(String dtop, String top, String UserGUID);
        void getPoliticalList(String UserGUID);
    }
}
