/*
 * Fetches the signed-in user's account and passes it to the view. loadUser first checks
 * AccountHelper's login state. When logged in, it runs GetUserInfoAsynCall through excuteNoLoading
 * with no parameters; otherwise it makes no call.
 */
package com.evnedor.android.library.news.ui.center;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.news.api.impl.GetUserInfoAsynCall;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class AccountCenterPresenter extends AbstractPresenter<AccountCenterContract.View>
        implements AccountCenterContract.Presenter {

    @Inject
    public AccountCenterPresenter() {

    }

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    protected GetUserInfoAsynCall mGetUserInfoAsynCall;

    @Override
    public void loadUser(boolean isShowLoading) {
        // Every branch ends in view().loadUser: the AccountModel on success, and null on error or
        // when not logged in. The view must therefore accept null.
        if (AccountHelper.getInstance().isLogin()) {
            excuteNoLoading(mGetUserInfoAsynCall, null, new AsynCallback<AccountModel>() {
                @Override
                public void onCallResponse(AccountModel accountModel) {
                    view().loadUser(accountModel);
                }

                @Override
                public void onCallError(Throwable ex) {
                    view().loadUser(null);
                }
            });
        } else {
            view().loadUser(null);
        }
    }

}
