/*
 * Detects speech in 16-bit PCM by passing 160-byte frames to a native voice detector and smoothing
 * its per-frame results. Each frame's result goes into a 50-slot ring, and the state counts as
 * voice only when at least 40 slots are true. The callback fires only when that state changes,
 * with the total time and the time since the last change, both in milliseconds.
 */
package com.garnonia.pavc.crm.sdk.speech.library.processing;

public class VadManager {
    private long nativeObject; // 核心对象
    private final boolean SO;
    private int sampleRate;
    private short[] frame; // 一帧的缓存
    private final byte[] buffer = new byte[160]; // 初始为Android 系统原始 采样， 切分数据就 以 当前数组大小为准
    private int resultIndex = 0; // 结果值索引
    private boolean[] results; // 结果值数组

    private int mSampleNumber; // 所需采样数：50个结果中40个为true才进入 true
    private VadProcessCallback mCallback;

    private long time = 0; // 采样计时 从 0 开始（ms）

    /**
     * This starts as true while the ring starts all false, so the first frame always reports
     * silence, as onVadResult(token, 10, 10, false).
     */
    private boolean lastVoice = true; // 上一次检测的结果
    private long lastTime = 0;

    public VadManager(boolean SO, int sampleRate) {
        this.sampleRate = sampleRate;
        results = new boolean[50];
        mSampleNumber = 40;
        this.SO = SO;
        init();
    }

    public void init() {
        if (SO) {
            if (nativeObject != 0) {
                release();
            }
            nativeObject = nativeInit();
            if (nativeObject == -1) {
                nativeObject = 0;
            }
        }
    }

    public void process(String token, byte[] data) {
        int len = 0;
        // The last chunk may be shorter than 160 bytes. Only len bytes are converted, so bytes
        // left in buffer from the previous chunk are ignored.
        for (int i = 0; i < data.length; i += buffer.length) {
            len = Math.min(data.length - i, buffer.length);
            System.arraycopy(data, i, buffer, 0, len);
            frame(token, buffer, len);
        }
    }

    /**
     * 识别结果
     */
    private void frame(String token, byte[] data, int len) {
        if (frame == null || (frame.length * 2 != len)) {
            frame = new short[len / 2];
        }
        Utils.bytesToShorts(data, frame, len);
        int vad = 0;
        // Without SO, every frame counts as silence.
        if (SO) {
            vad = nativeProcess(nativeObject, sampleRate, frame, frame.length);
        }
        // The index advances before the write, so the first result lands in slot 1 and each write
        // replaces the result from 50 frames earlier.
        resultIndex++;
        if (resultIndex > results.length - 1) {
            resultIndex -= results.length;
        }
        results[resultIndex] = vad == 1 ? true : false;
        calc(token);
    }

    /**
     * 计算返回处理回调
     */
    private void calc(String token) {
        // Each frame counts as 10 ms whatever its length or the sample rate, and this clock is
        // never reset.
        time += 10;
        int voicedCount = 0;
        for (boolean result : results) {
            if (result) {
                voicedCount++;
            }
        }
        boolean voice = voicedCount >= mSampleNumber;
        if (lastVoice != voice) {
            lastVoice = voice;
            if (mCallback != null) {
                mCallback.onVadResult(token, time, time - lastTime, voice);
            }
            lastTime = time;
        }
    }

    public void setVadProcessCallback(VadProcessCallback vadProcessCallback) {
        this.mCallback = vadProcessCallback;
    }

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

    private static native long nativeInit();

    private static native int nativeProcess(long vadObject, int sampleRate, short[] frame, int frameLen);

    private static native void nativeRelease(long vadObject);

    public interface VadProcessCallback {

        /**
         * 识别结果
         */
        void onVadResult(String token, long totalTime, long duration, boolean result);
    }
}
