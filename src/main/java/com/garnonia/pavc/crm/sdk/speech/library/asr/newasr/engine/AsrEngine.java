package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

public abstract class AsrEngine {
}
