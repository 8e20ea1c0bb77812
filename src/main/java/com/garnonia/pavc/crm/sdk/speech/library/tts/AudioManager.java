/*
 * Plays mono PCM through a streaming AudioTrack, gated by a small state held in iPlay. At 0, write
 * drops data; play() moves to 1, where write queues data and starts the track if needed. At -1,
 * after release(), play() and stop() do nothing. All state-changing methods are synchronized on
 * the instance.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

/**
 * 功能：音频播放器
 */

public class AudioManager {
    private volatile AudioTrack mTrack;// 音频播放器

    /**
     * Minimum buffer in bytes from getMinBufferSize; the track is built with multiple times this.
     */
    private int mSize;
    private int iPlay = 0;

    private final String TAG = getClass().getSimpleName() + "[" + Integer.toHexString(hashCode()) + "]";

    /**
     * @param multiple 缓存区大小相对最小缓存的倍数
     */
    public AudioManager(int multiple) {
        this(AudioType.FORMAT_8K_16bit, multiple);
    }

    /**
     * 构造函数
     *
     * @param multiple 缓存区大小相对最小缓存的倍数
     */
    @SuppressWarnings("ResourceType")
    public AudioManager(AudioType type, int multiple) {
        // One byte per sample selects 8-bit PCM; anything else selects 16-bit.
        int encode = type.getByteCount() == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        mSize = AudioTrack.getMinBufferSize(type.getSampleRate(), AudioFormat.CHANNEL_OUT_MONO, encode);
        // Example: multiple 4 with a 1280-byte minimum gives a 5120-byte track buffer.
        mTrack = new AudioTrack(android.media.AudioManager.STREAM_MUSIC, type.getSampleRate(), AudioFormat.CHANNEL_OUT_MONO, encode,
                mSize * multiple, AudioTrack.MODE_STREAM);
    }

    /**
     * 获取缓存长度
     *
     * @return mSize
     */
    public int getSize() {
        return mSize;
    }

    public synchronized void write(byte[] buffer, int offset, int length) {
        if (iPlay != 1) {
            return;
        }
        // API 23+ passes WRITE_BLOCKING explicitly; the older three-argument write also blocks in
        // stream mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTrack.write(buffer, offset, length, AudioTrack.WRITE_BLOCKING);
        } else {
            mTrack.write(buffer, offset, length);
        }
        // Playback starts only after data is queued, so the track does not begin empty.
        if (mTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            try {
                mTrack.play();
            } catch (Exception e) {
                PaicLog.e(TAG, e.getMessage(), e);
            }
        }
    }

    public synchronized void play() {
        if (iPlay < 0) {
            return;
        }
        // Stopping and flushing first drops audio left from the previous session before writes are
        // allowed again.
        mTrack.stop();
        mTrack.flush();
        if (iPlay >= 0) {
            iPlay = 1;
        }
    }

    public synchronized void stop() {
        if (iPlay < 0) {
            return;
        }
        iPlay = 0;
        mTrack.stop();
        mTrack.flush();
    }

    public synchronized void release() {
        iPlay = -1;
        mTrack.stop();
        mTrack.flush();
        mTrack.release();
    }
}
