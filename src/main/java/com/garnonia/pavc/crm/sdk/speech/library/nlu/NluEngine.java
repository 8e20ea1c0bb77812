/*
 * Contract for an engine that recognises speech and interprets it: a session starts from
 * EngineParams, audio arrives as raw bytes through writeStream, and the engine can be cancelled
 * softly or fully and then released.
 */
package com.garnonia.pavc.crm.sdk.speech.library.nlu;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;

/** Recognition followed by understanding (PaUnderStander) of the recognised text. */
public abstract class NluEngine {
    public abstract void begin(EngineParams params);

    public abstract void softCancel();

    public abstract void cancel();

    public abstract void release();

    public abstract void writeStream(byte[] audio);

    public abstract boolean isListening();
}
