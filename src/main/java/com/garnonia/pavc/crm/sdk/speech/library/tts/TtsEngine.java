package com.garnonia.pavc.crm.sdk.speech.library.tts;

import java.io.File;
import java.util.Map;

/**
 * Text to speech: POLL asks the service for PCM chunk by chunk (SyntheticVoice), FILE fetches an
 * audio file (SyntheticVoiceGpu). size is the number of bytes handed on per tick, delay the gap
 * between ticks in ms.
 */
public abstract class TtsEngine {

    public enum TtsEngineType {
        POLL, FILE
    }

    public static TtsEngine createEngine(TtsEngineType type, PaicSyntheticListener listener, int size, int delay) {
        return type == TtsEngineType.FILE ? new SyntheticVoiceGpu(listener, size, delay)
                : new SyntheticVoice(listener, size, delay);
    }

    /** Starts speaking the text; returns the request id. */
    public abstract String transform(String text, Map<String, Object> config);

    public abstract void setCache(File cache);

    public abstract void pause(String id);

    public abstract void resume(String id);

    public abstract void stop(String id);

    public abstract void release();

    public boolean isSpeaking() {
        return false;
    }
}
