/*
 * Callback pair for a customer push-setting request: on success it gets the response text, and on
 * failure it gets a code and a message.
 */
package com.pingan.papush.push.net;

public interface CustomerPushSetCallback {
    void customerPushSetSuccess(String response);

    void customerPushSetError(int code, String message);
}
