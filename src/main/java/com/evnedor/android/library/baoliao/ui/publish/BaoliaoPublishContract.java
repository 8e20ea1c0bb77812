/*
 * Pairs the publish screen with its presenter: the presenter loads categories and sends a new
 * tip-off, and answers through the View callbacks.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface BaoliaoPublishContract {

    interface View extends IView {
        /**
         * Carries a success flag and a message along with the category list.
         */
        void GetClassName(boolean result, String des, List<RevelationClassModel> models);

        void publish(boolean result, String des);

        void uploadFileSucceed();

        void updateProgress(int progress);
    }

    interface Presenter extends IPresenter<View> {
        void GetClassName();

        /**
         * Every tip-off field is passed as a string, and the files are passed alongside as a list.
         */
        void publish(String UserPhone, String ClassID, String RevelationType, String RevelationTitle, String RevelationContent,
                     String PicUrl, String VideoUrl, String FileDate, String AudioName, String NoChangeName,
                     String Latitude, String Longitude, List<String> files);
    }
}
