package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord;

/** What a recording gave: its length in ms. */
public class Result {
    public long durationInMills;
}
