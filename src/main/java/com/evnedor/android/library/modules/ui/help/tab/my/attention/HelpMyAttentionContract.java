/*
 * Declares this list screen's presenter: an IPresenter bound to RecyclerViewConract.View whose
 * getList loads the rows.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.attention;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HelpMyAttentionContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getList();
    }

}
