package com.garnonia.pavc.crm.sdk.speech.library.tts;

public abstract class TtsEngine {
}
