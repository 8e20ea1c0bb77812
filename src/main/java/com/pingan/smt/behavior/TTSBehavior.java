/*
 * Bridges text-to-speech control from a hybrid web page to the shared VoiceManager singleton.
 * handler parses the page's JSON into SpeakBean and branches on its method. start tears down any
 * current speech, installs an engine and listener through initSpeakBehavior, then initializes the
 * SDK and speaks once init succeeds. stop, pause and resume go straight to VoiceManager. Speech
 * events reach the page as named JavaScript handlers on the cached activity's web view, not
 * through the request callback.
 */
package com.pingan.smt.behavior;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.pavoice.PaSpeakEngine;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.voice.BaseSpeakListener;
import com.garneren.lib.voice.IVoiceInitListener;
import com.garneren.lib.voice.VoiceManager;

import java.io.Serializable;

public class TTSBehavior implements BehaviorHandler, Serializable {

    private static final String PAUSE = "pause";
    private static final String STOP = "stop";
    private static final String START = "start";
    private static final String RESUME = "resume";

    private static final String ON_BEGIN = "onBegin";
    private static final String ON_COMPLETED = "onCompleted";
    private static final String ON_BUFFER = "onBuffer";
    private static final String ON_PROGRESS = "onSpeakProgress";
    private static final String ON_PAUSED = "onPaused";
    private static final String ON_RESUMED = "onResumed";

    /**
     * Cached from the last handler call whose context was a PascWebviewActivity and kept across
     * calls, so a later call with another context reuses it; the speak listener dereferences it
     * whenever an event fires.
     */
    private PascWebviewActivity activity;

    @Override
    public void handler(Context context, String data, CallBackFunction callBackFunction, final NativeResponse nativeResponse) {
        if(context instanceof PascWebviewActivity){
            activity = (PascWebviewActivity)context;
        }

        // Without a web view activity no events could be delivered, so the request ends with no
        // callback at all.
        if(activity ==null)
        {
            return;
        }


        Gson gson = new Gson();
        final SpeakBean speakBean = gson.fromJson(data, SpeakBean.class);
        // Gson yields null for null or empty data, and such a request also ends with no callback.
        if(speakBean == null) {
            return;
        }


        String action = speakBean.method;
        // A missing or empty method is answered at once with code 0; this is the only path that
        // invokes callBackFunction.
        if (TextUtils.isEmpty(action)) {
            nativeResponse.code = 0;
            callBackFunction.onCallBack(new Gson().toJson(nativeResponse));
            return;
        }

        // An unrecognized method falls through with no effect and no callback.
        switch (action) {
            case START:
                // Destroying first makes a start during speech replace the old utterance; the
                // engine and listener are set before initSpeak so the new session uses them.
                VoiceManager.instance().destroySpeak();
                initSpeakBehavior(speakBean, nativeResponse);
                initSpeak(context, new IVoiceInitListener() {
                    @Override
                    public void onInitSDKState(boolean state, Object obj) {
                        // Speech starts only after a successful init; a failed init or null text
                        // leaves the listener installed and nothing spoken.
                        if(state && speakBean.text != null) {
                            VoiceManager.instance().startSpeak(speakBean.text);
                        }
                    }
                }, true);
                break;
            case STOP:
                VoiceManager.instance().stopSpeak();
                break;
            case PAUSE:
                VoiceManager.instance().pauseSpeak();
                break;
            case RESUME:
                VoiceManager.instance().resumeSpeak();
                break;
        }
    }

    public void initSpeak(Context context , IVoiceInitListener iVoiceInitListener, boolean isDebug) {
        VoiceManager.instance().initSpeak(context, iVoiceInitListener, isDebug);
    }


    /**
     * The nativeResponse passed in is the same object handed to handler and is mutated later, when
     * speech completes.
     */
    void initSpeakBehavior(final SpeakBean speakBean, final NativeResponse nativeResponse) {

        PaSpeakEngine paSpeakEngine = new PaSpeakEngine();
        // The scene id is fixed, while vid and spd keep the engine's own values unless the request
        // supplies voiceNumber or speed.
        paSpeakEngine.scene_id = "PAishenzhen";
        if (speakBean.voiceNumber != null) {
            paSpeakEngine.vid = speakBean.voiceNumber;
        }
        if (speakBean.speed != null) {
            paSpeakEngine.spd = speakBean.speed;
        }

        VoiceManager.instance().setSpeakEngine(paSpeakEngine);

        VoiceManager.instance().setSpeakListener(new BaseSpeakListener() {

            @Override
            public void speakBegin() {
                super.speakBegin();
                // Begin, pause and resume send their event names with an empty payload and ignore
                // the page's reply.
                activity.mWebviewFragment.mWebView.callHandler(ON_BEGIN, "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                    }
                });
            }

            @Override
            public void speakPause() {
                super.speakPause();
                activity.mWebviewFragment.mWebView.callHandler(ON_PAUSED, "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                    }
                });
            }

            @Override
            public void speakResume() {
                super.speakResume();
                activity.mWebviewFragment.mWebView.callHandler(ON_RESUMED, "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                    }
                });
            }

            @Override
            public void speakProgress(int percent, int beginPos, int endPos) {
                super.speakProgress(percent, beginPos, endPos);

            }

            @Override
            public void speakError(String code, String message) {
                super.speakError(code, message);
                // Clearing the listener on error means no onCompleted event reaches the page for a
                // failed utterance.
                VoiceManager.instance().setSpeakListener(null);
            }

            @Override
            public void speakComplete(String msg) {
                super.speakComplete(msg);
                // The listener is detached before reporting, so one start yields at most one
                // completion event.
                VoiceManager.instance().setSpeakListener(null);

                // Only the exact message "success" gives code 0; any other text, such as
                // "timeout", gives code -1 with that text as the message.
                if ("success".equals(msg)) {
                    nativeResponse.code = 0;
                } else {
                    nativeResponse.code = -1;
                    nativeResponse.message = msg;
                }
                // Posted with runOnUiThread so the web view call runs on the main thread,
                // whichever thread reported completion.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.mWebviewFragment.mWebView.callHandler(ON_COMPLETED, new Gson().toJson(nativeResponse), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                            }
                        });
                    }
                });

            }
        });
    }


    /**
     * Gson target for the request JSON, where each field stays null when its key is absent. method
     * selects the action, text is what start speaks, and voiceNumber and speed override engine
     * settings as strings.
     */
    public static class SpeakBean {

        @SerializedName("method")
        public String method;

        @SerializedName("text")
        public String text;

        @SerializedName("voiceNumber")
        public String voiceNumber;

        @SerializedName("speed")
        public String speed;

        @SerializedName("action")
        public String action;
    }
}
