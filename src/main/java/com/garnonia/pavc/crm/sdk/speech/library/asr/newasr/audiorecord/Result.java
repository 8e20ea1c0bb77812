package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord;

public class Result {
}
