/*
 * Holds the SMS countdown for find-password models and uses it to guard code requests.
 * fetchSmsVerifyCode requests a code only while no countdown runs. startCounting ticks once a
 * second and forwards the remaining seconds to the presenter. onFinish resets the count to zero so
 * a new code can be requested.
 */
package com.garneren.business.company.mvp.findpwd;

import android.os.CountDownTimer;

public abstract class FIndPwdModel implements FIndPwdContract.Model {

    public FIndPwdPresenter presenter;
    private final int countSeconds;

    public FIndPwdModel() {
        // Default length of 60 seconds becomes a 60000 ms timer.
        this(60);
    }

    public FIndPwdModel(int countSeconds) {
        this.countSeconds = countSeconds;
    }

    @Override
    public void setPresenter(FIndPwdPresenter presenter) {
        this.presenter = presenter;
    }

    private CountDownTimer counter;
    /**
     * 当前倒计时剩余秒数
     */
    private long currentDownSeconds;

    /**
     * 获取短信验证码，倒计时未结束时不重复获取
     */
    public void fetchSmsVerifyCode(String phone, String type) {
        if (currentDownSeconds == 0) {
            // 调用网络请求并显示获取中的界面
            fetchSmsVerifyCodeFromRemote(phone, type);
            presenter.onFetchingVerifyCode();
        }

    }

    /**
     * 从网络获取短信验证码
     */
    public void fetchSmsVerifyCodeFromRemote(String phoneNumber, String type) {
    }

    /**
     * 短信验证码开始计时
     */
    public void startCounting() {
        if (counter == null) {
            // Created once and restarted on later calls; countSeconds * 1000 is the total in
            // milliseconds and 1000 is the tick interval.
            counter = new CountDownTimer(countSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds, rounded down; for example, 59400 ms left gives 59.
                    currentDownSeconds = millisUntilFinished / 1000;
                    presenter.onTick(currentDownSeconds);
                }

                @Override
                public void onFinish() {
                    currentDownSeconds = 0;
                    presenter.onTickFinish();
                }
            };
        }
        counter.start();
    }

    public void release() {
        if (counter != null) {
            counter.cancel();
        }
    }

    public boolean isCounting() {
        return currentDownSeconds != 0;
    }

}
