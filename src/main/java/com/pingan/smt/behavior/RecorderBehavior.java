/*
 * Drives speech recognition for a web page through the commands start, stop and cancel, sent in
 * the method field of the request JSON. start installs a speech engine and listener, asks for the
 * microphone permission and, on grant, initializes the voice SDK and begins recognition. The
 * listener then pushes events to the page by calling the JS handlers onStart, onResult, onStop and
 * onError on the activity's WebView. State persists across calls on one instance: the last
 * activity seen, the text gathered from final results, the cancel flag read by the listener, and
 * the last method, which stop uses to choose between stopping the engine and answering onStop
 * directly.
 */
package com.pingan.smt.behavior;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.pavoice.PaSpeechEngine;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.voice.BaseSpeechListener;
import com.garneren.lib.voice.IVoiceInitListener;
import com.garneren.lib.voice.VoiceManager;
import com.pingan.smt.bean.RecorderResultBean;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * @Description: 语音识别，基于Voice
 */
public class RecorderBehavior implements BehaviorHandler, Serializable {
    private static final String TAG = "RecorderBehavior";
    /**
     * Set by the last call whose context was a PascWebviewActivity; later calls with another
     * context still use it, and every listener callback reaches the page through it.
     */
    private PascWebviewActivity activity;
    /**
     * Final recognition results are appended here and sent as the onStop text when recognition
     * ends on its own; it is cleared on speechBegin and after sending.
     */
    private String mResultText = "";
    private boolean isHavepermision;
    private BaseSpeechListener speechListener;
    /**
     * Set by cancel and cleared by start, stop and the next automatic speechEnd, which drops its
     * result while the flag is set.
     */
    private boolean isCancel;
    /**
     * Holds the previous command; stop compares against it to tell a repeated stop from one that
     * follows start.
     */
    private String lastMethod;
    private static final String START = "start";
    private static final String CANCEL = "cancel";
    private static final String STOP = "stop";
    private static final String ON_START = "onStart";
    private static final String ON_STOP = "onStop";
    private static final String ON_RESULT = "onResult";
    private static final String ON_ERROR = "onError";


    @Override
    public void handler(final Context context, String data, final CallBackFunction function, final NativeResponse nativeResponse) {
        if (context instanceof PascWebviewActivity) {
            activity = (PascWebviewActivity) context;
        }
        if (activity == null) {
            return;
        } else {//不为空
            final Gson gson = new Gson();
            // bean is dereferenced without a check, so data must be a non-empty JSON object,
            // because Gson returns null for empty input.
            RecorderBean bean = gson.fromJson(data, RecorderBean.class);
            String method = bean.method;
            // Seeds lastMethod on the very first command, so a first-ever "stop" finds lastMethod
            // equal to itself and only sends onStop with an empty payload.
            if (TextUtils.isEmpty(lastMethod) && !TextUtils.isEmpty(method)) {
                lastMethod = method;
            }
            // A missing or empty method is acknowledged with code 0 and nothing else; this is the
            // only place the handler calls function.
            if (TextUtils.isEmpty(method)) {
                nativeResponse.code = 0;
                function.onCallBack(new Gson().toJson(nativeResponse));
                return;
            }
            switch (method) {
                case START:
                    //开始语音采集
                    isCancel = false;
                    lastMethod = method;
                    // The previous session is destroyed first, then a fresh engine and listener
                    // are installed before permission is asked, so the listener is already set
                    // when startSpeech runs.
                    VoiceManager.instance().destroySpeech();
                    initSpeech(method, function, nativeResponse);
                    // Read before the request; recognition starts whenever the request reports
                    // granted, including a grant made just now in the dialog.
                    isHavepermision = PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO);
                    PermissionUtils.request(activity, Manifest.permission.RECORD_AUDIO)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {//调用SDK初始化，初始化成功后开始语音识别
                                        // The SDK is initialized on every granted start with debug
                                        // on, and recognition begins only if initialization
                                        // succeeds; a failed init sends nothing to the page.
                                        initSpeech(context, new IVoiceInitListener() {
                                            @Override
                                            public void onInitSDKState(boolean initSucess, Object o) {
                                                if (initSucess) {
                                                    VoiceManager.instance().startSpeech();
                                                } else {//初始化失败
                                                    //暂无处理
                                                }
                                            }
                                        }, true);
                                    } else if (!aBoolean) {
                                        // A denial is reported through the onError JS handler, not
                                        // through function, using the caller's NativeResponse.
                                        nativeResponse.code = -1;
                                        nativeResponse.message = "请开启权限";
                                        activity.mWebviewFragment.mWebView.callHandler(ON_ERROR, new Gson().toJson(nativeResponse), new CallBackFunction() {
                                            @Override
                                            public void onCallBack(String s) {

                                            }
                                        });
                                    }
                                }
                            });

                    break;
                case STOP:
                    isCancel = false;
                    // After start, lastMethod is "start", so stop calls stopSpeech and the text
                    // arrives later through speechEnd. A second stop in a row finds "stop" and
                    // only tells the page onStop with an empty payload, leaving the engine alone.
                    if (method.equals(lastMethod)) {
                        activity.mWebviewFragment.mWebView.callHandler(ON_STOP, "", new CallBackFunction() {
                            @Override
                            public void onCallBack(String s) {

                            }
                        });
                    } else {
                        //停止语音采集(异步)
                        VoiceManager.instance().stopSpeech();
                    }
                    lastMethod = method;
                    break;
                case CANCEL:
                    //停止语音采集
                    isCancel = true;
                    lastMethod = method;
                    // isCancel is set before stopping, so an automatic speechEnd that still
                    // reaches the listener drops its result; the listener is then cleared both in
                    // the field and on the VoiceManager.
                    VoiceManager.instance().stopSpeech();
                    speechListener = null;
                    VoiceManager.instance().setSpeechListener(speechListener);
                    break;
                // Event names are accepted as methods too; they only update lastMethod, so a stop
                // that follows any of them still stops the engine.
                case ON_STOP:
                    //语音识别返回
                    lastMethod = method;
                    break;
                case ON_START:
                    //语音识别返回
                    lastMethod = method;
                    break;
                case ON_RESULT:
                    //语音识别返回
                    lastMethod = method;
                    break;
                case ON_ERROR:
                    //语音识别返回
                    lastMethod = method;
                    break;
            }
        }
    }

    //初始化语音识别模块
    public void initSpeech(Context context, IVoiceInitListener iVoiceInitListener, boolean isDebug) {
        VoiceManager.instance().initSpeech(context, iVoiceInitListener, isDebug);
    }

    /**
     * Builds a new PaSpeechEngine with a VAD start time of 5, installs it, and creates a listener
     * that turns engine events into JS handler calls on the remembered activity's WebView. The
     * nativeResponse from the start call is captured and reused for error payloads.
     */
    void initSpeech(final String method, final CallBackFunction function, final NativeResponse nativeResponse) {
        PaSpeechEngine asrEngine = new PaSpeechEngine();
        asrEngine.getEngineParams().setVadStartTime(5);
        VoiceManager.instance().setSpeechEngine(asrEngine);
        BaseSpeechListener speechListener = new BaseSpeechListener() {
            @Override
            public void speechBegin() {
                super.speechBegin();
                Log.e(TAG, "speechBegin: ");
                RecorderResultBean recorderResultBean = new RecorderResultBean();
                recorderResultBean.text = "";
                // Emptying the buffer at each begin keeps text from an earlier session out of the
                // next onStop.
                mResultText = "";
                activity.mWebviewFragment.mWebView.callHandler(ON_START, new Gson().toJson(recorderResultBean), new CallBackFunction() {
                    @Override
                    public void onCallBack(String s) {

                    }
                });
            }

            @Override
            public void speechEnd(boolean isManualStop) {
                // Only an automatic end reports to the page; a manual end sends nothing and leaves
                // mResultText for the next speechBegin to clear.
                super.speechEnd(isManualStop);
                PascLog.i(TAG, "speechEnd: " + isManualStop);
                //判断手动停止还是自动停止
                if (isManualStop) {
                    //手动停止
                } else {
                    //自动停止
                    if (isCancel) {//如果之前调用的取消语音识别，当前结果不再处理和回调
                        // Clearing the flag here means only the first automatic end after a cancel
                        // is dropped.
                        isCancel = false;
                        return;
                    }
                    RecorderResultBean recorderResultBean = new RecorderResultBean();
                    // If the final results "hello " and "world" arrived, onStop carries the text
                    // "hello world" and the buffer is emptied.
                    recorderResultBean.text = mResultText;
                    mResultText = "";
                    activity.mWebviewFragment.mWebView.callHandler(ON_STOP, new Gson().toJson(recorderResultBean), new CallBackFunction() {
                        @Override
                        public void onCallBack(String s) {

                        }
                    });
                }
            }

            @Override
            public void speechResult(String content, boolean isFinalResult) {
                super.speechResult(content, isFinalResult);
                PascLog.i(TAG, "speechResult: text" + content + " ,isFinalResult: " + isFinalResult);
                // A final result is buffered, and onResult is sent with a RecorderResultBean whose
                // text is not assigned; an interim result is sent with its own text.
                if (isFinalResult) {//最终结果
                    RecorderResultBean recorderResultResponse = new RecorderResultBean();
                    //最终结果先累计，在自动停止时一并返回
                    mResultText += content;
                    activity.mWebviewFragment.mWebView.callHandler(ON_RESULT, new Gson().toJson(recorderResultResponse), new CallBackFunction() {
                        @Override
                        public void onCallBack(String s) {

                        }
                    });
                } else { //中间结果
                    RecorderResultBean recorderResultResponse = new RecorderResultBean();
                    recorderResultResponse.text = content;
                    activity.mWebviewFragment.mWebView.callHandler(ON_RESULT, new Gson().toJson(recorderResultResponse), new CallBackFunction() {
                        @Override
                        public void onCallBack(String s) {

                        }
                    });
                }
            }

            @Override
            public void speechError(String errorCode, String msg) {

                PascLog.e(TAG, "speechError: code: " + errorCode + "msg: " + msg);
                super.speechError(errorCode, msg);
                // The listener is detached from the field and from the VoiceManager before onError
                // carries code -1 and the SDK's message.
                RecorderBehavior.this.speechListener = null;
                VoiceManager.instance().setSpeechListener(null);
                nativeResponse.code = -1;
                nativeResponse.message = msg;
                activity.mWebviewFragment.mWebView.callHandler(ON_ERROR, new Gson().toJson(nativeResponse), new CallBackFunction() {
                    @Override
                    public void onCallBack(String s) {

                    }
                });
            }

            @Override
            public void speechVolumeChanged(float volume) {
                PascLog.i(TAG, "speechVolumeChanged: " + volume);
                super.speechVolumeChanged(volume);
                //可以拿到音量变化回调，需要做音量动画的时候可以使用

            }
        };
        // The field keeps the listener installed last; cancel and speechError set it back to null.
        this.speechListener = speechListener;
        VoiceManager.instance().setSpeechListener(speechListener);
    }

    /**
     * The request shape parsed from data; action is parsed, but the handler switches only on
     * method.
     */
    public static class RecorderBean {
        @SerializedName("action")
        public String action;

        @SerializedName("method")
        public String method; // start / stop / cancel 等
    }
}
