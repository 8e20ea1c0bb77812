/*
 * Pairs the program-list screen with its presenter. The presenter takes a channel ID and paging
 * values, then hands the result back through the view's GetProgramList callback.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import com.evnedor.android.library.video.model.LiveProgramModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface LiveProgrammeContract {
    interface View extends IView {
        /**
         * Receives the outcome in one call: a success flag, a code, a message and the parsed
         * program models.
         */
        void GetProgramList(boolean IsSuccessful, String code,
                            String message,
                            List<LiveProgramModel> Models);
    }

    interface Presenter extends IPresenter<View> {
        //获取节目单
        void GetProgramList(String ChannelID, String currentPage, String pageSize);
    }
}
