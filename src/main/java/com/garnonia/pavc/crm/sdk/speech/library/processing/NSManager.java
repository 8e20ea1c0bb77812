/*
 * Wraps a native noise suppressor that cleans 16-bit little-endian PCM in place. The constructor
 * creates the native object; process converts bytes to samples, runs the native call and writes
 * the result back into the same array; release frees the handle. When SO is false, no native
 * object is created and audio passes through unchanged.
 */
package com.garnonia.pavc.crm.sdk.speech.library.processing;

/**
 * 降噪
 */
public class NSManager {
    private long nativeObject = 0; // so 对象
    private final boolean SO;
    private int sampleRate;
    private short[] buffer; // 缓存

    public NSManager(boolean SO, int sampleRate) {
        this.sampleRate = sampleRate;
        this.SO = SO;
        init();
    }

    private void init() {
        if (SO) {
            if (nativeObject != 0) {
                release();
            }
            // A -1 from native creation is stored as 0, the value that release treats as having no
            // object.
            nativeObject = nativeNSCreate(sampleRate);
            if (nativeObject == -1) {
                nativeObject = 0;
            }
        }
    }

    public void process(byte[] data, int len) {
        if (SO) {
            // The sample buffer is reused across calls and reallocated only when the frame size
            // changes; an odd len drops the last byte.
            if (buffer == null || (buffer.length * 2 != len)) {
                buffer = new short[len / 2];
            }
            Utils.bytesToShorts(data, buffer, buffer.length * 2);
            nativeNSProcess(nativeObject, buffer, buffer.length);
            Utils.shortsToBytes(buffer, data);
        }
    }

    public void process(byte[] data) {
        if (SO) {
            if (buffer == null || (buffer.length * 2 != data.length)) {
                buffer = new short[data.length / 2];
            }
            Utils.bytesToShorts(data, buffer);
            nativeNSProcess(nativeObject, buffer, buffer.length);
            Utils.shortsToBytes(buffer, data);
        }
    }

    /**
     * The handle is zeroed after the first release, so later calls, including the one from
     * finalize, do nothing.
     */
    public void release() {
        if (nativeObject != 0) {
            if (SO) {
                nativeRelease(nativeObject);
            }
        }
        nativeObject = 0;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    private static native long nativeNSCreate(int sample);

    /**
     * @param nsObject 降噪核心对象
     * @param data     语音数据
     * @param len      Length of @p data.
     */
    private static native int nativeNSProcess(long nsObject, short[] data, int len);

    private static native void nativeRelease(long nsObject);

}
