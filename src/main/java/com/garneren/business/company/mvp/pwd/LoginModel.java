/*
 * Runs the two password login requests through CompanyBiz and reports back to the view. Each call
 * shows the loading UI first, binds the request to the view's lifecycle so it is dropped on
 * DESTROY, and switches results to the main thread. It then hides loading and passes either the
 * UserSelect or the error code and message to the view.
 */
package com.garneren.business.company.mvp.pwd;

import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginModel implements LoginContract.Model {

    LoginContract.View loginView;
    LifecycleProvider<ActivityEvent> provider;

    public LoginModel(LoginContract.View view) {
        loginView = view;
        // The view must also be an RxLifecycle LifecycleProvider of ActivityEvent, otherwise this
        // cast throws ClassCastException at construction.
        provider = (LifecycleProvider<ActivityEvent>) view;
    }

    @Override
    public void login(String phone, String password) {
        loginView.showUiLoading();
        // observeOn comes after compose, so onSuccess and onError, which touch the view, run on
        // the Android main thread.
        CompanyBiz.pwdLogin(phone, password)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<UserSelect>() {
                    @Override
                    public void onSuccess(UserSelect data) {
                        super.onSuccess(data);
                        // Loading is hidden before either outcome is reported, on both the success
                        // and error paths.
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

    @Override
    public void opertorLogin(String phone, String password) {
        loginView.showUiLoading();
        // Same flow as login; only the request sent differs.
        CompanyBiz.opertorLogin(phone, password)
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<UserSelect>() {
                    @Override
                    public void onSuccess(UserSelect data) {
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
