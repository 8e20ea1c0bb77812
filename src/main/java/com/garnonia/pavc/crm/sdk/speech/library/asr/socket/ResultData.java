package com.garnonia.pavc.crm.sdk.speech.library.asr.socket;

/** One message of the WebSocket service: vad state, error code, last flag, progressive flag, text, session id. */
public class ResultData {
    public int vad;
    public int errorcode;
    public int islast;
    public int pgs;
    public String result;
    public String sid;
}
