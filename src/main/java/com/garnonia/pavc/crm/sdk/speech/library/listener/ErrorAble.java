/*
 * Callback for reporting a failure as a numeric code with a message.
 */
package com.garnonia.pavc.crm.sdk.speech.library.listener;

public interface ErrorAble {
    void onError(int code, String msg);
}
