/*
 * Text to speech backend that VoiceManager drives: init reports through IVoiceInitListener, and
 * speaking events go to the listener that was set.
 */
package com.garneren.lib.voice;

import android.content.Context;

/** A text to speech engine. */
public interface ISpeakEngine {
    void init(Context context, IVoiceInitListener initListener, boolean isDebug);

    void setSpeakListener(BaseSpeakListener speakListener);

    void start(String text);

    void stop();

    void pause();

    void resume();

    void destroy();
}
