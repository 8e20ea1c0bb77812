package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.interfaces;

/**
 * The recorder's events: start, each chunk of PCM, stop (with the failure, null when none), end
 * and release.
 */
public interface RecordStatusListener {
    void onRecordStart();

    void onRecordData(byte[] data, int length);

    void onRecordStop(Throwable throwable);

    void onRecordEnd();

    void onRecordRelease();
}
