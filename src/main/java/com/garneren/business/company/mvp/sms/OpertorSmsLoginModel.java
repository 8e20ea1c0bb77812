/*
 * Base for the operator model that owns a one-second countdown used to throttle verification-code
 * requests. A code request goes out only while no countdown is running, and each tick is reported
 * to the presenter's operator-specific callbacks.
 */
package com.garneren.business.company.mvp.sms;

import android.os.CountDownTimer;

public abstract class OpertorSmsLoginModel implements SmsLoginContract.Model {
    public SmsLoginPresenter presenter;
    private CountDownTimer counter;

    private final int countSeconds;

    /**
     * Seconds left in the running countdown; zero means idle, and both fetchSmsVerifyCode and
     * isCounting rely on that.
     */
    private long currentDownSeconds;

    public OpertorSmsLoginModel() {
        this(60);
    }

    public OpertorSmsLoginModel(int countSeconds) {
        this.countSeconds = countSeconds;
    }

    @Override
    public void setPresenter(SmsLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchSmsVerifyCode(String phone, String type) {
        if(currentDownSeconds == 0){
            fetchSmsVerifyCodeFromRemote(phone, type);
            presenter.onFetchingVerifyCode();
        }
    }

    public void fetchSmsVerifyCodeFromRemote(String phoneNumber, String type) {

    }

    @Override
    public void startCounting() {
        // The timer is built once and reused; calling start again restarts it from the full
        // duration.
        if(counter == null) {
            counter = new CountDownTimer(countSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds, rounded down: with the default 60 seconds, a tick at 59,400
                    // ms left stores 59.
                    currentDownSeconds = millisUntilFinished / 1000;
                    presenter.onOpertorTTick(currentDownSeconds);
                }

                @Override
                public void onFinish() {
                    currentDownSeconds = 0;
                    presenter.onOpertorTickFinish();
                }
            };
        }
        counter.start();
    }

    @Override
    public void release() {
        if(counter!=null) {
            counter.cancel();
        }
        // Zeroing here lets the next fetchSmsVerifyCode go through at once, since cancel does not
        // run onFinish.
        currentDownSeconds = 0;
    }

    public boolean isCounting() {
        return currentDownSeconds != 0;
    }
}
