/*
 * Receives speech recognition events as empty methods, so a subclass overrides only the ones it
 * needs.
 */
package com.garneren.lib.voice;

/** Events of speech recognition; override the ones wanted. */
public class BaseSpeechListener {
    public void speechBegin() {
    }

    public void speechEnd(boolean isManualStop) {
    }

    public void speechResult(String content, boolean isFinalResult) {
    }

    public void speechError(String errorCode, String msg) {
    }

    /** 0..1. */
    public void speechVolumeChanged(float volume) {
    }
}
