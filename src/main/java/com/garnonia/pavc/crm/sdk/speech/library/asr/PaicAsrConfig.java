package com.garnonia.pavc.crm.sdk.speech.library.asr;

/** The request environment: production or staging, a custom url, and the values sent with the config request. */
public class PaicAsrConfig {
    public boolean iPrd;
    public String url;
    public String bundleId;
    public String system;
    public String extend;
}
