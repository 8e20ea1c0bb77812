package com.garnonia.pavc.crm.sdk.speech.library.asr.util;

public class CommonUtils {
}
