package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.volume;

/** The volume of a chunk of PCM. */
public interface IVolumeCalculator {
    double onAudioChunk(byte[] chunk, int length, int bitsPerSample);
}
