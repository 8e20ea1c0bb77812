/*
 * Pairs a view whose loadUser receives an AccountModel with a presenter whose loadUser takes a
 * boolean flag. Both build on the framework's IView and IPresenter base types.
 */
package com.evnedor.android.library.news.ui.center;

import com.evnedor.android.library.model.models.AccountModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface AccountCenterContract {

    interface View extends IView {

        void loadUser(AccountModel accountModel);

    }

    interface Presenter extends IPresenter<View> {


        void loadUser(boolean isShowLoading);

    }

}
