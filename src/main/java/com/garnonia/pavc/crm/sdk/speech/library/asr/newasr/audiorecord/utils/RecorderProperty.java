/*
 * Plain holder of a recorder format: sample rate, bits per sample and channel count, with no
 * checks.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.utils;

/** A recorder's format. */
public class RecorderProperty {
    public int sampleRate;
    public int bitsPerSample;
    public int channels;
}
