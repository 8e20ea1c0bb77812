package com.garnonia.pavc.crm.sdk.speech.library.asr.core;

import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioFileWrite;
import com.garnonia.pavc.crm.sdk.speech.library.core.ByteQueue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** One recognition: its parameters, the audio not yet sent, the text so far and its state. */
public class Session {
    public EngineParams mParams;
    public ByteQueue mCache;
    public StringBuffer mResult;
    public AudioFileWrite mOutput;
    /** The service's id of the session. */
    public String eid;
    public volatile boolean iBegin;
    public volatile boolean iEnd;
    public volatile boolean iSending;
    /** The number of the last audio packet sent. */
    public final AtomicInteger mIndex = new AtomicInteger(0);
    public final AtomicInteger mTry = new AtomicInteger(0);
    public final AtomicLong mTime = new AtomicLong(0);
}
