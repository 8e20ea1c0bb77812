/*
 * Converts raw PCM: toShortArray turns 16-bit little-endian byte pairs into signed samples, and
 * convertPcmToWav writes a 44-byte RIFF/WAVE header followed by the PCM file's bytes.
 */
package com.garnonia.pavc.crm.sdk.speech.library.utils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** PCM helpers: 16-bit little-endian samples, PCM to WAV. */
public class AudioUtils {

    public static short[] toShortArray(byte[] data) {
        short[] out = new short[data.length / 2];
        for (int i = 0; i < out.length; i++) {
            // The low byte is masked to 0-255 and the high byte keeps its sign through the shift,
            // so bytes 0x34,0x12 give 4660 and 0x00,0xFF give -256; an odd trailing byte is
            // dropped.
            out[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
        }
        return out;
    }

    /** Writes the PCM file as a WAV file; sampleSize is the bits per sample divided by 4 (4: 16 bit). */
    public static void convertPcmToWav(String pcmPath, String wavPath, int sampleRate, int channels, int sampleSize) {
        int bits = sampleSize * 4;
        File pcm = new File(pcmPath);
        int length = (int) pcm.length();
        try (FileInputStream in = new FileInputStream(pcm);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wavPath))) {
            out.writeBytes("RIFF");
            // DataOutputStream writes big-endian, so every header number goes through reverseBytes
            // to land little-endian as WAV requires.
            out.writeInt(Integer.reverseBytes(36 + length));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(sampleRate));
            // Byte rate and block align: 16000 Hz, 1 channel and 16 bits give 32000 bytes per
            // second and 2 bytes per frame.
            out.writeInt(Integer.reverseBytes(sampleRate * channels * bits / 8));
            out.writeShort(Short.reverseBytes((short) (channels * bits / 8)));
            out.writeShort(Short.reverseBytes((short) bits));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(length));
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // On an I/O failure the trace is printed and the method returns normally, so the
            // caller gets no signal and the WAV file may be partly written.
            e.printStackTrace();
        }
    }
}
