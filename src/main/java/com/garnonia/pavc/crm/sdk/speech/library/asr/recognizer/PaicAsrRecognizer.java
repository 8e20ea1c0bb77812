/*
 * Wraps an HttpEngine created per instance and tagged with a session ID, turning the engine's
 * IEngineCallback events into PaicAsrRecognizerListener calls. startRecognizer copies
 * PaicAsrParams into a fresh EngineParams and calls begin. write, stopRecognizer and release hand
 * straight on to the engine. Each of these four first checks that PaicAsrEnv is configured; if it
 * is not, the engine is left untouched and error 90003 goes to the listener. The listener field is
 * shared by the callback adapter and the error paths, and may be null.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer;

import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrEnv;
import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.Engine;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.http.HttpEngine;
import com.garnonia.pavc.crm.sdk.speech.library.asr.util.CommonUtils;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

/**
 * 核心类音识别类
 */
public abstract class PaicAsrRecognizer {
    final private String ID;// 本次识别唯一会话ID
    private Engine mEngine;// 底层识别引擎
    /**
     * Code and message reported whenever start, stop, write or release is tried before PaicAsrEnv
     * is configured.
     */
    private final int CODE = 90003;
    private final String ERROR = "未初始化";// 错误提示
    // 监听器
    protected PaicAsrRecognizerListener mRecognizerListener;
    /**
     * Renames as it forwards: onMessage becomes onResult and onExtendResult becomes
     * onReceiveExtendResult. The engine's onResult, onResultFile, onReceiveExtendResult,
     * onVolumeChanged, onValue and onRecorderStatus are ignored.
     */
    private IEngineCallback mCallback = new IEngineCallback() {
        @Override
        public void onError(String ID, int errorNum, String errorMsg) {
            if (mRecognizerListener != null) {
                mRecognizerListener.onError(ID, errorNum, errorMsg);
            }
        }

        @Override
        public void silenceToQuit(String ID) {
            if (mRecognizerListener != null) {
                mRecognizerListener.onEndOfSpeech(ID);
            }
        }

        @Override
        public void onResultFile(String ID, String FileName) {
        }

        @Override
        public void onRecorderStatus(RECORDER_STATUS recorderStatus) {
        }

        @Override
        public void onReceiveExtendResult(String ID, String extendName, String extendValue) {
        }

        @Override
        public void onBeginOfSpeech(String ID) {
            if (mRecognizerListener != null) {
                mRecognizerListener.onBeginOfSpeech(ID);
            }
        }

        @Override
        public void onEndOfSpeech(String ID) {
            if (mRecognizerListener != null) {
                mRecognizerListener.onEndOfSpeech(ID);
            }
        }


        @Override
        public void onVolumeChanged(String ID, int volume) {
        }

        @Override
        public void onExtendResult(String ID, String extendName, String extendValue) {
            if (mRecognizerListener != null) {
                mRecognizerListener.onReceiveExtendResult(ID, extendName, extendValue);
            }
        }

        @Override
        public void onMessage(String ID, String message, boolean isLast) {
            if (mRecognizerListener != null) {
                mRecognizerListener.onResult(ID, message, isLast);
            }
        }

        @Override
        public void onFile(String ID, String FileName) {
            if (mRecognizerListener != null) {
                // FILEHEADER from the current PaicAsrEnv config is concatenated directly before
                // the file name, with no separator added.
                mRecognizerListener.onResultFile(ID, PaicAsrEnv.getInstance().getConfig().FILEHEADER + FileName);
            }
        }

        @Override
        public void onValue(String ID, int value) {
        }

        @Override
        public void onResult(String ID, String message, boolean isLast) {
        }
    };

    public PaicAsrRecognizer(AudioType audioType, PaicAsrRecognizerListener recognizerListener) {
        mRecognizerListener = recognizerListener;
        // The ID is the prefix "ID", the current millisecond time and
        // CommonUtils.randomNumber(10000, 99999). It is built before the engine because the engine
        // receives this same ID.
        ID = "ID" + System.currentTimeMillis() + CommonUtils.randomNumber(10000, 99999);
        mEngine = new HttpEngine(ID, audioType, mCallback);
    }

    public PaicAsrRecognizer( PaicAsrRecognizerListener recognizerListener) {
        mRecognizerListener = recognizerListener;
        ID = "ID" + System.currentTimeMillis() + CommonUtils.randomNumber(10000, 99999);
        // Same as the other constructor, but uses the HttpEngine constructor that takes no
        // AudioType.
        mEngine = new HttpEngine(ID, mCallback);
    }

    /**
     * 设置连接状态监听器
     */
    public void setSocketStatusListener(PaicAsrSocketStatus paicAsrSocketStatus) {
        // Passed straight through; unlike start, stop, write and release, this does not check
        // PaicAsrEnv configuration.
        mEngine.setSocketStatusListener(paicAsrSocketStatus);
    }

    public void setVolumeListener(PaicAsrVolumeListener volumeListener) {
        mEngine.setVolumeListener(volumeListener);
    }

    /**
     * 启动识别
     *
     * @param asrParams 启动参数
     * @return 是否已启动
     */
    public boolean startRecognizer(PaicAsrParams asrParams) {
        // The parameters are logged as JSON before the configuration check, so even rejected calls
        // are logged.
        PaicLog.i(TAG, StringUtils.toJson(asrParams));
        boolean flag = true;
        if (PaicAsrEnv.getInstance().isConfig()) {
            EngineParams params = new EngineParams();
            // With null asrParams the engine gets EngineParams defaults, except mUID, which is set
            // to "android" below.
            if (asrParams != null) {
                params.extendParam = asrParams.extendParam;
                params.asrParamMap = asrParams.asrParam;
                params.mSceneID = asrParams.SCENE_ID;
                // The interface type is resolved through PaicAsrEnv rather than copied as given.
                params.mInterfaceType = PaicAsrEnv.getInstance().getInterfaceType(asrParams.INTERFACE_TYPE);
                params.OPEN_NS = asrParams.OPEN_NS;
                params.OUTPUT_FILE = asrParams.FILE_OUTPUT;
                params.mUID = asrParams.UID;
                params.mTimeOut = asrParams.CONNECT_TIME_OUT;
                params.mTimeVad = asrParams.TIME_VAD;
                params.mTimeServer = asrParams.TIME_SERVER;
                params.mStatus.iDetectionDecibel = asrParams.iDetectionDecibel;
                params.mStatus.iDetectionSignalRatio = asrParams.iDetectionSignalRatio;
                params.mStatus.iDetectionVocal = asrParams.iDetectionVocal;
                params.mStatus.iDetectionNetworkStatus = asrParams.iDetectionNetworkStatus;
                params.mStatus.iDetectionNetworkEnv = asrParams.iDetectionNetworkEnv;
                params.mStatus.iWeak = asrParams.iWeak;
                params.mUnpack = asrParams.iPack;
                params.setVadEndTime(asrParams.getVadEndTimer());
                params.setVadStartTime(asrParams.getVadStartTimer());
            }
            // A null or empty UID falls back to "android", so the engine always gets a non-empty
            // UID.
            if (TextUtils.isEmpty(params.mUID)) {
                params.mUID = "android";
            }
            mEngine.begin(params);
            // true only means the configuration check passed and begin was called.
            flag = true;
        } else {
            // Not configured: report 90003 to the listener, if any, and return false without
            // calling the engine.
            if (mRecognizerListener != null) {
                mRecognizerListener.onError(ID, CODE, ERROR);
            }
            flag = false;
        }
        return flag;
    }

    public void stopRecognizer() {
        // The no-argument form is a non-forced stop.
        stopRecognizer(false);
    }

    /**
     * 停止识别
     */
    public void stopRecognizer(boolean isForce) {
        if (PaicAsrEnv.getInstance().isConfig()) {
            // isForce goes to endWrite unchanged; this class gives it no meaning of its own.
            mEngine.endWrite(isForce);
        } else {
            if (mRecognizerListener != null) {
                mRecognizerListener.onError(ID, CODE, ERROR);
            }
        }
    }

    /**
     * 释放识别器
     */
    public void release() {
        if (PaicAsrEnv.getInstance().isConfig()) {
            // When not configured, the engine is not released at all; only the error is reported.
            mEngine.release();
        } else {
            if (mRecognizerListener != null) {
                mRecognizerListener.onError(ID, CODE, ERROR);
            }
        }
    }

    public boolean isRelease() {
        // Not gated on configuration; asks the engine directly.
        return mEngine.isRelease();
    }

    /**
     * 写入音频数据
     */

    public void write(byte[] buffer, int offset, int size) {
        if (PaicAsrEnv.getInstance().isConfig()) {
            // offset and size are forwarded unchanged to the engine.
            mEngine.write(buffer, offset, size);
        } else {
            if (mRecognizerListener != null) {
                mRecognizerListener.onError(ID, CODE, ERROR);
            }
        }
    }

    /**
     * Set per instance from the runtime class, so a subclass logs under its own simple name. It is
     * initialised before any constructor body runs.
     */
    final protected String TAG = getClass().getSimpleName();
}
