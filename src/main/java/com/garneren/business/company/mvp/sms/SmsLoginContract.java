/*
 * Groups the three roles of the SMS login screen: the presenter checks input and routes it, the
 * models call the server and run countdowns, and the view shows loading, results and remaining
 * seconds.
 */
package com.garneren.business.company.mvp.sms;

import com.garneren.business.company.data.UserSelect;

public class SmsLoginContract {

    public interface Presenter {
        void onFetchingVerifyCode();

        void login(String phone, String verifyCode);

        void opertorogin(String phone, String verifyCode);
    }

    public interface View {
        void showUiLoading();

        void showFetchingVerifyCodeLoading();

        void dismissUiLoading();

        void onSendCodeSuccess();

        void onSendCodeError(String code, String msg);

        void onLoginSuccess(UserSelect user);

        void onLoginError(String code, String msg);

        void showFetchVerifyCodeSuccessUI();

        void showFetchVerifyCodeFailUI(String code, String msg);

        void showTickingUI(long seconds);

        /**
         * Operator countdown callbacks are kept apart from showTickingUI and showTickFinishUI so
         * the view can show the two countdowns separately.
         */
        void showOpertorTickingUI(long seconds);

        void showOpertorTickFinishUI();

        void showTickFinishUI();

        void onPhoneError(String phone);
    }

    public interface Model {
        /**
         * Takes the concrete SmsLoginPresenter rather than Presenter so models can call its extra
         * callbacks such as onFetchVerifyCodeSuccess and onOpertorTTick.
         */
        void setPresenter(SmsLoginPresenter presenter);

        void fetchSmsVerifyCode(String phoneNumber, String type);

        void login(String phoneNumber, String verifyCode);

        void fetchOpertorSmsVerifyCode(String phoneNumber, String type);

        void opertorLogin(String phoneNumber, String verifyCode);

        void startCounting();

        void release();
    }
}
