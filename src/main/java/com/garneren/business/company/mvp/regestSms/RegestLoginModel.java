/*
 * Performs the registration and SMS code requests. Registration results go straight to the view,
 * while code-fetch results go to the presenter, which updates the view and starts the countdown.
 * Both requests are bound to the view's lifecycle until DESTROY and are observed on the main
 * thread.
 */
package com.garneren.business.company.mvp.regestSms;

import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.net.pamars.RegestPamars;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegestLoginModel extends AbsSmsLoginModel {

    RegestLoginContract.View loginView;
    LifecycleProvider<ActivityEvent> provider;

    public RegestLoginModel(RegestLoginContract.View view) {
        loginView = view;
        // Requires the view to implement LifecycleProvider<ActivityEvent>, otherwise the cast
        // fails with ClassCastException.
        provider = (LifecycleProvider<ActivityEvent>) view;
    }

    @Override
    public void regest(RegestPamars mobile) {
        loginView.showUiLoading();
        CompanyBiz.regest(mobile)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        loginView.dismissUiLoading();
                        // The registration result is passed to the view untyped, as an Object.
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

    @Override
    public void setPresenter(RegestLoginPresenter presenters) {
        // Stores the presenter in the inherited field that the code-fetch callbacks read; if it is
        // not set, those callbacks throw NullPointerException.
        presenter = presenters;
    }

    @Override
    public void fetchSmsVerifyCodeFromRemote(String phone, String type) {
        // Unlike regest, this does not touch the loading UI itself; the presenter hides loading
        // when it handles success or failure.
        CompanyBiz.getSmsCode(phone, type)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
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
