/*
 * Loads ECompanyInfo for a token through CompanyBiz. Loading is shown before the request and
 * hidden before the data or the error is passed to the view.
 */
package com.garneren.business.company.mvp.select;

import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelectLoginModel implements SelectLoginContract.Model {

    SelectLoginContract.View loginView;
    LifecycleProvider<ActivityEvent> provider;

    public SelectLoginModel(SelectLoginContract.View view) {
        loginView = view;
        // The view must implement LifecycleProvider<ActivityEvent>, or this cast throws
        // ClassCastException.
        provider = (LifecycleProvider<ActivityEvent>) view;
    }

    @Override
    public void getSelect(String token) {
        loginView.showUiLoading();
        // The request is dropped when the view reaches DESTROY, so no result is delivered after
        // that; results arrive on the main thread.
        CompanyBiz.getSelectInfo(token).compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<ECompanyInfo>() {
                    @Override
                    public void onSuccess(ECompanyInfo data) {
                        super.onSuccess(data);
                        loginView.dismissUiLoading();
                        loginView.onLoginSuccess(data);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        loginView.dismissUiLoading();
                        loginView.onLoginError(code, msg);
                    }
                });
    }
}
