package com.garneren.lib.voice;

/** Events of text to speech; override the ones wanted. */
public class BaseSpeakListener {
    public void speakBegin() {
    }

    public void speakPause() {
    }

    public void speakResume() {
    }

    public void speakProgress(int percent, int beginPos, int endPos) {
    }

    public void speakError(String code, String message) {
    }

    public void speakComplete(String msg) {
    }
}
