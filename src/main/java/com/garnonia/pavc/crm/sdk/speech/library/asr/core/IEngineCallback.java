package com.garnonia.pavc.crm.sdk.speech.library.asr.core;

/**
 * What an engine reports to its user, each event with the recogniser's id. Events that not every
 * user takes have empty defaults.
 */
public interface IEngineCallback {

    /** The recorder's state changes. */
    enum RECORDER_STATUS {
        BEGIN, STOP, END, RELEASE
    }

    void onBeginOfSpeech(String id);

    void onResult(String id, String message, boolean isLast);

    void onExtendResult(String id, String extendName, String extendValue);

    /** The volume of the audio (0-100). */
    void onValue(String id, int value);

    void onError(String id, int errorCode, String errorMsg);

    default void onEndOfSpeech(String id) {
    }

    default void onEndOfSpeech(String id, String sessionId, Throwable cause) {
    }

    default void silenceToQuit(String id) {
    }

    default void onResultFile(String id, String fileName) {
    }

    default void onRecorderStatus(RECORDER_STATUS status) {
    }

    default void onReceiveExtendResult(String id, String extendName, String extendValue) {
    }

    default void onVolumeChanged(String id, int volume) {
    }

    default void onMessage(String id, String message, boolean isLast) {
    }

    default void onFile(String id, String fileName) {
    }

    default void onReceiveNLUResult(String id, String result) {
    }

    default void onWaveFileBack(String id, String fileName) {
    }
}
