/*
 * Streams PCM audio to a remote speech-recognition HTTP service as a session of SESSION_BEGIN,
 * SESSION_IN and SESSION_END requests, and reports partial and final text, volume, recording files
 * and errors through IEngineCallback. Callers push audio with writeStream, which appends to a
 * shared pending buffer. A per-session HandlerThread runs noticeMessage: after a successful begin
 * it slices 120 to 240 ms from that buffer, optionally Speex-encodes it, posts it, and queues the
 * next slice only when the response arrives. A second handler on the same thread counts down the
 * start-of-speech and end-of-speech limits once per second and calls cancel when one runs out,
 * which sends SESSION_END. begin creates the session id, parameters and handlers that these paths
 * use, and cancel, softCancel or release end the session.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.PARecorderManager;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.AudioUtils;
import com.garnonia.pavc.crm.sdk.speech.library.utils.Speex;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kept as a singleton by getInstance; cancel, softCancel and release clear the static reference,
 * so the next getInstance builds a fresh engine while this object still finishes its current
 * session on its own thread.
 */
public class AsrStreamEngine extends AsrEngine {


    /**
     * Per-session worker thread. begin quits any previous one and starts a new thread named after
     * the session id, and both handlers below run on its looper, so protocol steps and countdown
     * ticks are handled one at a time.
     */
    private HandlerThread mNoticeThread;

    /**
     * Receives the what_session_* and what_result_back messages and passes each to noticeMessage
     * through NoticeCallback.
     */
    private Handler mNoticeHandler;

    /**
     * Main-thread handler, used only to deliver onResult.
     */
    private Handler mMainHandler;
    /**
     * Carries the one-second what_vad_start and what_vad_end ticks handled by dealWithCountDown;
     * clearing its queue stops whichever countdown is running.
     */
    private Handler mCountDownTimerHandler;

    /**
     * Server resultCode for which a SESSION_END response does not lead to the onEndOfSpeech
     * notice.
     */
    private static final int SESSION_ID_NOT_EXIST = 1007601;

    /**
     * resultCode string that marks a successful BEGIN or IN response.
     */
    private static final String SUCCESS = "0";

    /**
     * Message codes: the countdown handler uses what_vad_start and what_vad_end, and the notice
     * handler uses the rest.
     */
    private final int what_session_in = 7;
    private final int what_session_end = 8;
    private final int what_session_begin = 9;
    private final int what_vad_end = 10;
    private final int what_vad_start = 11;
    private final int what_result_back = 12;
    private final int what_session_end_notice = 13;

    /**
     * Audio not yet sent. writeStream appends to it on the caller's thread and deConcat takes sent
     * bytes off on the notice thread; both are synchronized on the engine and replace the array
     * instead of changing it, and volatile lets the unsynchronized length checks in noticeMessage
     * see each new array.
     */
    private volatile byte[] mOriginalByteArray = new byte[0];

    /**
     * Holds format, language and encoding, rewritten on every noticeMessage call; each request
     * works on a copy, so per-request keys such as audio and sessionEventCode never land in this
     * map.
     */
    private Map<String, Object> asrParamMap = new HashMap<>();
    /**
     * Id set by the latest begin. Requests and callbacks read this field when they run, not the id
     * the message was posted with; message.obj is only compared for onBeginOfSpeech.
     */
    private String mCurrentSessionId;


    private IEngineCallback mEngineCallback; //回调接口

    private static final String TAG = "AsrStreamEngine";


    /**
     * Sample rate and sample width of the incoming PCM; it sets the request format, Speex frame
     * size and rate, the wav header and the volume calculation, and the format and volume fall
     * back to 16 kHz, 16-bit when it is null.
     */
    private AudioType mAudioType;

    /**
     * Remaining end-of-speech ticks, one per second after the server flags vad_end; loaded from
     * the session's vadEndTime.
     */
    private AtomicInteger limitTimeForVADEnd = new AtomicInteger(5); //计数器    start end points

    /**
     * Remaining start-of-speech ticks counted from a successful SESSION_BEGIN until the server
     * reports vad_start; reaching zero cancels the session.
     */
    private AtomicInteger limitTimeForVADStart = new AtomicInteger(5); //计数器 ;

    /**
     * Number of the last SESSION_IN packet; incremented before each send so the first packet is 1,
     * and reset to 0 at SESSION_BEGIN and SESSION_END.
     */
    private AtomicInteger mAsrPkgSequence = new AtomicInteger(0);

    /**
     * Set by cancel so the SESSION_IN loop stops at its next turn; cleared only when the next
     * SESSION_BEGIN message runs.
     */
    private boolean mCancelFlag = false;


    /**
     * The session's vadEndTime, kept so a vad_start flag can restore the end countdown to its full
     * length after the counter has been used.
     */
    private int vadEndTimeForEndOriginal = 0;

    /**
     * Parameters of the current session. When null, no recording file is written, no volume is
     * reported, encoding is pcm without Speex, and both VAD limits are 5.
     */
    private EngineParams mEngineParams;

    private Activity mActivity;

    private ExecutorService mThreadPool = Executors.newCachedThreadPool();

    private static AsrStreamEngine instance;

    /**
     * Static Speex encoder, taken when the singleton is created and freed and cleared by release.
     */
    private static Speex mSpeex;


    /**
     * Time SESSION_BEGIN was handled; doWithSessionEnd logs the elapsed time from it.
     */
    private long mStartTime = 0;

    /**
     * Set by softCancel: the SESSION_IN loop keeps sending what is left in the buffer, including a
     * last packet under 120 ms, and sends SESSION_END once the buffer is empty.
     */
    private boolean mSoftCancelFlag = false;

    /**
     * Only stores its arguments; threads, handlers and session state are created in begin.
     */
    private AsrStreamEngine(Activity activity, AudioType audioType, IEngineCallback engineCallback) {
        this.mEngineCallback = engineCallback;
        this.mAudioType = audioType;
        this.mActivity = activity;


    }

    /**
     * Used by both getInstance overloads; the native libraries are loaded there before
     * construction.
     */
    private AsrStreamEngine(AudioType audioType, IEngineCallback engineCallback) {
        this.mEngineCallback = engineCallback;
        this.mAudioType = audioType;


    }

    /**
     * Creates the engine on first call after loading the two native libraries; a failed load is
     * only logged and construction still goes ahead. Later calls return the existing engine and
     * ignore their arguments until cancel, softCancel or release clear it.
     */
    public synchronized static AsrStreamEngine getInstance(Activity activity, AudioType audioType, IEngineCallback engineCallback) {
        if (instance == null) {
            try {
                System.loadLibrary("paic_asr_new");
                PaicLog.i("loadLibrary", "加载so");
            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG, e.toString());
            }
            try {
                System.loadLibrary("speexso");
                PaicLog.i("loadLibrary", "加载speexso");

            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG, "加载speexso" + e.toString());

            }

            instance = new AsrStreamEngine(audioType, engineCallback);
            // The Speex instance is taken together with the engine, so after release a new
            // getInstance obtains it again.
            mSpeex = Speex.getInstance();
        }
        return instance;
    }

    /**
     * Same steps as the overload above: libraries are loaded and the engine and encoder created
     * only when no instance exists.
     */
    public synchronized static AsrStreamEngine getInstance(AudioType audioType, IEngineCallback engineCallback) {
        if (instance == null) {
            try {
                System.loadLibrary("paic_asr_new");
                PaicLog.i("loadLibrary", "加载so");

            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG, e.toString());
            }
            try {
                System.loadLibrary("speexso");
                PaicLog.i("loadLibrary", "加载speexso");

            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG, "加载speexso" + e.toString());

            }
            instance = new AsrStreamEngine(audioType, engineCallback);
            mSpeex = Speex.getInstance();
        }
        return instance;
    }

    /**
     * Returns the device's ANDROID_ID, or the current time in milliseconds as text when
     * PaicTokenHttp has no context or the id is empty, so the result is never an empty string.
     */
    private String getAndroidId() {

        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return "" + System.currentTimeMillis();
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(
        ), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return "" + System.currentTimeMillis();
        }
        return androidId;
    }

    /**
     * Starts a new session: empties the pending buffer, makes a new session id and worker thread,
     * loads the VAD limits and the audio-focus choice, then queues what_session_begin, first
     * refreshing the token when it has expired. With null params both limits are 5 and audio focus
     * is left unchanged.
     */
    @Override
    public synchronized void begin(EngineParams engineParams) {

        if (engineParams != null) {
            // The folder path and custom file name are joined with a separator, as the recording
            // is written.
            String filePath = engineParams.getRecorderFileFolderPath() + File.separator + engineParams.getCustomFileName();
            // Deleting first matters because SESSION_IN appends to the .pcm file, so a reused
            // custom name would otherwise add to the old recording.
            PaicLog.e("oldFileDelete", filePath + "****" + deleteFile(filePath));
        }
        mOriginalByteArray = new byte[0];
        // 生成会话id
        mCurrentSessionId = getSessionId();
        mEngineParams = engineParams;
        // The old thread is quit before the new handlers are made, so messages left from the
        // previous session do not run on the new one; quitSafely still handles those already due.
        if (mNoticeThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mNoticeThread.quitSafely();
            } else {
                mNoticeThread.quit();
            }
        }
        mNoticeThread = new HandlerThread("asrHandlerThread" + mCurrentSessionId);
        mNoticeThread.start();
        mNoticeHandler = new Handler(mNoticeThread.getLooper(), new NoticeCallback());
        mMainHandler = new Handler(Looper.getMainLooper());
        // Sharing the notice looper means a countdown tick never runs at the same time as a
        // protocol message.
        mCountDownTimerHandler = new Handler(mNoticeThread.getLooper(), new CountDownCallback());

        // The end limit is stored twice because limitTimeForVADEnd is used up by the countdown and
        // must be restored on vad_start.
        vadEndTimeForEndOriginal = engineParams == null ? 5 : engineParams.getVadEndTime();
        limitTimeForVADEnd.set(engineParams == null ? 5 : engineParams.getVadEndTime());
        limitTimeForVADStart.set(engineParams == null ? 5 : engineParams.getVadStartTime());
        if (engineParams != null) {
            boolean isMuteBackBackgroundMusic = engineParams.ismMuteBackgroundMusic();
            controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), isMuteBackBackgroundMusic);
        }


        // The BEGIN message is only queued once a valid token exists; if the refresh fails,
        // onError is reported with session id "-1" and the session never starts.
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().getToken(new PaicTokenHttp.OnTokenStatusListener() {
                @Override
                public void onSuccess() {
                    // Skipped when release has cleared or quit the thread while the token request
                    // was pending.
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {
                        Message msg = Message.obtain(mNoticeHandler, what_session_begin, mCurrentSessionId);
                        if (msg != null) {
                            msg.sendToTarget();
                        }
                    }
                }

                @Override
                public void onFail(int resultCode, String resultMsg) {

                    if (mEngineCallback != null) {
                        mEngineCallback.onError("-1", resultCode, resultMsg);

                    }
                }
            });
        } else {
            if (mNoticeThread != null && mNoticeThread.isAlive()) {
                Message msg = Message.obtain(mNoticeHandler, what_session_begin, mCurrentSessionId);
                if (msg != null) {
                    msg.sendToTarget();
                }
            }
        }

    }

    /**
     * 根据参数抢占或释放音频焦点，用于暂停背景音乐
     */
    private void controlBackgroundVoice(Context context, boolean isMuteBackBackgroundMusic) {
        // Without a context this does nothing, so focus is neither requested nor given up.
        if (context == null) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested for the music stream as AUDIOFOCUS_GAIN_TRANSIENT with no listener
        // and given back by abandonAudioFocus(null), which begin (when muting is off), SESSION_END
        // and release call.
        if (isMuteBackBackgroundMusic) {//控制背景音乐
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Ends the session gently: stops both VAD countdowns and lets the SESSION_IN loop drain the
     * pending buffer and send SESSION_END itself. Unlike cancel it keeps the buffer and queues
     * nothing, so it acts only through a running loop.
     */
    @Override
    public void softCancel() {

        // Clearing the singleton makes the next getInstance build a new engine; this object keeps
        // its thread and finishes the current session.
        instance = null;
        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeCallbacksAndMessages(null);
        }
        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeMessages(what_vad_start);
            mCountDownTimerHandler.removeMessages(what_vad_end);
        }
        mSoftCancelFlag = true;

    }

    /**
     * Stops the session at once: clears the VAD countdowns, sets mCancelFlag so any SESSION_IN
     * turn returns without sending, drops unsent audio, and queues what_session_end 100 ms later.
     * It is also called on a failed SESSION_BEGIN response and when a VAD countdown reaches zero.
     */
    @Override
    public void cancel() {
        instance = null;

        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeMessages(what_vad_start);
            mCountDownTimerHandler.removeMessages(what_vad_end);
            mCountDownTimerHandler.removeCallbacksAndMessages(null);
        }
        mCancelFlag = true;
        if (mNoticeThread != null && mNoticeThread.isAlive()) {
            // The Runnable runs on the notice thread and reads mCurrentSessionId then, so
            // SESSION_END carries the id current 100 ms after the call.
            mNoticeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }
            }, 100);
        } else {
            if (mNoticeThread == null) {
                PaicLog.e(TAG, "mNoticeThread==null。");
            }
        }
        // Unsent audio is dropped; it would not be sent anyway, because every SESSION_IN turn
        // returns on mCancelFlag first.
        mOriginalByteArray = new byte[0];
    }

    /**
     * 会根据录音生成不同类型的文件，所以要全部删除
     */
    private boolean deleteFile(String path) {
        // path has no extension; <path>.pcm and <path>.wav are both tried. The result is the wav
        // deletion's when a wav file exists, otherwise the pcm's, and false when neither existed
        // or an exception was thrown.
        try {
            File file = new File(path + ".pcm");
            boolean result = file.isFile() && file.exists() ? file.delete() : false;

            File wavFile = new File(path + ".wav");
            return wavFile.isFile() && wavFile.exists() ? wavFile.delete() : result;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shuts the engine down: drops callbacks and handlers, frees the shared Speex encoder, gives
     * up audio focus, quits the worker thread and shuts down the pool. Every callback site checks
     * mEngineCallback for null, so no callback reaches the caller after this.
     */
    @Override
    public void release() {
        instance = null;
        mActivity = null;
        mNoticeHandler = null;
        mMainHandler = null;

        if (mSpeex != null) {
            mSpeex.free();
            mSpeex = null;
        }
        mEngineCallback = null;
        controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), false);
        if (mNoticeThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mNoticeThread.quitSafely();
            } else {
                mNoticeThread.quit();
            }
        }

        if (mThreadPool != null) {
            mThreadPool.shutdown();
        }

        mThreadPool = null;
        mNoticeThread = null;
        mOriginalByteArray = new byte[0];
    }

    /**
     * Reports the shared recorder's state, not whether a recognition session is running.
     */
    @Override
    public boolean isListening() {
        return PARecorderManager.getInstance().isRecording();
    }


    /**
     * Runs on the notice thread for every protocol message. It first builds the parts shared by
     * all phases: an endpoint chosen by the token environment status, token headers, and a body
     * whose asrParam is a fresh copy of asrParamMap. It then adds the phase's fields and sends the
     * request, or for the two notice codes only runs callbacks. bodyParam holds a reference to
     * asrParamMapTemp, so keys put into the copy later still reach the request.
     */
    private void noticeMessage(final Message message) {
        Status status = PaicTokenHttp.getInstance().getStatus();
        HttpTask httpTask = PaicTokenHttp.getInstance().getTask();


        String asrUrl = "";
        // An unmatched status leaves the URL empty; PROXY appends the gateway path to a stored
        // proxy base.
        switch (status) {
            case STG:
                asrUrl = "https://voice-api-stg.example:30073/gateway/voice/v1/asr";
                break;
            case STG_INNER:
                asrUrl = "http://voice-gateway-stg-inner.example:80/voice/v1/asr";
                break;
            case PRD:
                asrUrl = "https://voice-api.example:30007/gateway/voice/v1/asr";
                break;
            case PRD_INNER:
                asrUrl = "http://voice-gateway-inner.example:80/voice/v1/asr";
                break;
            case PROXY:
                asrUrl = SpfUtil.getString("sp_gateway_proxy", "") +
                        "/gateway/voice/v1/asr";
                break;
            default:
        }
        //header
        Map<String, String> headerParam = new HashMap<>();
        // The token is read on every message, so a token refreshed in begin is used by all later
        // requests.
        headerParam.put("X-Authorization", PaicTokenHttp.getInstance().getToken());
        headerParam.put("X-Auth-Type", "App_Token");
        headerParam.put("wiseapmNetwork", "");
        headerParam.put("client", PaicTokenHttp.getInstance().getClient());

        //body
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("cid", "admin");
        // requestId and sessionId are both the session id, so every request of a session carries
        // the same pair.
        bodyParam.put("requestId", mCurrentSessionId);
        bodyParam.put("sessionId", mCurrentSessionId);
        bodyParam.put("appId", PaicTokenHttp.getInstance().getAppId());
        bodyParam.put("sceneId", mEngineParams == null ? "" : mEngineParams.mSceneID);
        bodyParam.put("extendParam", mEngineParams == null ? "" : mEngineParams.extendParam);
        // Without an audio type the format is 16000; otherwise it is the sample rate as text, such
        // as 8000.
        asrParamMap.put("format", mAudioType == null ? "16000" : "" + mAudioType.getSampleRate());
        asrParamMap.put("language", "zh_cn");
        asrParamMap.put("encoding", mEngineParams == null ? "pcm" : mEngineParams.getEncoding());
        Map<String, Object> asrParamMapTemp = new HashMap<>(asrParamMap);
        bodyParam.put("asrParam", asrParamMapTemp);

        switch (message.what) {
            case what_session_begin:
                // A recorder still running from an earlier use is released before the new session
                // starts.
                if (PARecorderManager.getInstance().isRecording()) {
                    PARecorderManager.getInstance().release();
                }
                PaicLog.e(TAG, "begin");
                // Both cancel flags are reset here rather than in begin, so they describe the
                // session whose BEGIN is being sent.
                mCancelFlag = false;//一轮的开始
                mSoftCancelFlag = false;
                mAsrPkgSequence.set(0);

                mStartTime = System.currentTimeMillis();
                // onBeginOfSpeech fires only when the message's id still equals the current one,
                // that is, when no later begin has replaced the session.
                if (mEngineCallback != null && message.obj != null &&
                        message.obj.toString().equals(mCurrentSessionId)) {
                    mEngineCallback.onBeginOfSpeech(mCurrentSessionId);
                }
                asrParamMapTemp.put("sessionEventCode", "SESSION_BEGIN");
                PaicLog.e("asrUrl", asrUrl);
                // On resultCode "0" the start-of-speech countdown and the SESSION_IN loop start;
                // any other code cancels the session and reports the code through onError. A code
                // that is not an integer makes parseInt throw, and that is only logged.
                httpTask.asr(asrUrl, headerParam, bodyParam, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String result) {

                        try {
                            PaicLog.e(TAG, result);
                            JSONObject jsonObject = new JSONObject(result);
                            String resultCode = jsonObject.getString("resultCode");
                            if (SUCCESS.equals(resultCode)) {
                                if (mCountDownTimerHandler != null) {
                                    mCountDownTimerHandler.obtainMessage(what_vad_start, mCurrentSessionId)
                                            .sendToTarget();
                                }
                                if (mNoticeHandler != null) {
                                    Message msg = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                    if (msg != null) {
                                        msg.sendToTarget();
                                    }
                                }

                            } else {
                                cancel();
                                String resultMsg = "";
                                try {
                                    resultMsg = jsonObject.getString("resultMsg");
                                } catch (Exception e) {
                                }
                                onNetError(mCurrentSessionId, Integer.parseInt(resultCode), resultMsg, null);
                            }
                        } catch (Exception e) {
                            PaicLog.e("error", e.toString());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, Throwable throwable) {
                        onNetError(mCurrentSessionId, errorNo, strMsg, throwable);
                    }
                });


                break;
            case what_session_in:
                // After cancel the loop ends here: nothing is sent and nothing is queued again.
                if (mCancelFlag) {
                    return;
                }
                // In soft cancel an empty buffer means all audio has been sent, so SESSION_END is
                // queued and the loop ends.
                if (mSoftCancelFlag && mOriginalByteArray.length == 0) {
                    //软取消流程
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {
                        Message msg = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                        if (msg != null) {
                            msg.sendToTarget();
                        }
                    }
                    return;
                }
                byte[] pcmAudioBufferTemp;
                // Packets hold 3840 to 7680 bytes; at 16 kHz 16-bit mono (32000 bytes/s) that is
                // 120 to 240 ms. With 10000 bytes pending, 7680 are sent and 2320 stay for the
                // next turn.
                if (mOriginalByteArray.length >= 3840) {  //>=120ms

                    if (mOriginalByteArray.length >= 7680) {//240ms
                        pcmAudioBufferTemp = deConcat(mOriginalByteArray, 7680);
                    } else {

                        pcmAudioBufferTemp = deConcat(mOriginalByteArray, mOriginalByteArray.length);

                    }

                    PaicLog.e("发送长度: ", "" + pcmAudioBufferTemp.length);
                } else {
                    // Under 3840 bytes and no soft cancel: check again in 50 ms, so the loop polls
                    // the buffer until enough audio has arrived.
                    if (!mSoftCancelFlag) {
                        if (mNoticeThread != null && mNoticeThread.isAlive()) {
                            Message msgTemp = new Message();
                            msgTemp.obj = mCurrentSessionId;
                            msgTemp.what = what_session_in;
                            mNoticeHandler.sendMessageDelayed(msgTemp, 50);
                        }
                        return;
                    }
                    // During a soft cancel the short remainder goes out as the last packet.
                    pcmAudioBufferTemp = deConcat(mOriginalByteArray, mOriginalByteArray.length);
                    PaicLog.e("发送长度: ", "" + pcmAudioBufferTemp.length);
                }
                byte[] pcmAudioBuffer = new byte[0];

                long encodeStartTime = System.currentTimeMillis();

//                压缩
                if (mEngineParams != null && mEngineParams.getEncoding().trim().toLowerCase().equals("speex")) {


                    // Speex works on whole frames of 640 bytes (320 16-bit samples, 20 ms at 16
                    // kHz), or 320 bytes at 8 kHz.
                    int oneFrameLength = 640;
                    if (mAudioType != null && mAudioType.getSampleRate() == 8000) {
                        oneFrameLength = 320;
                    }
                    // The encoder is initialised again for every packet; any rate other than
                    // 16000, including a missing audio type, selects 8000.
                    if (mSpeex != null && mAudioType != null && mAudioType.getSampleRate() == 16000) {
                        mSpeex.init(16000);

                    } else {
                        if (mSpeex != null) {
                            mSpeex.init(8000);
                        }
                    }
                    // Only whole frames are encoded: 7680 bytes give 12 frames with nothing left
                    // over, while 1000 bytes give 1 frame and the other 360 bytes are left out of
                    // this packet.
                    int circleNum = pcmAudioBufferTemp.length / oneFrameLength;
                    for (int i = 0; i < circleNum; i++) {
                        byte[] speexPcmBuffer;
                        short[] shortsData;

                        try {
                            speexPcmBuffer = new byte[oneFrameLength];


                            System.arraycopy(pcmAudioBufferTemp, oneFrameLength * i, speexPcmBuffer, 0, oneFrameLength);
                            shortsData = AudioUtils.toShortArray(speexPcmBuffer);
                            // Each frame is encoded into a 100-byte scratch array, and only the
                            // returned length is appended to the packet.
                            byte[] encodeBytes = new byte[100];

                            int length = mSpeex.encode(shortsData, 0, encodeBytes, shortsData.length);

                            PaicLog.e("changdu", "" + length);

                            byte[] bufferOrigin = new byte[length];
                            System.arraycopy(encodeBytes, 0, bufferOrigin, 0, length);
                            pcmAudioBuffer = concat(pcmAudioBuffer, bufferOrigin);

                        } catch (Exception e) {

                        }
                    }
                    PaicLog.e("sws", "压缩后的大小======" + pcmAudioBuffer.length + "耗时：" + (System.currentTimeMillis() - encodeStartTime));
                } else {
                    pcmAudioBuffer = pcmAudioBufferTemp;
                }

                // With a folder set, this packet's unencoded PCM is appended to <sessionId>_.pcm
                // or <customName>.pcm there, so the file holds the raw audio even when Speex is
                // used.
                if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                    String path = mEngineParams.getRecorderFileFolderPath();
                    File fileTemp = new File(path);
                    if (!fileTemp.exists()) {
                        fileTemp.getParentFile().mkdirs();
                        fileTemp.mkdirs();

                    }
                    String fileName = "";
                    if (mEngineParams != null && TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                        fileName = mCurrentSessionId + "_.pcm";
                    }
                    if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                        fileName = mEngineParams.getCustomFileName() + ".pcm";
                    }
                    File file = new File(fileTemp, fileName);
                    writeFile(pcmAudioBufferTemp, file.getAbsolutePath());
                }
                // Incremented just before sending, so packets of a session are numbered 1, 2, 3
                // and so on.
                int pkgSequence = mAsrPkgSequence.incrementAndGet();
                bodyParam.put("eid", "");

                asrParamMapTemp.put("sessionEventCode", "SESSION_IN");
                asrParamMapTemp.put("voicePkgSeq", String.valueOf(pkgSequence));
                // NO_WRAP keeps the Base64 audio free of line breaks inside the JSON value.
                String audioBase64 = Base64.encodeToString(pcmAudioBuffer, Base64.NO_WRAP);
                asrParamMapTemp.put("audio", audioBase64);


                // The next SESSION_IN is queued only after a successful response, so at most one
                // audio request of the loop is in flight and packets reach the server in sequence
                // order; an error code or failure reports onError and the loop stops.
                httpTask.asr(asrUrl, headerParam, bodyParam, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Raw responses are logged only in the two staging environments.
                        switch (status) {
                            case STG_INNER:
                            case STG:
                                PaicLog.e(TAG, result);
                                break;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String resultCode = jsonObject.getString("resultCode");
                            if (SUCCESS.equals(resultCode)) {
                                dealWithResult(jsonObject);
                                //轮询机制
                                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                                    Message msg = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                    if (msg != null) {
                                        msg.sendToTarget();
                                    }
                                }
                            } else {
                                String resultMsg = "";
                                try {
                                    resultMsg = jsonObject.getString("resultMsg");
                                } catch (Exception e) {
                                }
                                onNetError(mCurrentSessionId, Integer.parseInt(resultCode), resultMsg, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onNetError(mCurrentSessionId, -1, e.toString(), e);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, Throwable throwable) {
                        onNetError(mCurrentSessionId, errorNo, strMsg, throwable);
                    }
                });


                break;
            // Gives up audio focus and sends SESSION_END without audio; the packet counter is
            // reset for the next session.
            case what_session_end:
                controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), false);
                bodyParam.put("eid", "");
                PaicLog.e("'tatttt", "发送sesson end");
                asrParamMapTemp.put("sessionEventCode", "SESSION_END");
                mAsrPkgSequence.set(0);
                PaicLog.e("'tatttt", "mOriginalByteArray" + mOriginalByteArray.length);
                httpTask.asr(asrUrl, headerParam, bodyParam, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String result) {

                        PaicLog.e("结束成功", result);
                        if (mNoticeHandler != null) {
                            // Pending notice messages, including a queued 50 ms SESSION_IN retry,
                            // are dropped before the final results are parsed and queued.
                            mNoticeHandler.removeCallbacksAndMessages(null);
                        }
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                doWithSessionEnd(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // When recording to a folder, the .pcm written during SESSION_IN is
                        // converted to a .wav beside it and both paths are handed back; the name
                        // rule matches the one used when writing, so the same file is found.
                        if (mEngineParams != null && mEngineCallback != null && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                            String path = mEngineParams.getRecorderFileFolderPath();
                            File fileTemp = new File(path);
                            if (!fileTemp.exists()) {
                                fileTemp.getParentFile().mkdirs();
                                fileTemp.mkdirs();

                            }
                            String fileName = "";
                            if (mEngineParams != null && TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                                fileName = mCurrentSessionId + "_.pcm";
                            }
                            if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                                fileName = mEngineParams.getCustomFileName() + ".pcm";
                            }
                            File file = new File(fileTemp, fileName);
                            String absolutePath = file.getAbsolutePath();
                            // The last three characters are removed and "wav" appended, so
                            // /dir/abc.pcm becomes /dir/abc.wav.
                            if (absolutePath.endsWith(".pcm")) {
                                absolutePath = absolutePath.substring(0, absolutePath.length() - 3);
                            }
                            absolutePath+="wav";
                            // The wav is only written when the audio type is known; onWaveFileBack
                            // receives the path either way.
                            if(mAudioType!=null){
                                AudioUtils.convertPcmToWav(file.getAbsolutePath()
                                        , absolutePath
                                        , mAudioType.getSampleRate(), 1, mAudioType.getByteCount() * 2);
                            }
                            if (mEngineCallback != null) {
                                mEngineCallback.onFile(mCurrentSessionId, file.getAbsolutePath());
                                mEngineCallback.onWaveFileBack(mCurrentSessionId, absolutePath);
                                PaicLog.e("pcm_path",file.getAbsolutePath());
                                PaicLog.e("wav_path",absolutePath);
                            }
                        }
                        // resultCode is read as an int here, so "0" becomes 0.
                        // SESSION_ID_NOT_EXIST ends without the end notice, and a response that
                        // does not parse, including an empty one, also ends silently without it.
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("resultCode") == SESSION_ID_NOT_EXIST) {
                                return;
                            }

                            if (mNoticeThread != null && mNoticeThread.isAlive()) {
                                Message msg = Message.obtain(mNoticeHandler, what_session_end_notice);
                                if (msg != null) {
                                    msg.sendToTarget();
                                }
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, Throwable throwable) {
                        PaicLog.e("结束失败", strMsg + "****" + (throwable != null ? throwable.toString() : ""));
                        PaicLog.e("sessionEndOnFailure", strMsg + (throwable != null ? throwable.toString() : ""));
                        onNetError(mCurrentSessionId, errorNo, strMsg, throwable);
                    }
                });
                break;
            // Last step of a session: onEndOfSpeech is reported on the notice thread, then the
            // queue is emptied so no leftover message of this session runs afterwards.
            case what_session_end_notice:


                if (mEngineCallback != null) {
                    mEngineCallback.onEndOfSpeech(mCurrentSessionId, "normal quite", null);
                    PaicLog.w(TAG, "sdk回调onEndOfSpeech:" + mCurrentSessionId);
                }

                if (mNoticeHandler != null) {
                    mNoticeHandler.removeCallbacksAndMessages(null);
                }
                break;
            // obj is the two-element array from dealWithResult or doWithSessionEnd: [0] the JSON
            // payload text, [1] the final flag; onResult is delivered on the main thread.
            case what_result_back:
                final Object[] resultArray = (Object[]) message.obj;
                if (mEngineCallback != null && mMainHandler != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mEngineCallback != null) {
                                mEngineCallback.onResult(mCurrentSessionId, resultArray[0].toString(), (boolean) resultArray[1]);
                            }
                        }
                    });
                }
                break;
            default:
                break;

        }

    }


    /**
     * Turns a successful SESSION_IN response into onResult payloads and drives the end-of-speech
     * countdown. Each asrResult item becomes one what_result_back message with that item's text,
     * vad times and pgs 1 for final or 0 otherwise. An empty array yields one empty non-final
     * payload, and a missing array yields nothing. Any parse error silently ends processing of the
     * remaining items.
     */
    private void dealWithResult(JSONObject jsonObjectTemp) {
        try {

            JSONObject dataJSObj = jsonObjectTemp.getJSONObject("data");
            long resultTime = dataJSObj.getLong("resultTime");
            JSONArray resultJSArray = null;
            try {
                resultJSArray = dataJSObj.getJSONArray("asrResult");
            } catch (Exception e) {

            }
            if (resultJSArray == null) {
                return;
            }
            StringBuilder resultString = new StringBuilder();
            if (resultJSArray.length() == 0) {


                Object[] callBackData = new Object[2];
                JSONObject callBackObject = new JSONObject();
                callBackObject.put("text", resultString.toString());
                callBackObject.put("vadEndTime", 0);
                callBackObject.put("vadStartTime", 0);
                callBackObject.put("pgs", 0);

                callBackData[0] = callBackObject.toString();
                callBackData[1] = false;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, callBackData);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }

            }
            for (int i = 0; i < resultJSArray.length(); i++) {
                JSONObject jsonObject = resultJSArray.getJSONObject(i);
                boolean isFinal = jsonObject.getBoolean("finalFlag");
                int pgs = 0;//非最终结果

                if (isFinal) {
                    pgs = 1;
                }
                // The builder is cleared for every item, so each payload carries only its own
                // text, unlike doWithSessionEnd.
                resultString.delete(0, resultString.length());
                if (isFinal) {
                    resultString.append(jsonObject.getString("text"));
                } else {
                    String text = jsonObject.getString("text");

                    // A non-final text equal to the word null, in any case, is sent as empty text.
                    if (!"null".equalsIgnoreCase(text)) {
                        if (text != null) {
                            resultString.append(text);
                        }

                    }
                }
                // optString gives an empty string for a missing vad time, so these fields may be
                // empty strings instead of numbers.
                String vadEndTime = jsonObject.optString("vadEndTime");
                String vadStartTime = jsonObject.optString("vadStartTime");

                Object[] callBackData = new Object[2];
                JSONObject callBackObject = new JSONObject();
                callBackObject.put("text", resultString.toString());
                callBackObject.put("vadEndTime", vadEndTime);
                callBackObject.put("vadStartTime", vadStartTime);
                callBackObject.put("pgs", pgs);

                callBackData[0] = callBackObject.toString();
                callBackData[1] = isFinal;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, callBackData);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }
                // optJSONObject returns null when extendResult is missing, so that item's
                // extended result is skipped and later items are still delivered.
                JSONObject extendResultJObj = jsonObject.optJSONObject("extendResult");

                if (extendResultJObj != null) {
                    // property is itself a JSON string that is parsed again; vad_start and vad_end
                    // must both be present, or the exception ends processing of this and later
                    // items.
                    String property = extendResultJObj.getString("property");
                    JSONObject object = new JSONObject(property);
                    boolean vadStartFlag = object.getBoolean("vad_start");
                    boolean vadEndFlag = object.getBoolean("vad_end");
                    // Speech started: all pending ticks are removed, which stops the
                    // start-of-speech countdown, and the end counter is refilled to vadEndTime for
                    // the next pause.
                    if (vadStartFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                            PaicLog.e(TAG, "收到了vadStartFlag ==true 的标志");
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                        }
                        limitTimeForVADEnd.set(vadEndTimeForEndOriginal);
                    }

                    // Speech paused: any running countdown is replaced by an end-of-speech
                    // countdown whose first tick runs at once; a later vad_start stops it before
                    // it reaches zero.
                    if (vadEndFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                            PaicLog.e(TAG, "收到了vadEndFlag ==true 的标志开始数秒");
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                            mCountDownTimerHandler.obtainMessage(what_vad_end, mCurrentSessionId)
                                    .sendToTarget();
                        }

                    }
                    if (mEngineCallback != null) {
                        mEngineCallback.onExtendResult(mCurrentSessionId, extendResultJObj.toString(), "" + resultTime);
                    }
                }

            }
        } catch (Exception e) {


        }
    }

    /**
     * Parses the SESSION_END response like dealWithResult but leaves the countdowns alone and
     * treats an empty array as one empty final payload (pgs 1). Non-final texts are appended to
     * the builder until a final item replaces its contents, so non-final a, non-final b and final
     * c yield payloads a, ab and c.
     */
    private void doWithSessionEnd(JSONObject jsonObjectTemp) {
        try {

            JSONObject dataJSObj = jsonObjectTemp.getJSONObject("data");
            long resultTime = dataJSObj.getLong("resultTime");
            PaicLog.e("Session_END_耗时：", resultTime + "");
            // The logs split the time since SESSION_BEGIN into the server-reported resultTime and
            // the rest.
            long elapsedTime = System.currentTimeMillis() - mStartTime;
            PaicLog.e("请求耗时：", (elapsedTime - resultTime) + "");
            PaicLog.e("全部耗时：", elapsedTime + "");
            JSONArray resultJSArray = null;
            try {
                resultJSArray = dataJSObj.getJSONArray("asrResult");
            } catch (Exception e) {

            }
            if (resultJSArray == null) {
                return;
            }
            StringBuilder resultString = new StringBuilder();
            if (resultJSArray.length() == 0) {


                Object[] callBackData = new Object[2];
                JSONObject callBackObject = new JSONObject();
                callBackObject.put("text", resultString.toString());
                callBackObject.put("vadEndTime", 0);
                callBackObject.put("vadStartTime", 0);
                callBackObject.put("pgs", 1);

                callBackData[0] = callBackObject.toString();
                callBackData[1] = true;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, callBackData);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }

            }
            for (int i = 0; i < resultJSArray.length(); i++) {
                JSONObject jsonObject = resultJSArray.getJSONObject(i);

                boolean finalFlag = jsonObject.getBoolean("finalFlag");

                if (finalFlag) { //最终结果
                    resultString.delete(0, resultString.length());
                    resultString.append(jsonObject.getString("text"));
                } else { //中间结果累计
                    String text = jsonObject.getString("text");

                    if (!"null".equalsIgnoreCase(text)) {
                        if (text != null) {
                            resultString.append(text);
                        }


                    }
                }
                String vadEndTime = jsonObject.optString("vadEndTime");
                String vadStartTime = jsonObject.optString("vadStartTime");

                Object[] callBackData = new Object[2];
                JSONObject callBackObject = new JSONObject();
                callBackObject.put("text", resultString.toString());
                callBackObject.put("vadEndTime", vadEndTime);
                callBackObject.put("vadStartTime", vadStartTime);
                callBackObject.put("pgs", finalFlag ? 1 : 0);

                callBackData[0] = callBackObject.toString();
                callBackData[1] = finalFlag;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, callBackData);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }
                JSONObject extendResultJObj = jsonObject.optJSONObject("extendResult");

                if (extendResultJObj != null) {
                    if (mEngineCallback != null) {
                        mEngineCallback.onExtendResult(mCurrentSessionId, extendResultJObj.toString(), "" + resultTime);
                    }
                }

            }
        } catch (Exception e) {

        }


    }

    /**
     * 将错误回调给上层
     */
    private void onNetError(String sessionId, int errorCode, String errStr, Throwable throwable) {


        // Errors are forwarded only while a callback is set; the throwable goes only into the log,
        // not to the callback.
        if (mEngineCallback != null) {
            PaicLog.e("on error callback", errStr + errorCode);
            mEngineCallback.onError(sessionId, errorCode, errStr);
        }

    }


    /**
     * Returns a new array with b after a; if either is null the result is empty, and
     * mOriginalByteArray is only ever assigned non-null arrays.
     */
    private byte[] concat(byte[] a, byte[] b) {
        if (a != null && b != null) {
            byte[] c = new byte[a.length + b.length];
            System.arraycopy(a, 0, c, 0, a.length);
            System.arraycopy(b, 0, c, a.length, b.length);
            return c;
        }
        return new byte[0];
    }

    /**
     * 截取前 size 个字节返回，剩余部分存回 mOriginalByteArray
     */
    private synchronized byte[] deConcat(byte[] byteArray, int size) {

        // The caller passes a snapshot of mOriginalByteArray; if writeStream has appended since,
        // the field is longer and is used, so the new audio stays buffered. size must not exceed
        // the snapshot length. With a snapshot of 8000, a field of 8640 and size 7680, 7680 bytes
        // are returned and 960 kept.
        byte[] source = mOriginalByteArray.length >= byteArray.length ? mOriginalByteArray : byteArray;
        byte[] a = Arrays.copyOfRange(source, 0, size);
        mOriginalByteArray = Arrays.copyOfRange(source, size, source.length);
        return a;
    }


    /**
     * Every call writes on the caller's thread and opens the file in append mode.
     */
    private synchronized void writeFile(final byte[] buffer, final String writePath) {
        // run() is called directly, so the write finishes before this method returns; a failed
        // write is logged and that packet's bytes are absent from the recording.
        new Runnable() {
            @Override
            public void run() {
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(writePath, true);
                    out.write(buffer); // 二进制写入文件

                    out.close();

                } catch (Exception e) {

                    PaicLog.e(TAG, "文件录音出错：" + e.toString());
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }.run();
    }

    /**
     * Incoming audio is appended to the pending buffer on the caller's thread. The volume is
     * computed on the caller's thread from the same chunk.
     */
    @Override
    public synchronized void writeStream(final byte[] data) {
        // Null chunks are ignored; an empty chunk changes nothing in the buffer and, with volume
        // reporting on, reports 0.
        if (data == null) {
            return;
        }

        new Runnable() {
            @Override
            public void run() {
                // Replacing the array under the engine lock keeps each append from interleaving
                // with deConcat on the notice thread.
                mOriginalByteArray = AsrStreamEngine.this.concat(mOriginalByteArray, data);
            }
        }.run();

        // Volume is reported once per chunk, only when the session parameters enable it, tagged
        // with the current session id.
        if (mEngineParams != null && mEngineParams.isOpenDecibel()) {

            int calculateVolume = calculateVolume(data, data.length);
            if (mEngineCallback != null) {
                mEngineCallback.onVolumeChanged(mCurrentSessionId, calculateVolume);
            }
        }


    }

    private void sendFile(String filePath) {
        // Streaming mode has no file upload; the call only logs.
        PaicLog.e(TAG, "stream engine do not support send file");
    }

    /**
     * Returns a chunk's level in decibels relative to a magnitude of 1: the mean absolute sample
     * is taken and 20·log10 applied, so a mean of 1000 gives 60. Silence gives 0, because log10(0)
     * is negative infinity and its rounded long becomes 0 when cast to int.
     */
    private int calculateVolume(byte[] buffer, int len) {
        long v = 0;

        boolean is16Bit = mAudioType == null || mAudioType.getByteCount() == 2;//null默认16位
        int i = 0;
        int step = is16Bit ? 2 : 1;
        while (i < len) {
            int sample;
            if (is16Bit) {
                // Samples are little-endian and two bytes are read per step, so for 16-bit audio
                // len must be even; values from 0x8000 up fold to 0xffff - s, and sum·2/len is the
                // mean over len/2 samples.
                sample = (buffer[i] & 0xff) + ((buffer[i + 1] & 0xff) << 8);
                if (sample >= 0x8000) {
                    sample = 0xffff - sample;
                }
            } else {
                sample = (buffer[i] & 0xff);
                // 8-bit bytes above 0x80 fold to 0x100 - s, so 0xff counts as 1; here sum·2/len is
                // twice the mean magnitude.
                if (sample > 0x80) {
                    sample = 0x100 - sample;
                }
            }
            i += step;
            v += sample;
        }
        v = Math.round(v * 2f / len);
        v = Math.round(20 * Math.log10(v));
        return (int) v;


    }

    private static String[] PERMISSION_AUDIO = {
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Builds "STM_" plus the current milliseconds without their first five digits plus the id's
     * letters and digits, cut to 29 characters. A 13-digit timestamp gives 4 + 8 characters,
     * leaving 17 for the id, so a 16-character id gives 28 characters with no cut.
     */
    private String getSessionId() {

        String androidId = getAndroidId();
        if (!TextUtils.isEmpty(androidId)) {
            androidId = androidId.replaceAll("[^0-9a-zA-Z]", "");
        } else {
            androidId = "";
        }
        String sessionId = "STM_" + (System.currentTimeMillis() + "").substring(5) + androidId;
        if (sessionId.length() > 29) {
            sessionId = sessionId.substring(0, 29);
        }
        return sessionId;
    }

    /**
     * 处理前端点、后端点的倒计时，倒数结束后取消识别
     */
    private void dealWithCountDown(Message message) {
        // Each tick decrements its counter and posts itself again one second later while the
        // result is positive; at zero cancel sends SESSION_END. The first tick runs as soon as it
        // is posted, so a limit of 5 cancels about 4 s after the countdown starts (4 at once, then
        // 3, 2, 1, 0 a second apart), and a limit of 1 or less cancels at once.
        switch (message.what) {

            case what_vad_start:
                // The start counter is set only in begin, so it is not refilled within a session.
                int startCount = limitTimeForVADStart.decrementAndGet(); //返回当前值。
                PaicLog.e(TAG, startCount + "    前端点倒数次数");
                if (startCount > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message msg = mCountDownTimerHandler.obtainMessage();

                        msg.what = what_vad_start;
                        msg.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(msg, 1000);
                    }
                } else {
                    PaicLog.e(TAG, "前端点倒计时完毕");
                    cancel();
                    PaicLog.e(TAG, "前断点倒计时完毕开始发送结束请求。");
                }
                break;
            case what_vad_end:
                int endCount = limitTimeForVADEnd.decrementAndGet();
                PaicLog.e(TAG, endCount + "    后端点倒数次数");
                if (endCount > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message msg = mCountDownTimerHandler.obtainMessage();
                        msg.what = what_vad_end;
                        msg.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(msg, 1000);
                    }
                } else {
                    PaicLog.e(TAG, "后断点倒计时完毕开始发送结束请求。");
                    cancel();
                    PaicLog.e(TAG, "后端点倒计时完毕");
                    // After expiry the end counter is replaced by a new counter starting at 5; the
                    // next begin or vad_start sets it to vadEndTime again.
                    limitTimeForVADEnd = new AtomicInteger(5);
                }
                break;


        }
    }


    /**
     * Passes every notice-handler message to noticeMessage; begin creates a new instance for each
     * session's handler.
     */
    private class NoticeCallback implements Handler.Callback {

        @Override
        synchronized public boolean handleMessage(Message message) {

            noticeMessage(message);
            return true;
        }
    }

    /**
     * Passes the what_vad_start and what_vad_end ticks to dealWithCountDown on the notice thread.
     */
    private class CountDownCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            dealWithCountDown(message);
            return true;
        }
    }
}
