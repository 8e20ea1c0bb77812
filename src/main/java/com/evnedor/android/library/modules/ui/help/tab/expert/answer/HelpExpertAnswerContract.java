/*
 * Contract for the expert answer screen. The presenter pages through answers using a Pid and a top
 * value, plus dtop for loading more. The view gets separate callbacks for a full refresh and for
 * appending more entries.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert.answer;

import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HelpExpertAnswerContract {

    interface Presenter extends IPresenter<View> {

        void refresh(String Pid, String top);

        void load(String Pid, String top, String dtop);
    }

    interface View extends IView {
        /**
         * Both callbacks use the same shape. On success message is null; on failure datas is null
         * and message holds the error text.
         */
        void refresh(boolean success, String message, List<HelpModel> datas);

        void load(boolean success, String message, List<HelpModel> datas);
    }
}
