package com.garnonia.pavc.crm.sdk.speech.library.net;

public class RxUtils {
}
