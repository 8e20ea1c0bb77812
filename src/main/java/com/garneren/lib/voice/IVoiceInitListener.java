package com.garneren.lib.voice;

/** Result of a speech engine's init. */
public interface IVoiceInitListener {
    void onInitSDKState(boolean state, Object obj);
}
