/*
 * Streams microphone audio to a remote speech recognition service as one HTTP session of
 * SESSION_BEGIN, repeated SESSION_IN packets and a SESSION_END. begin() builds a worker
 * HandlerThread, and every request is built in noticeMessage on that thread, driven by Message
 * codes. The recorder callback queues PCM chunks in mCacheList. Each SESSION_IN drains a batch,
 * optionally Speex-encodes it, appends the raw PCM to a file through a single-thread executor, and
 * sends it as Base64. A successful reply schedules the next packet, and parsed results hop to the
 * main thread. A countdown handler on the same looper ends the session through cancel() when a
 * voice-activity timer runs out.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.Manifest;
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
 * Only one engine exists at a time. softCancel(), cancel() and release() all clear the static
 * instance, so the next getInstance call builds a fresh engine with a new executor and runs the
 * library loading step again.
 */
public class AsrSDKEngine extends AsrEngine {

    /**
     * Set only inside the synchronized getInstance methods. The audio type and callback passed to
     * getInstance take effect only when this is null; later calls get the existing engine back
     * unchanged.
     */
    private static AsrSDKEngine instance;
    private IEngineCallback mEngineCallback;
    /**
     * Shared by all engines and freed in release(). It is fetched again only when getInstance
     * creates a new instance, so a released engine must not be reused for Speex encoding.
     */
    private static Speex mSpeex;
    /**
     * Request code handed to ActivityCompat.requestPermissions. The grant result comes back to
     * that Activity's permission callback with this code, not to the engine.
     */
    private final static int GET_RECODE_AUDIO = 1;
    /**
     * Regenerated by every begin() call. It is sent as both requestId and sessionId, and it is
     * passed to every callback. Messages carry it as obj, but only the SESSION_BEGIN branch
     * compares it.
     */
    private String mCurrentSessionId;
    /**
     * 监听asr-server消息线程 、录音线程
     */
    private HandlerThread mNoticeThread;
    /**
     * mNoticeHandler and mCountDownTimerHandler share the worker thread's looper, so session steps
     * and countdown ticks never run at the same time. mMainHandler only delivers onResult on the
     * UI thread. removeCallbacksAndMessages(null) on one handler leaves the other handler's
     * messages in place.
     */
    private Handler mNoticeHandler, mMainHandler, mCountDownTimerHandler;
    /**
     * vad_start and vad_end go to the countdown handler, and the rest go to the notice handler.
     * All values are distinct because both handlers share one looper and the log output mixes
     * them.
     */
    private final int
            what_session_in = 7,
            what_session_end = 8,
            what_session_begin = 9,
            what_vad_end = 10,
            what_vad_start = 11,
            what_result_back = 12,
            what_session_end_notice = 13;

    private AudioType mAudioType;
    /**
     * Server resultCode that makes a SESSION_IN reply stop the packet loop with no error callback.
     * It also makes a SESSION_END reply skip the end notice, so onEndOfSpeech is not called in
     * that case.
     */
    private static final int SESSION_ID_NOT_EXIST = 1007601;
    private boolean mSoftCancelFlag = false;//软取消：发送完缓存音频后结束会话
    /**
     * Filled by the recorder thread and emptied from the head by the worker thread. addIfAbsent
     * compares arrays by identity, so the same buffer object delivered twice is queued only once.
     * The copy-on-write list lets peekFirstData iterate while the recorder appends.
     */
    private volatile CopyOnWriteArrayList<byte[]> mCacheList = new CopyOnWriteArrayList<>();

    private final static String SUCCESS = "0";
    /**
     * Holds only format, language and encoding. noticeMessage copies it into a local map for each
     * message, and all per-request keys go into that copy. Audio or event codes from one request
     * therefore never carry over into the next.
     */
    private Map<String, Object> asrParamMap = new HashMap<>();
    /**
     * Countdown lengths in one-second ticks, with a default of 5. begin() overwrites both from the
     * engine parameters before any tick is sent.
     */
    private AtomicInteger limitTimeForVADEnd = new AtomicInteger(5), limitTimeForVADStart = new AtomicInteger(5);
    private static Activity mActivity;
    private static String PERMISSION_AUDIO[] = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Incremented before each SESSION_IN, so the first audio packet carries sequence 1. It is
     * reset to 0 on SESSION_BEGIN and SESSION_END.
     */
    private AtomicInteger mAsrPkgSequence = new AtomicInteger(0);
    private final static String TAG = "AsrSDKEngine";
    /**
     * Stamped when SESSION_BEGIN is handled. doWithSessionEnd subtracts it from the end time to
     * log the total and the client-side duration.
     */
    private long mStartTime = 0L;

    private AsrSDKEngine(Activity activity, AudioType audioType, IEngineCallback engineCallback) {
        this.mEngineCallback = engineCallback;
        this.mAudioType = audioType;
        mActivity = activity;
    }


    private AsrSDKEngine(AudioType audioType, IEngineCallback engineCallback) {
        this.mEngineCallback = engineCallback;
        this.mAudioType = audioType;
    }

    /**
     * The audio type and callback are ignored when an engine already exists, but mActivity is
     * replaced on every call. Failure to load either native library is logged and swallowed, and
     * the engine is still created.
     */
    static synchronized AsrSDKEngine getInstance(Activity activity, AudioType audioType, IEngineCallback engineCallback) {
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
            instance = new AsrSDKEngine(audioType, engineCallback);
            mSpeex = Speex.getInstance();
        }
        mActivity = activity;
        return instance;
    }

    /**
     * Unlike the Activity overload, this leaves mActivity untouched. requestAudioPermissions
     * therefore does nothing unless an Activity was supplied earlier and release() has not cleared
     * it.
     */
    public static synchronized AsrSDKEngine getInstance(AudioType audioType, IEngineCallback engineCallback) {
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

            instance = new AsrSDKEngine(audioType, engineCallback);
            mSpeex = Speex.getInstance();

        }
        return instance;
    }

    private EngineParams mEngineParams;

    /**
     * 获取设备的ANDROID_ID，获取失败时使用当前时间
     */
    private String getAndroidId() {
        // Falls back to the current millisecond time when there is no context or ANDROID_ID is
        // empty. The caller therefore always gets a non-empty string.
        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return "" + System.currentTimeMillis();
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            return "" + System.currentTimeMillis();
        } else {
            return id;
        }
    }

    //申请录音权限
    private void requestAudioPermissions(Activity activity) {

        // Only RECORD_AUDIO is checked, but all three permissions in PERMISSION_AUDIO are
        // requested together. The request is asynchronous, so begin() carries on at once;
        // startRecorder later only logs when the grant is still missing.
        if (mActivity == null) {
            return;
        }
        int audioPermission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO);
        if (audioPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, PERMISSION_AUDIO, GET_RECODE_AUDIO);
        }

    }

    /**
     * 删除指定文件
     */
    private boolean deleteFile(String filePath) {
        // Tries both name.pcm and name.wav, and the result reflects the last delete attempted. For
        // example, a deleted .pcm with no .wav returns true, both files missing returns false, and
        // any exception returns false.
        boolean flag = false;
        try {
            File file = new File(filePath + ".pcm");
            if (file.isFile() && file.exists()) {
                flag = file.delete();
            }
            File wavFile = new File(filePath + ".wav");
            if (wavFile.isFile() && wavFile.exists()) {
                flag = wavFile.delete();
            }

        } catch (Exception e) {
            return false;
        }
        return flag;
    }

    /**
     * 开始识别：启动录音并与asr服务建立会话
     */
    @Override
    public synchronized void begin(EngineParams engineParams) {
        /**
         *  删除旧文件。
         */
        if (engineParams != null) {
            // Old files are deleted first because the PCM file is opened in append mode during the
            // session; a leftover file would get the new audio added to its end. The path joins
            // folder and file name with a separator.
            String path = engineParams.getRecorderFileFolderPath() + File.separator + engineParams.getCustomFileName();
            PaicLog.e("oldFileDelete", path + "****" + deleteFile(path));
        }
        /**
         * 需要申请录音权限
         */
        requestAudioPermissions(mActivity);

        // The new session id must exist before anything is posted, because the SESSION_BEGIN
        // message and every later request read it. The recorder's echo-cancellation setting is
        // applied here and applied again when recording actually starts.
        mCurrentSessionId = getSessionId();
        this.mEngineParams = engineParams;
        if (mEngineParams != null) {
            PARecorderManager.getInstance().openAEC(mEngineParams.OPEN_NS);
        }
        /**
         * 是否需要控制背景音
         */
        if (engineParams != null) {
            boolean muteBackgroundMusic = engineParams.ismMuteBackgroundMusic();
            controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), muteBackgroundMusic);
        }
        // Quitting the old worker drops its pending session and countdown messages. Both handlers
        // are then rebuilt on the new looper, so a message queued by a previous session cannot run
        // against this one.
        if (mNoticeThread != null) {
            mNoticeThread.quit();
        }
        mNoticeThread = new HandlerThread("asrHandlerThread");
        mNoticeThread.start();
        mNoticeHandler = new Handler(mNoticeThread.getLooper(), new NoticeCallback());//消息执行再子线程中。
        mMainHandler = new Handler(Looper.getMainLooper());
        mCountDownTimerHandler = new Handler(mNoticeThread.getLooper(), new CountDownCallback());//设置定时器
        // This copy lets a vad_start flag from the server restore the back-endpoint countdown to
        // its configured length after it has been decremented.
        vadEndTimeForEndOriginal = engineParams == null ? 5 : engineParams.getVadEndTime();
        limitTimeForVADEnd.set(engineParams == null ? 5 : engineParams.getVadEndTime());
        limitTimeForVADStart.set(engineParams == null ? 5 : engineParams.getVadStartTime());
        /*
         * 如果token过期情况下，需要更新token。
         */
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().getToken(new PaicTokenHttp.OnTokenStatusListener() {
                @Override
                public void onSuccess() {

                    // The token callback can arrive after release() has cleared or quit the worker
                    // thread. In that case the begin message is dropped.
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {
                        Message msg = Message.obtain(mNoticeHandler, what_session_begin, mCurrentSessionId);
                        if (msg != null) {
                            msg.sendToTarget();
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    if (mEngineCallback != null) {
                        mEngineCallback.onError("-1", code, message);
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

    // 静音播放的语音
    private void controlBackgroundVoice(Context context, boolean muteSound) {
        // Requests transient focus on the music stream with no listener, so other players are
        // asked to pause for the session. abandonAudioFocus(null) gives it back, as done on
        // SESSION_END and release().
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (muteSound) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }


    /**
     * 软取消:停止录音，发送完缓存的音频后结束会话
     * <p>
     * 外部接口
     */

    @Override
    public void softCancel() {
        // Recording stops first so no new chunks arrive, but queued audio is kept. The SESSION_IN
        // loop keeps sending until the queue is empty, sees this flag, and posts SESSION_END
        // itself. This relies on that loop still running.
        instance = null;
        stopRecorder();//停止录音然后清理缓存
        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeCallbacksAndMessages(null);
        }
        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeMessages(what_vad_start);
            mCountDownTimerHandler.removeMessages(what_vad_end);
        }
        //等待asr消息返回 关闭
        mSoftCancelFlag = true;

    }

    private boolean mCancelFlag = false;

    /**
     * 停止录音并结束会话
     * <p>
     * 外部接口
     */
    @Override
    public void cancel() {
        // Unlike softCancel, queued audio is discarded and mCancelFlag makes any pending
        // SESSION_IN return at once. This is also the path used when a countdown expires or the
        // first request is rejected.
        if (mCountDownTimerHandler != null) {
            mCountDownTimerHandler.removeMessages(what_vad_start);
            mCountDownTimerHandler.removeMessages(what_vad_end);
        }
        stopRecorder();
        instance = null;
        if (mCountDownTimerHandler != null)
            mCountDownTimerHandler.removeCallbacksAndMessages(null);
        mCancelFlag = true;
        if (mNoticeThread != null && mNoticeThread.isAlive()) {
            // SESSION_END is posted 100 ms later as a runnable instead of directly. It queues
            // behind any message already waiting on the worker.
            mNoticeHandler.postDelayed(new Runnable() {//最后一个包的结束
                @Override
                public void run() {
                    if (mNoticeHandler != null) {
                        Message closeSession = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                        if (closeSession != null) {
                            closeSession.sendToTarget();
                        }
                    }
                }
            }, 100);
        } else if (mNoticeThread == null) {
            PaicLog.e(TAG, "mNoticeThread==null。");

        }
        if (mCacheList != null) {
            mCacheList.clear();//清除队列尾部缓冲数据
        }

    }

    /**
     * 释放内存。关闭流。
     * <p>
     * 外部接口
     */
    @Override
    public void release() {
        // Teardown order: the callback is cleared before stopRecorder, so recorder stop events
        // from here on no longer reach the caller. The executor is shut down and nulled, after
        // which writeFile silently skips file writes, so the engine must be recreated through
        // getInstance.
        instance = null;
        mActivity = null;
        if (mEngineParams != null && mEngineParams.ismMuteBackgroundMusic()) {
            controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), false);
        }
        if (mSpeex != null) {
            mSpeex.free();
            mSpeex = null;
        }
        mEngineCallback = null;
        if (mNoticeThread != null) {
            // quitSafely, available from API 18, lets messages already due finish before the
            // looper stops. Older versions fall back to quit, which drops them.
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
     * 处理会话消息，向asr服务端发送请求
     *
     * @param msg
     */
    private void noticeMessage(Message msg) {

        // The endpoint, headers and base parameters are rebuilt for every message from the token
        // helper's current environment. For PROXY, the base address comes from shared preferences;
        // an unknown status leaves the URL empty.
        Status status = PaicTokenHttp.getInstance().getStatus();
        HttpTask httpTask = PaicTokenHttp.getInstance().getTask();

        String asrUrl = "";
        switch (status) {
            case STG:
                asrUrl = "https://voice-api-stg.example:30073/gateway/voice/v1/asr";
                break;
            case STG_INNER:

                asrUrl = "http://voicegw-stg-inner.example:80/voice/v1/asr";
                break;
            case PRD:
                asrUrl = "https://voice-api.example:30007/gateway/voice/v1/asr";
                break;


            case PRD_INNER:
                asrUrl = "http://voicegw-inner.example:80/voice/v1/asr";
                break;
            // 以下为代理功能
            case PROXY:
                String url = SpfUtil.getString("sp_gateway_proxy", "");

                asrUrl = url + "/gateway/voice/v1/asr";
                break;
            default:
                break;
        }

        /*
         *  拼接header
         */
        Map<String, String> header = new HashMap<>();
        header.put("X-Authorization", PaicTokenHttp.getInstance().getToken());
        header.put("X-Auth-Type", "App_Token");
        header.put("wiseapmNetwork", "");
        header.put("client", PaicTokenHttp.getInstance().getClient());
        /*
         *  拼接Parameters
         */
        Map<String, Object> params = new HashMap<>();
        params.put("cid", "admin");
        // The same session id is sent as both request and session id, so every request in one
        // session carries identical identifiers.
        params.put("requestId", mCurrentSessionId);
        params.put("sessionId", mCurrentSessionId);
        params.put("appId", PaicTokenHttp.getInstance().getAppId());
        params.put("sceneId", mEngineParams == null ? "" : mEngineParams.getSceneID());
        params.put("extendParam", mEngineParams == null ? "" : mEngineParams.extendParam);

        // The sample rate is sent as a string, for example "8000" for an 8 kHz audio type, and it
        // defaults to "16000" when no audio type was given.
        asrParamMap.put("format", mAudioType == null ? "16000" : "" + mAudioType.getSampleRate());
        asrParamMap.put("language", "zh_cn");
        asrParamMap.put("encoding", mEngineParams == null ? "pcm" : mEngineParams.getEncoding());
        // This local copy shadows the field, and it is the map actually sent, so the event codes
        // and audio put below stay scoped to this one request.
        final Map<String, Object> asrParamMap = new HashMap<String, Object>(this.asrParamMap);
        params.put("asrParam", asrParamMap);

        switch (msg.what) {
            case what_session_begin://首包发送
                // Recording starts before the begin request is answered, so audio collects in
                // mCacheList during the round trip. The first SESSION_IN then finds data waiting.
                startRecorder();
                mStartTime = System.currentTimeMillis();
                PaicLog.e(TAG, "begin");
                mCancelFlag = false;
                mSoftCancelFlag = false;
                mAsrPkgSequence.set(0);
                // onBeginOfSpeech fires only when the message's id matches the current session. A
                // begin posted for an older session id would still start recording but would not
                // announce itself.
                if (mEngineCallback != null && msg.obj != null && msg.obj.toString().equals(mCurrentSessionId))
                    mEngineCallback.onBeginOfSpeech(mCurrentSessionId);
                asrParamMap.put("sessionEventCode", "SESSION_BEGIN");
                PaicLog.e("asrUrl", asrUrl);
                httpTask.
                        asr(asrUrl, header, params, new HttpListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                switch (status) {
                                    case STG:
                                    case STG_INNER:
                                        PaicLog.e(TAG, data);
                                        break;
                                    default:
                                        break;
                                }

                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String code = jsonObject.getString("resultCode");
                                    // Success starts the front-endpoint countdown with an
                                    // immediate first tick. With a limit of 5, that tick leaves 4,
                                    // and later ticks at one-second intervals reach 0 about four
                                    // seconds after this reply, which calls cancel() unless speech
                                    // is detected first.
                                    if (SUCCESS.equals(code)) {

                                        if (mCountDownTimerHandler != null) {
                                            Message message = mCountDownTimerHandler.obtainMessage(what_vad_start, mCurrentSessionId);
                                            message.sendToTarget();

                                        }
                                        if (mNoticeHandler != null) {
                                            Message msg = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                            if (msg != null) {
                                                msg.sendToTarget();
                                            }
                                        }

                                        return;

                                    } else {
                                        //首包失败关闭录音。
                                        cancel();
                                        String message = "";
                                        try {
                                            message = jsonObject.getString("resultMsg");
                                        } catch (Exception e) {
                                        }
                                        onNetError(mCurrentSessionId, Integer.parseInt(code), message, null);
                                    }

                                } catch (Exception e) {
                                    PaicLog.e(TAG, e.toString());
                                    cancel();
                                    onNetError(mCurrentSessionId, -1, e.toString(), e);

                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage, Throwable throwable) {
                                // Transport failure stops recording and reports the error, but
                                // posts no SESSION_END.
                                onNetError(mCurrentSessionId, errorCode, errorMessage, throwable);

                            }

                        });
                break;
            case what_session_in://包的发送

                // A soft cancel ends the session only once every queued chunk has been sent. Until
                // then, each pass below sends the next batch.
                if (mCancelFlag) return;
                if (mSoftCancelFlag && mCacheList != null && mCacheList.size() == 0) {
                    if (mNoticeThread != null && mNoticeThread.isAlive()) {//最后一个包的结束
                        Message closeSession = Message.obtain(mNoticeHandler, what_session_end, mCurrentSessionId);
                        if (closeSession != null) {
                            closeSession.sendToTarget();
                        }

                    }
                    return;
                }
                byte[] primitiveData = new byte[0];
                byte[] head = peekFirstData();
                //缓存不足3840字节且仍在录音时，稍后再发送
                if (head != null) {
                    // Waits for at least 3840 bytes while recording; that is 120 ms of 16-bit mono
                    // audio at 16000 Hz. With 1280-byte chunks, minChunks is 3, so fewer than 3
                    // queued chunks re-posts this step after 5 ms. Chunks larger than 3840 bytes
                    // give 0 and never wait.
                    int minChunks = 3840 / head.length;
                    if (mCacheList.size() < minChunks && PARecorderManager.getInstance().isRecording()) {
                        if (mNoticeHandler != null) {
                            mNoticeHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mNoticeHandler != null) {
                                        Message msg = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                        if (msg != null) {
                                            msg.sendToTarget();
                                        }
                                    }
                                }
                            }, 5);
                        }
                        return;
                    }
                }


                // The head is read again because the recorder may have added chunks during the
                // check above. Once recording has stopped, only one chunk is sent per packet while
                // the queue drains.
                head = peekFirstData();
                //录音被关闭
                if (!PARecorderManager.getInstance().isRecording()) {
                    if (mCacheList != null) {
                        byte[] tempData = getFirstData();
                        if (tempData.length != 0)
                            primitiveData = tempData;
                    }

                } else if (head != null && head.length <= 3840) {
                    // Batch size scales with the queue. For example, 5 chunks of 1280 bytes give a
                    // count of 5 and send 6400 bytes, and the cap of 12 limits a batch to 15360
                    // bytes. Extra iterations beyond the queue length append nothing, because
                    // getFirstData returns an empty array.
                    int length = mCacheList.size() * 1280 / head.length;
                    length = length > 12 ? 12 : length;
                    for (int i = 0; i < length; i++) {
                        primitiveData = concat(primitiveData, getFirstData());
                    }
                    PaicLog.e("send length", "" + primitiveData.length);

                } else if (head != null) {

                    primitiveData = getFirstData();
                }

                byte[] audioData = new byte[0];


                long beginTime = System.currentTimeMillis();
                // The encoding name is matched after trimming and lower-casing. Speex frames are
                // 640 bytes (320 samples) at 16 kHz and 320 bytes (160 samples) at 8 kHz, which is
                // 20 ms either way. The encoder is re-initialized for every packet.
                if (mEngineParams != null && mEngineParams.getEncoding().trim().toLowerCase().equals("speex")) {
                    int chunkedSize = 640;
                    if (mAudioType != null && mAudioType.getSampleRate() == 8000) {
                        chunkedSize = 320;
                    }
                    if (mSpeex != null && mAudioType != null && mAudioType.getSampleRate() == 16000) {
                        mSpeex.init(16000);
                    } else if (mSpeex != null) {
                        mSpeex.init(8000);
                    }
                    // Integer division drops any trailing partial frame from the encoded upload.
                    // For example, 1500 bytes at 640 per frame encodes 2 frames and leaves 220
                    // bytes unsent, although the PCM file still receives all 1500.
                    int num = primitiveData.length / chunkedSize;

                    for (int i = 0; i < num; i++) {
                        try {

                            byte[] chunkedData = new byte[chunkedSize];
                            System.arraycopy(primitiveData, i * chunkedSize, chunkedData, 0, chunkedSize);
                            short[] enc = AudioUtils.toShortArray(chunkedData);
                            byte[] encodedBytes = new byte[100];
                            //编码
                            int ret = mSpeex.encode(enc, 0, encodedBytes, enc.length);
                            PaicLog.e("changdu", "" + ret);
                            byte[] speek = new byte[ret];
                            System.arraycopy(encodedBytes, 0, speek, 0, ret);
                            audioData = concat(audioData, speek);

                        } catch (Exception e) {
                        }
                    }


                    long endTime = System.currentTimeMillis();
                    PaicLog.e("sws", "压缩后的大小======" + audioData.length + "耗时：" + (endTime - beginTime));
                } else {
                    audioData = primitiveData;
                }
                // The file always receives the raw PCM, not the Speex output. It is named after
                // the custom file name, or after the session id with a trailing underscore when
                // none is set. The folder is created on first use.
                if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                    String recorderFileFolderPath = mEngineParams.getRecorderFileFolderPath();
                    File audioFile = new File(recorderFileFolderPath);
                    if (!audioFile.exists()) {
                        audioFile.getParentFile().mkdirs();
                        audioFile.mkdirs();
                    }
                    //不进行编码处理。
                    String path = "";
                    if (mEngineParams != null && TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                        path = mCurrentSessionId + "_" + ".pcm";

                    }
                    if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                        path = mEngineParams.getCustomFileName() + ".pcm";
                    }
                    writeFile(primitiveData, new File(audioFile, path).getAbsolutePath());

                }
                // The sequence advances before the request goes out, and the number is captured
                // per packet. A reply cannot shift the sequence of a packet that is already built.
                final int pkgSequence = mAsrPkgSequence.incrementAndGet();
                params.put("eid", "");
                asrParamMap.put("sessionEventCode", "SESSION_IN");
                asrParamMap.put("voicePkgSeq", String.valueOf(pkgSequence));
                // NO_WRAP keeps the Base64 text on a single line, so the audio field holds no line
                // breaks.
                asrParamMap.put("audio", Base64.encodeToString(audioData, Base64.NO_WRAP));


                /*
                 *   包的发送
                 */
                httpTask.
                        asr(asrUrl, header, params, new HttpListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                switch (status) {
                                    case STG:
                                    case STG_INNER:
                                        PaicLog.e(TAG, data);
                                        break;
                                    default:
                                        break;
                                }

                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String code = jsonObject.getString("resultCode");
                                    // Only a successful reply queues the next SESSION_IN, so at
                                    // most one audio packet is in flight at a time. The next batch
                                    // is assembled only after the previous one is acknowledged.
                                    if (SUCCESS.equals(code)) {
                                        dealWithResult(jsonObject);
                                        if (mNoticeThread != null && mNoticeThread.isAlive()) {
                                            Message msg = Message.obtain(mNoticeHandler, what_session_in, mCurrentSessionId);
                                            if (msg != null) {
                                                msg.sendToTarget();
                                            }

                                        }

                                        return;
                                    } else if (jsonObject.getInt("resultCode") == SESSION_ID_NOT_EXIST) {
                                        PaicLog.e("run into", "SESSION_ID_NOT_EXIST");
                                        return;
                                    }
                                    String message = "";
                                    try {
                                        message = jsonObject.getString("resultMsg");
                                    } catch (Exception e) {
                                    }
                                    // Any other code stops recording and reports the error. No
                                    // further packet or SESSION_END is sent from here.
                                    onNetError(mCurrentSessionId, Integer.parseInt(code), message, null);
                                } catch (
                                        JSONException e)

                                {
                                    e.printStackTrace();
                                    onNetError(mCurrentSessionId, -1, e.toString(), e);

                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage, Throwable throwable) {
                                onNetError(mCurrentSessionId, errorCode, errorMessage, throwable);


                            }

                        });

                break;

            case what_session_end:
                /*
                 *   上传结束标志
                 */
                params.put("eid", "");
                // Ending resets the packet sequence and returns audio focus. It also clears every
                // pending notice message, so a queued SESSION_IN cannot follow the end request.
                asrParamMap.put("sessionEventCode", "SESSION_END");
                mAsrPkgSequence.set(0);
                if (mEngineParams != null && mEngineParams.ismMuteBackgroundMusic()) {
                    controlBackgroundVoice(PaicTokenHttp.getInstance().getContext(), false);
                }
                if (mNoticeHandler != null) {
                    mNoticeHandler.removeCallbacksAndMessages(null);//结束后停所有的动作。
                }
                httpTask.
                        asr(asrUrl, header, params, new HttpListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                if (mNoticeHandler != null) {
                                    mNoticeHandler.removeCallbacksAndMessages(null);//结束后停所有的动作。
                                }
                                PaicLog.e("结束", data);

                                if (!TextUtils.isEmpty(data)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        doWithSessionEnd(jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                                //录音文件转换为wav并回调文件路径
                                if (mEngineParams != null && mEngineCallback != null && !TextUtils.isEmpty(mEngineParams.getRecorderFileFolderPath())) {
                                    File audioFile = new File(mEngineParams.getRecorderFileFolderPath());
                                    if (!audioFile.exists()) {
                                        audioFile.getParentFile().mkdirs();
                                        audioFile.mkdirs();
                                    }
                                    String path = "";
                                    if (mEngineParams != null && TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                                        path = mCurrentSessionId + "_" + ".pcm";

                                    }
                                    if (mEngineParams != null && !TextUtils.isEmpty(mEngineParams.getCustomFileName())) {
                                        path = mEngineParams.getCustomFileName() + ".pcm";
                                    }

                                    File pcmFile = new File(audioFile, path);
                                    // The WAV path is the PCM path with its four-character ".pcm"
                                    // suffix swapped, for example folder/abc.pcm becomes
                                    // folder/abc.wav.
                                    String wavFilePath = pcmFile.getAbsolutePath().substring(0, pcmFile.getAbsolutePath().length() - 4);
                                    wavFilePath += ".wav";
                                    if (mThreadPool != null) {
                                        try {
                                            // Submitting an empty task and waiting on it blocks
                                            // until every earlier append queued in the
                                            // single-thread executor has finished. The PCM file is
                                            // therefore complete before conversion.
                                            mThreadPool.submit(() -> {}).get();
                                        } catch (Exception ex) {
                                            //ignore
                                        }
                                    }
                                    if (mAudioType != null) {
                                        AudioUtils.convertPcmToWav(pcmFile.getAbsolutePath(), wavFilePath, mAudioType.getSampleRate(),
                                                1, mAudioType.getByteCount() * 2);

                                    }

                                    if (mEngineCallback != null) {
                                        mEngineCallback.onFile(mCurrentSessionId, pcmFile.getAbsolutePath());
                                        mEngineCallback.onWaveFileBack(mCurrentSessionId, wavFilePath);

                                    }

                                }

                                // The body is parsed a second time only to decide on the end
                                // notice. A body that is empty or not JSON throws here and is
                                // ignored, so onEndOfSpeech is not called in that case either.
                                try {
                                    JSONObject jsonObject = new JSONObject(data);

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
                            public void onFailure(int errorCode, String errorMessage, Throwable throwable) {
                                PaicLog.e("结束失败", errorMessage + "****" + (throwable != null ? throwable.toString() : ""));
                                PaicLog.e("sessionEndOnFailure", (errorMessage + (throwable != null ? throwable.toString() : "")));

                                onNetError(mCurrentSessionId, errorCode, errorMessage, throwable);


                            }

                        });
                break;
            // The final step of a normal session. Pending notice messages are cleared, then the
            // caller gets onEndOfSpeech with the reason "normal quite".
            case what_session_end_notice:
                if (mNoticeHandler != null) {
                    mNoticeHandler.removeCallbacksAndMessages(null);//结束后停所有的动作。
                }
                if (mEngineCallback != null) {
                    mEngineCallback.onEndOfSpeech(mCurrentSessionId, "normal quite", null);
                    PaicLog.w(TAG, "sdk回调onEndOfSpeech:" + mCurrentSessionId);

                }

                break;
            case what_result_back:
                // obj is the pair built by the result parsers: the result JSON string and a
                // Boolean final flag. The session id is read when the runnable runs on the main
                // thread.
                final Object[] array = (Object[]) msg.obj;
                if (mEngineCallback != null && mMainHandler != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mEngineCallback != null) {
                                mEngineCallback.onResult(mCurrentSessionId, array[0].toString(), (boolean) array[1]);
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
     * Never returns null: an empty queue yields a zero-length array. Synchronization and the
     * caught exception cover the size check and the removal being separated by another remover.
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
     * Returns the first element from the list's snapshot iterator, or null when empty. This avoids
     * the exception get(0) would throw if the list emptied between checks.
     */
    private byte[] peekFirstData() {
        if (mCacheList != null) {
            for (byte[] item : mCacheList) {
                return item;
            }
        }
        return null;
    }


    private int vadEndTimeForEndOriginal;
    /**
     * 数据包或者session_start 返回值处理
     *
     * @param jsonObject
     */
    private void dealWithResult(JSONObject jsonObject) {


        try {
            // data.voicePkgSeq and data.resultTime are required. If either is missing, the throw
            // goes to the outer catch and the whole reply, including any results, is dropped after
            // a log line.
            JSONObject dataObject = jsonObject.getJSONObject("data");
            int voicePkgSeq = dataObject.getInt("voicePkgSeq");
            long resultTime = dataObject.getLong("resultTime");//服务端处理的时长
            JSONArray asrResults = null;
            try {
                asrResults = dataObject.getJSONArray("asrResult");

            } catch (Exception e) {
            }

            if (asrResults == null) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();

            // An empty result array still produces one empty, non-final result with zero times.
            // The caller thus hears about every acknowledged packet.
            if (asrResults.length() == 0) {
                String text = stringBuilder.toString();
                Object[] onResultBack = null;

                JSONObject result = new JSONObject();
                result.put("text", text);//合并有索引的文本
                result.put("vadEndTime", 0);//当前结果的结束时间
                result.put("vadStartTime", 0); //当前结果的开始时间
                result.put("pgs", 0);//是否是当前句子的最后结果
                onResultBack = new Object[]{result.toString(), false};


                Message uiHandlerMessage;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    uiHandlerMessage = Message.obtain(mNoticeHandler, what_result_back, onResultBack);
                    if (uiHandlerMessage != null) {
                        uiHandlerMessage.sendToTarget();
                    }

                }

            }
            for (int i = 0; i < asrResults.length(); i++) {
                JSONObject itemObject = asrResults.getJSONObject(i);
                boolean finalResult = itemObject.getBoolean("finalFlag");
                int pgs = finalResult ? 1 : 0;

                // Text is cleared for every item, so each item's result carries only its own text.
                // A non-final item whose text is the string "null" gives an empty result, while a
                // final item's text is passed as is.
                stringBuilder.delete(0, stringBuilder.length());
                if (finalResult) {
                    stringBuilder.append(itemObject.getString("text"));
                } else {
                    String text = itemObject.getString("text");
                    if (!"null".equalsIgnoreCase(text) && text != null) {
                        stringBuilder.append(text);
                    }
                }
                String vadEndTime = itemObject.optString("vadEndTime");
                String vadStartTime = itemObject.optString("vadStartTime");


                String text = stringBuilder.toString();
                Object[] onResultBack = null;

                JSONObject result = new JSONObject();
                result.put("text", text);//合并有索引的文本
                result.put("vadEndTime", vadEndTime);//当前结果的结束时间
                result.put("vadStartTime", vadStartTime); //当前结果的开始时间
                result.put("pgs", pgs);//是否是当前句子的最后结果
                onResultBack = new Object[]{result.toString(), pgs == 1 ? true : false};


                Message uiHandlerMessage;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    uiHandlerMessage = Message.obtain(mNoticeHandler, what_result_back, onResultBack);
                    if (uiHandlerMessage != null) {
                        uiHandlerMessage.sendToTarget();
                    }

                }
                //处理扩展结果
                JSONObject extendResultObject = itemObject.optJSONObject("extendResult");
                //处理结果
                if (extendResultObject != null) {
                    String property = extendResultObject.getString("property");
                    // property is itself a JSON string that must contain both vad_start and
                    // vad_end. If either is missing, the throw skips this item's callback and
                    // every later item in the reply.
                    JSONObject jsObject = new JSONObject(property);
                    boolean vadStartFlag = jsObject.getBoolean("vad_start");
                    boolean vadEndFlag = jsObject.getBoolean("vad_end");

                    // Speech start stops the front countdown along with any running back
                    // countdown, and it restores the back countdown to its configured length for
                    // the next silence.
                    if (vadStartFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                        }
                        PaicLog.e(TAG, "收到了vadStartFlag ==true 的标志");
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                        }
                        limitTimeForVADEnd.set(vadEndTimeForEndOriginal);//重置后端点倒数次数

                    }
                    if (vadEndFlag) {
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeMessages(what_vad_start);
                        }

                        PaicLog.e(TAG, "收到了vadEndFlag ==true 的标志开始数秒");

                        // Silence restarts the back countdown with an immediate tick from the
                        // current count. For a configured 5, cancel() fires about four seconds
                        // later. A vad_end with no vad_start in between continues from the lower
                        // count.
                        if (mCountDownTimerHandler != null) {
                            mCountDownTimerHandler.removeCallbacksAndMessages(null);
                            mCountDownTimerHandler.obtainMessage(what_vad_end, mCurrentSessionId).sendToTarget();
                        }
                    }
                    if (mEngineCallback != null) {
                        mEngineCallback.onExtendResult(mCurrentSessionId, extendResultObject.toString(), "" + resultTime);
                    }
                }

            }


        } catch (Exception e) {
            PaicLog.e("AsrSDK", e.toString());
        }

    }

    /**
     * 网络返回的错误。
     */
    private void onNetError(String sessionID, int errorCode, String message, Throwable throwable) {
        // Every network or server error stops the recorder. The caller then gets onError followed
        // by onEndOfSpeech, with the message as the reason.
        stopRecorder();
        if (mEngineCallback != null) {
            PaicLog.e("on error callback", message + "" + errorCode);

            mEngineCallback.onError(sessionID, errorCode, message);
            mEngineCallback.onEndOfSpeech(mCurrentSessionId, message, throwable);
        }

    }

    private synchronized byte[] concat(byte[] first, byte[] second) {
        // A null on either side yields an empty array rather than the other input.
        if (first == null || second == null) {
            return new byte[0];
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;

    }

    /**
     * 开始录音
     */
    private void startRecorder() {
        // Any earlier recording is stopped and released first. A missing permission is only
        // logged, and startListening is still attempted unless the recorder reports it is still
        // recording.
        stopRecorder();
        if (!voicePermission()) {
            PaicLog.e("recorder",
                    "No Audio Recorder Permission Error!!!!!!");
        }
        if (PARecorderManager.getInstance().isRecording()) {
            return;
        }
        if (mEngineParams != null) {
            PARecorderManager.getInstance().openAEC(mEngineParams.isNoiseSuppression());

        }
        PARecorderManager.getInstance().startListening(mAudioType, new RecordStatusListener() {

            @Override
            public void onRecordStop(Throwable throwable) {
                if (mEngineCallback != null) {
                    mEngineCallback.onRecorderStatus(IEngineCallback.RECORDER_STATUS.STOP);
                }

                if (throwable != null)
                    PaicLog.e(TAG, "call record stop" + throwable.toString());
                else
                    PaicLog.e(TAG, "call record stopwith no error");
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

                // Volume is computed only when decibel reporting is enabled, so silent sessions
                // avoid the per-chunk loop.
                if (mEngineCallback != null && mEngineParams != null && mEngineParams.isOpenDecibel()) {
                    int calculateDb = calculateVolume(data, length);
                    mEngineCallback.onVolumeChanged(mCurrentSessionId, calculateDb);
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

    private void stopRecorder() {
        // Stopping always also releases the recorder, so the next startRecorder builds it again.
        PARecorderManager.getInstance().stopListening();
        PARecorderManager.getInstance().release();
    }


    /**
     * @return 是否有录音权限
     */
    private boolean voicePermission() {
        // Returns false when the token helper has no context, even if the permission was actually
        // granted.
        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null) {
            return false;
        }
        boolean hasPermission = false;
        int permission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }
        return hasPermission;
    }

    /**
     * A single thread keeps file appends in arrival order, which the wait before the WAV
     * conversion depends on.
     */
    private ExecutorService mThreadPool = Executors.newSingleThreadExecutor();


    /**
     * 录音文件存储
     */
    private synchronized void writeFile(final byte[] data, final String filePath) {
        // Each chunk opens the file in append mode, writes, and closes it again. When the executor
        // is null, for example after release(), the chunk is skipped.
        if (mThreadPool != null) {
            try {

                mThreadPool.execute(() -> {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(filePath, true)) {
                        fileOutputStream.write(data);
                    } catch (Exception e) {
                        PaicLog.e(TAG, "文件录音出错：" + e.toString());
                    }
                });
            } catch (Exception e) {
                PaicLog.e(TAG, "文件录音出错：" + e.toString());
            }
        }
    }

    @Override
    public void writeStream(byte[] audio) {
    }

    @Override
    public boolean isListening() {
        if (PARecorderManager.getInstance().isRecording()) {
            return true;
        }
        return false;
    }

    private void doWithSessionEnd(JSONObject jsonObject) {
        // Total time runs from SESSION_BEGIN to this reply, and request time subtracts the
        // server's resultTime. For example, 3000 ms total with a resultTime of 400 logs 2600.
        try {
            JSONObject data = jsonObject.getJSONObject("data");
            long resultTime = data.getLong("resultTime");//服务端处理的时长
            PaicLog.e("Session_END_耗时：", "" + resultTime);
            long endTime = System.currentTimeMillis();
            PaicLog.e("请求耗时：", "" + (endTime - mStartTime - resultTime));
            PaicLog.e("全部耗时：", "" + (endTime - mStartTime));
            JSONArray asrResults = null;
            try {
                asrResults = data.getJSONArray("asrResult");

            } catch (Exception e) {
            }

            if (asrResults == null) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();

            // An empty result array on end produces one empty result marked final, so the caller
            // always gets a closing result.
            if (asrResults.length() == 0) {
                String text = stringBuilder.toString();
                Object[] onResultBack = null;
                boolean pgs = true;
                JSONObject result = new JSONObject();
                result.put("text", text);//合并有索引的文本
                result.put("vadEndTime", 0);//当前结果的结束时间
                result.put("vadStartTime", 0); //当前结果的开始时间
                result.put("pgs", pgs ? 1 : 0);//是否是当前句子的最后结果
                onResultBack = new Object[]{result.toString(), pgs ? true : false};


                Message uiHandlerMessage;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    uiHandlerMessage = Message.obtain(mNoticeHandler, what_result_back, onResultBack);
                    if (uiHandlerMessage != null) {
                        uiHandlerMessage.sendToTarget();
                    }

                }

            }
            for (int i = 0; i < asrResults.length(); i++) {
                JSONObject itemObject = asrResults.getJSONObject(i);
                boolean finalResult = itemObject.getBoolean("finalFlag");

                // Unlike dealWithResult, non-final texts accumulate until a final one replaces
                // them. Items "a", "b" and then a final "ab c" emit "a", "ab" and "ab c". This
                // path leaves the countdowns untouched.
                if (finalResult) {
                    stringBuilder.delete(0, stringBuilder.length());
                    stringBuilder.append(itemObject.getString("text"));//最终结果覆盖之前的文本
                } else {
                    String text = itemObject.getString("text");
                    if (!"null".equalsIgnoreCase(text) && text != null) {
                        stringBuilder.append(text);
                    }

                }
                String vadEndTime = itemObject.optString("vadEndTime");
                String vadStartTime = itemObject.optString("vadStartTime");


                String text = stringBuilder.toString();
                Object[] onResultBack = null;

                JSONObject result = new JSONObject();
                result.put("text", text);//合并有索引的文本
                result.put("vadEndTime", vadEndTime);//当前结果的结束时间
                result.put("vadStartTime", vadStartTime); //当前结果的开始时间
                result.put("pgs", finalResult ? 1 : 0);//是否是当前句子的最后结果
                onResultBack = new Object[]{result.toString(), finalResult ? true : false};


                Message uiHandlerMessage;
                if (mNoticeThread != null && mNoticeThread.isAlive()) {
                    uiHandlerMessage = Message.obtain(mNoticeHandler, what_result_back, onResultBack);
                    if (uiHandlerMessage != null) {
                        uiHandlerMessage.sendToTarget();
                    }

                }
                //处理扩展结果
                JSONObject extendResultObject = itemObject.optJSONObject("extendResult");
                if (extendResultObject != null && mEngineCallback != null) {
                    mEngineCallback.onExtendResult(mCurrentSessionId, extendResultObject.toString(), "" + resultTime);
                }


            }
        } catch (Exception e) {

        }

    }

    private int calculateVolume(byte[] audioData, int nReadSize) {
        //PCM for calculating the level
        long v = 0;
        // 将 buffer 内容取出，累加各采样的幅值
        if ((mAudioType != null && mAudioType.getByteCount() == 2) || mAudioType == null) {//默认16bit
            // 16-bit samples are read little-endian, and negative values are folded to a positive
            // magnitude. For example, bytes 0x00 0x80 give 32768, which folds to 32767. This path
            // is also taken when no audio type is set.
            for (int i = 0; i < nReadSize; i += 2) {
                int energy = (audioData[i] & 0xFF) + ((audioData[i + 1] & 0xff) << 8);
                if (energy >= 32768) {
                    energy = 0xffff - energy;
                }
                v += energy;

            }
        } else {
            for (int i = 0; i < nReadSize; i++) {
                int energy = (audioData[i] & 0xff);
                if (energy > 128) {
                    energy = 0xff + 1 - energy;
                }
                v += energy;

            }
        }
        // 幅值和除以数据总长度，得到音量大小。
        int mean = Math.round((v * 2.0f) / nReadSize);
        return (int) Math.round(Math.log10(mean) * 20.0);
    }

    private String getSessionId() {
        String packagePartial = "";
        String androidIDUUID = getAndroidId();
        if (!TextUtils.isEmpty(androidIDUUID)) {
            packagePartial = androidIDUUID.replaceAll("[^0-9a-zA-Z]", "");
        }
        // Dropping the first five digits of a 13-digit millisecond time leaves 8 digits. With
        // "SDK_", that is 12 characters, so the 29-character cap keeps at most 17 characters of
        // the alphanumeric device id.
        String timePartial = (System.currentTimeMillis() + "").substring(5);
        String sessionId = "SDK_" + timePartial + packagePartial;

        if (sessionId.length() > 29) {
            sessionId = sessionId.substring(0, 29);
        }
        return sessionId;
    }


    /**
     * 前后端点倒计时，到时间后终止录音
     */

    private class CountDownCallback implements Handler.Callback {


        @Override
        public boolean handleMessage(Message msg) {
            // Returning true marks the tick as handled, so the Handler's own handleMessage is
            // never called.
            dealWithCountDown(msg);
            return true;

        }
    }

    /**
     * 倒计时
     */
    private void dealWithCountDown(Message msg) {
        switch (msg.what) {

            case what_vad_start:
                // Each tick decrements before checking, so a limit of n produces n-1 one-second
                // waits after the immediate first tick. A limit of 1 or less cancels on that first
                // tick.
                limitTimeForVADStart.decrementAndGet();
                PaicLog.e(TAG, limitTimeForVADStart.get() + "    " + "前端点倒数次数");
                if (limitTimeForVADStart.get() > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message waitMessage = mCountDownTimerHandler.obtainMessage();
                        waitMessage.what = what_vad_start;
                        waitMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(waitMessage, 1000);
                    }
                } else {
                    PaicLog.e(TAG, "前端点倒计时完毕");
                    cancel();

                }
                break;
            case what_vad_end:
                limitTimeForVADEnd.decrementAndGet();
                PaicLog.e(TAG, limitTimeForVADEnd.get() + "    " + "后端点倒数次数");
                if (limitTimeForVADEnd.get() > 0) {
                    if (mCountDownTimerHandler != null) {
                        Message waitMessage = mCountDownTimerHandler.obtainMessage();
                        waitMessage.what = what_vad_end;
                        waitMessage.obj = mCurrentSessionId;
                        mCountDownTimerHandler.sendMessageDelayed(waitMessage, 1000);
                    }
                } else {
                    PaicLog.e(TAG, "倒计时完毕开始发送结束请求。");

                    cancel();
                    PaicLog.e(TAG, "倒计时完毕");
                    // After expiry the back count is replaced with a fixed 5. begin() sets it
                    // again from the parameters before the next session counts down.
                    limitTimeForVADEnd = new AtomicInteger(5);
                }
                break;
            default:
                break;

        }
    }

    private class NoticeCallback implements Handler.Callback {
        @Override
        public synchronized boolean handleMessage(Message msg) {

            noticeMessage(msg);
            return true;
        }
    }

    private void sendFile(String filePath) {

        PaicLog.e(TAG, "sdk engine can not read file");

    }
}
