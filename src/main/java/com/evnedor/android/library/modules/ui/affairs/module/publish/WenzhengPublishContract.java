package com.evnedor.android.library.modules.ui.affairs.module.publish;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * Publishing a government-affairs question with pictures and videos: the files go up first, then
 * the question; the view hears of the upload and of the outcome.
 */
public interface WenzhengPublishContract {

    interface View extends IView {
        void publish(boolean succeed, String msg);

        void uploadFileSucceed();
    }

    interface Presenter extends IPresenter<View> {
        void publish(String UserPhone, String PoliticsType, String UploadType, String PoliticsTitle, String PoliticsContent,
                     String PicUrl, String VideoUrl, String FileDate, String PoliticsTypeOne, String PoliticsTypeTwo,
                     String IsNoName, String UserRealName, String PoliticsAreaCode, List<String> files);
    }
}
