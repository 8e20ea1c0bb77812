/*
 * Checks the phone number before forwarding registration and code requests to the model it
 * creates. It turns the model's callbacks for code fetching and the countdown into view updates.
 */
package com.garneren.business.company.mvp.regestSms;

import android.text.TextUtils;

import com.garneren.business.company.net.pamars.RegestPamars;

public class RegestLoginPresenter implements RegestLoginContract.Presenter {

    RegestLoginContract.View view;
    RegestLoginContract.Model loginModel;

    public RegestLoginPresenter(RegestLoginContract.View views) {
        view = views;
        loginModel = new RegestLoginModel(view);
        // Registers itself so that the model's code-fetch callbacks reach this presenter.
        loginModel.setPresenter(this);
    }

    @Override
    public void onFetchingVerifyCode() {
        view.showFetchingVerifyCodeLoading();
    }

    public void fetchSmsVerityCode(String phone, String type) {
        if (checkPhoneNum(phone)) {
            loginModel.fetchSmsVerifyCode(phone, type);
        } else {
            view.onPhoneError(phone);
        }
    }

    public void onFetchVerifyCodeSuccess() {
        view.showFetchVerifyCodeSuccessUI();
        view.dismissUiLoading();
        // The countdown starts only after a successful send; onFetchVerifyCodeFail does not start
        // it.
        loginModel.startCounting();
    }

    public void onFetchVerifyCodeFail(String errorCode, String msg) {
        view.showFetchVerifyCodeFailUI(errorCode, msg);
        view.dismissUiLoading();
    }

    @Override
    public void regest(RegestPamars mobile) {
        if (!checkPhoneNum(mobile.mobile)) {
            view.onPhoneError(mobile.mobile);
        } else {
            loginModel.regest(mobile);
            view.showUiLoading();
        }
    }

    public void onTickFinish() {
        view.showTickFinishUI();
    }

    public void onTick(long ms) {
        view.showTickingUI(ms);
    }

    public boolean checkPhoneNum(String phoneNum) {
        // Only the length is checked: any non-empty string of exactly 11 characters passes, while
        // null or a 10-character input fails.
        return !TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11;
    }
}
