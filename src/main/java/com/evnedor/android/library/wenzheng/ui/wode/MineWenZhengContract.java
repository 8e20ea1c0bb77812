/*
 * Declares a list view and its presenter. The presenter loads list pages and runs delete,
 * askForPoliticalAction and getWenZhengRateing on one item. For each of these the view gets a
 * callback with success and result flags, a message and the row position.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface MineWenZhengContract {

    interface View extends RecyclerViewConract.View {

        void delete(boolean isSuccessed, boolean result, String message, int position);

        /**
         * Sign comes back in the callback, so the view can tell which Sign the request used.
         */
        void askForPoliticalAction(boolean isSuccessed, boolean result, String message, int position, String Sign);

        void getWenZhengRateing(boolean isSuccessed, boolean result, String message, int position);

    }

    interface Presenter extends IPresenter<View> {

        void getWenZhengList(String userGUID, final String dtop, final String top);

        void delete(String userGUID, String InforID, String type, int position);

        void askForPoliticalAction(String userGUID, String InforID, String Sign, int position);

        void getWenZhengRateing(String userGUID, String InforID, String InforTypeID, String Rating, int position);

    }
}
