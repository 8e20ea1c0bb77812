package com.garneren.business.company.mvp.sms;

import android.os.CountDownTimer;

/**
 * The legal person's SMS model base: one resend countdown (60 seconds by default) that reports to
 * the presenter's onTick/onTickFinish and blocks a new code fetch while it runs.
 */
public abstract class AbsSmsLoginModel implements SmsLoginContract.Model {
    public SmsLoginPresenter presenter;
    private CountDownTimer counter;
    private long currentDownSeconds;

    @Override
    public void setPresenter(SmsLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchSmsVerifyCode(String phone, String type) {
        if (currentDownSeconds == 0) {
            fetchSmsVerifyCodeFromRemote(phone, type);
            presenter.onFetchingVerifyCode();
        }
    }

    /** Subclasses send the actual request. */
    public void fetchSmsVerifyCodeFromRemote(String phoneNumber, String type) {
    }

    @Override
    public void startCounting() {
        if (counter == null) {
            counter = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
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

    @Override
    public void release() {
        if (counter != null) {
            counter.cancel();
        }
        currentDownSeconds = 0;
    }
}
