/*
 * Declares the SMS registration contract: the presenter validates input and forwards it, the model
 * fetches verification codes, registers and runs a countdown, and the view shows loading,
 * code-fetch results, ticking and phone errors.
 */
package com.garneren.business.company.mvp.regestSms;

import com.garneren.business.company.net.pamars.RegestPamars;

public class RegestLoginContract {

    public interface Model {
        void fetchSmsVerifyCode(String phone, String type);

        void regest(RegestPamars mobile);

        /**
         * The model reports code-fetch results to this presenter, so the presenter must be set
         * before a code is fetched.
         */
        void setPresenter(RegestLoginPresenter presenters);

        void startCounting();
    }

    public interface Presenter {
        void regest(RegestPamars mobile);

        void onFetchingVerifyCode();
    }

    public interface View {

        void showUiLoading();

        void dismissUiLoading();

        void onSendCodeSuccess();

        void onSendCodeError(String code, String msg);

        void onLoginError(String code, String msg);

        void onLoginSuccess(Object user);

        void showFetchVerifyCodeSuccessUI();

        void showFetchVerifyCodeFailUI(String errorCode, String msg);

        void showTickingUI(long millisUntilFinished);

        void showFetchingVerifyCodeLoading();

        void showTickFinishUI();

        void onPhoneError(String phone);
    }
}
