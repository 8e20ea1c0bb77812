/*
 * Pairs a View and a Presenter for asking a question and editing one. Each Presenter request has a
 * View callback of the same name that takes its result. uploadFileSucceed is the only callback
 * without a matching request. Apart from the files list, every argument is a String, so flags and
 * codes travel as text.
 */
package com.evnedor.android.library.wenzheng.ui.fabu;

import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * Asking a question (with pictures and videos) and editing one not yet submitted: the units to
 * ask (areas, then their departments), the question to edit, and the outcome of sending.
 */
public interface FabuWenZhengContract {

    interface View extends IView {
        void getaAuthorList(List<AuthorModle> list);

        void getTopAuthorList(List<AuthorModle> list);

        void getWenZhengDetial(WenZhengInforModel model);

        void publish(boolean result, String msg);

        void monifyWenZhengDetial(boolean WZresult, boolean result, String msg);

        void uploadFileSucceed();
    }

    interface Presenter extends IPresenter<View> {
        void getaAuthorList(String ParentID, String Classify);

        void getTopAuthorList();

        /**
         * Fifteen arguments, all Strings but files; the compiler cannot catch two swapped
         * neighbours, so callers must keep this exact order.
         */
        void publish(String UserPhone, String PoliticsType, String UploadType, String PoliticsTitle, String PoliticsContent,
                     String PicUrl, String VideoUrl, String FileDate, String PoliticsTypeOne, String PoliticsTypeTwo,
                     String IsNoName, String UserRealName, String PoliticsAreaCode, List<String> files, String Classify);

        void getWenZhengDetial(String ID, String UserGUID);

        /**
         * The edit request adds StID and the question ID and orders its arguments unlike publish,
         * so arguments cannot be copied across by position.
         */
        void monifyWenZhengDetial(String FileDate, String VideoUrlID, String IsNoName, String PicUrl, String PoliticsAreaCode,
                                  String PoliticsTitle, String PoliticsType, String PoliticsTypeOne, String PoliticsTypeTwo,
                                  String UploadType, String UserGUID, String UserPhone, String UserRealName, String VideoUrl,
                                  String StID, List<String> files, String ID, String PoliticsContent);
    }
}
