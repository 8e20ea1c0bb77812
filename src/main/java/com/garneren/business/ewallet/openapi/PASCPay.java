package com.garneren.business.ewallet.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garneren.business.ewallet.callback.OnPayListener;

/**
 * Stand-in for the e-wallet payment SDK, which can't be had: no payment is made; every order is
 * answered, on the main thread, as not paid (PAY_FAILED).
 */
public class PASCPay {
    public static final int PAY_FAILED = -1;
    private static final PASCPay INSTANCE = new PASCPay();

    public static PASCPay getInstance() {
        return INSTANCE;
    }

    public void pay(Context context, String merchantNo, String token, String mchOrderNo, final OnPayListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPayResult(PAY_FAILED, "payment not available, order not paid");
            }
        });
    }
}
