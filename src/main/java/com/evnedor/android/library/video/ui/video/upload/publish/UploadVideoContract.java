/*
 * Pairs an MVP view and presenter for loading media channels. The presenter takes a program
 * string, and the view receives the resulting VideoChannelModel list through a callback with the
 * same name.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import com.evnedor.android.library.video.model.VideoChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface UploadVideoContract {

    interface View extends IView {
        void getMediaChannelsList(List<VideoChannelModel> data);
    }

    interface Presenter extends IPresenter<UploadVideoContract.View> {
        void getMediaChannelsList(String program);
    }
}
