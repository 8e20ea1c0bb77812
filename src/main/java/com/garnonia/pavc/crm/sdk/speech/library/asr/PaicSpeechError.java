/*
 * Immutable pair of an error code and a message saying why initialising failed.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr;

/** Why initialising failed. */
public class PaicSpeechError {
    public final int code;
    public final String message;

    public PaicSpeechError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
