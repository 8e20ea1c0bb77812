package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

/** What a recogniser reports, each event with its session id. */
public interface PaicAsrRecognizerListener {
    void onBeginOfSpeech(String sessionId);

    void onEndOfSpeech(String sessionId);

    void onResult(String sessionId, String result, boolean isLast);

    void onResultFile(String sessionId, String fileName);

    void onError(String sessionId, int code, String message);

    void onReceiveExtendResult(String sessionId, String type, String data);
}
