/*
 * Callbacks from a speech synthesis, each tagged with its request id: start, PCM chunks and their
 * total length, playback progress in int and float forms, pause and resume positions, the cached
 * file's path, and errors.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

/** What a synthesis reports, each with its request id. */
public interface PaicSyntheticListener {
    void onSpeakBegin(String id);

    void onBufferProgress(String id, byte[] pcm);

    void onBufferCompleted(String id, int length);

    void onSpeakProgress(String id, int progress);

    void onSpeakProgress(String id, float progress);

    void onSpeakPaused(String id, int position);

    void onSpeakResumed(String id, int position);

    void onCachedSoundFilePath(String id, String path);

    void onError(String id, String msg);
}
