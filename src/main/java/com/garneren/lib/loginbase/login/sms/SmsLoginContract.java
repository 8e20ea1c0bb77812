package com.garneren.lib.loginbase.login.sms;

/** SMS login: the screen (View), the server calls (Model) that SmsLoginPresenter joins. */
public interface SmsLoginContract {

    interface View {
        void showFetchingVerifyCodeLoading();

        void showFetchVerifyCodeSuccessUI();

        void showFetchVerifyCodeFailUI(int errorCode, String errorMsg);

        /** remaining: seconds until a new code may be asked for. */
        void showTickingUI(long remaining);

        void showTickFinishUI();

        void onPhoneError(String msg);

        void onVerifyCodeError(String msg);

        void showLoginLoading();

        void hideLoading();

        void toastMsg(String msg);
    }

    /** Server calls; each reports back through the presenter's on... methods. */
    interface Model {
        void setPresenter(SmsLoginPresenter presenter);

        void fetchVerifyCode(String mobile, String sendType);

        void login(String mobile, String verifyCode, String sceneId, String credential);

        void getUserByMobile(String mobile, String appId, String certId);
    }
}
