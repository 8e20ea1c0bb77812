package com.garnonia.pavc.crm.sdk.speech.library.asr.config;

/** The service's configuration: the prefix of result file names and the audio chunk size in bytes. */
public class PaicAsrData {
    public String FILEHEADER = "";
    public String BYTESIZE;
}
