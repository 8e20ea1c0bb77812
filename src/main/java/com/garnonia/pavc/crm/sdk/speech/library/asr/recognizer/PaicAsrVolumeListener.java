/*
 * Receives volume values tagged with an id and a device string.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

public interface PaicAsrVolumeListener {
    void onValue(String id, String device, int value);
}
