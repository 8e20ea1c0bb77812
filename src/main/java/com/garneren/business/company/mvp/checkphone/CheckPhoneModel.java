/*
 * Sends the phone-check request and reports to the view. A loading indicator is shown before the
 * call and dismissed in both the success callback and the error callback before the result is
 * passed on.
 */
package com.garneren.business.company.mvp.checkphone;

import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CheckPhoneModel implements CheckPhoneContract.Model {
    CheckPhoneContract.View loginView;
    LifecycleProvider<ActivityEvent> provider;

    public CheckPhoneModel(CheckPhoneContract.View view) {
        this.loginView = view;
        // The view must also be a LifecycleProvider of ActivityEvent, or this cast throws
        // ClassCastException.
        this.provider = (LifecycleProvider<ActivityEvent>) view;
    }

    @Override
    public void checkPhone(String token,String userName, String account) {
        loginView.showUiLoading();
        CompanyBiz.checkPhone(token, userName, account)
                .compose(provider.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object user) {
                        super.onSuccess(user);
                        loginView.dismissUiLoading();
                        loginView.onSuccess(user);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        loginView.dismissUiLoading();
                        loginView.onError(code, msg);
                    }
                });
    }

}
