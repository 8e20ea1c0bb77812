/*
 * Runs the phone-change and SMS-code requests on top of an inherited base model. Each request is
 * bound to the view's activity lifecycle and delivered on the Android main thread. changePhone
 * reports straight to the view, with a loading indicator around the call. The SMS request reports
 * to the presenter, which then updates the view and starts the countdown.
 */
package com.garneren.business.company.mvp.chagephone;

import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangePhoneModel extends ChangePhoneSmsLoginModel {
    ChangePhoneContract.View loginView;
    LifecycleProvider<ActivityEvent> provider;

    public ChangePhoneModel(ChangePhoneContract.View view) {
        this.loginView = view;
        // The view doubles as the lifecycle source; a view that is not a LifecycleProvider makes
        // this cast throw ClassCastException.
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
                        // Loading was shown before the request, so it is dismissed on both the
                        // success path and the error path.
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
    public void setPresenter(ChangePhonePresenter presenters) {
        // Sets the inherited presenter field that the SMS callbacks below read; it must be set
        // before a code is fetched.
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
                        // The presenter shows success and starts the countdown on the model that
                        // made this request.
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
