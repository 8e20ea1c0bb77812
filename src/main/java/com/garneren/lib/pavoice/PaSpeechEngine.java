/*
 * Adapts a cloud speech recognizer (AsrEngine) to the app's ISpeechEngine interface and forwards
 * its events to a BaseSpeechListener. Call init first: it builds a Handler on the main looper,
 * creates the engine and builds EngineParams using a scene ID read from the app's manifest
 * meta-data. Then call setSpeechListener. Each start releases the engine, creates a fresh one and
 * begins recognition through the Handler. Engine callbacks become Messages that the Handler turns
 * into listener calls, so the listener runs on the main thread. The engine reference and
 * mResultText are shared between the public methods and the Handler.
 */
package com.garneren.lib.pavoice;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine.AsrEngine;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrRecognizerListener;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrSocketStatus;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrVolumeListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garneren.lib.voice.BaseSpeechListener;
import com.garneren.lib.voice.ISpeechEngine;
import com.garneren.lib.voice.IVoiceInitListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PaSpeechEngine implements ISpeechEngine {
    private static final String TAG = "speechTag";

    /**
     * What codes for the main-thread Handler: MSG_START starts recognition, and the other five
     * carry engine events to the listener.
     */
    private static final int MSG_ON_BEGIN = 1;
    private static final int MSG_ON_END = 2;
    private static final int MSG_ON_RESULT = 3;
    private static final int MSG_ON_ERROR = 4;
    private static final int MSG_ON_VOLUME = 5;
    private static final int MSG_START = 6;

    public String sceneid;// 场景ID
    public String userid = "";// 用户唯一标识
    public String eos = "0";
    public String bos = "5";
    public String vadFilePath = "";// 本地vad模型
    public String outputFile = "";
    public String removePun = "true"; // 是否去标点符号

    private int mColor2 = 0xffcd00cd;

    public String bundleId = "41:96:02:8E:38:FF:78:BE:D3:3B:E2:FE:2D:BF:AC:00:E7:94:FE:0D";

    private Handler mHandler;

    private AsrEngine asr;
    private EngineParams engineParams;

    private BaseSpeechListener speechListener;

    private String SCENE_ID = "";

    /**
     * Cleared on each MSG_ON_BEGIN and appended with every final segment, so it holds the joined
     * final text of the current session.
     */
    private String mResultText;  //完整识别结果

    private boolean isDebug;

    @Override
    public boolean isInit() {
        // True from init until destroy; start swaps in a new engine but never leaves this null.
        return asr != null;
    }

    @Override
    public void init(Context context, IVoiceInitListener initListener, boolean isDebug) {
        // Releases any engine from an earlier init so calling init twice does not leak it.
        destroy();
        this.isDebug = isDebug;

        // Every engine event passes through this Handler, so the listener's speech callbacks
        // always run on the main looper thread.
        mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_START:
                        // The engine can be released and nulled by destroy during the 50 ms delay
                        // that start adds, so the start is skipped in that case.
                        if (asr != null) {
                            asr.begin(engineParams);
                        }
                        break;
                    case MSG_ON_BEGIN:
                        mResultText = "";
                        if (speechListener != null) {
                            speechListener.speechBegin();
                        }
                        break;
                    case MSG_ON_END:
                        if (speechListener != null) {
                            speechListener.speechEnd(false);
                        }
                        break;
                    case MSG_ON_RESULT: {
                        // arg1 of 1 marks a final segment, as set by mEngineCallback.onResult; any
                        // other value is a partial hypothesis.
                        boolean isLast = msg.arg1 == 1;
                        String texttemp = String.valueOf(msg.obj);
                        if (isLast) {
                            //将完整语句加起来
                            mResultText += texttemp;
                            // An empty final segment is reported as an end of speech rather than
                            // as an empty result.
                            if (!TextUtils.isEmpty(texttemp)) {
                                if (speechListener != null) {
                                    speechListener.speechResult(texttemp, true);
                                }
                            } else {
                                if (speechListener != null) {
                                    speechListener.speechEnd(false);
                                }
                            }
                        } else {
                            // Empty partial results are dropped and never reach the listener.
                            if (!TextUtils.isEmpty(texttemp)) {
                                if (speechListener != null) {
                                    speechListener.speechResult(texttemp, false);
                                }
                            }
                        }
                    }
                    break;
                    case MSG_ON_ERROR:
                        if (speechListener != null) {
                            speechListener.speechError("" + msg.arg1, String.valueOf(msg.obj));
                        }
                        break;
                    case MSG_ON_VOLUME:
                        // Maps the decibel reading onto 0..1 as (value-40)/40, clamped. For
                        // example 60 gives 0.5, 30 gives 0 and 90 gives 1. Readings of 0 or below
                        // are not reported.
                        if (speechListener != null && msg.arg1 > 0) {
                            float volume = (msg.arg1 - 40) / 40.0f;
                            if (volume <= 0) {
                                volume = 0;
                            } else if (volume >= 1) {
                                volume = 1;
                            }
                            speechListener.speechVolumeChanged(volume);
                        }
                        break;
                }
            }
        };

        // The engine reports its events to mEngineCallback, which feeds the Handler above.
        asr = create(AsrEngine.ASREngineType.SDK, mColor2);

        if (initListener != null) {
            // Success is reported as soon as the engine object exists, before the scene ID is
            // read.
            initListener.onInitSDKState(true, null);
        }

        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Must run before initParams, which copies SCENE_ID into the parameters. initParams only
        // builds them while engineParams is null, so a later init keeps the first scene ID.
        SCENE_ID = info.metaData.getString("ASKBOB_SCENE_ID");

        initParams();
    }

    @Override
    public void setSpeechListener(BaseSpeechListener speechListener) {
        this.speechListener = speechListener;
    }

    @Override
    public void start() {
        // Does nothing before init or after destroy.
        if (asr == null) {
            return;
        }
        // Each session uses a new engine built with the same callback and format, and the old one
        // is released first.
        asr.release();
        asr = create(AsrEngine.ASREngineType.SDK, mColor2);
        if (mHandler != null) {
            // begin is delayed by 50 ms and run on the main thread, using the shared engineParams.
            mHandler.sendEmptyMessageDelayed(MSG_START, 50);
        }
    }

    @Override
    public void stop() {
        if (asr != null) {
            // Cancels the running session but keeps the engine, so isInit stays true.
            asr.cancel();
        }
    }

    @Override
    public void destroy() {
        if (asr != null) {
            // Nulling the field makes isInit false and turns start and stop into no-ops until the
            // next init.
            asr.release();
            asr = null;
        }
    }

    private AsrEngine create(AsrEngine.ASREngineType type, int color) {
        // Audio is 16 kHz, 16-bit, and all events go to mEngineCallback.
        AsrEngine asrEngine = AsrEngine.createEngine(type, null, AudioType.FORMAT_16K_16bit, mEngineCallback);
        return asrEngine;
    }

    private void initParams() {
        if (engineParams == null) {
            engineParams = new EngineParams();
            engineParams.setSceneID(SCENE_ID);
            // Both VAD times are 3. Decibel reporting is switched on here, and it is what drives
            // the MSG_ON_VOLUME path.
            engineParams.setVadEndTime(3);
            engineParams.setVadStartTime(3);
            engineParams.setOpenDecibel(true);
            engineParams.setMuteBackgroundMusic(true);
        }
    }

    /**
     * Builds the parameters on demand. The returned object is the one passed to begin, so changes
     * made to it apply to the next start.
     */
    public EngineParams getEngineParams() {
        if (engineParams == null) {
            initParams();
        }
        return engineParams;
    }

    /**
     * Converts the same engine events into the same Handler messages as mEngineCallback.
     */
    private class RecognizerListener implements PaicAsrRecognizerListener,
            PaicAsrSocketStatus, PaicAsrVolumeListener {
        RecognizerListener(int color) {

        }

        @Override
        public void onBeginOfSpeech(String id) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_ON_BEGIN);
            }
        }

        @Override
        public void onEndOfSpeech(String id) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_ON_END);
            }
        }

        @Override
        public void onResult(String id, String s, boolean b) {
            if (s == null) {
                s = "";
            }
            // Strips the full-width full stop and comma before the text is parsed as JSON.
            s = s.replaceAll("[。，]", "");
            Log.d(TAG, "result:" + s + "b:" + b);

            // When the payload is JSON, its "text" field becomes the result; otherwise the raw
            // string is kept after the exception is logged.
            try {
                JSONObject jsonObject = new JSONObject(s);
                s = jsonObject.getString("text");
            } catch (JSONException e) {
                e.printStackTrace();
            }


            if (mHandler != null) {
                Message msg = Message.obtain();
                msg.what = MSG_ON_RESULT;
                if (b) {
                    msg.arg1 = 0;
                } else {
                    msg.arg1 = 0;
                }
                msg.obj = s;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onResultFile(String id, String s) {

        }

        @Override
        public void onError(String id, int errorCode, String errorMsg) {
            // Errors with these two codes are dropped without reaching the listener.
            if (40001 == errorCode || 40002 == errorCode) {
                return;
            }
            if (mHandler != null) {
                Message msg = Message.obtain();
                msg.what = MSG_ON_ERROR;
                msg.arg1 = errorCode;
                msg.obj = errorMsg;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onReceiveExtendResult(String id, String extendTag, String extendJson) {

        }

        @Override
        public void onStatus(String id, PaicAsrSocketStatus.Status status) {
            // Socket status changes are ignored.
            switch (status) {
                default:
                    return;
            }
        }

        @Override
        public void onValue(String id, String device, int value) {
            // Only "decibel" readings reach the listener; the other device readings are only
            // logged.
            switch (device) {
                case "decibel":
                    Log.d("Paic", "分贝: " + value);
                    if (mHandler != null) {
                        Message msg = Message.obtain();
                        msg.what = MSG_ON_VOLUME;
                        msg.arg1 = value;
                        mHandler.sendMessage(msg);
                    }
                    break;
                case "vocal":
                    Log.d("Paic", "人声:" + (value == 1 ? "有" : "无"));
                    break;
                case "signal_ratio":
                    Log.d("Paic", "信噪比: " + value);
                    break;
                case "network_status":
                    Log.d("Paic", "网络状态: " + (value == 1 ? "连接" : "断开"));
                    break;
            }
        }
    }

    /**
     * The callback given to every engine that create builds. It posts each event to mHandler, or
     * drops it when init has not yet created the Handler.
     */
    private IEngineCallback mEngineCallback = new IEngineCallback() {

        @Override
        public void onBeginOfSpeech(String recorderID) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_ON_BEGIN);
            }
        }

        @Override
        public void onEndOfSpeech(String recorderID, String sessionID, Throwable cause) {
            Log.d(TAG, "end:" + recorderID);
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_ON_END);
            }
        }

        @Override
        public void onResult(String recorderID, String message, boolean endResult) {
            // Treats a null payload as empty text, which the Handler then reports as an end of
            // speech or ignores.
            if (message == null) {
                message = "";
            }
            Log.d(TAG, "result:" + message + "b:" + endResult);

            // Takes the "text" field of a JSON payload and keeps the raw string when parsing
            // fails. Unlike RecognizerListener, no punctuation is stripped here.
            try {
                JSONObject jsonObject = new JSONObject(message);
                message = jsonObject.getString("text");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (mHandler != null) {
                Message msg = Message.obtain();
                msg.what = MSG_ON_RESULT;
                // Sends the final flag as arg1 of 1 or 0, which the Handler uses to tell final
                // segments from partial ones.
                if (endResult) {
                    msg.arg1 = 1;
                } else {
                    msg.arg1 = 0;
                }
                msg.obj = message;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onExtendResult(String recorderID, String extendKey, String extendApp) {

        }

        @Override
        public void onValue(String device, int value) {
            // Same routing as RecognizerListener.onValue: only decibel readings are posted to the
            // Handler.
            switch (device) {
                case "decibel":
                    Log.d("Paic", "分贝: " + value);
                    if (mHandler != null) {
                        Message msg = Message.obtain();
                        msg.what = MSG_ON_VOLUME;
                        msg.arg1 = value;
                        mHandler.sendMessage(msg);
                    }
                    break;
                case "vocal":
                    Log.d("Paic", "人声:" + (value == 1 ? "有" : "无"));
                    break;
                case "signal_ratio":
                    Log.d("Paic", "信噪比: " + value);
                    break;
                case "network_status":
                    Log.d("Paic", "网络状态: " + (value == 1 ? "连接" : "断开"));
                    break;
            }
        }

        @Override
        public void onError(String recorderID, int errorCode, String errorMsg) {
            // Errors with these two codes never reach the listener.
            if (40001 == errorCode || 40002 == errorCode) {
                return;
            }

            if (mHandler != null) {
                Message msg = Message.obtain();
                msg.what = MSG_ON_ERROR;
                msg.arg1 = errorCode;
                msg.obj = errorMsg;
                mHandler.sendMessage(msg);
            }
        }
    };

    private void loge(String message) {
        // Writes the error log only when init was called with isDebug true.
        if (isDebug) {
            Log.e(TAG, message);
        }
    }
}
