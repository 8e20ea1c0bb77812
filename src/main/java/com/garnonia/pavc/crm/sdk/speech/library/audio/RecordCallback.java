package com.garnonia.pavc.crm.sdk.speech.library.audio;

/** The microphone's state (a code) and each chunk of PCM it gives. */
public interface RecordCallback {
    void onRecordStatus(int code);

    void onRecordData(byte[] buffer, int size);
}
