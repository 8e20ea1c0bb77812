/*
 * The events an AsrWebSocket reports: open, remote close, text message and failure.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.socket;

/** The events of an AsrWebSocket. */
public interface SocketCallback {
    void onConnected();

    void onDisconnected(int code, String reason);

    void onMessage(String message);

    void onError(int code, String message);
}
