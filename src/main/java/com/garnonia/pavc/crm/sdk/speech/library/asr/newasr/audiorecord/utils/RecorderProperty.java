package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.utils;

public class RecorderProperty {
}
