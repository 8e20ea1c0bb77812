/*
 * Declares the contract between the image-and-text live publishing screen and its presenter. The
 * presenter loads publish types and submits posts, and it reports results back through the view
 * callbacks.
 */
package com.evnedor.android.library.video.ui.publish;

import com.evnedor.android.library.video.model.PublishLiveTypeModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface PublishImageTextLiveContract {

    interface Presenter extends IPresenter<View> {

        void getPublishImageTextLiveType();

        /**
         * Every post field arrives as a string, and the images arrive as a list of strings.
         */
        void publish(String topFlag,
                     String typeId,
                     String title,
                     String content,
                     String jingdu,
                     String wendu,
                     String address,
                     List<String> images);


    }

    interface View extends IView {

        void publish(boolean rt, String msg);

        void uploadFileSucceed();

        void getPublishImageTextLiveType(List<PublishLiveTypeModel> data);


    }
}
