package com.evnedor.android.library.modules.ui.help.tab.my.question;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

/**
 * Contract for the my-questions tab: getList reloads the full list with no paging argument.
 */
public interface HelpMyQuestionContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getList();
    }

}
