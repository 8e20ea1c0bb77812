package com.garnonia.pavc.crm.sdk.speech.library.utils;

public class StringUtils {
}
