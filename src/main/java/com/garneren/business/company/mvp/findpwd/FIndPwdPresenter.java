/*
 * Validates phone numbers and routes the find-password screen's actions between its view and a
 * FIndPwdAllModel. Every call here goes through loginModel, so the countdown state that blocks
 * repeat SMS requests lives in that one model. Ticks and the finish come back through onTick and
 * onTickFinish.
 */
package com.garneren.business.company.mvp.findpwd;

import android.text.TextUtils;

public class FIndPwdPresenter implements FIndPwdContract.Presenter {
    FIndPwdContract.View view;
    FIndPwdContract.Model loginModel;
    FIndPwdContract.Model opertorSmsLoginModel;

    public FIndPwdPresenter(FIndPwdContract.View views) {
        this.view = views;
        loginModel = new FIndPwdAllModel(view);
        loginModel.setPresenter(this);
        opertorSmsLoginModel = new FIndPwdAllModel(view);
        opertorSmsLoginModel.setPresenter(this);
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
        // Starts the countdown on the model that fetched the code, so its nonzero count blocks
        // further fetches until it finishes.
        loginModel.startCounting();
    }

    public void onFetchVerifyCodeFail(String code, String msg) {
        view.showFetchVerifyCodeFailUI(code, msg);
    }

    @Override
    public void changePhone(String token, String phone, String account, String smsCode) {
        if (!checkPhoneNum(phone)) {
            view.onPhoneError(phone);
        } else {
            loginModel.changePhone(token, phone, account, smsCode);
        }
    }

    public void onTickFinish() {
        view.showTickFinishUI();
    }

    public void onTick(long ls) {
        view.showTickingUI(ls);
    }

    public boolean checkPhoneNum(String phone) {
        // Checks length alone. For example, "12345678901" passes, while "1234567" and null fail;
        // digits are not verified.
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

}
