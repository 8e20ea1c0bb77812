/*
 * Declares a recycler-view presenter with a single parameterless getList operation that reports to
 * RecyclerViewConract.View.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.answer;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HelpMyAnswerContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {

        void getList();

    }

}
