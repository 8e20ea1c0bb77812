/*
 * Runs one streaming speech-recognition session and then passes the recognised text to
 * PaUnderStander for understanding, reporting progress through IEngineCallback. begin() creates a
 * notice HandlerThread and queues a begin message. That message starts the recorder and sends
 * SESSION_BEGIN. From then on, each SESSION_IN reply queues the next SESSION_IN, and that message
 * drains buffered audio from mCacheList, which the recorder callback fills. A one-second VAD
 * countdown, cancel() or a soft cancel with an empty cache queues SESSION_END; its reply is
 * parsed, the recorded PCM is converted to WAV, and an end notice 100 ms later runs NLU over the
 * accumulated text.
 */
package com.garnonia.pavc.crm.sdk.speech.library.nlu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.PARecorderManager;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.interfaces.RecordStatusListener;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton engine. Recorder callbacks, the notice thread, the file-writing pool and the main
 * thread all share its fields, so most mutable state is reset only by begin() and by the begin
 * message.
 */
public class NluSDKEngine extends NluEngine {
    private final static String TAG = "NluSDKEngine";

    /**
     * Shared instance. softCancel, cancel and release clear it, so the next getInstance call
     * builds a fresh engine and loads the native libraries again.
     */
    private static NluSDKEngine instance;
    /**
     * Encoder obtained when a new instance is built. release() frees it and sets it to null.
     */
    private static Speex mSpeex;

    /**
     * One thread per begin() call. All notice and countdown messages run on its looper, one after
     * another.
     */
    private HandlerThread mNoticeThread;

    /**
     * Routes every notice message to noticeMessage through NoticeCallback.
     */
    private Handler mNoticeHandler;

    /**
     * Used only to deliver onResult on the main thread.
     */
    private Handler mMainHandler;

    /**
     * Static, so it is shared by every instance. It is used only to request the recording
     * permissions.
     */
    private static Activity mActivity;

    private IEngineCallback mEngineCallback;

    private AudioType mAudioType;

    private EngineParams mEngineParams;

    /**
     * Message codes 7, 8, 9, 12 and 13 go to the notice handler. Codes 10 and 11 go to the
     * countdown handler, which shares the same looper.
     */
    private final int what_session_in = 7;

    private final int what_session_end = 8;

    private final int what_session_begin = 9;

    private final int what_vad_end = 10;

    private final int what_vad_start = 11;

    private final int what_result_back = 12;

    private final int what_session_end_notice = 13;

    /**
     * When set and the cache is empty, a SESSION_IN message sends SESSION_END instead of audio.
     * This lets buffered audio finish uploading before the session closes.
     */
    private boolean mSoftCancelFlag = false;

    /**
     * Posts the one-second VAD countdown ticks handled by dealWithCountDown.
     */
    private Handler mCountDownTimerHandler;

    /**
     * The recorder callback appends buffers and the notice thread removes them from the head.
     * addIfAbsent compares byte arrays by identity, so it skips a buffer only if that same array
     * object is already queued.
     */
    private volatile CopyOnWriteArrayList<byte[]> mCacheList = new CopyOnWriteArrayList<>();

    /**
     * Replaced on each begin(). It is sent as both requestId and sessionId and names the recorded
     * PCM file.
     */
    private String mCurrentSessionId;

    private final static String SUCCESS = "0";

    /**
     * When the SESSION_END reply carries this code, no end notice is queued, so NLU does not run.
     */
    private final static int SESSION_ID_NOT_EXIST = 1007601;

    /**
     * Holds only the format, language and encoding keys. Per-request keys go into a copy made in
     * noticeMessage.
     */
    private Map<String , Object> asrParamMap = new HashMap<>();

    /**
     * Counted in one-second countdown ticks. begin sets it to the configured VAD end time, and a
     * vad_start flag in a reply restores that value.
     */
    private AtomicInteger limitTimeForVADEnd = new AtomicInteger(5);

    /**
     * Set by begin and decremented once per VAD-start tick. Nothing else in the engine restores it
     * during a session.
     */
    private AtomicInteger limitTimeForVADStart = new AtomicInteger(5);

    /**
     * Reset to 0 by the begin message and by SESSION_END, so the first SESSION_IN packet of a
     * session is numbered 1.
     */
    private AtomicInteger mAsrPkgSequence = new AtomicInteger(0);

    /**
     * Once set by cancel(), any SESSION_IN message still pending returns without sending audio.
     * The begin message clears it again.
     */
    private boolean mCancelFlag = false;

    /**
     * Request code passed to requestPermissions; nothing in this engine reads the result.
     */
    private static final int GET_RECODE_AUDIO = 1;

    private static String[] PERMISSION_AUDIO = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Configured VAD end budget kept so a vad_start flag can restore limitTimeForVADEnd.
     */
    private int vadEndTimeForEndOriginal = 0;

    /**
     * A single thread appends the PCM chunks in the order they were queued. SESSION_END waits on
     * this pool before converting the file.
     */
    private ExecutorService mThreadPool = Executors.newSingleThreadExecutor();

    /**
     * Set when the begin message runs. doWithSessionEnd uses it to log the total and request
     * durations.
     */
    private long mStartTime = 0L;

    /**
     * Final-result texts appended in arrival order. The end notice sends them to NLU.
     */
    private String mAsrResultString = "";

    /**
     * Latest non-final text. The end notice uses it when no final text arrived.
     */
    private String mMiddleResult = "";

    /**
     * Stores the activity in the static field, so it is replaced for every instance.
     */
    private NluSDKEngine(Activity context, AudioType audioType, IEngineCallback engineCallback) {
        this.mEngineCallback = engineCallback;
        this.mAudioType = audioType;
        mActivity = context;
    }

    private NluSDKEngine(AudioType audioType, IEngineCallback engineCallback) {
        this.mEngineCallback = engineCallback;
        this.mAudioType = audioType;
    }

    /**
     * Loads both native libraries only when building a new instance; a failed load is logged, not
     * thrown. The activity is replaced on every call, but an existing instance keeps its original
     * audio type and callback.
     */
    synchronized static NluSDKEngine getInstance(Activity context, AudioType audioType, IEngineCallback callback) {
        if (instance == null) {
            try {
                System.loadLibrary("paic_asr_new");
                PaicLog.i("loadLibrary", "加载so");
            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG,e.toString());
            }
            try {
                System.loadLibrary("speexso");
                PaicLog.i("loadLibrary", "加载speexso");
            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG,"加载speexso"+e.toString());
            }
            instance = new NluSDKEngine(audioType, callback);
            mSpeex = Speex.getInstance();
        }
        mActivity = context;
        return instance;
    }

    /**
     * Returns the existing instance unchanged, with its original audio type and callback, and
     * ignores the arguments of later calls until the instance is cleared.
     */
    synchronized public static NluSDKEngine getInstance(AudioType audioType, IEngineCallback callback) {
        if (instance == null) {
            try {
                System.loadLibrary("paic_asr_new");
                PaicLog.i("loadLibrary", "加载so");
            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG,e.toString());
            }
            try {
                System.loadLibrary("speexso");
                PaicLog.i("loadLibrary", "加载speexso");
            } catch (Exception | UnsatisfiedLinkError e) {
                PaicLog.e(TAG,"加载speexso"+e.toString());
            }
            instance = new NluSDKEngine(audioType, callback);
            mSpeex = Speex.getInstance();
        }
        return instance;
    }

    /**
     * Falls back to the current time in milliseconds when there is no context or the system
     * returns an empty ID, so the session ID still gets a suffix.
     */
    private String getAndroidId() {
        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return "" + System.currentTimeMillis();
        }
        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return "" + System.currentTimeMillis();
        }
        return androidId;
    }

    /**
     * Checks RECORD_AUDIO against the given activity but sends the request through the static
     * field. It asks for all three permissions only when recording is not granted and does not
     * wait for the user's answer.
     */
    private void requestAudioPermissions(Activity activity) {

        if (mActivity == null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, PERMISSION_AUDIO, GET_RECODE_AUDIO);
        }
    }

    /**
     * Synchronized, so concurrent begin() calls set up threads one at a time. If the token has
     * expired, the begin message is queued only after a new token arrives.
     */
    @Override
    public synchronized void begin(final EngineParams engineParams) {
        if (engineParams != null) {
            // Path is the folder path directly concatenated with the custom file name, with no
            // separator added. deleteFile appends .pcm and .wav to it.
            String folderPath = engineParams.getRecorderFileFolderPath() + engineParams.getCustomFileName();
            PaicLog.e("oldFileDelete",folderPath+"****"+deleteFile(folderPath));
        }
        requestAudioPermissions(mActivity);
        // Created before any message is queued, so every message and request of this session
        // carries the new ID.
        mCurrentSessionId = getSessionId();
        mEngineParams = engineParams;
        if (mEngineParams != null) {
            PARecorderManager.getInstance().openAEC(mEngineParams.OPEN_NS);
        }
        // Quitting the previous thread discards its queued work, including pending countdown
        // ticks. All three handlers are then rebuilt on the new looper.
        if (mNoticeThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mNoticeThread.quitSafely();
            } else {
                mNoticeThread.quit();
            }
        }
        mNoticeThread = new HandlerThread("asrHandlerThread");
        mNoticeThread.start();
        mNoticeHandler = new Handler(mNoticeThread.getLooper(), new NoticeCallback());
        mMainHandler = new Handler(Looper.getMainLooper());
        mCountDownTimerHandler = new Handler(mNoticeThread.getLooper(),new CountDownCallback());
        // With no parameters, both countdowns default to 5 one-second ticks.
        vadEndTimeForEndOriginal = engineParams == null ? 5 : engineParams.getVadEndTime();
        limitTimeForVADEnd.set(engineParams == null ? 5 : engineParams.getVadEndTime());
        limitTimeForVADStart.set(engineParams == null ? 5 : engineParams.getVadStartTime());
        if (engineParams != null) {
            boolean muteFlag = engineParams.ismMuteBackgroundMusic();
            // Mute is requested here; the SESSION_END branch gives the focus back when the same
            // flag is set.
            controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), muteFlag);
        }
        // A token failure is reported with session ID "-1", and no recording or request is
        // started.
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().getToken(new PaicTokenHttp.OnTokenStatusListener() {
                @Override
                public void onSuccess() {
                    // The thread may have been quit by release() or by another begin() while the
                    // token request was in flight.
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {
                        Message message = Message.obtain(mNoticeHandler, what_session_begin, mCurrentSessionId);
                        if (message != null) {
                            message.sendToTarget();
                        }
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    if (mEngineCallback != null) {
                        mEngineCallback.onError("-1", errorCode, errorMsg);
                    }
                }
            });
        } else {
            if (mNoticeThread != null && mNoticeThread.isAlive()) {
                Message message = Message.obtain(mNoticeHandler, what_session_begin, mCurrentSessionId);
                if (message != null) {
                    message.sendToTarget();
                }
            }
        }
    }



    /**
     * Returns the .wav delete result. When there is no .wav file, it returns the .pcm result
     * instead, and any exception gives false. For example, a deleted .pcm with no .wav returns
     * true, and a missing .pcm with a deleted .wav also returns true.
     */
    private boolean deleteFile(String folderPath) {
        try {
            String pcmFilePath = folderPath + ".pcm";
            File file = new File(pcmFilePath);
            boolean pcmDeleted = false;
            if (file.isFile() && file.exists()) {
                pcmDeleted = file.delete();
            }
            String wavPath = folderPath + ".wav";
            file = new File(wavPath);
            boolean wavDeleted = pcmDeleted;
            if (file.isFile() && file.exists()) {
                wavDeleted = file.delete();
            }
            return wavDeleted;
        } catch (Exception e) {
            return false;
        }

    }

    /*
    控制设备内置播放类音频
     */
    private void controlBackgroundVoice(Context context, boolean muteFlag) {
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (muteFlag) {
            // 临时获取音频焦点以暂停其他播放
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Stops recording but keeps the notice thread alive, so SESSION_IN continues to upload cached
     * audio. Once the cache is empty, SESSION_IN sends SESSION_END itself. Clearing the countdown
     * stops VAD expiry from calling cancel() during that drain.
     */
    @Override
    public void softCancel() {
        instance = null;
        stopRecorder();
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
     * Unlike softCancel, it discards cached audio. SESSION_END is queued 100 ms later rather than
     * sent at once. dealWithCountDown calls it when a countdown expires, and the begin reply
     * handler calls it on failure.
     */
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
        stopRecorder();
        // When the thread has already quit, no SESSION_END is sent; only a null thread is logged.
        if (mNoticeThread != null && mNoticeThread.isAlive()) {
            mNoticeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeHandler != null) {
                        Message message = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                        if (message != null) {
                            message.sendToTarget();
                        }
                    }
                }
            }, 100);
        } else if (mNoticeThread == null) {
            PaicLog.e(TAG,"mNoticeThread==null。");
        }

        if (mCacheList != null) {
            mCacheList.clear();
        }
    }

    /**
     * After this, the handlers and the pool are null. Any callbacks already in flight see the null
     * checks and skip delivery, file writes and messaging.
     */
    @Override
    public void release() {
        instance = null;
        mActivity = null;
        if (mSpeex != null) {
            mSpeex.free();
            mSpeex = null;
        }

        mEngineCallback = null;
        if (mNoticeThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mNoticeThread.quitSafely();
            } else {
                mNoticeThread.quit();
            }
        }
        mMainHandler = null;
        mNoticeHandler = null;
        mNoticeThread = null;
        stopRecorder();
        if (mCacheList != null) {
            mCacheList.clear();
        }
        if (mThreadPool != null) {
            mThreadPool.shutdown();
        }
        mThreadPool = null;
        PARecorderManager.getInstance().release();
    }

    /**
     * Runs on the notice thread for every notice message. It first builds the URL, headers and
     * base body shared by all events, then acts on message.what.
     */
    private void noticeMessage(final Message message) {
        Status status = PaicTokenHttp.getInstance().getStatus();
        final HttpTask task = PaicTokenHttp.getInstance().getTask();
        String asrUrl = "";
        // The token status selects the endpoint. PROXY reads a stored gateway address, and any
        // other status leaves the URL empty.
        switch (status) {
            case STG:
                asrUrl = "https://test-gateway.example:30073/gateway/voice/v1/asr";
                break;
            case STG_INNER:
                asrUrl = "http://test-internal.example:80/voice/v1/asr";
                break;
            case PRD:
                asrUrl = "https://gateway.example:30007/gateway/voice/v1/asr";
                break;
            case PRD_INNER:
                asrUrl = "http://internal.example:80/voice/v1/asr";
                break;
            case PROXY:
                asrUrl = SpfUtil.getString("sp_gateway_proxy", "") + "/gateway/voice/v1/asr";
                break;
            default:
                break;
        }
        final String url = asrUrl;
        final Map<String, String> headers = new HashMap<>();
        headers.put("X-Authorization", PaicTokenHttp.getInstance().getToken());
        headers.put("X-Auth-Type", "App_Token");
        headers.put("client", PaicTokenHttp.getInstance().getClient());
        // cid is fixed, and both requestId and sessionId carry the current session ID.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("cid", "admin");
        requestParams.put("requestId", mCurrentSessionId);
        requestParams.put("sessionId", mCurrentSessionId);
        requestParams.put("appId",PaicTokenHttp.getInstance().getAppId());
        requestParams.put("sceneId",mEngineParams == null ? "" : mEngineParams.getSceneID());
        requestParams.put("extendParam", mEngineParams == null ? "" : mEngineParams.extendParam);
        // The sample rate is sent as a string, with "16000" when no audio type is set.
        asrParamMap.put("format",mAudioType == null ? "16000" : mAudioType.getSampleRate()+"");
        asrParamMap.put("language","zh_cn");
        asrParamMap.put("encoding",mEngineParams == null ? "pcm" : mEngineParams.getEncoding());
        // Copying keeps sessionEventCode, voicePkgSeq and audio out of the shared field. This
        // local name shadows the field for the rest of the method.
        final Map<String, Object> asrParamMap = new HashMap<>(this.asrParamMap);
        requestParams.put("asrParam",asrParamMap);
        switch (message.what) {
            // Sends one audio packet. The reply handler queues the next SESSION_IN, so only one
            // packet is in flight at a time and the loop stops when a reply fails.
            case what_session_in:
                if (mCancelFlag) {
                    return;
                }
                if (mSoftCancelFlag && mCacheList != null && mCacheList.size() == 0) {
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {
                        Message endMessage = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                        if (endMessage != null) {
                            endMessage.sendToTarget();
                        }
                    }
                    return;
                }
                byte[] audio = new byte[0];
                // Waits for enough audio while recording. The count is 3840 / head.length, so
                // 1280-byte buffers need 3 queued; with fewer, it re-posts itself after 5 ms
                // instead of sending. Heads longer than 3840 bytes give 0 and never wait.
                byte[] head = peekFirstData();

                if (head != null) {
                    int frameCount = 3840 / head.length;
                    if (mCacheList.size() < frameCount) {
                        if (PARecorderManager.getInstance().isRecording()) {
                            if (mNoticeHandler != null) {
                                mNoticeHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Message message = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                        if (message != null) {
                                            message.sendToTarget();
                                        }
                                    }
                                }, 5);
                            }
                            return;
                        }
                    }

                }
                // After recording stops, each request sends one buffer, so the cache drains one
                // buffer per round trip.
                if (!PARecorderManager.getInstance().isRecording()) {
                    if (mCacheList != null) {
                        byte[] src = getFirstData();
                        if (src.length != 0) {
                            audio = src;
                        }
                    }
                } else {
                    // While recording, it takes (size * 1280) / head.length buffers, capped at 12.
                    // For example, 5 queued buffers of 1280 bytes send all 5 joined into 6400
                    // bytes. getFirstData returns an empty array when the cache runs short, and
                    // that adds nothing.
                    head = peekFirstData();
                    if (head != null && head.length <= 3840) {
                        int frameCount = (mCacheList.size() * 1280) / head.length;
                        if (frameCount > 12) {
                            frameCount = 12;
                        }
                        for (int i = 0; i < frameCount; i++) {
                            audio = concat(audio, getFirstData());
                        }
                        PaicLog.e("send length",audio.length+"");
                    } else if (head != null) {
                        audio = getFirstData();
                    }
                }

                byte[] audioCompress = new byte[0];

                long compressStartTime = System.currentTimeMillis();

                // Speex frames are 640 bytes, which is 320 16-bit samples, or 320 bytes at 8000
                // Hz. Only whole frames are encoded: 3840 bytes gives 6 frames, while 1000 bytes
                // gives 1 frame and leaves 360 bytes unsent. The encoder is initialised again for
                // every packet.
                if (mEngineParams != null && mEngineParams.getEncoding().trim().toLowerCase().equals("speex")) {
                    int frameSize = 320 * 2;
                    if (mAudioType != null && mAudioType.getSampleRate() == 8000) {
                        frameSize = 320;
                    }
                    if (mSpeex != null && mAudioType != null && mAudioType.getSampleRate() == 16000) {
                        mSpeex.init(16000);
                    } else if (mSpeex != null) {
                        mSpeex.init(8000);
                    }

                    int count = audio.length / frameSize;
                    for (int i = 0; i < count; i++) {
                        try {
                            byte[] temp = new byte[frameSize];

                            System.arraycopy(audio, i * frameSize, temp, 0, frameSize); //数组拷贝
                            short[] short_temp = AudioUtils.toShortArray(temp);

                            // Each encoded frame must fit in 100 bytes. A frame whose encoding
                            // throws is skipped, and the remaining frames continue.
                            int max_len = 100;
                            byte[] outbuffer = new byte[max_len];
                            int length = 0;

                            length = mSpeex.encode(short_temp, 0, outbuffer, short_temp.length);//压缩数据
                            PaicLog.i("changdu", length + "");
                            byte[] frameEndData = new byte[length];
                            System.arraycopy(outbuffer, 0, frameEndData, 0, length); //数据拷贝
                            audioCompress = concat(audioCompress, frameEndData);

                        } catch (Exception e) {

                        }

                    }
                    PaicLog.e("sws", "压缩后的大小======" + audioCompress.length + "耗时：" + (System.currentTimeMillis() - compressStartTime));
                } else {
                    audioCompress = audio;
                }

                // The raw, uncompressed audio is appended to <folder>/<sessionId>_.pcm even when
                // Speex is used, so the saved file is always PCM.
                if (mEngineParams != null) {
                    if (!TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                        String recorderFileFolderPath = mEngineParams.getRecorderFileFolderPath();
                        File recorderFile = new File(recorderFileFolderPath);
                        if (!recorderFile.exists()) {
                            recorderFile.getParentFile().mkdirs();
                            recorderFile.mkdirs();
                        }
                        recorderFile = new File(recorderFile, mCurrentSessionId + "_.pcm");
                        writeFile(audio, recorderFile.getAbsolutePath());
                    }
                }
                final int pkgSequence = mAsrPkgSequence.incrementAndGet();
                requestParams.put("eid", "");
                asrParamMap.put("sessionEventCode", "SESSION_IN");
                asrParamMap.put("voicePkgSeq",String.valueOf(pkgSequence));
                // NO_WRAP puts the whole Base64 payload on one line.
                asrParamMap.put("audio",Base64.encodeToString(audioCompress, Base64.NO_WRAP));
                task.asr(url, headers, requestParams, new HttpListener<String>() {
                    @Override
                    public void onSuccess(final String jsonStr) {
                        switch (status) {
                            case STG:
                            case STG_INNER:
                                PaicLog.e(TAG, jsonStr);
                                break;
                            default:
                                break;
                        }
                        try {
                            JSONObject object = new JSONObject(jsonStr);
                            String resultCode = object.getString("resultCode");
                            // Only resultCode "0" continues the upload loop. Any other code goes
                            // to onNetError, which stops recording.
                            if (SUCCESS.equals(resultCode)) {
                                dealWithResult(object);
                                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                                    Message message = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                    if (message != null) {
                                        message.sendToTarget();
                                    }
                                }
                            } else {
                                String resultMsg = "";
                                try {
                                    resultMsg = object.getString("resultMsg");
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
                    public void onFailure(int errno, String message, Throwable e) {
                        onNetError(mCurrentSessionId, errno, message, e);
                    }
                });
                break;
            // Sends no audio, only the end event. The muted background audio is restored first
            // because begin took the focus.
            case what_session_end:
                if (mEngineParams != null && mEngineParams.ismMuteBackgroundMusic()) {
                    controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), false);
                }
                requestParams.put("eid", "");
                asrParamMap.put("sessionEventCode", "SESSION_END");
                mAsrPkgSequence.set(0);
                task.asr(url, headers, requestParams, new HttpListener<String>() {
                    @Override
                    public void onSuccess(final String jsonStr) {
                        PaicLog.i("结束", jsonStr);
                        // Clears every pending notice message, including SESSION_IN re-posts, so
                        // no audio is sent after the end reply.
                        if (mNoticeHandler != null) {
                            mNoticeHandler.removeCallbacksAndMessages(null);
                        }
                        if (!TextUtils.isEmpty(jsonStr)) {
                            try {
                                JSONObject object =   new JSONObject(jsonStr);
                                // Queues the final results as result_back messages before the end
                                // notice is posted, so the notice sees the updated text.
                                doWithSessionEnd(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (mEngineParams != null && mEngineCallback != null) {
                            if (!TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                                File recorderFile = new File(mEngineParams.getRecorderFileFolderPath());
                                if (!recorderFile.exists()) {
                                    recorderFile.getParentFile().mkdirs();
                                    recorderFile.mkdirs();
                                }
                                File pcmFile = new File(recorderFile, mCurrentSessionId + "_.pcm");
                                // Waiting on an empty task in the single-thread pool guarantees
                                // that every queued PCM append has finished before the file is
                                // converted.
                                if (mThreadPool != null) {
                                    try {
                                        mThreadPool.submit(() -> {}).get();
                                    } catch (Exception ex) {
                                        //ignore
                                    }
                                }
                                if (mAudioType != null) {
                                    // The last argument is byteCount * 16 / 8; for example, an
                                    // audio type reporting 2 bytes passes 4.
                                    AudioUtils.convertPcmToWav(pcmFile.getAbsolutePath(), pcmFile.getAbsolutePath() + ".wav", mAudioType.getSampleRate(),
                                            1, mAudioType.getByteCount() * 16 / 8);
                                }
                                if (mEngineCallback != null) {
                                    // The WAV path is the PCM path with ".wav" appended, for
                                    // example "<id>_.pcm.wav".
                                    mEngineCallback.onFile(mCurrentSessionId, pcmFile.getAbsolutePath());
                                    mEngineCallback.onWaveFileBack(mCurrentSessionId, pcmFile.getAbsolutePath() + ".wav");
                                }
                            }
                        }
                        try {
                            JSONObject json = new JSONObject(jsonStr);
                            // A missing resultCode or a body that is not JSON throws here and is
                            // swallowed, which also skips the end notice.
                            if (json.getInt("resultCode") == SESSION_ID_NOT_EXIST) {
                                return;
                            }
                            if (mNoticeThread != null && mNoticeThread.isAlive()) {
                                // The end notice reads text that result_back updates on the notice
                                // thread. It runs 100 ms after doWithSessionEnd queued those
                                // results.
                                mNoticeHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mNoticeHandler != null) {
                                            final Message endNoticeMessage = Message.obtain(mNoticeHandler, what_session_end_notice);
                                            if (endNoticeMessage != null) {
                                                endNoticeMessage.sendToTarget();
                                            }
                                        }
                                    }
                                }, 100);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(int errno, String message, Throwable e) {
                        PaicLog.e("结束失败", message + "****" + (e == null ? "" : e.toString()));
                        PaicLog.e("sessionEndOnFailure", message + (e == null ? "" : e.toString()));
                        onNetError(mCurrentSessionId, errno, message, e);
                    }
                });
                break;
            // The recorder starts before the begin reply, so audio collects in the cache while the
            // request is pending. The per-session counters and texts are reset here, on the notice
            // thread.
            case what_session_begin:
                startRecorder();
                mStartTime = System.currentTimeMillis();
                PaicLog.e(TAG, "begin");
                mCancelFlag = false;
                mSoftCancelFlag = false;
                mAsrPkgSequence.set(0);
                mAsrResultString = "";
                mMiddleResult = "";
                // Announces the start only when the message's ID matches the current session, so a
                // begin queued for an older session stays silent.
                if (mEngineCallback != null && message.obj != null) {
                    if (message.obj.toString().equals(mCurrentSessionId)) {
                        mEngineCallback.onBeginOfSpeech(mCurrentSessionId);
                    }
                }
                asrParamMap.put("sessionEventCode", "SESSION_BEGIN");
                PaicLog.e("asrUrl",url);
                task.asr(url, headers, requestParams, new HttpListener<String>() {
                    @Override
                    public void onSuccess(final String json) {
                        switch (status) {
                            case STG:
                            case STG_INNER:
                                PaicLog.e(TAG, json);
                                break;
                            default:
                                break;
                        }
                        try {
                            final   JSONObject object = new JSONObject(json);
                            String resultCode = object.getString("resultCode");
                            if (SUCCESS.equals(resultCode)) {
                                // The first VAD-start tick is handled immediately, and later ticks
                                // follow at one-second intervals. The first SESSION_IN then starts
                                // the upload loop.
                                if (mCountDownTimerHandler != null) {
                                    mCountDownTimerHandler.obtainMessage(what_vad_start,mCurrentSessionId).sendToTarget();
                                }
                                if (mNoticeHandler != null) {
                                    Message message = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                    if (message != null) {
                                        message.sendToTarget();
                                    }
                                }
                            } else {
                                // Cancelling first stops recording, drops the cache and queues
                                // SESSION_END before the error is reported.
                                cancel();
                                String resultMsg = "";
                                try {
                                    resultMsg = object.getString("resultMsg");
                                } catch (Exception e) {
                                }
                                onNetError(mCurrentSessionId, Integer.parseInt(resultCode), resultMsg, null);
                            }
                        } catch (Exception e) {
                            PaicLog.e(TAG,e.toString());
                            cancel();
                            onNetError(mCurrentSessionId, -1, e.toString(), e);
                        }

                    }

                    @Override
                    public void onFailure(int errno, String message, Throwable e) {
                        onNetError(mCurrentSessionId, errno, message, e);
                    }
                });
                break;
            // Payload is [result JSON string, isFinal]. Final texts are appended and a non-final
            // text replaces the previous one, both on the notice thread. The raw JSON is then
            // forwarded to onResult on the main thread.
            case what_result_back:
                final Object[] resultArray = (Object[]) message.obj;
                if (mEngineCallback != null) {
                    if (mMainHandler != null) {
                        boolean isFinal = (boolean) resultArray[1];
                        final String jsonStr = "" + resultArray[0].toString();
                        String text = "";
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            text = jsonObject.getString("text");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (isFinal) {
                            mAsrResultString +=  text;
                        } else {
                            mMiddleResult = text;
                        }
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mEngineCallback != null) {
                                    mEngineCallback.onResult(mCurrentSessionId, resultArray[0].toString(), (Boolean) resultArray[1]);
                                }
                            }
                        });
                    }
                }
                break;
            // Falls back to the last partial text when no final text arrived. NLU success delivers
            // the result followed by onEndOfSpeech; failure stops the recorder and reports the
            // error with code -1.
            case what_session_end_notice:
                if (mEngineCallback != null) {
                    PaicLog.i("endNotice",mAsrResultString);
                    if (TextUtils.isEmpty(mAsrResultString)) {
                        mAsrResultString = mMiddleResult;
                    }
                    PaUnderStander.getInstance().begin(mAsrResultString, new PaUnderStander.UnderStanderCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            PaicLog.i("nluFileResult",result);
                            if (mEngineCallback != null) {
                                mEngineCallback.onReceiveNLUResult(mCurrentSessionId,result);
                                mEngineCallback.onEndOfSpeech(mCurrentSessionId, "normal quite", null);
                            }
                        }

                        @Override
                        public void onFail(String errorCode, String errorInfo) {
                            PaicLog.i("nluFileResultError",errorCode+"*****"+errorInfo);
                            stopRecorder();
                            if (mEngineCallback != null) {
                                mEngineCallback.onError(mCurrentSessionId, -1, errorInfo);
                            }
                        }
                    });
                    PaicLog.w(TAG,"sdk回调onEndOfSpeech:"+mCurrentSessionId);
                }
                // Clears the queue after starting NLU, so nothing further from this session runs
                // on the notice thread.
                if (mNoticeHandler != null) {
                    mNoticeHandler.removeCallbacksAndMessages(null);
                }
                break;
        }
    }

    /**
     * Never returns null: an empty array comes back when the list is empty or another remover took
     * the last element first.
     */
    private synchronized byte[] getFirstData() {
        if (mCacheList != null && mCacheList.size() != 0) {
            try {
                return mCacheList.remove(0);
            } catch (IndexOutOfBoundsException e) {
                return new byte[0];
            }
        }
        return new byte[0];
    }

    /**
     * Returns the first element from a snapshot iterator without removing it, or null when the
     * list is empty.
     */
    private byte[] peekFirstData() {
        if (mCacheList != null) {
            for (byte[] item : mCacheList) {
                return item;
            }
        }
        return null;
    }

    /**
     * Parses a SESSION_IN reply. A missing data object, voicePkgSeq or resultTime throws and
     * abandons the whole reply with only a log. A missing asrResult array does nothing.
     */
    private void dealWithResult(JSONObject object) {
        try {
            JSONObject data = object.getJSONObject("data");
            data.getInt("voicePkgSeq");
            long resultTime = data.getLong("resultTime");
            JSONArray asrResultArray = null;

            try {
                asrResultArray = data.getJSONArray("asrResult");
            } catch (Exception ignored) {
            }

            if (asrResultArray == null) {
                return;
            }

            StringBuilder builder = new StringBuilder();

            // An empty array still produces one empty non-final result, so the callback sees every
            // reply.
            if (asrResultArray.length() == 0) {
                JSONObject temp = new JSONObject();
                boolean isFinal = false;
                temp.put("text", builder.toString());
                temp.put("vadEndTime", 0);
                temp.put("vadStartTime", 0);
                temp.put("pgs", 0);
                Object[] objects = new Object[2];
                objects[0] = temp.toString();
                objects[1] = isFinal;

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message message = Message.obtain(mNoticeHandler, what_result_back, objects);
                    if (message != null) {
                        message.sendToTarget();
                    }
                }
            }


            // The builder is cleared for every item, so each queued message carries only that
            // item's text. A non-final text equal to "null" in any case is sent as empty.
            for (int i = 0; i < asrResultArray.length(); i++) {
                JSONObject asrResult = asrResultArray.getJSONObject(i);
                boolean isFinalBoolean = asrResult.getBoolean("finalFlag");
                int finalFlag = isFinalBoolean ? 1 : 0;
                builder.delete(0, builder.length());
                if (finalFlag == 1) {
                    String text = asrResult.getString("text");
                    builder.append(text);
                } else {
                    String text = asrResult.getString("text");
                    if ("null".equalsIgnoreCase(text) || text == null) {

                    } else {
                        builder.append(text);
                    }
                }
                String vadEndTime = asrResult.optString("vadEndTime");
                String vadStartTime = asrResult.optString("vadStartTime");

                JSONObject temp = new JSONObject();
                temp.put("text", builder.toString());
                temp.put("vadEndTime", vadEndTime);
                temp.put("vadStartTime", vadStartTime);
                temp.put("pgs", finalFlag);

                Object[] result = new Object[2];
                result[0] = temp.toString();
                result[1] = (finalFlag == 1);

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message message = Message.obtain(mNoticeHandler, what_result_back, result);
                    if (message != null) {
                        message.sendToTarget();
                    }
                }

                JSONObject extendResult = asrResult.optJSONObject("extendResult");
                // optJSONObject gives null when extendResult is absent, so the remaining items are
                // still processed.
                if (extendResult != null) { //开始倒数
                    // The property value is itself a JSON string, and both vad_start and vad_end
                    // must be present or parsing stops at this item.
                    String property = extendResult.getString("property");
                    JSONObject propertyObject = new JSONObject(property);
                    boolean vadStartFlag = propertyObject.getBoolean("vad_start");

                    boolean vadEndFlag = propertyObject.getBoolean("vad_end");
                    // Speech started: pending countdown ticks are cancelled and the end budget
                    // returns to the configured value, so the VAD-start timeout no longer applies.
                    if (vadStartFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                        }
                        PaicLog.e(TAG, "收到了vadStartFlag ==true 的标志");
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                        }
                        limitTimeForVADEnd.set(vadEndTimeForEndOriginal);
                    }

                    // Speech ended: the countdown restarts from the current end budget with an
                    // immediate tick. With a budget of 3, the ticks leave 2, then 1, then 0, so
                    // cancel() runs about 2 s after the flag unless a vad_start arrives first.
                    if (vadEndFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                        }
                        PaicLog.e(TAG, "收到了vadEndFlag ==true 的标志开始数秒");
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                            mCountDownTimerHandler.obtainMessage(what_vad_end,mCurrentSessionId).sendToTarget();
                        }
                    }

                    if (mEngineCallback != null) {
                        mEngineCallback.onExtendResult(mCurrentSessionId, extendResult.toString(), resultTime + "");
                    }
                }
            }
        } catch (Exception e) {
            PaicLog.e("AsrSDK", e.toString());
        }
    }

    /**
     * Stops recording before reporting. onError gets the passed session ID, while onEndOfSpeech
     * always gets the current one.
     */
    private void onNetError(String sessionId, int errorCode, String errorInfo, Throwable e) {
            stopRecorder();
        if (mEngineCallback != null) {
            mEngineCallback.onError(sessionId, errorCode, errorInfo);
            mEngineCallback.onEndOfSpeech(mCurrentSessionId, errorInfo, e);
        }
    }


    /**
     * Returns an empty array when either side is null, dropping the other. For example, 1280 and
     * 640 bytes give a 1920-byte array with the head first.
     */
    private synchronized byte[] concat(byte[] headData, byte[] endData) {
        byte[] res = new byte[0];

        if (headData == null || endData == null) {
            return res;
        }

        res = new byte[headData.length + endData.length];
        System.arraycopy(headData, 0, res, 0, headData.length);
        System.arraycopy(endData, 0, res, headData.length, endData.length);


        return res;
    }


    /**
     * Both stops and releases the shared recorder manager, so each start needs a fresh setup.
     */
    private void stopRecorder() {
        PARecorderManager.getInstance().stopListening();
            PARecorderManager.getInstance().release();
    }


    /**
     * Returns false when no context is available.
     */
    private boolean voicePermission() {
        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return false;
        }
        int permission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * External audio is ignored; audio comes only from the recorder started by the begin message.
     */
    @Override
    public void writeStream(byte[] buf) {

    }

    @Override
    public boolean isListening() {
        return PARecorderManager.getInstance().isRecording();
    }

    /**
     * A missing permission is only logged, and the start is still attempted. Each recorded buffer
     * goes to the cache, and its volume is reported only when decibel output is enabled.
     */
    private void startRecorder() {
        stopRecorder();
        if (!voicePermission()) {
            PaicLog.e("recorder", "No Audio Recorder Permission Error!!!!!!");
        }
        if (PARecorderManager.getInstance().isRecording()) {
            return;
        }
        PARecorderManager.getInstance().startListening(mAudioType, new RecordStatusListener() {
            @Override
            public void onRecordStop(Throwable e) {
                if (mEngineCallback != null) {
                    mEngineCallback.onRecorderStatus(IEngineCallback.RECORDER_STATUS.STOP);
                }
                if (e != null) {
                    PaicLog.e(TAG, "call record stop" + e.toString());
                } else {
                    PaicLog.e(TAG, "call record stopwith no error");
                }
            }

            @Override
            public void onRecordStart() {
                if (mEngineCallback != null) {
                    mEngineCallback.onRecorderStatus(IEngineCallback.RECORDER_STATUS.BEGIN);
                }
            }

            @Override
            public void onRecordData(byte[] data, int length) {
                if (mCacheList != null) {
                    mCacheList.addIfAbsent(data);
                }
                if (mEngineCallback != null && mEngineParams != null && mEngineParams.isOpenDecibel()) {
                    int volume = calculateVolume(data, length);
                    mEngineCallback.onVolumeChanged(mCurrentSessionId, volume);
                }
            }

            @Override
            public void onRecordEnd() {
                if (mEngineCallback != null) {
                    mEngineCallback.onRecorderStatus(IEngineCallback.RECORDER_STATUS.END);
                }
            }

            @Override
            public void onRecordRelease() {
                if (mEngineCallback != null) {
                    mEngineCallback.onRecorderStatus(IEngineCallback.RECORDER_STATUS.RELEASE);
                }
            }
        });
    }

    /**
     * Only logs; this engine does not read audio from files.
     */
    private void sendFile(String filePath) {
        PaicLog.e(TAG, "sdk engine can not read file");

    }

    /**
     * For 16-bit audio, each little-endian sample of 32768 or more is folded to 65535 - value, and
     * the sum times 2 / byteLen gives the mean per sample. For example, 4 bytes holding 100 and
     * 65435 give 100 + 100 = 200, then 200 * 2 / 4 = 100, which is 40 dB. Silence gives log10(0),
     * negative infinity, which rounds to Long.MIN_VALUE and casts to 0.
     */
    private int calculateVolume(byte[] rawData, int byteLen) {
        int sample;
        boolean u16bitSample = false;
        long voltageVal = 0;
        if (mAudioType == null || mAudioType.getByteCount() == 2) {
            u16bitSample = true;
        }
        for (int i = 0; i < byteLen; i += u16bitSample ? 2 : 1) {
            /**
             * 对该采样进行整形
             */
            if (u16bitSample) {
                sample = (rawData[i] & 0xFF);
                sample += (rawData[i + 1] & 0xFF) << 8;
                if (sample >= 32768) { //convert a value larger than max 16-bit integer
                    sample = 65535 - sample;
                }
            } else {
                sample = (rawData[i] & 0xFF);
                if (sample > 128) { //convert a value larger than max 8-bit integer
                    sample = 256 - sample;
                }
            }
            /**
             * 累积采样幅值
             */
            voltageVal += sample;
        }
        /**
         * 求取最终的测试值
         */
        voltageVal = Math.round(voltageVal * 2.0f / (byteLen));
        double db = 20.0 * Math.log10(Math.round(voltageVal));
        return (int) Math.round(db);
    }

    /**
     * Queues an append rather than writing directly, so writes follow submission order. After
     * release() the pool is null and nothing is written.
     */
    private synchronized void writeFile(final byte[] buf, final   String fileAbsolutePath) {
        if (mThreadPool != null) {
            mThreadPool.execute(() -> {
                try (FileOutputStream write = new FileOutputStream(fileAbsolutePath, true)) {
                    write.write(buf);

                } catch (Exception e) {
                    PaicLog.e(TAG, "文件录音出错：" + e.toString());
                }
            });
        }
    }

    /**
     * A 13-digit millisecond string loses its first 5 digits and keeps 8. With "NDK_" that makes
     * 12 characters, so the truncation below keeps at most the first 17 alphanumeric characters of
     * the device ID.
     */
    private String getSessionId() {
        String androidId = getAndroidId();
        if (!TextUtils.isEmpty(androidId)) {
            androidId = androidId.replaceAll("[^0-9a-zA-Z]", "");
        }
        String time = System.currentTimeMillis()+"";
        time = time.substring(5);
        String sessionId = "NDK_" +time+androidId;
        if (sessionId.length() > 29) {
            sessionId = sessionId.substring(0,29);
        }
        return sessionId;
    }

    /**
     * Parses the SESSION_END reply. Unlike dealWithResult, an empty array yields a final empty
     * result, and only final items clear the builder. Items final "a" then non-final "b" send "a"
     * then "ab". Extend results are only forwarded, without touching the countdown.
     */
    private void doWithSessionEnd(final JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            long resultTime = data.getLong("resultTime");
            PaicLog.e("Session_END_耗时：",resultTime+"");
            // Wall time since the begin message. Subtracting the server's resultTime gives the
            // logged request overhead.
            long totalTime = (System.currentTimeMillis() - mStartTime);
            PaicLog.e("请求耗时：",""+(totalTime - resultTime));
            PaicLog.e("全部耗时：",""+totalTime);
            JSONArray asrResultArray = null;

            try {
                asrResultArray = data.getJSONArray("asrResult");
            } catch (Exception ignored) {
            }

            if (asrResultArray == null) {
                return;
            }

            StringBuilder builder = new StringBuilder();

            if (asrResultArray.length() == 0) {
                JSONObject temp = new JSONObject();
                boolean isFinal = true;
                temp.put("text", builder.toString());
                temp.put("vadEndTime", 0);
                temp.put("vadStartTime", 0);
                temp.put("pgs", 1);
                Object[] objects = new Object[2];
                objects[0] = temp.toString();
                objects[1] = isFinal;

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message message = Message.obtain(mNoticeHandler, what_result_back, objects);
                    if (message != null) {
                        message.sendToTarget();
                    }
                }
            }
            for (int i = 0; i < asrResultArray.length(); i++) {
                JSONObject asrResult = asrResultArray.getJSONObject(i);
                boolean isFinalBoolean = asrResult.getBoolean("finalFlag");
                int finalFlag = isFinalBoolean ? 1 : 0;
                if (finalFlag == 1) {
                    builder.delete(0, builder.length());
                    String text = asrResult.getString("text");
                    builder.append(text);
                } else {
                    String text = asrResult.getString("text");
                    if ("null".equalsIgnoreCase(text) || text == null) {

                    } else {
                        builder.append(text);
                    }
                }
                String vadEndTime = asrResult.optString("vadEndTime");
                String vadStartTime = asrResult.optString("vadStartTime");

                JSONObject temp = new JSONObject();
                temp.put("text", builder.toString());
                temp.put("vadEndTime", vadEndTime);
                temp.put("vadStartTime", vadStartTime);
                temp.put("pgs", finalFlag);

                Object[] object = new Object[2];
                object[0] = temp.toString();
                object[1] = (finalFlag == 1);

                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    Message message = Message.obtain(mNoticeHandler, what_result_back, object);
                    if (message != null) {
                        message.sendToTarget();
                    }
                }

                JSONObject extendResult = asrResult.optJSONObject("extendResult");
                if (extendResult != null) {
                    if (mEngineCallback != null) {
                        mEngineCallback.onExtendResult(mCurrentSessionId, extendResult.toString(), resultTime + "");
                    }
                }
            }
        } catch (Exception e) {
            PaicLog.e("AsrSDK", e.toString());
        }
    }

    /**
     * Each tick decrements first and reschedules after 1000 ms while the counter stays positive. A
     * VAD-start budget of 5 gives ticks at 0, 1, 2, 3 and 4 s, and cancel() runs on the last one.
     */
    private void dealWithCountDown(Message message) {
        switch (message.what) {
            case what_vad_start:
                limitTimeForVADStart.decrementAndGet();
                PaicLog.e(TAG, limitTimeForVADStart.get() + "    前端点倒数次数");
                if (limitTimeForVADStart.get() > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message waitMessage = mCountDownTimerHandler.obtainMessage();
                        waitMessage.what = what_vad_start;
                        waitMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(waitMessage,1000);
                    }

                } else {
                    PaicLog.e(TAG, "前端点倒计时完毕");
                    cancel();
                }
                break;
            case what_vad_end:
                limitTimeForVADEnd.decrementAndGet();
                PaicLog.e(TAG, limitTimeForVADEnd.get() + "    后端点倒数次数");
                if (limitTimeForVADEnd.get() > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message waitMessage = mCountDownTimerHandler.obtainMessage();
                        waitMessage.what = what_vad_end;
                        waitMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(waitMessage,1000);
                    }
                } else {
                    PaicLog.e(TAG, "倒计时完毕开始发送结束请求。");
                    cancel();
                    PaicLog.e(TAG, "倒计时完毕");
                    // Replaces the counter object with 5 whatever the configured value, until a
                    // vad_start flag or the next begin sets it again.
                    limitTimeForVADEnd = new AtomicInteger(5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Synchronized on the callback object, so notice messages are processed one at a time.
     * Returning true stops the handler from doing anything else with the message.
     */
    private class NoticeCallback implements Handler.Callback {
        @Override
        synchronized public boolean handleMessage(Message message) {
            noticeMessage(message);
            return true;
        }
    }

    /**
     * Passes countdown ticks to dealWithCountDown on the shared notice looper.
     */
    private class CountDownCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            dealWithCountDown(message);
            return true;
        }
    }
}
