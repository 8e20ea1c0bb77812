/*
 * Groups the MVP roles of the phone-change screen as nested interfaces. The presenter validates
 * input and hands it to the model. The model runs the network calls and the SMS countdown. Results
 * return to the view as UI callbacks.
 */
package com.garneren.business.company.mvp.chagephone;

public class ChangePhoneContract {
    /**
     * ChangePhoneModel casts each View to an RxLifecycle LifecycleProvider of ActivityEvent, so an
     * implementation must be one as well.
     */
    public interface View {
        void showUiLoading();

        void dismissUiLoading();

        /**
         * ChangePhoneModel reports the result of changePhone through onLoginSuccess and
         * onLoginError.
         */
        void onLoginSuccess(Object user);

        void onLoginError(String code, String msg);

        void onPhoneError(String phone);

        void onSendCodeSuccess();

        void onSendCodeError(String code, String msg);

        void showFetchingVerifyCodeLoading();

        /**
         * 短信验证码获取成功后的界面展示，如关闭Dialog，或隐藏Loading图标等
         */
        void showFetchVerifyCodeSuccessUI();

        /**
         * 短信验证码获取失败的界面展示
         */
        void showFetchVerifyCodeFailUI(String code, String msg);

        /**
         * 短信验证码倒计时的界面展示
         *
         * @param seconds 剩余的秒数
         */
        void showTickingUI(long seconds);

        /**
         * 短信验证码倒计时结束的界面展示
         */
        void showTickFinishUI();
    }

    public interface Model {
        void changePhone(String token, String phone, String account, String smsCode);

        void setPresenter(ChangePhonePresenter presenter);

        /**
         * 获取短信验证码
         */
        void fetchSmsVerifyCode(String phone, String type);

        /**
         * 短信验证码开始计时
         */
        void startCounting();
    }

    public interface Presenter {
        void changePhone(String token, String phone, String account, String smsCode);

        /**
         * 短信验证码开始获取的界面展示，如弹出Dialog,显示Loading图标等
         */
        void onFetchingVerifyCode();
    }
}
