/*
 * Holds one speech recognition engine and one text to speech engine in a process-wide singleton
 * and forwards calls to them. Each listener is stored as well as passed on. A listener set before
 * its engine therefore reaches the engine once the engine is set, and the other way round. While
 * its engine is unset, every start, stop, pause, resume and destroy call does nothing, but init
 * reports failure to the caller's listener instead.
 */
package com.garneren.lib.voice;

import android.content.Context;

/**
 * The app's one speech recognition engine and one text to speech engine, set by the caller and
 * driven here; each listener set is handed to its engine.
 */
public class VoiceManager {
    private static final VoiceManager INSTANCE = new VoiceManager();
    private ISpeechEngine speechEngine;
    private ISpeakEngine speakEngine;
    private BaseSpeechListener speechListener;
    private BaseSpeakListener speakListener;

    public static VoiceManager instance() {
        return INSTANCE;
    }

    public void setSpeechEngine(ISpeechEngine engine) {
        speechEngine = engine;
        // Passes the stored listener, possibly null, so setSpeechEngine and setSpeechListener can
        // be called in either order; engine must not be null here.
        engine.setSpeechListener(speechListener);
    }

    public void setSpeechListener(BaseSpeechListener listener) {
        speechListener = listener;
        if (speechEngine != null) {
            speechEngine.setSpeechListener(listener);
        }
    }

    public void initSpeech(Context context, IVoiceInitListener listener, boolean isDebug) {
        if (speechEngine == null) {
            // Failure goes through the caller's listener rather than a silent return, so the
            // caller learns no engine was set; listener must be non-null.
            listener.onInitSDKState(false, "no speech engine");
            return;
        }
        speechEngine.init(context, listener, isDebug);
    }

    public void startSpeech() {
        if (speechEngine != null) {
            speechEngine.start();
        }
    }

    public void stopSpeech() {
        if (speechEngine != null) {
            speechEngine.stop();
        }
    }

    public void destroySpeech() {
        if (speechEngine != null) {
            speechEngine.destroy();
        }
    }

    public void setSpeakEngine(ISpeakEngine engine) {
        speakEngine = engine;
        // As with the speech engine, a speak listener stored earlier reaches the engine set now.
        engine.setSpeakListener(speakListener);
    }

    public void setSpeakListener(BaseSpeakListener listener) {
        speakListener = listener;
        if (speakEngine != null) {
            speakEngine.setSpeakListener(listener);
        }
    }

    public void initSpeak(Context context, IVoiceInitListener listener, boolean isDebug) {
        if (speakEngine == null) {
            listener.onInitSDKState(false, "no speak engine");
            return;
        }
        speakEngine.init(context, listener, isDebug);
    }

    public void startSpeak(String text) {
        if (speakEngine != null) {
            speakEngine.start(text);
        }
    }

    public void stopSpeak() {
        if (speakEngine != null) {
            speakEngine.stop();
        }
    }

    public void pauseSpeak() {
        if (speakEngine != null) {
            speakEngine.pause();
        }
    }

    public void resumeSpeak() {
        if (speakEngine != null) {
            speakEngine.resume();
        }
    }

    public void destroySpeak() {
        if (speakEngine != null) {
            speakEngine.destroy();
        }
    }
}
