/*
 * Pairs the help-details screen's callbacks with its requests: each Presenter method starts one
 * request whose outcome reaches the View method of matching name.
 */
package com.evnedor.android.library.modules.ui.help.details;

import com.evnedor.android.library.modules.model.HelpCommentModel;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HelpDetailsContract {
    interface View extends IView {
        void helpDetails(HelpModel model);
        /**
         * From HelpDetailsPresenter, success gives isOk true, a null msg and the list, and failure
         * gives false, the error message and null data; load follows the same form.
         */
        void refresh(boolean isOk, String msg, List<HelpCommentModel> data);
        void load(boolean isOk, String msg, List<HelpCommentModel> data);
        void helpDetailsAttention(boolean isOk);
        void helpDetailsDelAttention(boolean isOk);
        void helpDetailsInserComment(boolean isOk);
    }

    interface Presenter extends IPresenter<View> {
        void helpDetails(String id);
        void helpDetailsCommentRefresh(String id, String top);
        void helpDetailsCommentLoad(String id, String top, String dtop);
        void helpDetailsAttention(String id);
        void helpDetailsDelAttention(String id);
        void helpDetailsInserComment(String id, String content, String isProfession);
    }
}
