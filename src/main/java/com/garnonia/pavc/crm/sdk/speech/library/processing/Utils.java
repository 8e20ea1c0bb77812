/*
 * Converts between bytes and 16-bit samples in little-endian order, low byte first; for example,
 * the bytes 0x34, 0x12 become 0x1234.
 */
package com.garnonia.pavc.crm.sdk.speech.library.processing;

class Utils {

    /**
     * 字节转换为short
     */
    public static void bytesToShorts(byte[] src, short[] dst) {
        for (int i = 0; i < src.length; i += 2) {
            dst[i / 2] = (short) ((src[i] & 0xff) | ((src[i + 1] & 0xff) << 8));
        }
    }

    /**
     * Converts only the first len bytes, which should be an even count, into len/2 samples.
     */
    public static void bytesToShorts(byte[] src, short[] dst, int len) {
        for (int i = 0; i < len; i += 2) {
            dst[i / 2] = (short) ((src[i] & 0xff) | ((src[i + 1] & 0xff) << 8));
        }
    }

    /**
     * short转换为字节数据
     */
    public static void shortsToBytes(short src[], byte[] dst) {
        for (int i = 0; i < src.length; i++) {
            dst[2 * i] = (byte) (src[i] & 0x00ff);
            dst[2 * i + 1] = (byte) ((src[i] & 0xffff) >> 8);
        }
    }
}
