package com.garnonia.pavc.crm.sdk.speech.library.log;

/** A replacement for the SDK's log output (level as android.util.Log's). */
public interface PaicILog {
    void log(int level, String tag, String msg, Throwable throwable);
}
