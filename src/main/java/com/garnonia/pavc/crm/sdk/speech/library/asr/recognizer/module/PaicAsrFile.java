/*
 * Streams audio from a file through the base recognizer instead of taking live writes, so the
 * public write is a no-op. startRecognizer checks the token, overrides some params, starts the
 * base session and posts the file path to a private HandlerThread. The handler callback opens the
 * file, parses and reports its WAV header, then reads one buffer at a time and hands each chunk to
 * the base write, rescheduling itself with the configured delay until end of file stops the
 * session. mFile marks the active file and is cleared whenever the base session is stopped through
 * superStopRecognizer. Stop and release post a close message, so the stream is only touched on the
 * handler thread.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrEnv;
import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizer;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizerListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/** 文件识别 */
public class PaicAsrFile extends PaicAsrRecognizer {
    /**
     * The tag carries the instance hash in upper-case hex, so logs and the handler thread name
     * tell instances apart.
     */
    private final String TAG;
    private HandlerThread mThread;
    private Handler mHandler;

    private final int what_file = 1;
    private final int what_read = 2;
    private final int what_close = 3;

    private String mFile;

    public PaicAsrFile(PaicAsrRecognizerListener listener) {
        super(listener);
        TAG = this.getClass().getSimpleName() + "[" + Integer.toHexString(hashCode()).toUpperCase() + "]";
        // The thread starts in the constructor, but its looper is only bound to mHandler on the
        // first startRecognizer that gets past the token check.
        mThread = new HandlerThread(TAG);
        mThread.start();
    }

    public PaicAsrFile(AudioType type, PaicAsrRecognizerListener listener) {
        super(type, listener);
        TAG = this.getClass().getSimpleName() + "[" + Integer.toHexString(hashCode()).toUpperCase() + "]";
        mThread = new HandlerThread(TAG);
        mThread.start();
    }

    @Override
    public boolean startRecognizer(final PaicAsrParams param) {
        // With an expired token this call returns false at once, and startRecognizer is retried on
        // token success. A token error is logged and reported to the listener.
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().token(new PaicTokenHttp.InitListener() {
                @Override
                public void onSuccess() {
                    PaicLog.i(TAG, "token onSuccess");
                    startRecognizer(param);
                }

                @Override
                public void onError(int errorcode, String errorMsg) {
                    PaicLog.i(TAG, "token onerror");
                    if (mRecognizerListener != null) {
                        mRecognizerListener.onError("0", errorcode, errorMsg);
                    }
                }
            });
            return false;
        }

        PaicLog.d(TAG, "startRecognizer " + StringUtils.toJson(param));
        // The handler is created once and reused for all later sessions on the same thread.
        if (mHandler == null) {
            mHandler = new Handler(mThread.getLooper(), mCallHandler);
        }

        // These overrides write into the caller's params object, so they stay set in it after this
        // call.
        param.TIME_VAD = 0;
        param.TIME_SERVER = 0;
        param.FILE_OUTPUT = null;
        if (superStartRecognizer(param)) {
            String error = null;
            // A new stream starts only when a path is given and differs from the active one; a
            // null or repeated path reports error 231 instead.
            if (param.FILE_INPUT != null && !TextUtils.equals(param.FILE_INPUT, mFile)) {
                // The chunk size defaults to 1280 bytes when BYTESIZE is missing or not a number;
                // for 16-bit mono at 16 kHz that is 640 samples, or 40 ms of audio.
                int value = 1280;
                try {
                    value = Integer.parseInt(PaicAsrEnv.getInstance().getConfig().BYTESIZE);
                } catch (Exception e) {
                    // ignore
                }

                // A fresh buffer is made for each start; the field is volatile because the handler
                // thread reads it.
                readBuffer = new byte[value];

                mFile = param.FILE_INPUT;
                // This returns true before the file is opened, so open and read failures reach the
                // listener later from the handler thread.
                Message.obtain(mHandler, what_file, mFile).sendToTarget();
                return true;

            } else if (mRecognizerListener != null) {
                if (param.FILE_INPUT == null) {
                    error = "文件入参为null";

                } else if (TextUtils.equals(param.FILE_INPUT, mFile)) {
                    error = "文件入参与当前文件相同";
                }

                if (!TextUtils.isEmpty(error)) {
                    mRecognizerListener.onError("0", 231, error);
                }
            }
        }

        return false;
    }

    @Override
    public void write(byte[] buffer, int offset, int size) {
        //ignore
    }

    @Override
    public void stopRecognizer(boolean isForce) {
        // Does nothing when no file is active, for example after end of file has already cleared
        // mFile.
        if (!TextUtils.isEmpty(mFile)) {
            // Pending reads are dropped before the base stop so no chunk is written into a stopped
            // session; the close is queued behind any message already running.
            mHandler.removeMessages(what_read);
            superStopRecognizer(isForce);
            Message.obtain(mHandler, what_close).sendToTarget();
        }
    }

    @Override
    public void release() {
        superRelease();
        if (mHandler != null) {
            Message.obtain(mHandler, what_close).sendToTarget();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // quitSafely still runs messages that are already due, including the close posted
            // above; plain quit on older APIs drops pending messages.
            mThread.quitSafely();
        } else {
            mThread.quit();
        }
    }

    private volatile byte[] readBuffer;
    private Handler.Callback mCallHandler = new Handler.Callback() {
        // Owned by the handler thread: it is opened, read and closed only inside handleMessage.
        FileInputStream input;

        private void closeInput() {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                // ignore
            }
            input = null;
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case what_file: {
                    // Cancels reads still queued for a previous file before the stream is
                    // replaced.
                    mHandler.removeMessages(what_read);
                    try {
                        if (input != null) {
                            input.close();
                            input = null;
                        }
                    } catch (IOException e) {
                        // ignore
                    }

                    try {
                        input = new FileInputStream(msg.obj.toString());
                        // The header check consumes bytes from the stream, so later reads start
                        // after them; for a standard 44-byte header with a 16-byte fmt chunk, the
                        // first chunk sent starts at the first sample.
                        final String wav = getHeadWav(input);
                        if (mRecognizerListener != null) {
                            // Header details, or the non-WAV text, are reported through onError
                            // with code 200, and reading starts either way.
                            mRecognizerListener.onError("", 200, TextUtils.isEmpty(wav) ? "非WAV文件" : wav);
                        }

                        // The path passed as obj is not used by the read case, which works only on
                        // input.
                        Message.obtain(mHandler, what_read, mFile).sendToTarget();

                    } catch (FileNotFoundException e) {
                        PaicLog.e(TAG, "handleMessage file", e);
                        // Stopping through the helper also clears mFile, so the same path can be
                        // started again.
                        superStopRecognizer(true);
                        if (mRecognizerListener != null) {
                            mRecognizerListener.onError("", 231, e.getMessage());
                        }
                    }
                }
                break;
                case what_read: {
                    if (input != null) {
                        try {
                            byte[] buffer = readBuffer;
                            // read returns up to buffer.length bytes; the last chunk is usually
                            // shorter, so only the count actually read is passed on.
                            int read = input.read(buffer, 0, buffer.length);
                            if (read != -1) {
                                superWrite(buffer, read);
                                // Each chunk schedules the next one after getDelayMillis, pacing
                                // the file in steps; this break leaves the switch so the
                                // end-of-file branch is skipped.
                                mHandler.sendMessageDelayed(Message.obtain(mHandler, what_read), PaicAsrEnv.getInstance().getDelayMillis());
                                break;
                            } else {
                                // End of file stops the session without force and closes the
                                // stream, and no further read is scheduled.
                                superStopRecognizer(false);
                                closeInput();
                            }
                        } catch (Exception e) {
                            PaicLog.e(TAG, "handleMessage read", e);
                            superStopRecognizer(false);
                            closeInput();
                            if (mRecognizerListener != null) {
                                mRecognizerListener.onError("0", 231, e.getMessage());
                            }
                        }
                    }
                }
                break;
                case what_close: {
                    // Removing reads here also covers release, where no stop was sent first.
                    mHandler.removeMessages(what_read);
                    closeInput();
                }
                break;

                default:
                    break;
            }
            return true;
        }
    };

    /**
     * These wrappers let the anonymous callback reach the base implementations; calling write
     * directly would hit this class's no-op override.
     */
    private boolean superStartRecognizer(PaicAsrParams params) {
        return super.startRecognizer(params);
    }

    private void superStopRecognizer(boolean isForce) {
        // Clearing mFile before the base stop allows the same path to start again and makes
        // stopRecognizer do nothing until a new start.
        mFile = null;
        super.stopRecognizer(isForce);
    }

    private void superRelease() {
        super.release();
    }

    private void superWrite(byte[] buffer, int size) {
        super.write(buffer, 0, size);
    }

    /** 分析头部信息 */
    private String getHeadWav(FileInputStream input) {
        StringBuilder buffer = new StringBuilder();
        final byte[] tag2 = new byte[2];
        final byte[] tag4 = new byte[4];

        try {
            boolean isWav = false;
            // Checks the RIFF id, skips the 4-byte RIFF size, then requires WAVE; any short read
            // or mismatch returns null.
            if ((input.read(tag4) == tag4.length)
                    && "riff".equalsIgnoreCase(new String(tag4))
                    && (input.read(tag4) == tag4.length)) {
                isWav = (input.read(tag4) == tag4.length) && "wave".equalsIgnoreCase(new String(tag4));
            }

            if (!isWav) {
                return null;
            }

            int chunkSize;
            boolean isPcm = false;
            // trim drops the trailing space of the 4-byte "fmt " id, and the next 4 bytes are the
            // fmt chunk size, little-endian.
            if ((input.read(tag4) == tag4.length)
                    && "fmt".equalsIgnoreCase(new String(tag4).trim())
                    && (input.read(tag4) == tag4.length)) {
                chunkSize = tag4[0] | (tag4[1] << 8) | (tag4[2] << 16) | (tag4[3] << 24);
                // Format code 1 is PCM in the WAV format; any other encoding returns null.
                isPcm = (input.read(tag2) == tag2.length) && (tag2[0] | (tag2[1] << 8)) == 1;
            } else {
                chunkSize = 0;
            }

            if (!isPcm) {
                return null;
            }

            if (input.read(tag2) != tag2.length) {
                return null;
            }
            int channelCount = (tag2[0] | (tag2[1] << 8));
            buffer.append("声道数:").append(channelCount).append('\n');

            if (input.read(tag4) != tag4.length) {
                return null;
            }
            // Each byte is masked to unsigned before shifting; for example 0x80 0x3E 0x00 0x00
            // gives 0x3E80, which is 16000.
            int sampleRate = (tag4[0] & 0xff) | ((tag4[1] & 0xff) << 8) | ((tag4[2] & 0xff) << 16) | ((tag4[3] & 0xff) << 24);
            buffer.append("采样率:").append(sampleRate).append('\n');

            // 跳过字节率和块对齐
            input.read(tag4);
            input.read(tag2);

            if (input.read(tag2) != tag2.length) {
                return null;
            }
            int bitsPerSample = (tag2[0] | (tag2[1] << 8));
            buffer.append("采样位数:").append(bitsPerSample).append('\n');

            // Skips what follows the 16 fmt bytes already read; with chunkSize 16 that is 8 bytes,
            // the data chunk id and its length.
            byte[] tmp = new byte[chunkSize - 8];
            input.read(tmp);

        } catch (Exception e) {
            buffer.delete(0, buffer.length());
        }

        // The result starts with a newline; after an exception the collected lines are cleared and
        // only that newline is returned.
        return '\n' + buffer.toString().trim();
    }
}
