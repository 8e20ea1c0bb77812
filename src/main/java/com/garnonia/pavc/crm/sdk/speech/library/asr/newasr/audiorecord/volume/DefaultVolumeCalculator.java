/*
 * Estimates a PCM chunk's loudness in decibels relative to amplitude one, from the mean absolute
 * sample value passed through 20·log10.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.volume;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DefaultVolumeCalculator implements IVolumeCalculator {
    @Override
    public double onAudioChunk(byte[] chunk, int length, int bitsPerSample) {
        double ampl = 0.0f;
        // 16-bit data is read as little-endian signed shorts; any other bit depth is treated as
        // unsigned 8-bit samples centred at 128.
        if (bitsPerSample == 16) {
            // length must not exceed chunk.length, or wrap throws; an odd length drops the last
            // byte.
            ByteBuffer buffer = ByteBuffer.wrap(chunk, 0, length);
            short[] shortsArr = new short[length / 2];
            buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shortsArr);
            double sum = 0.0;
            for (int i : shortsArr) {
                sum += Math.abs(i);
            }
            ampl = sum / shortsArr.length;
        } else {
            double sum = 0.0;
            for (int i = 0; i < length; i++) {
                sum += Math.abs((chunk[i] & 0xFF) - 128);
            }
            ampl = sum / length;
        }
        // Example: mean amplitude 1000 gives 60 dB. An all-silent chunk gives log10(0), i.e.
        // negative infinity, and a zero length gives NaN from 0/0.
        return 20 * Math.log10(ampl);
    }
}
