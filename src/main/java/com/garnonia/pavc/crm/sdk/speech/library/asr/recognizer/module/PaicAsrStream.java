/*
 * Recogniser for audio that the caller writes. It adds nothing to PaicAsrRecognizer and only
 * passes the audio type and listener to its constructor.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module;

import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizer;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizerListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;

/** A recogniser of the audio the caller writes. */
public class PaicAsrStream extends PaicAsrRecognizer {
    public PaicAsrStream(AudioType audioType, PaicAsrRecognizerListener listener) {
        super(audioType, listener);
    }
}
