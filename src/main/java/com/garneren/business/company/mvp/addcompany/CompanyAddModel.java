/*
 * Runs the add-company request and reports its outcome to the view. add shows loading, calls
 * CompanyBiz.companyAdd, and delivers the result on the Android main thread. Both the success and
 * error paths dismiss loading before passing on the EUser or the code and message. The view
 * doubles as the lifecycle provider, so the subscription is tied to the screen's lifetime.
 */
package com.garneren.business.company.mvp.addcompany;

import com.garneren.business.company.data.EUser;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.lib.userbase.user.net.resp.BaseRespV2Observer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompanyAddModel implements CompanyAddContract.Model {

    CompanyAddContract.View loginView;
    LifecycleProvider<ActivityEvent> provider;


    public CompanyAddModel(CompanyAddContract.View loginView) {
        this.loginView = loginView;
        // The view must also implement LifecycleProvider<ActivityEvent>, or this cast throws
        // ClassCastException at construction.
        this.provider = (LifecycleProvider<ActivityEvent>) loginView;
    }


    @Override
    public void add(String token, String name, String code) {
        loginView.showUiLoading();
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so no callbacks
        // reach a destroyed view.
        CompanyBiz.companyAdd(token,name,code).compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespV2Observer<EUser>() {
                    @Override
                    public void onSuccess(EUser eUser) {
                        super.onSuccess(eUser);
                        loginView.dismissUiLoading();
                        loginView.onSuccess(eUser);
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
