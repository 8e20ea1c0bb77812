package com.garnonia.pavc.crm.sdk.speech.library.asr.socket;

public class AsrWebSocket {
}
