package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

/** Where a recogniser's audio comes from: the caller's stream, the microphone, a file. */
public enum RecognizerType {
    Stream, Record, File
}
