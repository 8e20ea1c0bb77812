/*
 * Non-operator model that issues SMS login, operator login and code requests through CompanyBiz
 * and returns results to the view or the presenter. Each request is tied to the activity's
 * lifecycle so it stops at DESTROY, then observed on the main thread before it touches the UI. The
 * presenter sends ordinary code requests here, and the success callback of
 * fetchSmsVerifyCodeFromRemote makes the presenter start this model's countdown.
 */
package com.garneren.business.company.mvp.sms;

import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SmsLoginModel extends AbsSmsLoginModel {

    SmsLoginContract.View loginView;
    /**
     * The view cast to a lifecycle provider; it must implement LifecycleProvider<ActivityEvent>,
     * or the constructor throws a ClassCastException.
     */
    LifecycleProvider<ActivityEvent> provider;

    public SmsLoginModel(SmsLoginContract.View view) {
        this.loginView = view;
        this.provider = (LifecycleProvider<ActivityEvent>) view;
    }

    @Override
    public void login(String phoneNumber, String verifyCode) {
        // Shown before the call; each callback dismisses it before passing on the outcome, so the
        // view is not left loading after a reply.
        loginView.showUiLoading();
        // bindUntilEvent ends the stream when the activity is destroyed, and observeOn moves the
        // callbacks to the main thread, where the view methods are called.
        CompanyBiz.login(phoneNumber, verifyCode)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<UserSelect>() {
                    @Override
                    public void onSuccess(UserSelect user) {
                        super.onSuccess(user);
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

    /**
     * Sets the presenter field that the code-request callbacks below use; it must be set before
     * any code request returns.
     */
    @Override
    public void setPresenter(SmsLoginPresenter presenters) {
        this.presenter = presenters;
    }

    /**
     * Identical to login except for the operator endpoint; results come through the same
     * onLoginSuccess and onLoginError.
     */
    @Override
    public void opertorLogin(String phoneNumber, String verifyCode) {
        loginView.showUiLoading();
        CompanyBiz.opertorLogin(phoneNumber, verifyCode)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<UserSelect>() {
                    @Override
                    public void onSuccess(UserSelect user) {
                        super.onSuccess(user);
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

    /**
     * Success goes to onFetchVerifyOpertorCodeSuccess, which starts the presenter's operator-model
     * countdown, not this model's; failures share onFetchVerifyCodeFail with ordinary requests.
     */
    @Override
    public void fetchOpertorSmsVerifyCode(String phone, String type) {
        CompanyBiz.getSmsCode(phone,type)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object user) {
                        super.onSuccess(user);
                        presenter.onFetchVerifyOpertorCodeSuccess();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        presenter.onFetchVerifyCodeFail(code, msg);
                    }
                });
    }

    /**
     * Remote half of the code request; on success the presenter shows the sent state, dismisses
     * loading and calls startCounting on loginModel, which is this instance when it is
     * SmsLoginPresenter's loginModel.
     */
    @Override
    public void fetchSmsVerifyCodeFromRemote(String phoneNumber, String type) {
        CompanyBiz.getSmsCode(phoneNumber,type)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object user) {
                        super.onSuccess(user);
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
