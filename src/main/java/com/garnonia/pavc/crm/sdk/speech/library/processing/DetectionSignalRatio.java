/*
 * Estimates a decibel spread between the loudest and the quietest sample of 16-bit little-endian
 * PCM.
 */
package com.garnonia.pavc.crm.sdk.speech.library.processing;

import android.support.annotation.NonNull;

public class DetectionSignalRatio {

    public int process(@NonNull byte[] buffer) {
        float amplitude = 0.0F;
        float minAmplitude = 32767.0F;

        for (int i = 0; i < buffer.length; i += 2) {
            int sample;
            sample = (short) ((buffer[i] & 0xff) | ((buffer[i + 1] & 0xff) << 8));

            if (sample < 0) sample *= -1;
            if (sample > amplitude) amplitude = (float) sample;
            if (sample < minAmplitude) minAmplitude = sample;
        }

        minAmplitude = minAmplitude == 0 ? 1 : minAmplitude;
        // Example: a peak of 8000 and a floor of 10 give 800/80 = 10, and 20·log10(10) = 20 dB. A
        // zero floor counts as 1, and a ratio under 1 returns 0.
        float ratio = (amplitude / minAmplitude) / 80;
        return ratio < 1 ? 0 : (int) Math.round(20 * Math.log10(ratio));
    }
}
