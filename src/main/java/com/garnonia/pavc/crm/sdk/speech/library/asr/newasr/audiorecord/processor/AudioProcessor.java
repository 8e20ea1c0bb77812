/*
 * Declares the callbacks a recording loop makes: start, end, flow of a raw byte chunk with its
 * valid length, an exit check and release.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.processor;

/**
 * <p>
 * 录音数据处理回调.
 * </p>
 *
 */
public interface AudioProcessor {

    void start();

    void end();

    void flow(byte[] raw, int len);

    boolean needExit();

    void release();
}
