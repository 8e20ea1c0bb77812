/*
 * Streams an audio file to a speech-recognition gateway in 6400-byte packets, then passes the
 * recognised text to a language-understanding step. begin() resets per-session state, opens the
 * file, refreshes the token if needed and posts a begin message to a private HandlerThread. On
 * that thread noticeMessage runs the session as a chain of messages: SESSION_BEGIN, then one
 * SESSION_IN packet per server reply, then SESSION_END, then an end notice that calls
 * PaUnderStander. Results are queued back as result_back messages and delivered to the callback on
 * the main looper. A second handler on the same looper counts voice-activity seconds and calls
 * cancel() when a count runs out.
 */
package com.garnonia.pavc.crm.sdk.speech.library.nlu;

import android.annotation.SuppressLint;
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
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
 * A single engine is shared through the static instance field; cancel(), softCancel() and
 * release() clear that field so the next getInstance call builds a fresh engine.
 */
@SuppressLint({"StaticFieldLeak", "HandlerLeak", "UseSparseArrays"})
@SuppressWarnings("ALL")
public class NluFileEngine extends NluEngine {

    private static final String TAG = "NluFileEngine";

    private static final String SUCCESS = "0";

    private static String[] PERMISSION_AUDIO = {"android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private Activity mActivity;

    // Runs noticeMessage on mNoticeThread, so every session step is handled one at a time, in the
    // order it was posted.
    private Handler mNoticeHandler;

    private HandlerThread mNoticeThread;// 给编码，网络请求开的子线程
    private Handler mMainHandler;//处理回调
    // Shares mNoticeThread's looper, so a countdown tick never runs at the same time as a session
    // step.
    private Handler mCountDownTimerHandler;//倒计时
    // Running total of bytes read from the file in this session; zeroed when a session begins.
    private int mTotalIntRead;
    // Final text collected from result_back messages whose end flag is true; the end notice sends
    // it to PaUnderStander.
    private String mAsrResultString = "";
    // Set by softCancel() and cleared at session begin; session_in checks it only when the pending
    // buffer is empty.
    private boolean mSoftCancelFlag = false;
    private EngineParams mEngineParams;
    private IEngineCallback mEngineCallback;
    // Audio read from the file but not yet sent. session_in appends each read chunk and deConcat
    // cuts 6400 bytes off the front for each packet.
    private byte[] mOriginalByteArray = new byte[0];//原始数据的缓存数据
    // Built by getSessionId() in begin(); it is sent as both requestId and sessionId, and is the
    // obj of most messages.
    private String mCurrentSessionId;
    // Holds only format, language and encoding; each message works on a copy, so per-request keys
    // never stay here.
    private Map<String,Object> asrParamMap = new HashMap<>();
    // Codes 7, 8, 9, 12 and 13 go to mNoticeHandler; codes 10 and 11 go to mCountDownTimerHandler.
    private final int what_session_in = 7;
    private final int what_session_end = 8;
    private final int what_session_begin = 9;
    private final int what_vad_end = 10;
    private final int what_vad_start = 11;
    private final int what_result_back = 12;
    private final int what_session_end_notice = 13;
    private AudioType mAudioType;
    // Ticks left in the end-of-speech countdown. Each what_vad_end tick decrements it and, while
    // it stays above zero, reschedules itself 1000 ms later.
    private AtomicInteger limitTimeForVADEnd = new AtomicInteger(5);
    // Ticks left in the start-of-speech countdown, set from the vadStartTime parameter in begin();
    // it works the same way as limitTimeForVADEnd.
    private AtomicInteger limitTimeForVADStart = new AtomicInteger(5);
    // voicePkgSeq counter. It is incremented before each SESSION_IN, so the first packet carries
    // 1; it is reset to 0 at session begin and session end.
    private AtomicInteger mAsrPkgSequence = new AtomicInteger(0);
    // Set by cancel() so session_in stops reading; cleared when the next session begins.
    private boolean mCancelFlag = false;
    // The vadEndTime from begin(), kept so that a vad_start flag can restore the end countdown to
    // its full length.
    private int vadEndTimeForEndOriginal = 0;
    // Time the session began; doWithSessionEnd uses it only for logged durations.
    private long mStartTime = 0L;
    // Last non-final text. The end notice falls back to it when no final text arrived.
    private String mMiddleResult = "";
    // Opened in begin() on the asr file path; it is read 6400 bytes at a time and closed at end of
    // file, in cancel(), or when a SESSION_IN request fails.
    InputStream mFileIn;


    // Static encoder taken when the first instance is created and freed in release(); once
    // release() runs it stays null for any later instance.
    private static Speex mSpeex;

    private static NluFileEngine instance = null;

    // Single worker thread, so appends to the saved pcm file run in the order they were submitted.
    private ExecutorService mThreadPool = Executors.newSingleThreadExecutor();

    // Both getInstance overloads use this constructor.
    private NluFileEngine(AudioType audioType, IEngineCallback callback) {
        mEngineCallback = callback;
        mAudioType = audioType;
    }

    private NluFileEngine(Activity activity, AudioType audioType,
                          IEngineCallback callback) {
        mEngineCallback = callback;
        mAudioType = audioType;
        mActivity = activity;
    }

    // Only the arguments of the call that creates the engine are kept; later calls return the
    // existing engine with its original callback and audio type. The activity argument is not
    // stored.
    public static synchronized NluFileEngine getInstance(Activity activity,
            AudioType audioType, IEngineCallback callback) {
        if (instance == null) {
            // A failed library load is only logged; the engine is still created.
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
            instance = new NluFileEngine(audioType, callback);

            mSpeex = Speex.getInstance();
        }
        return instance;
    }

    public static synchronized NluFileEngine getInstance(AudioType audioType, IEngineCallback callback) {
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
            instance = new NluFileEngine(audioType, callback);

            mSpeex = Speex.getInstance();
        }
        return instance;
    }

    // Returns the device ANDROID_ID, or the current time in milliseconds as a string when no
    // context is available or the id is empty.
    private String getAndroidId() {

        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return "" + System.currentTimeMillis();
        }

        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            androidId = "" + System.currentTimeMillis();
        }
        return androidId;
    }

    /**
     * begin
     *
     * @param param 用户自定义参数
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public synchronized void begin(EngineParams param) {
        //开始识别之前先删掉之前的文件
        if(param != null){
            // Folder and custom name are joined without a separator, and deleteFile adds .pcm and
            // .wav; the folder path must therefore end with a separator for this to reach files
            // inside it.
            String oldFilePath = param.getRecorderFileFolderPath()+param.getCustomFileName();
            boolean oldFileDeleteSuccessOrFail = deleteFile(oldFilePath);
            PaicLog.e("oldFileDelete",oldFilePath+"****"+oldFileDeleteSuccessOrFail);
        }
        // Releases the shared recorder manager if it is still recording before the file session
        // starts.
        if(PARecorderManager.getInstance().isRecording()){
            PARecorderManager.getInstance().release();
        }
        //begin的时候就清空
        mOriginalByteArray = new byte[0];
        // A new id for every begin(); the HandlerThread name includes it.
        mCurrentSessionId = getSessionId();
        mEngineParams = param;
        // quit() drops any messages still pending on the old session's thread.
        if (mNoticeThread != null) {
            mNoticeThread.quit();
        }
        mNoticeThread = new HandlerThread("asrHandlerThread" + mCurrentSessionId);
        mNoticeThread.start();
        mNoticeHandler = new Handler(mNoticeThread.getLooper(), new NoticeCallback());
        mMainHandler = new Handler(Looper.getMainLooper());
        // The countdown handler is bound to the new thread's looper, so countdowns from the old
        // thread die with it.
        mCountDownTimerHandler = new Handler(mNoticeThread.getLooper(),new CountDownCallback());
        // The value is a count of one-second ticks, so vadEndTime 3 ends the session about 2 s
        // after vad_end (see dealWithCountDown); with no params every limit is 5.
        vadEndTimeForEndOriginal = mEngineParams == null ? 5 : mEngineParams.getVadEndTime();
        limitTimeForVADEnd.set(mEngineParams == null ? 5 : mEngineParams.getVadEndTime());
        limitTimeForVADStart.set(mEngineParams == null ? 5 : mEngineParams.getVadStartTime());

        // When the mute flag is set, transient music focus is requested here and abandoned again
        // in session_end.
        if(mEngineParams != null){
            boolean open = mEngineParams.ismMuteBackgroundMusic();
            controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(),open);

        }
        // A missing file ends begin() early with onError and sends no begin message. When no file
        // path is set, no stream is opened here.
        if(mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getAsrFilePath())){
            File file = new File(mEngineParams.getAsrFilePath());
            if(!file.exists()){
                if(mNoticeThread != null && mNoticeThread.isAlive()){
                }
                if(mEngineCallback != null){
                    mEngineCallback.onError(mCurrentSessionId,-1,"file not exits");
                }
                return;
            }

            try {
                mFileIn = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if(mEngineCallback != null){
                    mEngineCallback.onError(mCurrentSessionId,-1,e.toString());
                }
                return;
            }

        }
        // With an expired token, the begin message is posted only from the token success callback.
        // A token failure reports onError with session id "-1", and the session never starts.
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().getToken(
                    new PaicTokenHttp.OnTokenStatusListener() {

                        @Override
                        public void onSuccess() {
                            if ( mNoticeThread != null
                                    && mNoticeThread.isAlive()) {
                                Message msg = Message.obtain(mNoticeHandler,
                                        what_session_begin, mCurrentSessionId);
                                if (msg != null) {
                                    msg.sendToTarget();
                                }
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            if (mEngineCallback != null) {
                                mEngineCallback.onError("-1", errorCode,
                                        errorMsg);
                            }
                        }
                    });
        } else if (mNoticeThread != null && mNoticeThread.isAlive()) {
            Message msg = Message.obtain(mNoticeHandler, what_session_begin,
                    mCurrentSessionId);
            if (msg != null) {
                msg.sendToTarget();
            }
        }
    }


    // A null context does nothing; true requests transient focus on STREAM_MUSIC with no listener,
    // false abandons it.
    private void controlBackgroundVoice(Context context, boolean isOpen) {
        if(context == null){
            return;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(isOpen){
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }else{
            am.abandonAudioFocus(null);
        }
    }

    // Stops both countdowns, so neither can call cancel(), and sets mSoftCancelFlag. The file
    // keeps being read and sent, and session_in ends the session once the pending buffer comes up
    // empty.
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

    // Stops the countdowns and sets mCancelFlag so any later session_in returns at once. It posts
    // session_end 100 ms later, closes the file stream and empties the pending buffer. The
    // countdowns and a failed SESSION_BEGIN both reach this method.
    @Override
    public void cancel() {
        instance = null;
        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeMessages(what_vad_start);
            mCountDownTimerHandler.removeMessages(what_vad_end);
        }

        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeCallbacksAndMessages(null);
        }

        mCancelFlag = true;
        // Without a live notice thread no SESSION_END is sent; the flag and buffer are still
        // reset.
        if (mNoticeThread != null && mNoticeThread.isAlive()) {
            mNoticeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain(mNoticeHandler,
                            what_session_end, mCurrentSessionId);
                    if (msg != null) {
                        msg.sendToTarget();
                    }
                }
            }, 100);
            try {
                if(mFileIn != null){
                    mFileIn.close();
                }
            } catch (Exception e) {
                //ignore
            }

        } else {
            if (mNoticeThread == null) {
                PaicLog.e(TAG, "mNoticeThread==null。");
            }
        }
        mOriginalByteArray = new byte[0];
    }

    // Drops every pending countdown tick, so neither countdown can fire cancel() afterwards.
    private void cancelCountDown() {
        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeCallbacksAndMessages(null);
            mCountDownTimerHandler.removeMessages(what_vad_start);
            mCountDownTimerHandler.removeMessages(what_vad_end);

        }
    }


    // Nulls the handlers and callback first, so callbacks from requests still in flight find nulls
    // and skip their work. quitSafely lets messages already due run before the looper stops.
    // shutdown() still lets queued file writes finish but accepts no new ones.
    @Override
    public void release() {
        mMainHandler = null;
        mNoticeHandler = null;
        instance = null;
        mActivity = null;
        mEngineCallback = null;
        if (mSpeex != null) {
            mSpeex.free();
            mSpeex = null;
        }
        if (mNoticeThread != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                mNoticeThread.quitSafely();
            }else{
                mNoticeThread.quit();

            }
        }

        mNoticeThread = null;
        if (mThreadPool != null) {
            mThreadPool.shutdown();

        }
        mThreadPool = null;
        mOriginalByteArray = new byte[0];
    }

    // Reports the recorder manager's state, not whether a file session is running.
    @Override
    public boolean isListening() {
        return PARecorderManager.getInstance().isRecording();
    }

    // Audio comes only from the file opened in begin(), so pushed data is ignored.
    @Override
    public void writeStream(byte[] data) {

    }


    // Runs on mNoticeThread for every session message. It rebuilds the URL, headers and request
    // body each time, then acts on msg.what.
    private void noticeMessage(Message msg) {

        Status status = PaicTokenHttp.getInstance().getStatus();
        HttpTask task = PaicTokenHttp.getInstance().getTask();

        String asrUrl = "";
        // The gateway URL follows the token status; PROXY takes its base from the saved
        // "sp_gateway_proxy" value, and any other status leaves the URL empty.
        switch (status) {
            case STG_INNER:
                asrUrl = "http://asr-gateway-inner-stg.example:80/voice/v1/asr";
                break;
            case STG:
                asrUrl = "https://asr-gateway-stg.example:30073/gateway/voice/v1/asr";
                break;
            case PRD_INNER:
                asrUrl = "http://asr-gateway-inner.example:80/voice/v1/asr";
                break;
            case PRD:
                asrUrl = "https://asr-gateway.example:30007/gateway/voice/v1/asr";
                break;
            case PROXY:
                asrUrl = SpfUtil.getString("sp_gateway_proxy",
                        "") + "/gateway/voice/v1/asr";
                break;
            default:
                break;

        }
        Map<String, String> headers = new HashMap<>();
        // The token is read per message, so one refreshed in begin() applies to every later
        // request.
        headers.put("X-Authorization", PaicTokenHttp.getInstance().getToken());
        headers.put("X-Auth-Type", "App_Token");
        headers.put("wiseapmNetwork", "");
        headers.put("client", PaicTokenHttp.getInstance().getClient());
        Map<String, Object> params = new HashMap<>();

        params.put("cid", "admin");
        params.put("requestId", mCurrentSessionId);
        params.put("sessionId", mCurrentSessionId);
        params.put("appId", PaicTokenHttp.getInstance().getAppId());

        params.put(
                "sceneId",
                mEngineParams == null ? "" : mEngineParams.mSceneID);
        params.put("extendParam",
                mEngineParams == null ? "" : mEngineParams.extendParam);

        // Format is the sample rate as a string, "16000" when no audio type is set.
        asrParamMap.put("format",
                mAudioType == null ? "16000" : mAudioType.getSampleRate()
                        + "");

        asrParamMap.put("language", "zh_cn");
        asrParamMap.put("encoding",
                mEngineParams == null ? "pcm" : mEngineParams
                        .getEncoding());

        // Copied so that the sessionEventCode, voicePkgSeq and audio written below stay out of
        // asrParamMap.
        final Map<String, Object> asrParam = new HashMap<>(asrParamMap);

        params.put("asrParam", asrParam);


        switch (msg.what) {

            // Resets every per-session counter and flag. onBeginOfSpeech fires only when the
            // message carries the current session id.
            case what_session_begin:

                mStartTime =System.currentTimeMillis();
                PaicLog.e(TAG,"begin");
                mCancelFlag = false;
                mSoftCancelFlag = false;
                mAsrPkgSequence.set(0);
                mTotalIntRead = 0;
                mAsrResultString = "";
                mMiddleResult = "";
                if (mEngineCallback != null) {
                    if (msg.obj != null
                            && msg.obj.toString().equals(mCurrentSessionId)) {
                        mEngineCallback.onBeginOfSpeech(mCurrentSessionId);

                    }

                }
                // SESSION_BEGIN carries no audio; the reply decides whether streaming starts.
                asrParam.put("sessionEventCode", "SESSION_BEGIN");
                PaicLog.e("asrUrl", asrUrl);
                task.asr(asrUrl, headers, params,
                        new HttpListener<String>() {

                            @Override
                            public void onSuccess(String result) {
                                PaicLog.e(TAG, result);
                                try {

                                    JSONObject resultObject = new JSONObject(result);
                                    String resultCode = resultObject.getString("resultCode");
                                    // On code "0", the start countdown's first tick is sent at
                                    // once and the first session_in is posted. Any other code
                                    // cancels the session and reports it. A non-numeric code makes
                                    // parseInt throw, which the outer catch only logs.
                                    if ("0".equals(resultCode)){
                                        if (mCountDownTimerHandler != null) {
                                            Message vadStartMessage = mCountDownTimerHandler.obtainMessage(what_vad_start,mCurrentSessionId);
                                            vadStartMessage.sendToTarget();
                                        }
                                        if ( mNoticeHandler != null) {

                                            Message sessionInMessage = Message.obtain(mNoticeHandler,
                                                    what_session_in, mCurrentSessionId);
                                            if (sessionInMessage != null) {
                                                sessionInMessage.sendToTarget();
                                            }

                                        }

                                    }else {
                                        cancel();
                                        String msgString = "";
                                        try{
                                            msgString = resultObject.getString("resultMsg");
                                        }catch (Exception ex){
                                            //ignore
                                        }
                                        onNetError(mCurrentSessionId, Integer.parseInt(resultCode),
                                                msgString, null);
                                    }


                                } catch (Exception e) {
                                    PaicLog.e("error", e.toString());
                                }

                            }

                            @Override
                            public void onFailure(int errorCode,
                                                  String errorMsg, Throwable e) {
                                onNetError(mCurrentSessionId, errorCode, errorMsg,
                                        e);
                            }
                        });
                break;
            case what_session_in:


                // After cancel() no further chunk is read or sent.
                if (mCancelFlag) {
                    return;
                }
                boolean isEnd = false;
                File asrFile = new File(mEngineParams == null ? "" : mEngineParams.getAsrFilePath());
                // Each step waits 100 ms, then reads up to 6400 bytes. At 16000 Hz with 2-byte
                // mono samples that is 200 ms of audio.
                byte[] readBuffer = new byte[6400];
                try {
                    Thread.sleep(100);
                    int read = mFileIn.read(readBuffer,0,6400);
                    //当文件读完
                    if (read == -1 && mNoticeThread != null
                            && mNoticeThread.isAlive()) {
                        Message endMessage = Message.obtain(mNoticeHandler,
                                what_session_end, mCurrentSessionId);
                        if (endMessage != null) {
                            endMessage.sendToTarget();
                        }

                        PaicLog.e("eee","0end");

                        //当文件读完后文件输入流进行关闭
                        try {
                            if(mFileIn != null){
                                mFileIn.close();
                            }
                        } catch (Exception e) {
                            //ignore
                        }
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                        }
                        return;
                    }

                    // The copy trims the buffer to the bytes actually read, so a short last read
                    // appends only real data.
                    mTotalIntRead = mTotalIntRead + read;
                    readBuffer = Arrays.copyOf(readBuffer, read);

                    if (asrFile.getName().endsWith("wav")) {//判断是否wav文件
                        if (mOriginalByteArray.length == 0) {
                            byte[] bytesCopy = Arrays.copyOfRange(readBuffer, 0, readBuffer.length);
                            mOriginalByteArray = concat(mOriginalByteArray, bytesCopy);
                        } else {
                            mOriginalByteArray = concat(mOriginalByteArray, readBuffer);
                        }
                    } else {
                        mOriginalByteArray = concat(mOriginalByteArray, readBuffer);
                    }
                } catch (Exception e) {
                    PaicLog.e(TAG, e.toString()+"dddfdfdf");
                }


                PaicLog.e("readCountgaga", mOriginalByteArray.length+"");
                // Under softCancel an empty buffer ends the session here instead of falling
                // through.
                if (mSoftCancelFlag) {

                    if (mOriginalByteArray != null && mOriginalByteArray.length == 0) {

                        if (mNoticeThread != null && mNoticeThread.isAlive()) {
                            Message endMessage = Message.obtain(mNoticeHandler,
                                    what_session_end, mCurrentSessionId);
                            if (endMessage != null) {
                                endMessage.sendToTarget();
                            }

                            PaicLog.e("eee","1end");

                        }
                        return;
                    }

                }

                byte[] byteArray;
                // With 6400 or more bytes pending, one 6400-byte packet is cut off and the rest is
                // kept. With 1 to 6399 bytes, everything goes and isEnd is set, so session_end
                // follows that packet's reply. With none, the session ends now. A 14000-byte file
                // is sent as 6400, 6400, then 1200 with isEnd.
                if (mOriginalByteArray != null && mOriginalByteArray.length >= 6400.0) {
                    byteArray = deConcat(mOriginalByteArray);
                } else {
                    if (mOriginalByteArray.length > 0) {
                        byteArray = mOriginalByteArray;
                        isEnd = true;
                    } else {
                        cancelCountDown();
                        PaicLog.e("eee","2end");
                        Message endMessage = Message.obtain(mNoticeHandler,
                                what_session_end, mCurrentSessionId);
                        if (endMessage != null) {
                            endMessage.sendToTarget();
                        }
                        return;
                    }
                }

                PaicLog.e("shouldLeng", byteArray.length+"");
                // Volume is measured on the raw chunk before any encoding.
                if (mEngineParams != null && mEngineParams.isOpenDecibel()){
                    int db = calculateVolume(byteArray, byteArray.length);
                    if (mEngineCallback != null) {
                        mEngineCallback.onVolumeChanged(mCurrentSessionId, db);
                    }

                }

                byte[] encodingByteArray = new byte[0];

                long startTime =System.currentTimeMillis();
                // Speex is used when the encoding, trimmed and lower-cased, is "speex"; every
                // other value sends the raw bytes.
                if (mEngineParams != null
                        && ((mEngineParams.getEncoding().trim().toLowerCase()).equals("speex"))) {


                    // As 16-bit samples, 320 bytes are 160 samples (20 ms at 8000 Hz) and 640
                    // bytes are 320 samples (20 ms at 16000 Hz).
                    int frameSize;
                    if (mAudioType != null
                            && mAudioType
                            .getSampleRate() == 8000) {
                        frameSize = 320;
                    } else {
                        frameSize = 640;
                    }
                    // The encoder is initialised on every packet: at 16000 only when the audio
                    // type's rate is exactly 16000, and at 8000 otherwise, including when there is
                    // no audio type.
                    if (mSpeex != null && mAudioType != null
                            && mAudioType
                            .getSampleRate() == 16000) {
                        mSpeex.init(16000);
                    } else {
                        //当输入文件的时候，编码部分用默认的8K进行初始化
                        if (mSpeex != null) {
                            mSpeex.init(8000);
                        }

                    }


                        {

                            byte[] frame;
                            int len;
                            // Only whole frames are encoded. A 6400-byte chunk gives 10 frames of
                            // 640, while a 1200-byte last chunk gives 1 frame, and its other 560
                            // bytes are not encoded.
                            len = byteArray.length / frameSize;
                            for (int i = 0; i < len; i++) {
                                try {
                                    frame = new byte[frameSize];
                                    System.arraycopy(byteArray, i * frameSize,
                                            frame, 0,
                                            frame.length);
                                    short[] dataToShort = AudioUtils
                                            .toShortArray(frame);
                                    // Each frame's output goes into a 100-byte scratch array and
                                    // is trimmed to the length encode returns. A frame that throws
                                    // is skipped without notice.
                                    byte[] shortByte = new byte[100];
                                    int result = mSpeex.encode(
                                            dataToShort, 0,
                                            shortByte,
                                            dataToShort.length);
                                    PaicLog.e("changdu", result + "");
                                    byte[] tmpByte = new byte[result];
                                    System.arraycopy(shortByte, 0, tmpByte, 0, result);
                                    encodingByteArray = concat(encodingByteArray, tmpByte);
                                } catch (Exception e) {

                                }

                            }
                            long endTime =System.currentTimeMillis();
                            PaicLog.e("sws","压缩后的大小======" +encodingByteArray.length+"耗时："+(endTime-startTime));

                        }

                } else {
                    encodingByteArray = byteArray;
                }
                // The raw chunk, not the encoded one, is appended to <folder>/<sessionId>_.pcm
                // through the single-thread pool, so the file holds the sent audio in order.
                if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                    String saveFilePath = mEngineParams.getRecorderFileFolderPath();

                    File saveFile = new File(saveFilePath);
                    if (!saveFile.exists()) {
                        saveFile.getParentFile().mkdirs();
                        saveFile.mkdirs();
                    }
                    String fileName = mCurrentSessionId + "_.pcm";
                    File file = new File(saveFile, fileName);

                    writeFile(byteArray, file.getAbsolutePath());

                }
                // Sequence numbers start at 1 for the first audio packet of a session.
                int pkgSequence = mAsrPkgSequence.incrementAndGet();
                params.put("eid", "");
                asrParam.put("sessionEventCode", "SESSION_IN");
                asrParam.put("voicePkgSeq", String.valueOf(pkgSequence));
                // NO_WRAP keeps line breaks out of the base64 text placed in the JSON body.
                String audioBase64 = Base64.encodeToString(encodingByteArray,Base64.NO_WRAP);
                asrParam.put("audio", audioBase64);
                final long timeStart = System.currentTimeMillis();

                final boolean finalIsEnd = isEnd;
                task.asr(asrUrl, headers, params,
                        new HttpListener<String>() {

                            @Override
                            public void onSuccess(String result) {
                                // The response body is logged only for the staging statuses.
                                switch (status) {
                                    case STG_INNER:
                                    case STG:
                                        PaicLog.e(TAG, result);
                                        break;
                                    default:
                                        break;
                                }

                                try {
                                    JSONObject object = new JSONObject(result);
                                    String resultCode = object.getString("resultCode");
                                    // The next step is posted only from a successful reply, so at
                                    // most one audio packet is ever in flight.
                                    if ("0".equals(resultCode)){

                                        dealWithResult(object);
                                        long endTime = System.currentTimeMillis();
                                        if ( mNoticeThread != null
                                                && mNoticeThread.isAlive()) {
                                            // 按请求耗时调整下一包的发送间隔
                                            long delayTime = (endTime - timeStart);
                                            // A reply in 80 ms gives a 120 ms wait and one in 170
                                            // ms gives 15 ms; one in 250 ms gives -25 ms, which
                                            // Handler treats as no delay.
                                            long space = 200 - delayTime;
                                            if (delayTime > 140){
                                                space = space/2;
                                            }else {
                                                space = space < 0 ? 0 :space;
                                            }
                                            // With at most one packet's worth left, or after the
                                            // last packet, the next step is posted with no wait.
                                            if (mOriginalByteArray.length <= (6400.0)){
                                                space = 0;
                                            }
                                            if (finalIsEnd){
                                                space = 0;
                                            }
                                            mNoticeHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //结束
                                                    if(finalIsEnd){
                                                        cancelCountDown();
                                                        PaicLog.e("eee","3end");
                                                        Message endMessage = Message.obtain(mNoticeHandler,
                                                                what_session_end, mCurrentSessionId);
                                                        if (endMessage != null) {
                                                            endMessage.sendToTarget();
                                                        }
                                                        return;
                                                    }
                                                    //未结束
                                                    Message nextMessage = Message.obtain(mNoticeHandler,
                                                            what_session_in, mCurrentSessionId);
                                                    if (nextMessage != null) {
                                                        nextMessage.sendToTarget();
                                                    }
                                                    return;
                                                }
                                            },space);
                                            }

                                    }else {
                                        String msgString = "";
                                        try{
                                            msgString = object.getString("resultMsg");
                                        }catch (Exception ex){
                                            //ignore
                                        }
                                        onNetError(mCurrentSessionId, Integer.parseInt(resultCode),
                                                msgString, null);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    onNetError(mCurrentSessionId, -1, e.toString(), e);
                                }

                            }

                            // A transport failure closes the file and reports the error; no
                            // further packets or SESSION_END follow.
                            @Override
                            public void onFailure(int errorCode,
                                                  String errorMsg, Throwable e) {
                                try {
                                    if(mFileIn != null){
                                        mFileIn.close();
                                    }
                                } catch (Exception ex) {
                                    //ignore
                                }
                                onNetError(mCurrentSessionId, errorCode, errorMsg,
                                        e);
                            }
                        });

                break;

            // Gives back the audio focus taken in begin() and sends SESSION_END with no audio.
            case what_session_end:
                if (mEngineParams != null && mEngineParams.ismMuteBackgroundMusic()) {
                    controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), false);
                }
                params.put("eid", "");
                asrParam.put("sessionEventCode", "SESSION_END");
                mAsrPkgSequence.set(0);
                task.asr(asrUrl, headers, params,
                        new HttpListener<String>() {

                            @SuppressWarnings("ResultOfMethodCallIgnored")
                            @Override
                            public void onSuccess(String result) {
                                PaicLog.e("end:", result);

                                // 处理识别结果

                                if (mNoticeHandler != null) {
                                    mNoticeHandler.removeCallbacksAndMessages(null);
                                }
                                if (!TextUtils.isEmpty(result)) {
                                    try {
                                        JSONObject object = new JSONObject(
                                                result);
                                        doWithSessionEnd(object);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The saved pcm is turned into a .wav next to it only when a save
                                // folder and callback exist.
                                if(mEngineParams != null && mEngineCallback != null && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())){
                                    String saveFilePath = mEngineParams.getRecorderFileFolderPath();

                                    File saveFile = new File(saveFilePath);
                                    if (!saveFile.exists()) {
                                        saveFile.getParentFile().mkdirs();
                                        saveFile.mkdirs();
                                    }
                                    String fileName = mCurrentSessionId + "_.pcm";
                                    File file = new File(saveFile, fileName);
                                    if (mThreadPool != null) {
                                        try {
                                            // Waiting on an empty task in the single-thread pool
                                            // returns only after every earlier queued write, so
                                            // the pcm file is complete before conversion.
                                            mThreadPool.submit(() -> {}).get();
                                        } catch (Exception ex) {
                                            //ignore
                                        }
                                    }
                                    //生成wav的新文件名
                                    if(mAudioType != null){
                                        AudioUtils.convertPcmToWav(file.getAbsolutePath(),file.getAbsolutePath()+".wav", mAudioType.getSampleRate(),1, mAudioType.getByteCount() * 2);
                                    }
                                    if(mEngineCallback != null){
                                        // The callback gets the pcm path first, then the wav path.
                                        mEngineCallback.onFile(mCurrentSessionId,file.getAbsolutePath());
                                        mEngineCallback.onWaveFileBack(mCurrentSessionId,file.getAbsolutePath()+".wav");
                                    }


                                }
                                try {
                                    JSONObject object = new JSONObject(result);
                                    int resultCode = object.getInt("resultCode");

                                    // A reply of SESSION_ID_NOT_EXIST stops here, so no NLU
                                    // request and no onEndOfSpeech follow from this path. A reply
                                    // without an int resultCode is caught and ignored likewise.
                                    if(resultCode == SESSION_ID_NOT_EXIST){
                                        return;
                                    }

                                    if ( mNoticeThread != null
                                            && mNoticeThread.isAlive()) {
                                        // After 100 ms the end notice is routed through the main
                                        // thread, so it follows the result_back updates to
                                        // mAsrResultString queued by doWithSessionEnd.
                                        mNoticeHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mMainHandler == null) {
                                                    return;
                                                }
                                                mMainHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (mNoticeHandler == null) {
                                                            return;
                                                        }
                                                        Message endNoticeMessage = Message.obtain(mNoticeHandler,
                                                                what_session_end_notice);
                                                        if (endNoticeMessage != null) {
                                                            endNoticeMessage.sendToTarget();
                                                        }
                                                    }
                                                });
                                            }
                                        },100);
                                    }

                                } catch (Exception e) {
                                    //ignore
                                }



                            }

                            // A failed SESSION_END reports onError and onEndOfSpeech through
                            // onNetError; the NLU step never runs.
                            @Override
                            public void onFailure(int errorCode,
                                                  String errorMsg, Throwable e) {
                                PaicLog.e("结束失败", errorMsg + "****" + (e == null ?
                                        "" : e.toString()));
                                PaicLog.e("sessionEndOnFailure",errorMsg + (e == null ?
                                        "" : e.toString()));
                                onNetError(mCurrentSessionId, errorCode, errorMsg,
                                        e);
                            }
                        });

                break;

            // obj is {result JSON string, Boolean end flag}. The text is applied on the main
            // looper: a final text is appended to mAsrResultString, while a non-final one replaces
            // mMiddleResult. JSON without "text" counts as empty text.
            case what_result_back:
                final Object[] resultArray = (Object[]) msg.obj;

                if (mEngineCallback != null) {

                    if (mMainHandler != null) {
                        mMainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                if (mEngineCallback != null) {

                                    boolean isEndFlag = (boolean) resultArray[1];
                                    String text = resultArray[0].toString();

                                    String resultString = "";
                                    try {
                                        resultString = new JSONObject(text).getString("text");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if(isEndFlag){
                                        mAsrResultString += resultString;
                                    }else{
                                        mMiddleResult = resultString;
                                    }

                                    mEngineCallback.onResult(
                                            mCurrentSessionId, text, isEndFlag);

                                }
                            }
                        });
                    }

                }

                break;

            // Uses the last non-final text when no final text arrived. NLU success reports
            // onReceiveNLUResult then onEndOfSpeech; NLU failure reports only onError.
            case what_session_end_notice:
                if(mEngineCallback != null){
                    PaicLog.e("endNotice",mAsrResultString);

                    if(TextUtils.isEmpty(mAsrResultString)){
                        mAsrResultString = mMiddleResult;
                    }

                        PaUnderStander.getInstance().begin(mAsrResultString, new PaUnderStander.UnderStanderCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                PaicLog.e("nluFileResult", result);

                                if (mEngineCallback != null) {

                                    mEngineCallback.onReceiveNLUResult(
                                            mCurrentSessionId, result);
                                    mEngineCallback.onEndOfSpeech(
                                            mCurrentSessionId, "normal quite",
                                            null);

                                }
                                PaicLog.w(TAG, "sdk回调onEndOfSpeech:"
                                        + mCurrentSessionId);

                            }

                            @Override
                            public void onFail(String errorCode, String errorMessage) {
                                PaicLog.e("nluFileResultError", errorCode + "*****" + errorMessage);
                                if(mEngineCallback != null){
                                    mEngineCallback.onError(mCurrentSessionId,-1,errorMessage);
                                }
                            }
                        });


                }
                // Clears whatever is still queued on the notice thread, ending the session's
                // message chain.
                if (mNoticeHandler != null) {
                    mNoticeHandler.removeCallbacksAndMessages(null);
                }
                break;

            default:
                break;
        }
    }

    // Deletes <path>.pcm and <path>.wav where they exist. It returns the wav result when a wav was
    // found, otherwise the pcm result, and false on any exception.
    private boolean deleteFile(String filePath) {
        boolean isPcmDeleteSuccess = false;

        try {
            File filePCM = new File(filePath+".pcm");
            if (filePCM.isFile() && filePCM.exists()) {
                isPcmDeleteSuccess = filePCM.delete();
            }

            File fileWAV = new File(filePath+".wav");
            if (fileWAV.isFile() && fileWAV.exists()) {
                return fileWAV.delete();
            }
            return isPcmDeleteSuccess;
        } catch (Exception e) {
            return false;
        }
    }


    // Handles the SESSION_END reply. A missing asrResult array returns without posting anything,
    // while an empty array posts one empty final result. For each item, a final text replaces the
    // running text and a non-final one is appended to it. So items "a" (non-final) then "b"
    // (non-final) post "a" then "ab", and a later final "abc" posts "abc".
    private void doWithSessionEnd(JSONObject jsonObject) {
        try {
            JSONObject dataObject = jsonObject.getJSONObject("data");
            long resultTime = dataObject.getLong("resultTime");
            PaicLog.e("Session_END_耗时：", resultTime+"");
            long time =System.currentTimeMillis();
            // Logs wall time since session begin minus the server's own resultTime.
            PaicLog.e("请求耗时：", (time - mStartTime - resultTime)+"");
            PaicLog.e("全部耗时：", (time - mStartTime)+"");
            JSONArray jsonArray = null;
            try {
                jsonArray = dataObject.getJSONArray("asrResult");
            }catch (Exception e){
                //ignore
                return;
            }

            StringBuilder asrStringBuffer = new StringBuilder();
            if (jsonArray.length() == 0) {
                Object[] resultData = new Object[2];
                JSONObject object = new JSONObject();
                object.put("text", asrStringBuffer.toString());
                object.put("vadEndTime", 0);
                object.put("vadStartTime", 0);
                object.put("pgs", 1);
                resultData[0] = object.toString();
                // Marked final so the end notice still has a (possibly empty) final text.
                resultData[1] = true;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message resultMessage = Message.obtain(mNoticeHandler,
                            what_result_back, resultData);
                    if (resultMessage != null) {
                        resultMessage.sendToTarget();
                    }
                }
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject asrResult = jsonArray.getJSONObject(i);
                int pgs = asrResult.getBoolean("finalFlag") ? 1 : 0;
                if(pgs == 1) {
                    asrStringBuffer.delete(0, asrStringBuffer.length());
                    asrStringBuffer.append(asrResult.getString("text"));
                }else{
                    String text = asrResult.getString("text");
                    if(!("null".equalsIgnoreCase(text)) && text != null){
                        asrStringBuffer.append(text);
                    }
                }
                String vadEndTime = asrResult.optString("vadEndTime");
                String vadStartTime = asrResult.optString("vadStartTime");

                Object[] resultData = new Object[2];
                JSONObject object = new JSONObject();
                object.put("text", asrStringBuffer.toString());
                object.put("vadEndTime", vadEndTime);
                object.put("vadStartTime", vadStartTime);
                object.put("pgs", pgs);
                resultData[0] = object.toString();
                resultData[1] = pgs != 0;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message resultMessage = Message.obtain(mNoticeHandler,
                            what_result_back, resultData);
                    if (resultMessage != null) {
                        resultMessage.sendToTarget();
                    }
                }
                // optJSONObject gives null when "extendResult" is absent, so later items are still
                // delivered.
                JSONObject extendObject = asrResult.optJSONObject("extendResult");
                if(extendObject != null && mEngineCallback != null){
                    mEngineCallback.onExtendResult(
                            mCurrentSessionId, extendObject.toString(),resultTime+"");
                }
            }
        } catch (Exception e) {
        }

    }

    // Gateway result code meaning the session id is unknown; session_end stops on it.
    private final static int SESSION_ID_NOT_EXIST = 1007601;


    // Handles each SESSION_IN reply. A missing asrResult returns, while an empty array posts one
    // empty non-final result. Unlike doWithSessionEnd, each item's text is posted alone, because
    // the buffer is cleared for each item.
    private void dealWithResult(JSONObject jsonObject) {
        try {
            JSONObject dataObject = jsonObject.getJSONObject("data");
            long resultTime = dataObject.getLong("resultTime");
            JSONArray jsonArray = null;
            try{
                jsonArray = dataObject.getJSONArray("asrResult");
            }catch (Exception e){
                //ignore
                return;
            }

            StringBuilder asrStringBuffer = new StringBuilder();
            if (jsonArray.length() == 0) {
                Object[] resultData = new Object[2];
                JSONObject object = new JSONObject();
                object.put("text", asrStringBuffer.toString());
                object.put("vadEndTime", 0);
                object.put("vadStartTime", 0);
                object.put("pgs", 0);
                resultData[0] = object.toString();
                resultData[1] = false;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message resultMessage = Message.obtain(mNoticeHandler,
                            what_result_back, resultData);
                    if (resultMessage != null) {
                        resultMessage.sendToTarget();
                    }
                }
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject asrResult = jsonArray.getJSONObject(i);
                int pgs = asrResult.getBoolean("finalFlag") ? 1 : 0;
                asrStringBuffer.delete(0, asrStringBuffer.length());
                if(pgs == 1) {
                    asrStringBuffer.append(asrResult.getString("text"));
                }else{
                    String text = asrResult.getString("text");
                    if(!("null".equalsIgnoreCase(text)) && text != null){
                        asrStringBuffer.append(text);
                    }
                }
                String vadEndTime = asrResult.optString("vadEndTime");
                String vadStartTime = asrResult.optString("vadStartTime");

                Object[] resultData = new Object[2];
                JSONObject object = new JSONObject();
                object.put("text", asrStringBuffer.toString());
                object.put("vadEndTime", vadEndTime);
                object.put("vadStartTime", vadStartTime);
                object.put("pgs", pgs);
                resultData[0] = object.toString();
                resultData[1] = pgs != 0;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message resultMessage = Message.obtain(mNoticeHandler,
                            what_result_back, resultData);
                    if (resultMessage != null) {
                        resultMessage.sendToTarget();
                    }
                }
                // property holds a JSON string that is parsed again. A missing property or flag
                // throws, and the outer catch drops the remaining items.
                JSONObject extendObject = asrResult.optJSONObject("extendResult");
                if(extendObject != null){
                    String property = extendObject.getString("property");
                    JSONObject propertyObject = new JSONObject(property);
                    boolean vadStartFlag = propertyObject.getBoolean("vad_start");
                    boolean vadEndFlag = propertyObject.getBoolean("vad_end");

                    // Speech started: all countdown ticks, including the start countdown, are
                    // dropped, and the end count is restored to its full value, so a later vad_end
                    // counts from the start.
                    if(vadStartFlag){
                        //删除所有的message
                        if(mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                            PaicLog.e(TAG,"收到了vadStartFlag ==true 的标志");
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);

                        }
                        limitTimeForVADEnd.set(vadEndTimeForEndOriginal);
                    }
                    // Speech ended: pending ticks are dropped and the end countdown starts with an
                    // immediate tick. With vadEndTime 3, counts go 2, 1 (after 1 s) and 0 (after 2
                    // s), and then cancel() runs.
                    if (vadEndFlag){
                        if(mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                            PaicLog.e(TAG,"收到了vadEndFlag ==true 的标志开始数秒");
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                            Message sendMsg = mCountDownTimerHandler.obtainMessage(what_vad_end,mCurrentSessionId);
                            if(sendMsg != null){
                                sendMsg.sendToTarget();
                            }
                        }

                    }

                    if(mEngineCallback != null){
                        mEngineCallback.onExtendResult(
                                mCurrentSessionId, extendObject.toString(),resultTime+"");
                    }

                }
            }

        } catch (Exception e) {
        }

    }

    // onError gets the passed id, while onEndOfSpeech always gets the current session id with the
    // error message as its reason.
    private void onNetError(String sessionId, int errorCode, String errorMsg,
                            Throwable e) {
        if (mEngineCallback != null) {
            mEngineCallback.onError(sessionId, errorCode, errorMsg);
            mEngineCallback.onEndOfSpeech(mCurrentSessionId, errorMsg, e);


        }

    }





    // Returning true marks each message as fully handled by noticeMessage.
    private class NoticeCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            noticeMessage(message);
            return true;
        }
    }

    private class CountDownCallback implements Handler.Callback{

        @Override
        public boolean handleMessage(Message message) {
            dealWithCountDown(message);
            return true;
        }
    }

    // Returns a new array holding first followed by second, or an empty array when either is null.
    private synchronized byte[] concat(byte[] first, byte[] second) {
        if (first != null && second != null) {
            byte[] result = new byte[first.length + second.length];
            System.arraycopy(first, 0, result, 0, first.length);
            System.arraycopy(second, 0, result, first.length, second.length);
            return result;
        }

        return new byte[0];
    }

    // The caller must pass at least 6400 bytes. It returns the first 6400 and replaces
    // mOriginalByteArray with the rest as a side effect.
    private synchronized byte[] deConcat(byte[] array) {
        byte[] first = Arrays.copyOfRange(array, 0, 6400);
        mOriginalByteArray = Arrays.copyOfRange(array, 6400, array.length);
        return first;
    }

    // Appends in submission order on the single pool thread. After release() the pool is null and
    // the data is dropped; write errors are only logged.
    private synchronized void writeFile(final byte[] encodingByteArray, final
    String filePath) {
        if (mThreadPool == null) {
            return;
        }
        mThreadPool.execute(() -> {
            try {

                try (FileOutputStream outputStream = new FileOutputStream(
                        filePath, true)) {
                    outputStream.write(encodingByteArray);
                }

            } catch (Exception e) {
                PaicLog.e(TAG, "文件录音出错：" + e.toString());
            }

        });
    }

    // Reads 2-byte little-endian samples when byteCount is 2 or there is no audio type, and single
    // bytes otherwise. Negative 16-bit values fold to 0xFFFF minus the raw value, so 0xFFFF gives
    // 0. For 16-bit data v*2/readSize is the mean magnitude: a mean of 100 gives 40 and a mean of
    // 1000 gives 60. Silence gives log10(0), negative infinity, whose rounded long casts to 0.
    private int calculateVolume(byte[] byteArray, int readSize) {
        long v = 0;
        boolean hasDouble = false;
        if(mAudioType != null && mAudioType.getByteCount() == 2){
            hasDouble = true;
        }else {
            hasDouble = mAudioType == null;
        }
        if (hasDouble) {
            for (int i = 0; i < readSize; i += 2) {
                int tem = (byteArray[i] & 0xFF) | ((byteArray[i + 1] & 0xFF) << 8);
                if (tem >= 32768) {
                    tem = 0xFFFF - tem;
                }
                v += tem;
            }
        } else {
            for (int i = 0; i < readSize; i++) {
                int tem = byteArray[i] & 0xFF;
                if (tem > 128) {
                    tem = 0xFF + 1 - tem;
                }
                v += tem;
            }
        }
        return (int) Math.round(20 * Math.log10(Math.round(v * 2f / readSize)));
    }

    // Joins "FIL_", the current milliseconds from the sixth digit on, and the alphanumeric part of
    // the device id, cut to 29 characters. A 13-digit time gives 8 digits, so a 16-character id
    // yields 28 characters and is kept whole.
    private String getSessionId() {
        String androidId = getAndroidId();
        if (!TextUtils.isEmpty(androidId)) {
            androidId = androidId.replaceAll("[^0-9a-zA-Z]", "");
        } else {
            androidId = "";
        }

        String timeStamp = System.currentTimeMillis()+"";
        String sessionString = "FIL_" + timeStamp.substring(5) + androidId;

        if (sessionString.length() > 29) {
            sessionString = sessionString.substring(0, 29);
        }
        return sessionString;
    }

    // Each tick decrements its counter and reschedules itself 1000 ms later while the counter
    // stays above zero. At zero it calls cancel(), so a limit of 5 started with an immediate tick
    // ends the session about 4 s later.
    private void dealWithCountDown(Message message) {
        switch (message.what){
            case what_vad_start:
                limitTimeForVADStart.decrementAndGet();
                PaicLog.e(TAG,limitTimeForVADStart.get()+"    前端点倒数次数");
                if(limitTimeForVADStart.get() > 0){
                    if(mCountDownTimerHandler != null){
                        Message waitMessage = mCountDownTimerHandler.obtainMessage();
                        waitMessage.what=what_vad_start;
                        waitMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(waitMessage,1000);
                    }

                }else{
                    //倒计时结束
                    PaicLog.e(TAG,"前端点倒计时完毕");

                    cancel();
                }
                break;
            case what_vad_end:
                limitTimeForVADEnd.decrementAndGet();
                PaicLog.e(TAG,limitTimeForVADEnd.get()+"    后端点倒数次数");
                if(limitTimeForVADEnd.get() > 0){
                    if(mCountDownTimerHandler != null){
                        Message waitMessage = mCountDownTimerHandler.obtainMessage();
                        waitMessage.what=what_vad_end;
                        waitMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(waitMessage,1000);
                    }
                }else{
                    cancel();
                    PaicLog.e(TAG,"倒计时完毕");
                    //倒计时完毕
                    limitTimeForVADEnd = new AtomicInteger(5);
                }
                break;
        }

    }

}
