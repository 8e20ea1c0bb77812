/*
 * Defines both sides of the detail screen: the presenter takes a resource unit id or an item id,
 * and the view receives the loaded bean or a boolean outcome for cancel and add.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface SubcriptionDetailContract {
    interface View extends IView{
        /**
         * Receives null when loading fails.
         */
        void getDetail(ResUnitListBean guanzhu);

        void cancel(boolean b);

        void add(boolean b);
    }

    interface Presenter extends IPresenter<View>{
        /**
         * 获取详情
         * @param ResUnitID 媒体Id
         */
        void getDetail(String ResUnitID);

        /**
         * 取消关注
         */
        void cancel(String ID);

        /**
         * 添加关注
         */
        void add(String ID);
    }
}
