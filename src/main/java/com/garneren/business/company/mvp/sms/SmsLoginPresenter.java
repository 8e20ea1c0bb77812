/*
 * Coordinates the SMS login screen: it checks the phone number, then sends ordinary requests to an
 * SmsLoginModel and operator requests to an OpertorLoginModel, each wired back to this presenter.
 * The models call back here, and the presenter updates the view and starts the matching countdown.
 * releaseTimer releases both models.
 */
package com.garneren.business.company.mvp.sms;

import android.text.TextUtils;

public class SmsLoginPresenter implements SmsLoginContract.Presenter {

    SmsLoginContract.View view;

    SmsLoginContract.Model loginModel;
    /**
     * A second model, so the operator code countdown runs apart from the ordinary one.
     */
    SmsLoginContract.Model opertorSmsLoginModel;

    public SmsLoginPresenter(SmsLoginContract.View views) {
        this.view = views;
        this.loginModel = new SmsLoginModel(view);
        loginModel.setPresenter(this);

        this.opertorSmsLoginModel = new OpertorLoginModel(view);
        opertorSmsLoginModel.setPresenter(this);
    }

    @Override
    public void onFetchingVerifyCode() {
        view.showFetchingVerifyCodeLoading();
    }

    public void fetchSmsVerityCode(String phone, String type) {
        if(checkPhoneNum(phone)) {
            loginModel.fetchSmsVerifyCode(phone, type);
        }else {
            view.onPhoneError(phone);
        }
    }

    public void fetchOpertorSmsVerityCode(String phone, String type) {
        if(checkPhoneNum(phone)) {
            opertorSmsLoginModel.fetchOpertorSmsVerifyCode(phone, type);
        }else {
            view.onPhoneError(phone);
        }
    }

    public void onFetchVerifyCodeSuccess() {
        view.showFetchVerifyCodeSuccessUI();
        view.dismissUiLoading();
        // Counting starts only after the server confirms the code was sent, so a failed request
        // leaves the next attempt without a countdown.
        loginModel.startCounting();
    }

    public void onFetchVerifyOpertorCodeSuccess() {
        view.showFetchVerifyCodeSuccessUI();
        view.dismissUiLoading();
        opertorSmsLoginModel.startCounting();
    }

    public void onFetchVerifyCodeFail(String code, String msg) {
        view.showFetchVerifyCodeFailUI(code, msg);
    }

    @Override
    public void login(String phone, String verifyCode) {
        if (!checkPhoneNum(phone)) {
           view.onPhoneError(phone);
        } else {
            loginModel.login(phone, verifyCode);
        }
    }

    public void onTickFinish() {
        view.showTickFinishUI();
    }

    public void onTick(long ls) {
        view.showTickingUI(ls);
    }

    @Override
    public void opertorogin(String phone, String verifyCode) {
        if (!checkPhoneNum(phone)) {
            view.onPhoneError(phone);
        } else {
            opertorSmsLoginModel.opertorLogin(phone, verifyCode);
        }
    }

    public void onOpertorTickFinish() {
        view.showOpertorTickFinishUI();

    }

    public void onOpertorTTick(long ls) {
        view.showOpertorTickingUI(ls);
    }

    public boolean checkPhoneNum(String phone) {
        // Only emptiness and length are checked, so any 11-character string passes: "1380013800"
        // (10 characters) fails, and "abcdefghijk" passes.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return false;
        }
        return true;
    }

    /**
     * Asks both models to release their timers; OpertorLoginModel's release cancels its countdown
     * and sets it back to zero.
     */
    public void releaseTimer() {
        loginModel.release();
        opertorSmsLoginModel.release();
    }
}
