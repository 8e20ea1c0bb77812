/*
 * Every request method and result callback checks view first, so after release() new calls and
 * late model results are ignored. A request shows loading on the view and asks the model. The
 * model's answer comes back through an on... method, which hides the loading and reports to the
 * view or the handler.
 */
package com.garneren.lib.loginbase.login.sms;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.garneren.lib.loginbase.login.template.LoginEventHandler;
import com.garneren.lib.userbase.base.data.user.User;

/**
 * Joins the SMS login screen and its model: checks the number and the code before a call, counts
 * down the 60 seconds before a new code may be asked for, and hands login and user look-up
 * results to the LoginEventHandler. release() stops the count and drops the screen.
 */
public class SmsLoginPresenter {
    public static final long COUNT_SECONDS = 60;
    private final SmsLoginContract.Model model;
    private SmsLoginContract.View view;
    private LoginEventHandler<User> handler;
    private CountDownTimer timer;

    public SmsLoginPresenter(SmsLoginContract.Model model, SmsLoginContract.View view, LoginEventHandler<User> handler) {
        this.model = model;
        this.view = view;
        this.handler = handler;
        // The model gets this presenter at once, so it can report results from the first request
        // on.
        model.setPresenter(this);
    }

    static boolean isMobile(String mobile) {
        // Accepts exactly 11 digits starting with 1: "12345678901" passes, while a leading +,
        // spaces or only 10 digits fail.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }

    public void fetchVerifyCode(String mobile, String sendType) {
        if (view == null) {
            return;
        }
        if (!isMobile(mobile)) {
            // The rejected number itself goes to onPhoneError.
            view.onPhoneError(mobile);
            return;
        }
        view.showFetchingVerifyCodeLoading();
        model.fetchVerifyCode(mobile, sendType);
    }

    public void login(String mobile, String verifyCode, String sceneId, String credential) {
        if (view == null) {
            return;
        }
        if (!isMobile(mobile)) {
            view.onPhoneError(mobile);
            return;
        }
        // Either a credential or a verify code is enough; only both empty is rejected.
        if (TextUtils.isEmpty(credential) && TextUtils.isEmpty(verifyCode)) {
            view.onVerifyCodeError(verifyCode);
            return;
        }
        view.showLoginLoading();
        model.login(mobile, verifyCode, sceneId, credential);
    }

    /**
     * Unlike the other requests, this one does no number check.
     */
    public void getUserByMobile(String mobile, String appId, String certId) {
        if (view == null) {
            return;
        }
        view.showLoginLoading();
        model.getUserByMobile(mobile, appId, certId);
    }

    public void onFetchVerifyCodeSuccess() {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showFetchVerifyCodeSuccessUI();
        // The countdown starts only after the server has confirmed that a code was sent.
        startCounting();
    }

    public void onFetchVerifyCodeFail(int code, String msg) {
        if (view != null) {
            view.hideLoading();
            view.showFetchVerifyCodeFailUI(code, msg);
        }
    }

    public void onLoginSuccess(User user) {
        if (view != null) {
            view.hideLoading();
            handler.handleLoginSuccessEvent(user);
        }
    }

    public void onLoginFail(String code, String msg) {
        if (view != null) {
            view.hideLoading();
            handler.handleLoginFailEvent(code, msg);
        }
    }

    public void onGetUserSuccess(User user) {
        if (view != null) {
            view.hideLoading();
            handler.handleGetUserSuccessEvent(user);
        }
    }

    public void onGetUserFail(String code, String msg) {
        if (view != null) {
            view.hideLoading();
            handler.handleGetUserFailEvent(code, msg);
        }
    }

    private void startCounting() {
        // Cancelling first keeps a second success from running two timers at once; the count
        // restarts at 60.
        stopCounting();
        timer = new CountDownTimer(COUNT_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (view != null) {
                    // Rounds up to whole seconds: 59990 ms shows 60 and 1 ms shows 1, so 0 is
                    // never shown, and onFinish signals the end.
                    view.showTickingUI((millisUntilFinished + 999) / 1000);
                }
            }

            @Override
            public void onFinish() {
                if (view != null) {
                    view.showTickFinishUI();
                }
            }
        };
        timer.start();
    }

    private void stopCounting() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Nulling view turns all later requests and results into no-ops; the handler is dropped as
     * well.
     */
    public void release() {
        stopCounting();
        view = null;
        handler = null;
    }
}
