/*
 * Speech recognition backend that VoiceManager drives: isInit reports readiness, and recognition
 * events go to the listener that was set.
 */
package com.garneren.lib.voice;

import android.content.Context;

/** A speech recognition engine. */
public interface ISpeechEngine {
    boolean isInit();

    void init(Context context, IVoiceInitListener initListener, boolean isDebug);

    void setSpeechListener(BaseSpeechListener speechListener);

    void start();

    void stop();

    void destroy();
}
