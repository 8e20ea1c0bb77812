/*
 * Streams caller-supplied PCM audio to a remote speech-recognition service as a series of HTTP
 * requests, then hands the recognized text to a language-understanding step. writeStream appends
 * audio to a shared buffer, and begin() starts a per-session looper thread whose notice handler
 * sends SESSION_BEGIN and then runs a SESSION_IN loop. In that loop each successful response
 * schedules the next packet of up to 7680 bytes, optionally Speex-encoded. Responses become result
 * messages on the same thread, which collect final text and pass each result to the caller on the
 * main thread. A countdown handler on that looper ticks once a second around speech start and end
 * and calls cancel(), which sends SESSION_END. The end response saves the recording as WAV and,
 * 100 ms later, runs the NLU request, reports its outcome and quits the looper.
 */
package com.garnonia.pavc.crm.sdk.speech.library.nlu;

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
 * 类描述：语音流识别引擎实现类
 */
public class NluStreamEngine extends NluEngine {

    private static final String TAG = "NluStreamEngine";
    /**
     * Single shared engine. Both getInstance overloads build it only while it is null, and cancel,
     * softCancel and release all set it back to null, so the next getInstance call after any of
     * them constructs a new engine and runs the library loading again.
     */
    private static NluStreamEngine instance;
    private Activity mActivity;

    /**
     * Compared with equals against the resultCode value read through getString in the
     * SESSION_BEGIN and SESSION_IN responses.
     */
    private static final String SUCCESS = "0";//SDK定义的成功code
    /**
     * Only the SESSION_END response is checked for this code. When it matches, the recording
     * callbacks have already run, but the delayed end notice is never queued, and with it neither
     * the NLU step nor onEndOfSpeech happens.
     */
    private static final int SESSION_ID_NOT_EXIST = 1007601;

    private static String[] PERMISSION_AUDIO = {"android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * mNoticeHandler and mCountDownTimerHandler are both bound to mNoticeThread's looper, so
     * session requests, result handling and VAD countdown ticks all run one at a time on that
     * thread; mMainHandler only posts onResult to the main thread.
     */
    private Handler mNoticeHandler;
    private Handler mMainHandler;
    private HandlerThread mNoticeThread;

    /**
     * Codes 7, 8, 9, 12 and 13 are handled by NoticeCallback through mNoticeHandler, and 10 and 11
     * by CountDownCallback through mCountDownTimerHandler; removing messages by code only affects
     * the handler it is called on.
     */
    private final int what_session_in = 7;
    private final int what_session_end = 8;
    private final int what_session_begin = 9;
    private final int what_vad_end = 10;//执行后端vad倒数的逻辑
    private final int what_vad_start = 11;//执行前端vad倒数的逻辑
    private final int what_result_back = 12;
    private final int what_session_end_notice = 13;

    /**
     * Buffer of PCM bytes waiting to be sent. It is never modified in place: writeStream replaces
     * it with a longer copy and deConcat with the shorter remainder, both under the engine's lock,
     * while volatile lets the notice thread see each new array when it checks the length.
     */
    private volatile byte[] mOriginalByteArray = new byte[0];//流引擎送音的用户音频临时容器

    private AudioType mAudioType; //语音引擎的传入数据的音频Type类型
    /**
     * Holds format, language and encoding. These keys are rewritten at the start of each notice
     * message and the map is then copied, so per-request keys never land here.
     */
    private Map<String, Object> asrParamMap = new HashMap<>();

    private EngineParams mEngineParams;//语音引擎的参数集合
    private String mCurrentSessionId;//语音引擎当前的sessionId
    //语音引擎结果回调
    private IEngineCallback mEngineCallback;
    //语音引擎vad倒数的handler
    private Handler mCountDownTimerHandler;
    /**
     * Remaining one-second ticks for the back-end and front-end VAD countdowns; begin sets them
     * from EngineParams, or to 5 when no params are given.
     */
    private AtomicInteger limitTimeForVADEnd = new AtomicInteger(5);
    private AtomicInteger limitTimeForVADStart = new AtomicInteger(5);

    /**
     * Packet counter for SESSION_IN requests. It is reset to 0 at session begin and end and
     * incremented before use, so the first audio packet of a session carries 1.
     */
    private AtomicInteger mAsrPkgSequence = new AtomicInteger(0);//语音引擎的的asr传输序列

    /**
     * Set by cancel to stop the feed loop at its next SESSION_IN message; cleared only when a
     * SESSION_BEGIN message is handled.
     */
    private boolean mCancelFlag = false;//主动取消语音的flag
    /**
     * Keeps the configured VAD end time so that a vad_start flag in a response can restore
     * limitTimeForVADEnd after a countdown has lowered it.
     */
    private int vadEndTimeForEndOriginal = 0;//后端vad防止倍重置的拷贝
    private ExecutorService mThreadPool = Executors.newCachedThreadPool();//线程池对象
    /**
     * Static, so one encoder is shared by every engine object; release frees it and sets it to
     * null, and getInstance assigns it only when it creates a new instance.
     */
    private static Speex mSpeex;//和语音压缩编码器相关的变量

    /**
     * Both strings are written only while result messages are handled on the notice thread, and
     * they are read by the end notice there. Final texts are appended to mAsrResultString, while
     * mMiddleResult keeps just the latest partial text.
     */
    private String mAsrResultString = "";//最终识别结果拼接
    private String mMiddleResult = "";//最近一次中间识别结果

    /***
     * 获取实例
     *
     * @param activity  传入当前进程的上下文Context
     * @param audioType 传入语音的音频类型对象，比如一些音频的采样范围等
     * @param callBack  传入语音的返回结果回调，回调中存在语音的把语音识别的识别返回给用户
     * @return instance 语音流引擎类的单例实例
     */
    public static synchronized NluStreamEngine getInstance(Activity activity, AudioType audioType, IEngineCallback callBack) {
        // The native libraries are loaded only when no instance exists. A load failure is logged
        // and swallowed, so the engine is still created.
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

            instance = new NluStreamEngine(audioType, callBack);
            mSpeex = Speex.getInstance();
        }
        return instance;
    }

    /**
     * 获取实例
     *
     * @param audioType 音频类型对象
     * @param callBack  结果回调
     * @return 语音引擎对象实例
     * @see #getInstance(Activity , AudioType , IEngineCallback )
     */
    public static synchronized NluStreamEngine getInstance(AudioType audioType, IEngineCallback callBack) {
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

            instance = new NluStreamEngine(audioType, callBack);
            mSpeex = Speex.getInstance();
        }
        return instance;
    }

    private NluStreamEngine(Activity activity, AudioType audioType, IEngineCallback callBack) {
        this.mEngineCallback = callBack;
        this.mAudioType = audioType;
        this.mActivity = activity;
    }

    private NluStreamEngine(AudioType audioType, IEngineCallback callBack) {
        this.mEngineCallback = callBack;
        this.mAudioType = audioType;
    }


    /**
     * 获取android id
     */
    private String getAndroidId() {
        // Uses the context held by PaicTokenHttp. With no context, or an empty ANDROID_ID, the
        // current time in milliseconds is returned instead, so a session id can still be built.
        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return "" + System.currentTimeMillis();
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return "" + System.currentTimeMillis();
        }
        return androidId;
    }

    /***
     * 开始识别，这里包括一些识别中间的校验流程，如果校验成功将开启
     * 语音识别，如果未成功则调用 IEngineCallback的 onError返回错误码
     *
     * @param engineParams 语音配置对象
     */
    @Override
    public synchronized void begin(EngineParams engineParams) {
        if (engineParams != null) {
            // Removes a recording left from an earlier run; deleteFile appends .pcm and .wav to
            // the folder path plus the custom file name.
            String file_path = engineParams.getRecorderFileFolderPath() + engineParams.getCustomFileName();

            boolean file_delete = deleteFile(file_path);

            PaicLog.e("oldFileDelete", file_path + "****" + file_delete);
        }

        // The buffer is emptied before the new session starts, so audio written before begin is
        // not sent under the new session id.
        mOriginalByteArray = new byte[0];
        mCurrentSessionId = getSessionId();

        //get engine Paramas
        mEngineParams = engineParams;

        // quit drops every message still queued on the old looper, so feed retries, countdown
        // ticks or end notices from the previous session cannot run against the new one.
        if (mNoticeThread != null) {
            mNoticeThread.quit();
        }
        // Each session gets its own looper thread named after the session id, and both the notice
        // and countdown handlers below are bound to it.
        mNoticeThread = new HandlerThread("asrHandlerThread" + mCurrentSessionId);
        mNoticeThread.start();
        mNoticeHandler = new Handler(mNoticeThread.getLooper(), new NoticeCallback());
        mMainHandler = new Handler(Looper.getMainLooper());
        mCountDownTimerHandler = new Handler(mNoticeThread.getLooper(), new CountDownCallback());
        // With no EngineParams all three VAD values default to 5 ticks.
        vadEndTimeForEndOriginal = mEngineParams == null ? 5 : mEngineParams.getVadEndTime();
        limitTimeForVADEnd.set(mEngineParams == null ? 5 : mEngineParams.getVadEndTime());
        limitTimeForVADStart.set(mEngineParams == null ? 5 : mEngineParams.getVadStartTime());

        if (engineParams != null) {
            // Muting requests transient audio focus now; the SESSION_END handler abandons it again
            // when the same flag is set.
            boolean muteBackgroundMusic = engineParams.ismMuteBackgroundMusic();
            controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), muteBackgroundMusic);
        }
        // When the token has expired, SESSION_BEGIN is queued only after getToken reports success;
        // otherwise it is queued at once. In both cases the message carries the session id, which
        // the begin handler compares before calling onBeginOfSpeech.
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().getToken(new PaicTokenHttp.OnTokenStatusListener() {
                @Override
                public void onSuccess() {
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {
                        Message msg = Message.obtain(mNoticeHandler, what_session_begin, mCurrentSessionId);
                        if (msg != null) {
                            msg.sendToTarget();
                        }
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // A token failure is reported with -1 as the session id and no request is
                    // sent; the looper thread created above stays idle until the next begin
                    // replaces it.
                    if (mEngineCallback != null)
                        mEngineCallback.onError("-1", errorCode, errorMsg);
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

    private void controlBackgroundVoice(Context context, boolean isPause) {
        if (context == null) return;
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (isPause) {
            // Transient focus on the music stream, requested with no listener, asks other players
            // to pause or lower their volume until abandonAudioFocus is called.
            audioManager.requestAudioFocus(null,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(null);
        }

    }

    /**
     * Set by softCancel. Unlike mCancelFlag, it lets the feed loop flush what is buffered before
     * the loop itself queues SESSION_END.
     */
    private boolean mSoftCancelFlag = false;

    /**
     * Stops both VAD countdowns but does not end the session directly. The feed loop keeps
     * running: with mSoftCancelFlag set it sends whatever remains even below 3840 bytes, and the
     * first SESSION_IN message that finds the buffer empty queues SESSION_END. For example, 2000
     * buffered bytes go out in one packet, and the feed message queued by that packet's response
     * ends the session.
     */
    @Override
    public void softCancel() {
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
     * 停止送音并停止倒计时，延迟发送session end请求
     */
    @Override
    public void cancel() {
        // Hard stop. The flag makes any queued SESSION_IN return without sending, countdown ticks
        // are removed, and SESSION_END is queued 100 ms later on the notice thread. The countdown
        // handler calls this when either VAD countdown reaches zero, and the begin handler calls
        // it when SESSION_BEGIN is rejected.
        instance = null;
        mCancelFlag = true;

        if (mCountDownTimerHandler != null && mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeMessages(what_vad_start);
            mCountDownTimerHandler.removeMessages(what_vad_end);
        }

        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeCallbacksAndMessages(null);
        }

        // The delayed runnable reads mCurrentSessionId when it runs. If the thread has already
        // stopped, nothing is posted and no end request is sent.
        if (mNoticeThread != null && mNoticeThread.isAlive()) {
            mNoticeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }
            }, 100);
        } else if (mNoticeThread == null) {
            PaicLog.e(TAG, "mNoticeThread==null。");
        }

        // Buffered audio is discarded rather than sent with the end request.
        mOriginalByteArray = new byte[0];
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Drops the handler references and the callback, frees the shared Speex encoder, and stops
        // the session thread and the pool. A new begin is needed to create a session thread again.
        instance = null;
        mActivity = null;
        mNoticeHandler = null;
        mMainHandler = null;
        if (mSpeex != null) {
            mSpeex.free();
            mSpeex = null;
        }
        mEngineCallback = null;
        if (mNoticeThread != null) {
            // On API 18 and later, quitSafely lets messages that are already due run before the
            // looper stops; quit on older versions discards them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mNoticeThread.quitSafely();
            } else {
                mNoticeThread.quit();
            }
        }

        if(mThreadPool != null){
            mThreadPool.shutdown();
        }

        mThreadPool = null;
        mNoticeThread = null;
        mOriginalByteArray = new byte[0];
    }

    /**
     * 返回语音是否在录制
     */
    @Override
    public boolean isListening() {
        // Reflects only the shared PARecorderManager state, not whether this engine has a session
        // running.
        if (PARecorderManager.getInstance().isRecording()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 内部生成语音集合并回调（处理语音各种类型）
     */
    @SuppressWarnings("deprecation")
    private void noticeMessage(Message msg) {
        // The endpoint depends on the environment status held by PaicTokenHttp. An unknown status
        // leaves asrUrl empty, and the PROXY case appends the gateway path to the base stored
        // under the sp_gateway_proxy preference.
        Status status = PaicTokenHttp.getInstance().getStatus();
        HttpTask task = PaicTokenHttp.getInstance().getTask();
        String asrUrl = "";
        switch (status) {
            case STG://stg域名
                asrUrl = "https://voice-api-stg.example:30073/gateway/voice/v1/asr";
                break;
            case STG_INNER://stg内网域名
                asrUrl ="http://voicegw-stg.internal.example:80/voice/v1/asr";
                break;
            case PRD://生产域名
                asrUrl = "https://voice-api.example:30007/gateway/voice/v1/asr";
                break;
            case PRD_INNER://生产内网环境域名
                asrUrl =  "http://voicegw.internal.example:80/voice/v1/asr";
                break;
            case PROXY://测试代理域名,需要先配置测试域名
                String proxyUrl = SpfUtil.getString("sp_gateway_proxy", "");
                asrUrl =  proxyUrl + "/gateway/voice/v1/asr";
                break;
            default:
                break;
        }


        // Headers and body are rebuilt for every message, so a refreshed token is picked up by the
        // next request.
        Map<String, String> header = new HashMap<>();

        header.put("X-Authorization", PaicTokenHttp.getInstance().getToken());
        header.put("X-Auth-Type", "App_Token");
        header.put("wiseapmNetwork", "");
        header.put("client", PaicTokenHttp.getInstance().getClient());

        // requestId and sessionId both carry the current session id, so every request of one
        // session shares them.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cid", "admin");
        paramMap.put("requestId", mCurrentSessionId);
        paramMap.put("sessionId", mCurrentSessionId);
        paramMap.put("appId", PaicTokenHttp.getInstance().getAppId());
        paramMap.put("sceneId", mEngineParams == null ? "" : mEngineParams.mSceneID);
        paramMap.put("extendParam", mEngineParams == null ? "" : mEngineParams.extendParam);


        // format holds the sample rate as text, defaulting to 16000 without an AudioType; encoding
        // comes from EngineParams and defaults to pcm.
        asrParamMap.put("format", (mAudioType == null ? "16000" : mAudioType.getSampleRate() + ""));
        asrParamMap.put("language", "zh_cn");
        asrParamMap.put("encoding", mEngineParams == null ? "pcm" : mEngineParams.getEncoding());

        // paramMap keeps a reference to this copy, so keys added to tempMap further down, such as
        // sessionEventCode, voicePkgSeq and audio, still go into this request while asrParamMap
        // stays free of them.
        Map<String, Object> tempMap = new HashMap<>(asrParamMap);
        paramMap.put("asrParam", tempMap);

        switch (msg.what) {

            case what_session_in: //发送用户音频数据
                // After cancel the loop simply stops; the end request comes from the runnable that
                // cancel posted.
                if (mCancelFlag) {//如果取消了送音，直接返回
                    return;
                }
                // During a soft cancel an empty buffer means everything has been sent, so the
                // session is ended from here.
                if (mSoftCancelFlag && mOriginalByteArray.length == 0) {
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {
                        Message msg_end = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                        if (msg_end != null) {
                            msg_end.sendToTarget();
                        }
                    }
                    return;
                }
                byte[] asrRes;
                // Packets are cut at no less than 3840 and no more than 7680 bytes. For example,
                // 5000 buffered bytes are sent whole, while 9000 bytes send 7680 and leave 1320
                // for the next message.
                if (mOriginalByteArray.length >= 3840) {
                    asrRes = deConcat(mOriginalByteArray, mOriginalByteArray.length >= 7680 ? 7680 : mOriginalByteArray.length);
                    PaicLog.e("发送长度: ", asrRes.length + "");
                } else {
                    //此时长度并不会超过7680;
                    if (mSoftCancelFlag) {
                        // A soft cancel flushes the short remainder instead of waiting for 3840
                        // bytes.
                        asrRes = deConcat(mOriginalByteArray, mOriginalByteArray.length);
                        PaicLog.e("发送长度: ", asrRes.length + "");
                    } else {
                        // Not enough audio yet, so the same message is retried every 50 ms until
                        // enough bytes arrive; no request is in flight while it polls.
                        if (mNoticeThread != null && mNoticeThread.isAlive()) {
                            Message msg_feed = new Message();
                            msg_feed.obj = mCurrentSessionId;
                            msg_feed.what = what_session_in;
                            mNoticeHandler.sendMessageDelayed(msg_feed, 50);
                        }
                        return;
                    }
                }


                byte[] sendByte = new byte[0];
                Long time = System.currentTimeMillis();
                // Only the speex encoding is compressed; any other value, pcm included, sends the
                // raw bytes. getEncoding must return a non-null value whenever EngineParams is
                // set, since trim is called on it.
                if (mEngineParams != null && mEngineParams.getEncoding().trim().toLowerCase().equals("speex")) {
                    // Frame sizes are in bytes: 640 bytes become 320 16-bit samples, and at an
                    // 8000 Hz rate 320 bytes become 160 samples.
                    int frameSize = 640;

                    if ((mAudioType != null && mAudioType.getSampleRate() == 8000)) {
                        frameSize = 320;
                    }

                    // init is called again for every packet. It picks 16000 only when the
                    // AudioType reports that rate, and 8000 otherwise, including when there is no
                    // AudioType.
                    if (mSpeex != null && mAudioType != null && mAudioType.getSampleRate() == 16000) {
                        mSpeex.init(16000);
                    } else if (mSpeex != null) {
                        mSpeex.init(8000);
                    }

                    // Speex works on whole frames of frameSize bytes, and a trailing
                    // partial frame is not encoded into this packet. For example, 7680 / 640 = 12
                    // frames, while 3900 / 640 = 6 frames with 60 bytes left out of sendByte.
                    int frameCount = (asrRes.length / frameSize);

                    for (int i = 0; i < frameCount; i++) {
                        try {
                            byte[] buffers = new byte[frameSize];
                            System.arraycopy(asrRes, i * frameSize, buffers, 0, frameSize);

                            short[] audioData = AudioUtils.toShortArray(buffers);

                            // Each encoded frame goes into a 100-byte scratch array, and only the
                            // len bytes the encoder reports are copied out and appended to
                            // sendByte.
                            byte encodedBytes[] = new byte[100];
                            int len = mSpeex.encode(audioData, 0, encodedBytes, audioData.length);
                            PaicLog.e("changdu", len + "");
                            byte encodedFrame[] = new byte[len];
                            System.arraycopy(encodedBytes, 0, encodedFrame, 0, len);

                            sendByte = concat(sendByte, encodedFrame);

                        } catch (Exception e) {
                            // A frame that throws is skipped, so the packet simply carries fewer
                            // encoded frames.
                            continue;
                        }
                    }
                    PaicLog.e("sws", "压缩后的大小======" + sendByte.length + "耗时：" + (System.currentTimeMillis() - time));
                } else {
                    sendByte = asrRes;
                }

                // When a recorder folder is set, the raw PCM of each packet, not the Speex output,
                // is appended to the file named after the session id with _.pcm; the SESSION_END
                // handler later converts that file to WAV.
                if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                    String recorderPath = mEngineParams.getRecorderFileFolderPath();
                    File labelDir = new File(recorderPath);
                    if (!labelDir.exists()) {
                        labelDir.getParentFile().mkdirs();
                        labelDir.mkdirs();
                    }
                    File labelFile = new File(labelDir, mCurrentSessionId + "_.pcm");
                    writeFile(asrRes, labelFile.getAbsolutePath());
                }


                int voicePkgSeq = mAsrPkgSequence.incrementAndGet();

                paramMap.put("eid", "");
                tempMap.put("sessionEventCode", "SESSION_IN");
                tempMap.put("voicePkgSeq", String.valueOf(voicePkgSeq));

                // NO_WRAP keeps the Base64 audio free of line breaks inside the JSON field.
                String audioBase64 = Base64.encodeToString(sendByte, Base64.NO_WRAP);
                tempMap.put("audio", audioBase64);

                /**
                 * 把参数设置完成后，调用对应的请求接口
                 */
                task.asr(asrUrl, header, paramMap, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // Raw responses are logged only for the STG and STG_INNER statuses.
                            switch (status) {
                                case STG:
                                case STG_INNER:
                                    PaicLog.e(TAG, result);
                                    break;
                                default:
                                    break;
                            }
                            JSONObject response = new JSONObject(result);
                            String resultCode = response.getString("resultCode");
                            // Only a successful response queues the next SESSION_IN, so at most
                            // one audio request is in flight and the send rate follows the
                            // server's replies. A failure goes to onError and no further audio is
                            // sent until cancel or a new begin.
                            if (SUCCESS.equals(resultCode)) {
                                dealWithResult(response);
                                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                                    Message msgFeedIn = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                    if (msgFeedIn != null) {
                                        msgFeedIn.sendToTarget();
                                    }
                                }
                            } else {
                                String resultMsg = "";
                                try {
                                    resultMsg = response.getString("resultMsg");
                                } catch (Exception e) {
                                }
                                // A non-zero code is passed to onError as an int, together with
                                // resultMsg when the response has one.
                                onNetError(mCurrentSessionId, Integer.parseInt(resultCode), resultMsg, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onNetError(mCurrentSessionId, -1, e.toString(), e);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg, Throwable throwable) {
                        onNetError(mCurrentSessionId, errorNo, errorMsg, throwable);
                    }
                });
                break;
            case what_session_end: {//发送session_end
                // The session end gives audio focus back when begin took it.
                if (mEngineParams != null && mEngineParams.ismMuteBackgroundMusic()) {
                    controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), false);
                }
                paramMap.put("eid", "");
                PaicLog.e("'tatttt", "发送sesson end");
                tempMap.put("sessionEventCode", "SESSION_END");
                // The counter restarts before the end request, so a following session again
                // numbers its packets from 1.
                mAsrPkgSequence.set(0);
                PaicLog.e("'tatttt", "mOriginalByteArray" + mOriginalByteArray.length);

                task.asr(asrUrl, header, paramMap, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        PaicLog.e("结束成功", result);
                        if (mNoticeHandler != null) {
                            // Pending messages are cleared before doWithSessionEnd queues the
                            // final results. Those results therefore survive, while leftover feed
                            // retries and other queued messages are dropped.
                            mNoticeHandler.removeCallbacksAndMessages(null);
                        }
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject response = new JSONObject(result);
                                // Final results are queued here, ahead of the end notice that is
                                // posted further down.
                                doWithSessionEnd(response);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (mEngineParams != null && mEngineCallback != null
                                && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {

                            String recorderPath = mEngineParams.getRecorderFileFolderPath();
                            File labelDir = new File(recorderPath);
                            if (!labelDir.exists()) {
                                labelDir.getParentFile().mkdirs();
                                labelDir.mkdirs();
                            }
                            File labelFile = new File(labelDir, mCurrentSessionId + "_.pcm");

                            // Conversion is skipped without an AudioType, yet onWaveFileBack below
                            // still reports the .wav path.
                            if (mAudioType != null) {
                                //wav格式文件需要16BIT位深
                                AudioUtils.convertPcmToWav(labelFile.getAbsolutePath(),
                                        labelFile.getAbsolutePath() + ".wav",
                                        mAudioType.getSampleRate(), 1, mAudioType.getByteCount() * 2);
                            }

                            // onFile gets the PCM path and onWaveFileBack the same path with .wav
                            // appended; both run only when a recorder folder and a callback exist.
                            mEngineCallback.onFile(mCurrentSessionId, labelFile.getAbsolutePath());
                            mEngineCallback.onWaveFileBack(mCurrentSessionId, labelFile.getAbsolutePath() + ".wav");
                            PaicLog.e("pcm_path", labelFile.getAbsolutePath());
                            PaicLog.e("wav_path", labelFile.getAbsolutePath() + ".wav");
                        }

                        try {
                            JSONObject response = new JSONObject(result);
                            String resultCode = response.getInt("resultCode") + "";
                            // resultCode is read with getInt here. If it is missing or not a
                            // number, the exception is swallowed and no end notice is queued, the
                            // same outcome as SESSION_ID_NOT_EXIST.
                            if (Integer.parseInt(resultCode) == SESSION_ID_NOT_EXIST) {
                                return;
                            }
                            if (mNoticeThread != null && mNoticeThread.isAlive()) {
                                // The end notice is queued 100 ms later, behind the result
                                // messages just posted. Those messages update mAsrResultString on
                                // this thread before NLU reads it.
                                mNoticeHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mNoticeHandler != null) {
                                            Message msg_end_notice = Message.obtain(mNoticeHandler, what_session_end_notice);
                                            if (msg_end_notice != null) {
                                                msg_end_notice.sendToTarget();
                                            }
                                        }
                                    }
                                }, 100);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg, Throwable throwable) {
                        PaicLog.e("结束失败", errorMsg + "****" + (throwable != null ? throwable.toString() : ""));
                        PaicLog.e("sessionEndOnFailure", errorMsg + (throwable != null ? throwable.toString() : ""));

                        onNetError(mCurrentSessionId, errorNo, errorMsg, throwable);
                    }
                });
            }
            break;
            case what_session_begin:
                // A recorder still running from an earlier use is released before the new session
                // starts.
                if (PARecorderManager.getInstance().isRecording()) {
                    PARecorderManager.getInstance().release();
                }
                PaicLog.e(TAG, "begin");
                // Flags, packet counter, result text and start time are reset when this message
                // runs on the notice thread, rather than in begin().
                mCancelFlag = false;
                mSoftCancelFlag = false;
                mAsrPkgSequence.set(0);
                mAsrResultString = "";
                mMiddleResult = "";

                mStartTime = System.currentTimeMillis();
                if (mEngineCallback != null) {
                    // onBeginOfSpeech fires only when the message carries the current session id;
                    // SESSION_BEGIN is sent either way.
                    if (msg.obj != null && msg.obj.toString().equals(mCurrentSessionId)) {
                        mEngineCallback.onBeginOfSpeech(mCurrentSessionId);
                    }
                }

                tempMap.put("sessionEventCode", "SESSION_BEGIN");
                PaicLog.e("asrUrl", asrUrl);
                task.asr(asrUrl, header, paramMap, new HttpListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            PaicLog.e(TAG, result);
                            JSONObject response = new JSONObject(result);
                            String resultCode = response.getString("resultCode");
                            // On success the front-end countdown starts with an immediate first
                            // tick, and the feed loop starts; audio written since begin() is
                            // already waiting in the buffer.
                            if (SUCCESS.equals(resultCode)) {
                                //开始前端点倒计时
                                //开始发送中间包
                                if (mCountDownTimerHandler != null) {
                                    Message backEndMessage = mCountDownTimerHandler.obtainMessage(what_vad_start, mCurrentSessionId);
                                    backEndMessage.sendToTarget();
                                }
                                if (mNoticeHandler != null) {
                                    Message msgFeedIn = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                    if (msgFeedIn != null) {
                                        msgFeedIn.sendToTarget();
                                    }
                                }
                            } else {
                                // A rejected begin cancels the session, which queues SESSION_END
                                // 100 ms later, and reports the code to onError.
                                cancel();
                                String resultMsg = "";
                                try {
                                    resultMsg = response.getString("resultMsg");
                                } catch (Exception e) {
                                }
                                onNetError(mCurrentSessionId, Integer.parseInt(resultCode), resultMsg, null);
                            }
                        } catch (Exception e) {
                            PaicLog.e("error", e.toString());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String errorMsg, Throwable throwable) {
                        onNetError(mCurrentSessionId, errorNo, errorMsg, throwable);
                    }
                });


                break;
            case what_result_back:
                // montage holds the result JSON as a string and a Boolean final flag, as built by
                // dealWithResult and doWithSessionEnd.
                final Object montage[] = (Object[]) msg.obj;
                if (mEngineCallback != null && mMainHandler != null) {
                    boolean isFinal = (Boolean) montage[1];
                    String output = "" + montage[0].toString();
                    JSONObject jsonObject;
                    String text = "";
                    try {
                        jsonObject = new JSONObject(output);
                        text = jsonObject.getString("text");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Final texts are concatenated in arrival order, so finals hello and world
                    // give helloworld, while a partial result replaces the previous partial text.
                    if (isFinal) {
                        mAsrResultString = mAsrResultString + text;
                    } else {
                        mMiddleResult = text;
                    }
                    // onResult runs on the main thread and receives the whole JSON string,
                    // including vadStartTime, vadEndTime and pgs, not just the text.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mEngineCallback != null) {
                                mEngineCallback.onResult(mCurrentSessionId, montage[0].toString(), (boolean) montage[1]);
                            }
                        }
                    });
                }
                break;
            case what_session_end_notice:
                if (mEngineCallback != null) {
                    PaicLog.e("endNotice", mAsrResultString);
                    // With no final text, the last partial result is used, so the NLU step still
                    // gets the latest text heard. The NLU result and onEndOfSpeech are reported
                    // only from its success callback.
                    if (TextUtils.isEmpty(mAsrResultString)) {
                        mAsrResultString = mMiddleResult;
                    }
                    //开始识别语义
                    PaUnderStander.getInstance().begin(mAsrResultString, new PaUnderStander.UnderStanderCallBack() {
                        @Override
                        public void onSuccess(String output) {
                            PaicLog.e("nluFileResult", output);
                            if (mEngineCallback != null) {
                                mEngineCallback.onReceiveNLUResult(mCurrentSessionId, output);
                                mEngineCallback.onEndOfSpeech(mCurrentSessionId, "normal quite", null);
                            }
                        }

                        @Override
                        public void onFail(String errorMsg, String throwError) {
                            PaicLog.e("nluFileResultError", errorMsg + "*****" + throwError);
                            if (mEngineCallback != null)
                                mEngineCallback.onError(mCurrentSessionId, -1, throwError);
                        }
                    });

                    PaicLog.w(TAG, "sdk回调onEndOfSpeech:" + mCurrentSessionId);
                }
                // Clearing the queue and quitting the looper also stops the countdown handler,
                // which shares this looper.
                if (mNoticeHandler != null) {
                    mNoticeHandler.removeCallbacksAndMessages(null);
                }
                // The session is over, so its looper thread ends here. begin() starts a new one.
                Looper.myLooper().quit();

                break;
        }
    }

    /**
     * 筛选出pcm文件和wav文件进行删除
     */
    private boolean deleteFile(String path) {
        // Returns the WAV deletion result, or the PCM result when no WAV file exists. For example,
        // a deleted PCM and no WAV gives true, and neither file present gives false; an exception
        // also yields false.
        try {
            File pcmFile = new File(path + ".pcm");
            boolean pcmBoolean = false;
            if (pcmFile.isFile() && pcmFile.exists()) {
                pcmBoolean = pcmFile.delete();
            }
            File wavFile = new File(path + ".wav");
            boolean wavFlag = pcmBoolean;
            if (wavFile.isFile() && wavFile.exists()) {
                wavFlag = wavFile.delete();
            }
            return wavFlag;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Turns a SESSION_IN response into result messages for the notice thread and drives the VAD
     * countdowns. A missing asrResult array produces nothing, and an empty one produces a single
     * non-final result with empty text. Any parsing error ends processing silently, so entries
     * after a malformed one are not reported.
     */
    private void dealWithResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            long time = data.getLong("resultTime");
            JSONArray resultArray = null;
            try {
                resultArray = data.getJSONArray("asrResult");
            } catch (Exception e) {
            }
            if (resultArray == null) {
                return;
            }

            StringBuilder builder = new StringBuilder();
            if (resultArray.length() == 0) {
                Object montage[] = new Object[2];
                JSONObject obj = new JSONObject();

                obj.put("text", builder.toString());
                obj.put("vadEndTime", 0);
                obj.put("vadStartTime", 0);
                obj.put("pgs", 0);


                montage[0] = obj.toString();
                montage[1] = false;

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, montage);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }

            }
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject result = resultArray.getJSONObject(i);

                boolean finalFlag = result.getBoolean("finalFlag");
                // The builder is cleared for each entry, so each message carries only that entry's
                // text, unlike doWithSessionEnd.
                builder.delete(0, builder.length());

                if (finalFlag) {
                    builder.append(result.getString("text"));
                } else {
                    String tempText = result.getString("text");
                    // A partial text equal to null, in any letter case, is treated as empty.
                    if (!"null".equalsIgnoreCase(tempText) && tempText != null)
                        builder.append(tempText);
                }


                // optString yields an empty string when the field is absent.
                String vadEndTime = result.optString("vadEndTime");
                String vadStartTime = result.optString("vadStartTime");

                Object montage[] = new Object[2];
                JSONObject obj = new JSONObject();

                obj.put("text", builder.toString());
                obj.put("vadEndTime", vadEndTime);
                obj.put("vadStartTime", vadStartTime);
                obj.put("pgs", finalFlag ? 1 : 0);


                montage[0] = obj.toString();
                montage[1] = finalFlag;

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, montage);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }

                // extendResult.property is itself a JSON string. Both vad_start and vad_end must
                // be present in it, or getBoolean throws and the remaining entries are skipped.
                JSONObject extendResult = result.optJSONObject("extendResult");
                if (extendResult != null) {
                    String property = extendResult.getString("property");
                    JSONObject propertyObj = new JSONObject(property);
                    boolean vadStartFlag = propertyObj.getBoolean("vad_start");
                    boolean vadEndFlag = propertyObj.getBoolean("vad_end");

                    // Speech has started, so every pending countdown tick is removed, which stops
                    // the front-end countdown, and the back-end limit is restored to its
                    // configured value for the next silence.
                    if (vadStartFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                            PaicLog.e(TAG, "收到了vadStartFlag ==true 的标志");
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                        }
                        limitTimeForVADEnd.set(vadEndTimeForEndOriginal);
                    }
                    // Speech has ended, so pending ticks are dropped and the back-end countdown
                    // starts with an immediate tick. With a limit of 3, the ticks take it to 2, 1
                    // and 0, and cancel() runs about two seconds after the flag unless a later
                    // vad_start removes the ticks.
                    if (vadEndFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                            PaicLog.e(TAG, "收到了vadEndFlag ==true 的标志开始数秒");
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                            //开始倒计时
                            Message backEndMessage = mCountDownTimerHandler.obtainMessage(what_vad_end, mCurrentSessionId);
                            backEndMessage.sendToTarget();
                        }
                    }
                    // onExtendResult is called directly from here, not posted through mMainHandler
                    // like onResult.
                    if (mEngineCallback != null) {
                        mEngineCallback.onExtendResult(mCurrentSessionId, extendResult.toString(), "" + time);
                    }
                }

            }

        } catch (Exception e) {
        }
    }

    /**
     * Reports the last results carried by the SESSION_END response. It has no VAD handling, and
     * for an empty asrResult array it sends one final result with empty text, which leaves
     * mAsrResultString unchanged.
     */
    private void doWithSessionEnd(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            long time = data.getLong("resultTime");
            PaicLog.e("Session_END_耗时：", time + "");

            // Logs the time since the begin message was handled, and that time minus the server's
            // resultTime.
            long elapsedTime = System.currentTimeMillis() - mStartTime;
            PaicLog.e("请求耗时：", (elapsedTime - time) + "");
            PaicLog.e("全部耗时：", (elapsedTime) + "");

            JSONArray resultArray = null;
            try {
                resultArray = data.getJSONArray("asrResult");
            } catch (Exception e) {
            }
            if (resultArray == null) {
                return;
            }

            StringBuilder builder = new StringBuilder();
            if (resultArray.length() == 0) {
                Object montage[] = new Object[2];
                JSONObject obj = new JSONObject();

                obj.put("text", builder.toString());
                obj.put("vadEndTime", 0);
                obj.put("vadStartTime", 0);
                obj.put("pgs", 1);


                montage[0] = obj.toString();
                montage[1] = true;

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, montage);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }

            }
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject result = resultArray.getJSONObject(i);

                boolean finalFlag = result.getBoolean("finalFlag");

                // Here the builder is cleared only by a final entry, so partial texts pile up on
                // the text before them: partial a then partial b reports ab, and a following final
                // abc reports abc.
                if (finalFlag) {
                    builder.delete(0, builder.length());
                    builder.append(result.getString("text"));
                } else {
                    String tempText = result.getString("text");
                    if (!"null".equalsIgnoreCase(tempText) && tempText != null)
                        builder.append(tempText);
                }


                String vadEndTime = result.optString("vadEndTime");
                String vadStartTime = result.optString("vadStartTime");

                Object montage[] = new Object[2];
                JSONObject obj = new JSONObject();

                obj.put("text", builder.toString());
                obj.put("vadEndTime", vadEndTime);
                obj.put("vadStartTime", vadStartTime);
                obj.put("pgs", finalFlag ? 1 : 0);


                montage[0] = obj.toString();
                montage[1] = finalFlag;

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message msg = Message.obtain(mNoticeHandler, what_result_back, montage);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }

                JSONObject extendResult = result.optJSONObject("extendResult");
                if (extendResult != null) {
                    if (mEngineCallback != null)
                        mEngineCallback.onExtendResult(mCurrentSessionId, extendResult.toString(), "" + time);
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * The throwable is not forwarded; only the session id, code and message reach onError.
     */
    private void onNetError(String sessionid, int error_code, String error_message, Throwable throwable) {
        if (mEngineCallback != null) {
            mEngineCallback.onError(sessionid, error_code, error_message);
        }
    }

    /**
     * Returns a new array with b after a; a null argument yields an empty array rather than an
     * exception.
     */
    private byte[] concat(byte[] a, byte[] b) {
        if (a == null || b == null) {
            return new byte[0];
        }
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * Cuts the first b bytes off the buffer. If writeStream has swapped in a longer array since
     * the caller read the field, that current array is used, so bytes appended meanwhile stay in
     * the remainder. For example, a caller that saw 4000 bytes asks for 3840; if the buffer has
     * grown to 4640, 3840 are returned and 800 stay queued. A b larger than the array length makes
     * the second copy throw.
     */
    private synchronized byte[] deConcat(byte[] a, int b) {
        //取出a中前b个字节，剩余部分存回mOriginalByteArray。
        a = mOriginalByteArray.length >= a.length ? mOriginalByteArray : a;
        byte[] c = Arrays.copyOfRange(a, 0, b);
        mOriginalByteArray = Arrays.copyOfRange(a, b, a.length);
        return c;
    }

    /**
     * Appends content to the file, creating it when absent. Calling run() executes the write on
     * the calling thread, so it finishes before the SESSION_IN request is sent; errors are only
     * logged.
     */
    private synchronized void writeFile(final byte[] content, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (FileOutputStream fout = new FileOutputStream(fileName, true)) {
                    fout.write(content);
                } catch (Exception e) {
                    PaicLog.e(TAG, "文件录音出错：" + e.toString());
                }
            }
        }).run();
    }

    /**
     * 送入音频数据，开启音量回调时计算并回调音量
     */
    @Override
    public synchronized void writeStream(final byte[] buffers) {
        if (buffers == null) {
            return;
        }
        // run() executes the append on the current thread while this synchronized method holds the
        // engine's lock, the same lock deConcat takes, so appends and takes never interleave.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mOriginalByteArray = concat(mOriginalByteArray, buffers);
            }
        }).run();

        //if enable volume callback
        if (mEngineParams != null && mEngineParams.isOpenDecibel()) {
            // The volume is computed from the incoming chunk only, not from the whole buffer.
            int decibel = calculateVolume(buffers, buffers.length);
            if (mEngineCallback != null) {
                mEngineCallback.onVolumeChanged(mCurrentSessionId, decibel);
            }
        }
    }

    private void sendFile(String path) {
        PaicLog.e(TAG, "stream engine do not support send file");
    }

    /**
     * Returns a decibel value from the mean sample magnitude of the chunk. Without an AudioType,
     * or with a byte count of 2, samples are read as little-endian 16-bit values, otherwise as
     * single bytes. For example, two 16-bit samples of 100 in 4 bytes give v = 200, amplitude =
     * 200 * 2 / 4 = 100, and 20 * log10(100) = 40.
     */
    private int calculateVolume(byte[] data, int dataSize) {
        boolean is16BitData = true;
        if (mAudioType == null || mAudioType.getByteCount() == 2) {
            is16BitData = true;
        } else {
            is16BitData = false;
        }
        long v = 0;
        for (int i = 0; i < dataSize; i += (is16BitData ? 2 : 1)) {
            int value = 0;
            if (is16BitData) {
                value = (data[i] & 0xFF) + ((data[i + 1] & 0xFF) << 8);
                // Values of 0x8000 and above are negative samples. Subtracting them from 0xFFFF
                // gives their magnitude less one, so 0xFFFF becomes 0 and 0x8000 becomes 32767.
                if (value >= 0x8000) {
                    value = 0xFFFF - value;
                }
            } else {
                value = data[i] & 0xFF;
                // Byte values above 128 are folded to 256 minus the value, so 200 counts as 56 and
                // 100 stays 100.
                if (value > 128) value = 256 - value;
            }
            v += value;
        }
        // For 16-bit data, v * 2 / dataSize is the mean over dataSize / 2 samples.
        float amplitude = v * 2.0f / dataSize;
        double decibel = 20.0 * Math.log10(Math.round(amplitude));
        return (int) Math.round(decibel);
    }

    private long mStartTime;

    /**
     * 生成SessionId
     */
    private String getSessionId() {
        // Builds NTM_ plus the current millisecond time without its first five digits, plus the
        // device id with non-alphanumerics removed, cut to 29 characters. With a 13-digit time the
        // prefix is 12 characters, leaving at most 17 for the device id. With the time fallback
        // from getAndroidId, the id is 25 characters and is not cut.
        String androidId = getAndroidId();
        if (!TextUtils.isEmpty(androidId)) {
            androidId = androidId.replaceAll("[^0-9a-zA-Z]", "");
        } else {
            androidId = "";
        }
        String id = "NTM_" + (System.currentTimeMillis() + "").substring(5) + androidId;
        if (id.length() > 29) {
            id = id.substring(0, 29);
        }
        return id;
    }

    /**
     * 处理handler的处理数字钟
     */
    private void dealWithCountDown(Message msg) {
        // Each tick lowers its counter and reschedules itself one second later while the counter
        // stays above 0; at 0 it calls cancel(). With a front-end limit of 5, the immediate first
        // tick leaves 4, and cancel runs about four seconds after SESSION_BEGIN succeeds unless
        // vad_start removes the ticks first.
        switch (msg.what) {
            case what_vad_end:
                limitTimeForVADEnd.decrementAndGet();
                PaicLog.e(TAG, limitTimeForVADEnd.get() + "    后端点倒数次数");
                if (limitTimeForVADEnd.get() > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message backEndMessage = mCountDownTimerHandler.obtainMessage();
                        backEndMessage.what = what_vad_end;
                        backEndMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(backEndMessage, 1000);
                    }
                } else {
                    PaicLog.e(TAG, "后断点倒计时完毕开始发送结束请求。");
                    cancel();
                    PaicLog.e(TAG, "后端点倒计时完毕");
                    // The back-end counter is reset to 5 after it fires, while the front-end
                    // counter stays at 0 until begin sets it again.
                    limitTimeForVADEnd = new AtomicInteger(5);
                }
                break;
            case what_vad_start:
                limitTimeForVADStart.decrementAndGet();
                PaicLog.e(TAG, limitTimeForVADStart.get() + "    前端点倒数次数");
                if (limitTimeForVADStart.get() > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message backEndMessage = mCountDownTimerHandler.obtainMessage();
                        backEndMessage.what = what_vad_start;
                        backEndMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(backEndMessage, 1000);
                    }
                } else {
                    PaicLog.e(TAG, "前端点倒计时完毕");
                    cancel();
                    PaicLog.e(TAG, "前断点倒计时完毕开始发送结束请求。");
                }
                break;
        }
    }

    /**
     * 数字钟handler的回调类
     */
    private class CountDownCallback implements Handler.Callback {
        /**
         * Returning true marks the message as handled, so the Handler's own handleMessage is not
         * called.
         */
        @Override
        public boolean handleMessage(Message msg) {
            dealWithCountDown(msg);
            return true;
        }
    }

    /**
     * 送音线程handler的回调，执行送入数据和处理语音解析结果
     */
    private class NoticeCallback implements Handler.Callback {

        /**
         * A new instance is created by each begin() call. The looper delivers messages one at a
         * time, and noticeMessage relies on that order for the result strings and the end notice.
         */
        @Override
        public synchronized boolean handleMessage(Message msg) {
            noticeMessage(msg);
            return true;
        }
    }
}
