/*
 * Pairs a view with a presenter for two content requests: each Presenter method,
 * GetDownConetent(channelID, beg) and GetUpContent(value, op, value1), has a same-named View
 * method that takes a success flag, a result code and a list of VodProgramModel.
 */
package com.evnedor.android.library.video.ui.live;

import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface LiveMain2Contract {

    interface View extends IView {
        void GetDownConetent(boolean isSuccess, String resultcode, List<VodProgramModel> mData);

        void GetUpContent(boolean isSuccess, String resultcode, List<VodProgramModel> mData);
    }

    interface Presenter extends IPresenter<View> {
        void GetDownConetent(String channelID, String beg);

        void GetUpContent(String value, String op, String value1);
    }
}
