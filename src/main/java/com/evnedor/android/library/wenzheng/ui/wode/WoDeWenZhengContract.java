/*
 * Links the view and presenter of the list screen. The presenter's getPoliticalList(UserGUID)
 * starts a fetch, and the view's getPoliticalList receives its result.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WoDeWenZhengContract {

    interface View extends IView {
        /**
         * WoDeWenZhengPresenter passes null here when the fetch fails, so implementations must
         * check for null.
         */
        void getPoliticalList(List<WenZhengPoliticalModel> model);

    }

    interface Presenter extends IPresenter<View> {
        void getPoliticalList(String UserGUID);
    }

}
