package com.garnonia.pavc.crm.sdk.speech.library.asr.http;

/** The text recognised so far in one session: final sentences, their count and the pending partial text. */
public class HttpData {
    public StringBuffer mResult = new StringBuffer();
    public int mIndex;
    public String mTmp = "";
}
