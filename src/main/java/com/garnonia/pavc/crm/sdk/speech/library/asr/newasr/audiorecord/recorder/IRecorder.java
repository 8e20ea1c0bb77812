/*
 * Abstracts an audio recorder: callers start recording, pull data with read into a byte buffer,
 * query buffer size, duration and RecorderProperty, then release it.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.recorder;

import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.utils.RecorderProperty;

/**
 * <p>
 * Record接口.
 * </p>
 *
 */
public interface IRecorder {

    void release();

    void startRecording();

    int getBufferSize();

    long getDurationInMills();

    int read(byte[] buffer, int size);

    RecorderProperty getRecordProperty();
}
