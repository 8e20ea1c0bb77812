/*
 * Runs recognition on live microphone audio: startRecognizer checks the token and starts
 * RecordManager, and the base session starts only when the recorder reports BEGIN. Recorder data
 * goes straight to the base write, END and ERROR stop the base session without force, and RELEASE
 * releases it. Stop and release here therefore act on the recorder and reach the base class
 * through its callbacks. The base gets a null listener; mAdapter takes its place, forwarding every
 * event to the caller's listener and stopping recording when end of speech is reported.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.module;

import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizer;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizerListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.audio.RecordCallback;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;

/** 录音识别 */
public class PaicAsrRecord extends PaicAsrRecognizer {
    private final String TAG;
    private RecordManager mAudio;
    private PaicAsrRecognizerListener mListener;
    /**
     * Stored by startRecognizer and read when the recorder reports BEGIN.
     */
    private volatile PaicAsrParams mParam;

    public PaicAsrRecord(PaicAsrRecognizerListener listener) {
        super(null);
        TAG = this.getClass().getSimpleName();
        init(listener);
        // Field initializers run after super(...) and before this body, so mAdapter and mCallback
        // are already set when init and RecordManager use them.
        mAudio = new RecordManager(mCallback);
    }

    public PaicAsrRecord(AudioType type, PaicAsrRecognizerListener listener) {
        super(type, null);
        TAG = this.getClass().getSimpleName();
        init(listener);
        mAudio = new RecordManager(type, mCallback);
    }

    private void init(PaicAsrRecognizerListener listener) {
        mListener = listener;
        mRecognizerListener = mAdapter;
    }

    @Override
    public boolean startRecognizer(final PaicAsrParams param) {
        // Stored before the token check; the retry after token success stores the same param
        // again.
        this.mParam = param;
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().token(new PaicTokenHttp.InitListener() {
                @Override
                public void onSuccess() {
                    PaicLog.i(TAG, "token onSuccess");
                    startRecognizer(param);
                }

                @Override
                public void onError(int errorcode, String errorMsg) {
                    PaicLog.i(TAG, "token onerror" + errorMsg);
                    // Token failures reach the caller's listener with a null session id.
                    mAdapter.onError(null, errorcode, errorMsg);
                }
            });
            return false;
        }
        // True only means recording was requested; the base session starts in the BEGIN callback,
        // and a failed start is reported there as ERROR.
        mAudio.startRecord();
        return true;
    }

    @Override
    public void stopRecognizer() {
        // The base session is stopped later, when the recorder thread reports END.
        mAudio.stopRecord();
    }

    @Override
    public void release() {
        // The base release happens when the recorder thread reports RELEASE after leaving its
        // loop.
        mAudio.releaseRecord();
    }

    // 以下基类方法无作用
    @Override
    public void write(byte[] buffer, int offset, int size) {
        //ignore
    }


    private PaicAsrRecognizerListener mAdapter = new PaicAsrRecognizerListener() {
        @Override
        public void onBeginOfSpeech(String sessionId) {
            if (mListener != null) {
                mListener.onBeginOfSpeech(sessionId);
            }
        }

        @Override
        public void onEndOfSpeech(String sessionId) {
            if (mListener != null) {
                mListener.onEndOfSpeech(sessionId);
            }

            // End of speech also stops the microphone, which leads in turn to END and a base stop.
            if (mAudio.iRecording()) {
                mAudio.stopRecord();
            }
        }

        @Override
        public void onResult(String sessionId, String asrResult, boolean isLast) {
            if (mListener != null) {
                mListener.onResult(sessionId, asrResult, isLast);
            }
        }

        @Override
        public void onResultFile(String sessionId, String fileName) {
            if (mListener != null) {
                mListener.onResultFile(sessionId, fileName);
            }
        }

        @Override
        public void onError(String sessionId, int code, String message) {
            if (mListener != null) {
                mListener.onError(sessionId, code, message);
            }
        }

        @Override
        public void onReceiveExtendResult(String sessionId, String type, String data) {
            if (mListener != null) {
                mListener.onReceiveExtendResult(sessionId, type, data);
            }
        }
    };

    private RecordCallback mCallback = new RecordCallback() {
        @Override
        public void onRecordStatus(int code) {
            switch (code) {
                case RecordManager.BEGIN:
                    PaicLog.i(TAG, "录音开始");
                    // Starts the base session with the params saved by startRecognizer.
                    superStartRecognizer(mParam);
                    break;
                case RecordManager.END:
                    PaicLog.i(TAG, "录音结束");
                    superStopRecognizer();
                    break;
                case RecordManager.RELEASE:
                    PaicLog.i(TAG, "录音释放");
                    superRelease();
                    break;
                case RecordManager.ERROR:
                    PaicLog.i(TAG, "录音错误");
                    superStopRecognizer();
                    break;
            }
        }

        @Override
        public void onRecordData(byte[] buffer, int size) {
            // Writes from offset 0 with only the size actually read.
            superWrite(buffer, size);
        }


    };

    private void superStartRecognizer(PaicAsrParams params) {
        super.startRecognizer(params);
    }

    private void superStopRecognizer() {
        super.stopRecognizer(false);
    }

    private void superRelease() {
        super.release();
    }

    private void superWrite(byte[] buffer, int size) {
        super.write(buffer, 0, size);
    }

}
