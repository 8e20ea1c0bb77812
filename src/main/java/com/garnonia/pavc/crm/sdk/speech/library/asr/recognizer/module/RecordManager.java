/*
 * Owns one AudioRecord and one worker thread that reads from it while the recording flag is set
 * and otherwise waits on the thread object's monitor. startRecord creates the recorder on first
 * use, starts it, reports BEGIN and wakes the worker. stopRecord clears the flag, so the worker
 * stops the recorder, reports END and parks again. releaseRecord sets the destroy flag and wakes
 * the worker, which leaves its loop, releases the recorder and reports RELEASE. BEGIN and ERROR
 * arrive on the caller's thread, while data, END and RELEASE arrive on the worker thread.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.audio.RecordCallback;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.util.concurrent.atomic.AtomicBoolean;

class RecordManager {
    public static final int BEGIN = -3;
    public static final int RELEASE = -4;
    public static final int END = -1;
    public static final int ERROR = -2;

    private final String TAG;
    private AudioRecord mRecord;
    private RecordCallback mCallback;

    private int mSampleRate;
    private int mBufferSize;
    private int mAudioFormat;
    private int mChannel = AudioFormat.CHANNEL_IN_MONO;

    private final Thread mThread;
    private final AtomicBoolean iRecording = new AtomicBoolean(false);
    /**
     * Starts true and is cleared in the constructor before the worker starts; once releaseRecord
     * sets it again, nothing clears it.
     */
    private final AtomicBoolean iDestory = new AtomicBoolean(true);
    private int mReadSize; // 单次读取最大值

    public RecordManager(RecordCallback callback) {
        this(AudioType.FORMAT_16K_16bit, callback);
    }

    public RecordManager(AudioType type, RecordCallback callback) {
        TAG = this.getClass().getSimpleName() + "[" + Integer.toHexString(this.hashCode()) + "]";
        mCallback = callback;
        mSampleRate = type.getSampleRate();
        // A byte count of 1 selects 8-bit PCM, and any other value uses 16-bit.
        mAudioFormat = type.getByteCount() == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        mBufferSize = AudioRecord.getMinBufferSize(mSampleRate, mChannel, mAudioFormat);
        // Each read asks for the minimum buffer size, while the recorder itself is created with
        // twice that in startRecord.
        mReadSize = mBufferSize;

        iRecording.set(false);
        iDestory.set(false);
        mThread = new Thread(new Runnable() {
            // 初始化状态
            boolean iInit = false;

            @Override
            public void run() {
                PaicLog.d(TAG, "run");

                byte[] buffer = new byte[mReadSize];
                int code = 0;

                while (!iDestory.get()) {
                    if (iRecording.get() && mRecord != null) {
                        code = mRecord.read(buffer, 0, buffer.length);
                        if (code > 0 && mCallback != null) {
                            // The same buffer is reused for every read, so the callback must copy
                            // or consume the data before returning.
                            mCallback.onRecordData(buffer, code);
                        }
                    } else {
                        synchronized (mThread) {
                            // The flag is checked again under the monitor that startRecord holds
                            // while setting it and notifying, so a start between the outer check
                            // and the wait is not lost.
                            if (!iRecording.get()) {
                                if (mRecord != null && iInit) {
                                    try {
                                        mRecord.stop();
                                    } catch (Exception e) {
                                        // ignore
                                    }

                                    PaicLog.d(TAG, "end");
                                    if (mCallback != null) {
                                        // END is reported once per stop, after the worker itself
                                        // has stopped the recorder.
                                        mCallback.onRecordStatus(END);
                                    }
                                }

                                iInit = true;
                                try {
                                    // wait releases the monitor until startRecord or releaseRecord
                                    // calls notify.
                                    mThread.wait();
                                } catch (InterruptedException e) {
                                    // ignore
                                }
                            }
                        }
                    }
                }

                // The recorder is released only on the worker thread, after the loop ends.
                if (mRecord != null) {
                    mRecord.release();
                    mRecord = null;
                }

                if (mCallback != null) {
                    mCallback.onRecordStatus(RELEASE);
                }
                PaicLog.d(TAG, "release");
            }
        });

        mThread.start();
        PaicLog.d(TAG, "init " + mBufferSize);
    }

    public static boolean permissionAudioRecorder(Activity activity, int requestCode) {
        final String[] PERMISSION_GROUP = {Manifest.permission.RECORD_AUDIO};
        // Returns false after asking for RECORD_AUDIO; the grant arrives later in the activity's
        // permission result callback.
        if (ContextCompat.checkSelfPermission(activity, PERMISSION_GROUP[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSION_GROUP, requestCode);
            return false;
        } else {
            return true;
        }
    }

    public synchronized void startRecord() {
        // There is no return here: flow continues, the recorder is stopped and restarted, and
        // BEGIN is reported again.
        if (iRecording.get()) {
            PaicLog.w(TAG, "audio manager is recording");
            if (mCallback != null) {
                mCallback.onRecordStatus(BEGIN);
            }
        }

        // After release no recording can start, and RELEASE is reported instead.
        if (iDestory.get()) {
            PaicLog.e(TAG, "audio manager is destroy");
            if (mCallback != null) {
                mCallback.onRecordStatus(RELEASE);
            }
            return;
        }

        PaicLog.d(TAG, "startRecord ");
        synchronized (mThread) {
            iRecording.set(true);

            if (mRecord == null) {
                // Created once with twice the minimum buffer and reused until release.
                mRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, mSampleRate, mChannel, mAudioFormat, mBufferSize * 2);
            }

            try {
                // Stopping before startRecording resets a recorder that is still running; if
                // either call throws, as AudioRecord does when not initialized, the flag is
                // cleared and ERROR is reported.
                mRecord.stop();
                mRecord.startRecording();
                if (mCallback != null) {
                    mCallback.onRecordStatus(BEGIN);
                }
            } catch (Exception e) {
                iRecording.set(false);
                if (mCallback != null) {
                    mCallback.onRecordStatus(ERROR);
                }
            }

            mThread.notify();
        }
    }

    public synchronized void stopRecord() {
        PaicLog.d(TAG, "stopRecord");
        if (mRecord != null) {
            try {
                // Stops the recorder at once from the caller's thread; the worker then calls stop
                // again and reports END.
                mRecord.stop();
            } catch (Exception e) {
                // ignore
            }
        }

        synchronized (mThread) {
            // Cleared under the monitor so it pairs with the worker's re-check.
            iRecording.set(false);
        }
    }

    public synchronized void releaseRecord() {
        PaicLog.d(TAG, "releaseRecord");
        // Set before the worker is woken, so its loop exits instead of parking again.
        iDestory.set(true);

        if (mRecord != null) {
            try {
                mRecord.stop();
            } catch (Exception e) {
                // ignore
            }
        }

        synchronized (mThread) {
            iRecording.set(false);
            // Wakes a parked worker; without this the thread would keep waiting and never report
            // RELEASE.
            mThread.notify();
        }
    }

    public boolean iRecording() {
        return iRecording.get();
    }

    public boolean iRelease() {
        return iDestory.get();
    }
}
