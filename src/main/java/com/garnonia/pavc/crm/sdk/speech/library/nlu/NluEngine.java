package com.garnonia.pavc.crm.sdk.speech.library.nlu;

public abstract class NluEngine {
}
