package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.app.Activity;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;

/**
 * A speech recogniser over the HTTP gateway: SDK takes the microphone, STREAM the audio the
 * caller writes. Each kind is one instance for the process.
 */
public abstract class AsrEngine {

    public enum ASREngineType {
        SDK, STREAM
    }

    /** The activity (may be null) is used to ask for the microphone permission. */
    public static AsrEngine createEngine(ASREngineType type, Activity activity, AudioType audioType,
                                         IEngineCallback callback) {
        if (type == ASREngineType.STREAM) {
            return AsrStreamEngine.getInstance(activity, audioType, callback);
        }
        return AsrSDKEngine.getInstance(activity, audioType, callback);
    }

    public abstract void begin(EngineParams params);

    /** Ends the session after the audio already taken is sent. */
    public abstract void softCancel();

    public abstract void cancel();

    public abstract void release();

    public abstract void writeStream(byte[] audio);

    public abstract boolean isListening();
}
