/*
 * Lists the four supported PCM formats, pairing 8000 or 16000 Hz with 1 or 2 bytes per sample.
 */
package com.garnonia.pavc.crm.sdk.speech.library.audio;

public enum AudioType {
    FORMAT_8K_8bit(8000, 1),
    FORMAT_8K_16bit(8000, 2),
    FORMAT_16K_8bit(16000, 1),
    FORMAT_16K_16bit(16000, 2),;

    private int sampleRate;
    private int byteCount;

    AudioType(int sampleRate, int byteCount) {
        this.sampleRate = sampleRate;
        this.byteCount = byteCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getByteCount() {
        return byteCount;
    }

    public static AudioType getType(int sampleRate, int byteCount) {
        // Exact match only; any other rate or byte count, such as 44100 Hz or 3 bytes, returns
        // null, so callers get no format.
        if (sampleRate == 8000) {
            if (byteCount == 1) return FORMAT_8K_8bit;
            if (byteCount == 2) return FORMAT_8K_16bit;
        } else if (sampleRate == 16000) {
            if (byteCount == 1) return FORMAT_16K_8bit;
            if (byteCount == 2) return FORMAT_16K_16bit;
        }
        return null;
    }
}
