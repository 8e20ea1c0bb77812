/*
 * MVP pair for the reply screen. The presenter loads the last reply and submits a reply; the view
 * receives the loaded data, the submit and publish results, and a notice once files finish
 * uploading.
 */
package com.evnedor.android.library.wenzheng.ui.reply;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface ReplyWenZhengContract {

    interface Presenter extends IPresenter<View> {
        void getLastReply(boolean isChange,String id,String userGUID);

        /**
         * The activity passes local paths in files, the remote picture paths inside imagePaths,
         * and "1" as type.
         */
        void submitReply(boolean isChange,String id,String userGUID,String userName,String content,String imagePaths,
                         String videoPaths,String replyType,String resUnitID,String datetime,String type,String deleteIDs,List<String>files);
    }

    interface View extends IView {
        void getLastReply(WenZhengInforModel data);

        void submitReply(boolean isChange,boolean b,String msg);

        void publish(boolean b, String msg);

        void uploadFileSucceed();
    }
}
