/*
 * Contract for a neo-style subject list: the presenter loads channels and news for an id. The view
 * receives a success flag, a message and one SubjectNeoRootModel.
 */
package com.evnedor.android.library.news.ui.subject.neo;

import com.evnedor.android.library.news.model.SubjectNeoRootModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

/**
 * 子目录内容（neo样式） 契约 类
 */

public interface SubjectNeoListContract {
    interface Presenter extends IPresenter<View> {
        /**
         * 获取新闻频道、内容
         */
        void GetChannAndNews(String id);

    }

    interface View extends IView {

        void GetChannAndNews(boolean isSuccess, String message, SubjectNeoRootModel posterModels);

    }
}
