package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

/** The WebSocket engine's connection state. */
public interface PaicAsrSocketStatus {
    enum Status {
        CONNECT, DISCONNECT
    }

    void onStatus(String id, Status status);
}
