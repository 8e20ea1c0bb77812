package com.garneren.business.ewallet.callback;

/** Result of a payment: code and message go to the page as they are. */
public interface OnPayListener {
    void onPayResult(int code, String message);
}
