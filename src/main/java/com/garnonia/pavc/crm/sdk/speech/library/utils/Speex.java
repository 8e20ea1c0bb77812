package com.garnonia.pavc.crm.sdk.speech.library.utils;

/**
 * Stand-in for the Speex encoder, a native library (speexso) that is not in the tree: it encodes
 * nothing (encode gives 0 bytes), so only "pcm" encoding sends audio.
 */
public class Speex {
    private static final Speex instance = new Speex();

    public static Speex getInstance() {
        return instance;
    }

    public void init(int sampleRate) {
    }

    public int encode(short[] pcm, int offset, byte[] out, int size) {
        return 0;
    }

    public void free() {
    }
}
