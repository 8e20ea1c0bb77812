/*
 * Operator-side model that sends SMS login and verification-code requests through CompanyBiz and
 * hands the results back. Each request is bound to the view's activity lifecycle and observed on
 * the Android main thread. Login results go straight to the view, while code-request results go to
 * the presenter, which decides which countdown to start. The countdown and the presenter field
 * come from OpertorSmsLoginModel, so setPresenter must run before any code request completes.
 */
package com.garneren.business.company.mvp.sms;

import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OpertorLoginModel extends OpertorSmsLoginModel  {

    SmsLoginContract.View loginView;
    /**
     * The same object as loginView, seen as an RxLifecycle provider; it ends every request stream
     * when the activity reaches DESTROY, so no callback reaches a destroyed view.
     */
    LifecycleProvider<ActivityEvent> provider;

    public OpertorLoginModel(SmsLoginContract.View view) {
        this.loginView = view;
        // The cast requires the view to also implement LifecycleProvider; if it does not,
        // construction fails with a ClassCastException.
        this.provider = (LifecycleProvider<ActivityEvent>) view;
    }

    @Override
    public void login(String phoneNumber, String verifyCode) {
        // Loading is shown before subscribing and is dismissed in both the success and the error
        // callback before the outcome is forwarded.
        loginView.showUiLoading();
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

    @Override
    public void setPresenter(SmsLoginPresenter presenters) {
        this.presenter = presenters;
    }

    /**
     * Same flow as login but through the operator login endpoint; success and failure reach the
     * view through the same two callbacks, so the view gets no sign of which login produced them.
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
     * Operator code request, sent straight to the remote endpoint without the currentDownSeconds
     * check that fetchSmsVerifyCode applies; success goes to onFetchVerifyOpertorCodeSuccess,
     * which starts this model's countdown.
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
     * Reached through the inherited fetchSmsVerifyCode once the countdown is idle; success goes to
     * onFetchVerifyCodeSuccess, which in the shown presenter starts loginModel's countdown.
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
