/*
 * Supplies the network side of the find-password flow on top of FIndPwdModel, which owns the
 * presenter reference and the SMS countdown. changePhone sends the number, account and SMS code
 * and reports to the view, with loading shown around the call. fetchSmsVerifyCodeFromRemote is
 * called by the base fetchSmsVerifyCode only while no countdown runs; it reports to the presenter,
 * which starts the countdown on success. Both requests are disposed on activity DESTROY and
 * deliver on the main thread.
 */
package com.garneren.business.company.mvp.findpwd;

import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FIndPwdAllModel extends FIndPwdModel {
    FIndPwdContract.View loginView;
    LifecycleProvider<ActivityEvent> provider;

    public FIndPwdAllModel(FIndPwdContract.View view) {
        this.loginView = view;
        // The view must also be a LifecycleProvider of ActivityEvent, or this cast throws
        // ClassCastException.
        this.provider = (LifecycleProvider<ActivityEvent>) view;
    }

    @Override
    public void changePhone(String token, String newPhoneNumber, String account, String smsCode) {
        loginView.showUiLoading();
        CompanyBiz.chagePhone(token, newPhoneNumber, account, smsCode)
                .compose(provider.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object user) {
                        super.onSuccess(user);
                        // Loading is dismissed before the result is forwarded, on both success and
                        // error.
                        loginView.dismissUiLoading();
                        loginView.onLoginSuccess(user);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        loginView.dismissUiLoading();
                        loginView.onLoginError(code, msg);
                    }
                });
    }

    @Override
    public void setPresenter(FIndPwdPresenter presenters) {
        // Does the same as the base setPresenter; the SMS callbacks below read this field.
        this.presenter = presenters;
    }

    @Override
    public void fetchSmsVerifyCodeFromRemote(String phoneNumber, String type) {
        CompanyBiz.getSmsCode(phoneNumber, type)
                .compose(provider.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object user) {
                        super.onSuccess(user);
                        // The presenter shows success, dismisses loading and starts this model's
                        // countdown.
                        presenter.onFetchVerifyCodeSuccess();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        presenter.onFetchVerifyCodeFail(code, msg);
                    }
                });
    }
}
