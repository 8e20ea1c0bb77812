/*
 * Pairs the ask screen's presenter calls with their view callbacks: GetClassName is answered by
 * the view's GetClassName, and publish by uploadFileSucceed and then publish(boolean, String).
 */
package com.evnedor.android.library.modules.ui.help.ask;

import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HelpAskContract {

    interface View extends IView {
        /**
         * On failure succeed is false, message holds the error text and data is null.
         */
        void GetClassName(boolean succeed, String message, List<HelpExpertModel> data);

        void publish(boolean succeed, String message);

        /**
         * Signals that every attachment has uploaded and the publish request is starting.
         */
        void uploadFileSucceed();
    }

    interface Presenter extends IPresenter<View> {

        void GetClassName();

        /**
         * PicUrl and VideoUrl are comma-joined name lists; files are local paths uploaded before
         * the request is sent, and an empty list skips the upload.
         */
        void publish(String CooperationContent,
                     String CooperationType,
                     String PicUrl,
                     String VideoUrl,
                     String Longitude,
                     String Latitude,
                     String UploadType,
                     String FileDate,
                     String IsAnswer,
                     String ProfessionerID,
                     List<String> files);
    }
}
