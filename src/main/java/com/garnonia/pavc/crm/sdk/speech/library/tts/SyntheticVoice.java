/*
 * Converts text to PCM audio through a speech gateway: one request submits the text, then repeated
 * polls with the same session id return Base64 chunks that are appended to one growing byte array.
 * Playback is paced on a private HandlerThread: what_start_jet hands the listener the first slice,
 * then what_each re-posts itself every mDelay ms and delivers mSize-byte slices until the final
 * response marks the data finished and the tail is flushed. transform() returns the session id at
 * once, refreshes the token if it has expired, and posts what_transform; transform2 rebuilds the
 * thread, resets per-session state and sends the first request, whose success starts the
 * requestAgain polling chain. The byte array, read offset and flags are shared by the network
 * callbacks and the handler thread, and pause, resume and stop work by removing or re-posting
 * what_each messages.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阅读控件的核心部分，输入要读的文字，输出音频流，可直接播放。
 */
public class SyntheticVoice extends TtsEngine {
    static final String TAG = "SyntheticVoice";
    /**
     * Receives every slice, progress value, state change and error; while it is null mSttsCall
     * drops every message, so nothing plays and pause or resume have no effect.
     */
    private final PaicSyntheticListener mCallback;
    /**
     * Directory where each finished session is written as "<id>_.pcm" after a status-200 response;
     * when null no file is written.
     */
    private File mCache;
    /**
     * Message codes handled by mSttsCall: what_each is one playback tick, what_start_jet the first
     * tick of a session, what_transform and what_request_again run transform2 and requestAgain on
     * the handler thread, and what_pause and what_resume stop or restart the tick loop.
     */
    private final int what_each = 101;
    private final int what_pause = 102;
    private final int what_resume = 103;
    private final int what_start_jet = 104;
    private final int what_transform = 105;
    private final int what_request_again = 106;
    /**
     * Both are replaced by init() on every transform2 through resetAll(), so code holding mHandler
     * posts to the newest thread; all playback and request scheduling runs on this thread.
     */
    private HandlerThread mThread;
    private Handler mHandler;
    /**
     * 合成文字流
     */
    private String mTx;
    /**
     * 合成配置项
     */
    private Map<String, Object> mConfig;
    //请求任务
    private HttpTask mTask;
    //已经转换的映射，用来判断当前区域转换进度
    private Map<Data, String> mMap = new Hashtable<>();
    //读流，保存读指针
    private Map<String, SyntheticInputStream> mIndex = new Hashtable<>();
    /**
     * Sum of decoded chunk lengths for the session; it is only logged.
     */
    private float mTotalLength = 0;
    /**
     * Running total of the current values reported by onSttsProgress across all polls of a
     * session.
     */
    private float mDownLoadTotalLength = 0;
    /**
     * Estimated full audio size, derived in onSttsProgress and used as the denominator of the
     * percent sent to onSpeakProgress.
     */
    private float mPredictTotalLength = 0;
    /**
     * Boxed copy of every received byte; its size decides whether a 206 chunk has buffered enough
     * (mSize) to start playback.
     */
    private List<Byte> mPcmByteList = new ArrayList<>();
    private boolean mLock = false;
    /**
     * Bytes per slice handed to onBufferProgress, and the buffered amount a 206 response needs
     * before playback starts.
     */
    private int mSize;
    /**
     * Every Call issued for the current session, so transform2 can cancel them all before starting
     * a new one.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * Set when a request fails; while true, the first request's success does not start polling.
     * transform2 clears it for each new session.
     */
    private boolean mHandCancel = false;
    /**
     * Offset into mOriginByteArray of the first byte not yet handed to the listener.
     */
    private int mReadCount = 0;
    /**
     * Milliseconds between two what_each ticks, and the wait before a resumed loop restarts.
     */
    private int mDelay;
    /**
     * All audio received for the current session; concat replaces it with a longer array for each
     * chunk rather than growing it in place.
     */
    private byte[] mOriginByteArray = new byte[0];
    /**
     * True once a 200 or 410 response arrives, meaning no more data will come; only then does
     * what_each flush a tail shorter than mSize and report completion.
     */
    private boolean mAlreadyFinish;
    /**
     * Ensures what_start_jet is sent at most once per session, whichever of the 206 or 200
     * branches gets there first.
     */
    private boolean mAlreadyJet;
    /**
     * Session whose ticks and poll responses are acted on; ticks carrying another id are ignored,
     * and stop() blanks it.
     */
    private String mCurrentVoiceId = "";
    private boolean mIsPlaying = false;
    /**
     * Bytes handed to onBufferProgress in this session, the numerator of the reported percent.
     */
    private int mSpeakProgress;

    /**
     * 构造函数，传入此组件对应的需要要注册的回调监听。
     *
     * @param callback 阅读回调监听
     */
    SyntheticVoice(PaicSyntheticListener callback, int size, int delay) {
        mCallback = callback;
        mSize = size;
        mDelay = delay;
        // Starts the handler thread right away so pause, resume and transform can post to it
        // before any audio exists.
        init();
    }

    /**
     * 获取Android设备唯一ID，可用来标识App的唯一用户
     *
     * @return Android设备唯一ID
     */
    private static String getAndroidId() {
        // Falls back to the current millisecond time when there is no context or the platform id
        // is empty, so the session id always gets a client part.
        Context context = PaicTokenHttp.getInstance().getContext();
        if (context == null)
            return "" + System.currentTimeMillis();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId))
            return "" + System.currentTimeMillis();
        return androidId;
    }

    @Override
    public void setCache(File cache) {
        mCache = cache;
    }


    /**
     * 多次播放时调用，重置所有信息设置到初始位置
     */
    private void resetAll() {
        // release() quits the current thread and empties its queue, then init() makes a new thread
        // and handler; the mHandler field points to the new one afterwards.
        release();
        init();
    }

    private void init() {
        mThread = new HandlerThread("SyntheticVoice");
        mThread.start();
        mHandler = new Handler(mThread.getLooper(), mSttsCall);
    }

    /**
     * 暂停播放
     */
    @Override
    public void pause(String voiceId) {
        // mIsPlaying is cleared at once, while the tick removal and onSpeakPaused happen later on
        // the handler thread.
        mIsPlaying = false;
        if (mHandler != null)
            Message.obtain(mHandler, what_pause, voiceId).sendToTarget();
    }

    /**
     * 重新播放
     */
    @Override
    public void resume(String voiceId) {
        if (mHandler != null)
            Message.obtain(mHandler, what_resume, voiceId).sendToTarget();
    }

    /**
     * 清空 list 对象中的所有数据
     *
     * @param list
     */
    private synchronized void clearList(List list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * 获取会话唯一id
     */
    private String getSessionId() {
        // A 13-digit millisecond time loses its first 5 digits, leaving 8; with the 5-character
        // "STTS_" prefix that is 13 characters, so after the cut to 29 at most 16 characters of
        // the client id remain.
        String androidId = getAndroidId();
        String client = "";
        if (!TextUtils.isEmpty(androidId)) {
            // Keeps only ASCII letters and digits of the device id, so the session id contains no
            // separators.
            client = androidId.replaceAll("[^0-9a-zA-Z]", "");
        }
        String time = "" + System.currentTimeMillis();
        String sessionId = "STTS_" + time.substring(5) + client;
        if (sessionId.length() > 29) {
            sessionId = sessionId.substring(0, 29);
        }
        return sessionId;
    }

    /**
     * Runs on mThread, so every tick, playback state change and scheduled request for a session is
     * serialized on one thread.
     */
    private Handler.Callback mSttsCall = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only the length of this array is used, as the slice size mSize.
            byte[] buffer = new byte[mSize];
            String uuid = "";
            if (msg.obj != null) {
                uuid = msg.obj.toString();
            }
            if (mCallback == null)
                return true;
            switch (msg.what) {
                //开始输出音频
                case what_start_jet:
                    // Sent once per session, once at least mSize bytes have arrived or the last
                    // chunk is in. It emits the first slice, or all there is if shorter, and
                    // starts the what_each loop.
                    byte[] firstSlice = new byte[Math.min(buffer.length, mOriginByteArray.length - mReadCount)];
                    try {
                        System.arraycopy(mOriginByteArray, mReadCount, firstSlice, 0, firstSlice.length);
                        mReadCount = mReadCount + firstSlice.length;
                        // The listener gets a new array, not a view into mOriginByteArray; if less
                        // than mSize bytes are there, this first slice is shorter.
                        mCallback.onBufferProgress(uuid, firstSlice);
                        mSpeakProgress = mSpeakProgress + firstSlice.length;

                        mIsPlaying = true;

                        mCallback.onSpeakBegin(uuid);
                        // Starts the paced loop; each later slice is delivered mDelay ms after the
                        // previous one.
                        if (mHandler != null)
                            mHandler.sendMessageDelayed(Message.obtain(mHandler, what_each, uuid), mDelay);
                    } catch (Exception e) {
                        PaicLog.e(TAG, e.toString());
                        mIsPlaying = false;
                    }
                    break;
                case what_each:
                    // Ticks for any other id fall through without re-posting, which ends an old
                    // session's loop.
                    if (mCurrentVoiceId.equals(uuid)) {
                        try {
                            // A full slice is buffered, so it is delivered even if more data is
                            // still pending.
                            if (mOriginByteArray.length - mReadCount >= buffer.length) {
                                byte[] slice = new byte[buffer.length];
                                System.arraycopy(mOriginByteArray, mReadCount, slice, 0, buffer.length);
                                mCallback.onBufferProgress(uuid, slice);

                                mSpeakProgress = mSpeakProgress + slice.length;
                                try {
                                    // Percent is rounded to one decimal: 12345 bytes of a
                                    // predicted 40000 gives 0.3086, times 1000 rounds to 309,
                                    // divided by 10 is 30.9. A value of exactly 100 is held back
                                    // so that 100 is only reported at completion.
                                    float progress = (float) mSpeakProgress / mPredictTotalLength;
                                    float percent = Math.round(progress * 100 * 10f) / 10f;
                                    if (percent != 100) {
                                        mCallback.onSpeakProgress(uuid, percent);
                                    }
                                } catch (Exception e) {
                                }

                                mIsPlaying = true;
                                // The offset advances only after the listener has the slice, so a
                                // thrown exception leaves it where it was and the loop stops.
                                mReadCount = mReadCount + buffer.length;
                                if (mHandler != null)
                                    mHandler.sendMessageDelayed(Message.obtain(mHandler, what_each, uuid), mDelay);
                            } else if (mAlreadyFinish) {
                                byte[] lastSlice = new byte[mOriginByteArray.length - mReadCount];
                                System.arraycopy(mOriginByteArray, mReadCount, lastSlice, 0, mOriginByteArray.length - mReadCount);
                                mCallback.onBufferProgress(uuid, lastSlice);
                                mSpeakProgress = mSpeakProgress + lastSlice.length;
                                mIsPlaying = false;
                                mCallback.onSpeakProgress(uuid, 100);
                                mCallback.onBufferCompleted(uuid, 0);
                            } else {
                                // Not enough buffered and more data expected, so the loop waits
                                // another mDelay and checks again.
                                if (mHandler != null)
                                    mHandler.sendMessageDelayed(Message.obtain(mHandler, what_each, uuid), mDelay);
                            }

                        } catch (Exception e) {
                            PaicLog.e(TAG, e.toString());
                            mIsPlaying = false;
                        }
                    }
                    break;
                // Each poll runs 50 ms after this message and reads mConfig when it runs.
                case what_request_again:
                    if (mHandler != null) {
                        final String requestId = uuid;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestAgain(requestId, mConfig);
                            }
                        }, 50);
                    }
                    break;
                // transform2 reads mTx and mConfig when it runs, 50 ms after this message, not
                // when the message was sent.
                case what_transform:
                    if (mHandler != null) {
                        final String transformId = uuid;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                transform2(mTx, mConfig, transformId);
                            }
                        }, 50);
                    }
                    break;
                // Removes pending ticks for this id and reports the pause; mReadCount is kept, so
                // resuming continues from the same byte.
                case what_pause:
                    mIsPlaying = false;
                    if (mHandler != null)
                        mHandler.removeMessages(what_each, uuid);
                    if (mCallback != null)
                        mCallback.onSpeakPaused(uuid, 1);
                    break;
                // All what_each messages are removed first, whatever their id, so at most one loop
                // runs after resume; the restarted tick still plays only if the id matches
                // mCurrentVoiceId.
                case what_resume:
                    if (mHandler != null) {
                        mHandler.removeMessages(what_each);
                        mHandler.sendMessageDelayed(Message.obtain(mHandler, what_each, uuid), mDelay);
                    }
                    mCallback.onSpeakResumed(uuid, 1);
                    break;
            }
            return true;
        }
    };

    /**
     * 得到读流开始合成
     *
     * @param tx     文字流
     * @param config 合成配置项
     */
    @Override
    public synchronized String transform(String tx, Map<String, Object> config) {
        mTask = PaicTokenHttp.getInstance().getTask();
        final String id = getSessionId();
        mCurrentVoiceId = id;
        mSpeakProgress = 0;
        PaicLog.e("stts_sid", id);
        // Drops every pending tick, poll and transform of the previous session on the current
        // handler; the null form already covers what 0 as well.
        mHandler.removeMessages(0);
        mHandler.removeCallbacksAndMessages(null);
        mTx = tx;
        mConfig = config;
        // Both paths post a runnable that sends what_transform after 50 ms, and that message posts
        // transform2 after another 50 ms, so synthesis starts about 100 ms later. A token error is
        // reported under the new id and no request is made.
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().token(new PaicTokenHttp.InitListener() {
                @Override
                public void onError(int code, String msg) {
                    PaicLog.e(TAG, "token onerror " + msg);
                    if (mCallback != null)
                        mCallback.onError(id, msg);
                }

                @Override
                public void onSuccess() {
                    PaicLog.i(TAG, "token onSuccess");
                    if (mHandler != null)
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Message.obtain(mHandler, what_transform, id).sendToTarget();
                            }
                        }, 50);
                }
            });
        } else {
            if (mHandler != null)
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Message.obtain(mHandler, what_transform, id).sendToTarget();
                    }
                }, 50);
        }
        // The id is returned before any network work, so callers can match later callbacks to this
        // call.
        return id;
    }

    /**
     * 真正通过网络请求获取文字流的方法
     *
     * @param tx     文字流
     * @param config 合成参数
     */
    private synchronized String transform2(final String tx, final Map<String, Object> config, String id) {
        // This call keeps running on the thread being quit, while everything it posts from here on
        // goes to the new handler.
        resetAll();
        List<Data> links = split(tx);
        pause("");
        mHandler.removeCallbacksAndMessages(null);
        // Per-session state is reset before any request goes out, so callbacks of the new session
        // never see the previous audio, offsets or flags.
        mOriginByteArray = new byte[0];
        mReadCount = 0;
        mAlreadyFinish = false;

        // Cancels every in-flight request of the previous session before the list is cleared.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        mCurrentVoiceId = id;
        mHandCancel = false;
        mPcmByteList.clear();
        mTotalLength = 0;
        mDownLoadTotalLength = 0;
        mPredictTotalLength = 0;
        mSpeakProgress = 0;
        mAlreadyFinish = false;
        mAlreadyJet = false;
        String vid = "";
        String sceneId = "";
        int vol = 0;
        int spd = 0;
        int pit = 0;
        int smooth = 0;
        // Each config key is optional; a value of the wrong type or a null int is caught by the
        // catch blocks, logged, and the default kept, for example an absent "spd" stays 0.
        Map extendParam = new HashMap();
        if (config != null) {
            if (config.containsKey("vid")) {
                try {
                    vid = (String) config.get("vid");
                    if (vid == null)
                        vid = "";
                } catch (Exception e) {
                    PaicLog.e(TAG, "vid must be String");
                }
            }
            if (config.containsKey("vol")) {
                try {
                    vol = (int) config.get("vol");
                } catch (Exception e) {
                    PaicLog.e(TAG, "vol must be int [-100,100])");
                }
            }
            if (config.containsKey("pit")) {
                try {
                    pit = (int) config.get("pit");
                } catch (Exception e) {
                    PaicLog.e(TAG, "pit must be int [-100,100])");
                }
            }
            if (config.containsKey("smooth")) {
                try {
                    smooth = (int) config.get("smooth");
                } catch (Exception e) {
                    PaicLog.e(TAG, "smooth must be int [0,1,2] one of them. )");
                }
            }
            if (config.containsKey("spd")) {
                try {
                    spd = (int) config.get("spd");
                } catch (Exception e) {
                    PaicLog.e(TAG, "spd must be int [-100,100])");
                }
            }
            if (config.containsKey("sceneId")) {
                try {
                    sceneId = (String) config.get("sceneId");
                } catch (Exception e) {
                    PaicLog.e(TAG, "sceneId must be String");
                }
            }
            if (config.containsKey("extendParam")) {
                try {
                    extendParam = (Map) config.get("extendParam");
                } catch (Exception e) {
                    PaicLog.e(TAG, "extendMap parameter must be Map<String,Object>");
                }
            }
        }
        // vol and spd outside [-100,100] fall back to 0, for example a vol of 150 is sent as 0;
        // pit and smooth are sent as given.
        if (vol > 100 || vol < -100) {
            vol = 0;
        }
        if (spd > 100 || spd < -100) {
            spd = 0;
        }
        // split() returns one unit, so at most one submit request is made; empty or null text
        // sends nothing and produces no callback.
        for (int i = 0; i < links.size(); i++) {
            Data unit = links.get(i);
            if (!TextUtils.isEmpty(unit.mTx)) {
                mMap.put(unit, id);
                Map<String, String> header = new HashMap<String, String>();
                header.put("X-Authorization", "Bearer " + PaicTokenHttp.getInstance().getToken());
                header.put("X-Auth-Type", "App_Token");
                header.put("Content-Type", "application/json");
                header.put("client", PaicTokenHttp.getInstance().getClient());
                header.put("wiseapmNetwork", "");
                // salt carries the current millisecond time for each request.
                header.put("salt", "" + System.currentTimeMillis());
                Map<String, Object> reqBody = new HashMap<String, Object>();
                reqBody.put("cid", "admin");
                // requestId and sessionId are both the session id, the same values the polls send.
                reqBody.put("requestId", id);
                reqBody.put("sessionId", id);
                reqBody.put("sceneId", sceneId == null ? "" : sceneId);
                reqBody.put("appId", PaicTokenHttp.getInstance().getAppId());
                reqBody.put("vid", vid);
                reqBody.put("extendParam", extendParam);
                Map<String, Object> ttsParam = new HashMap<String, Object>();
                reqBody.put("ttsParam", ttsParam);
                ttsParam.put("vid", vid);
                ttsParam.put("vol", vol);
                ttsParam.put("spd", spd);
                ttsParam.put("pit", pit);
                ttsParam.put("smooth", smooth);
                ttsParam.put("text", unit.mTx);
                // The endpoint depends on the token status; PROXY prefixes a stored gateway
                // address, and a status not listed here leaves the path empty.
                String path = "";
                Status status = PaicTokenHttp.getInstance().getStatus();
                switch (status) {
                    case PROXY:
                        path = SpfUtil.getString("sp_gateway_proxy", "") + "/gateway/voice/v1/tts";
                        break;
                    case STG:
                        path = "https://voice-api-stg.example:30073" + "/gateway/voice/v1/tts";
                        break;
                    case PRD:
                        path = "https://voice-api.example:30007" + "/gateway/voice/v1/tts";
                        break;
                    case STG_INNER:
                        path = "http://voice-gateway-inner-stg.example:80/voice/v1/tts";
                        break;
                    case PRD_INNER:
                        path = "http://voice-gateway-inner.example:80/voice/v1/tts";
                        break;
                }
                HttpTask task = PaicTokenHttp.getInstance().getTask();
                if (task != null) {
                    // This request only submits the text; resultCode "0" starts the polling chain
                    // unless a failure has set mHandCancel, and any other code is reported through
                    // onError with the whole response and no polling.
                    Call call = task.stts(path, header, reqBody, new HttpListener<String>() {

                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String code = object.getString("resultCode");
                                String msg = object.getString("resultMsg");
                                if ("0".equals(code)) {
                                    if (!mHandCancel && mHandler != null)
                                        Message.obtain(mHandler, what_request_again, id).sendToTarget();
                                } else {
                                    if (mCallback != null)
                                        mCallback.onError(id, object.toString());
                                    PaicLog.e(TAG, "code " + code + "  " + msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (mCallback != null)
                                    mCallback.onError(id, e.toString());
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg, Throwable throwable) {
                            PaicLog.e(TAG, msg);
                            // Marks the session as failed, which stops this request's success from
                            // starting polls.
                            mHandCancel = true;
                            if (mCallback != null)
                                mCallback.onError(id, "fails:  code=" + code + " desc" + msg + " netError:" + throwable.toString());
                            PaicLog.e(TAG, "fails:  code=" + code + " desc" + msg + " netError:" + throwable.toString());
                        }
                    });
                    // Kept so the next transform2 can cancel this request.
                    if (mCallList != null) {
                        mCallList.add(call);
                    }
                }
            }
        }
        return id;
    }

    /**
     * 将文件流写入文件
     *
     * @param bytes     byte数组
     * @param writePath 写入文件路径
     */
    public void writeFile(final byte[] bytes, final String writePath) {
        // Writes on a new thread; the path reported by onCachedSoundFilePath goes with
        // mCurrentVoiceId read when the write finishes, not with the session that produced the
        // bytes. On failure the stream is closed and the error is only reported if some session is
        // current.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream os = null;
                try {
                    os = new FileOutputStream(writePath);
                    os.write(bytes);
                    os.close();
                    if (mCallback != null)
                        mCallback.onCachedSoundFilePath(mCurrentVoiceId, writePath);
                } catch (Exception e) {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (mCallback != null && !TextUtils.isEmpty(mCurrentVoiceId))
                        mCallback.onError(mCurrentVoiceId, e.toString());
                }
            }
        }).start();
    }

    //调用异步sttsHttp接口 如果未合成完成 再次掉用接口请求数据
    private void requestAgain(final String id, Map<String, Object> config) {
        // Each poll asks for the next part of the audio for this session id; its body carries the
        // ids and vid but no text.
        mTask = PaicTokenHttp.getInstance().getTask();
        String vid = "";
        if (config != null) {
            // Guarded like transform2(); a non-String vid is logged and the default kept.
            try {
                vid = (String) config.get("vid");
            } catch (Exception e) {
                PaicLog.e(TAG, "vid must be String");
            }
            if (vid == null)
                vid = "";
        }

        Map<String, String> header = new HashMap<String, String>();
        header.put("X-Authorization", "Bearer " + PaicTokenHttp.getInstance().getToken());
        header.put("X-Auth-Type", "App_Token");
        header.put("Content-Type", "application/json");
        header.put("wiseapmNetwork", "");
        header.put("client", PaicTokenHttp.getInstance().getClient());
        Map<String, Object> reqBody = new HashMap<String, Object>();
        reqBody.put("cid", "admin");
        reqBody.put("requestId", id);
        reqBody.put("sessionId", id);
        reqBody.put("appId", PaicTokenHttp.getInstance().getAppId());
        reqBody.put("vid", vid);
        Map<String, Object> ttsParam = new HashMap<String, Object>();
        reqBody.put("ttsParam", ttsParam);
        ttsParam.put("vid", vid);
        //发送请求
        String path = "";

        Status status = PaicTokenHttp.getInstance().getStatus();
        switch (status) {
            case PROXY:
                path = SpfUtil.getString("sp_gateway_proxy", "") + "/gateway/voice/v1/tts";
                break;
            case STG:
                path = "https://voice-api-stg.example:30073" + "/gateway/voice/v1/tts";
                break;
            case PRD:
                path = "https://voice-api.example:30007" + "/gateway/voice/v1/tts";
                break;
            case STG_INNER:
                path = "http://voice-gateway-inner-stg.example:80/voice/v1/tts";
                break;
            case PRD_INNER:
                path = "http://voice-gateway-inner.example:80/voice/v1/tts";
                break;
        }
        // Start time of this poll, used only to log its round-trip time.
        final long before = System.currentTimeMillis();
        if (mTask != null) {
            Call call = mTask.stts(path, header, reqBody, new HttpListener<String>() {

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String codeStr = object.getString("resultCode");
                        long time = System.currentTimeMillis();
                        PaicLog.e("sttsCode", "sttsCode: " + codeStr + "  time" + (time - before) + "ms");
                        // Responses for a session that is no longer current are dropped.
                        if (!TextUtils.isEmpty(mCurrentVoiceId) && !id.equals(mCurrentVoiceId))
                            return;
                        // 200 is the last chunk, 206 a partial chunk followed by another poll 50
                        // ms later, 204 no data yet with a poll after 500 ms plus 50 ms, and 410
                        // the end with no data; 200 and 410 stop polling, and any other code is
                        // reported through onError.
                        switch (codeStr) {
                            case "200":
                                String data = object.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    byte[] chunk = Base64.decode(data, Base64.NO_WRAP);
                                    mOriginByteArray = concat(mOriginByteArray, chunk);
                                    // Set after the chunk is appended, so a tick that sees it
                                    // also sees the appended bytes.
                                    mAlreadyFinish = true;
                                    // mTotalLength is a logged total; the byte list below keeps
                                    // the buffered count used by the 206 start check.
                                    mTotalLength = mTotalLength + chunk.length;
                                    mLock = true;
                                    for (Byte value : chunk) {
                                        mPcmByteList.add(value);
                                    }
                                    mLock = false;
                                    // Playback starts here if it has not started yet, even with
                                    // fewer than mSize bytes buffered. Otherwise any
                                    // already-running what_each loop drains the rest.
                                    if (!mAlreadyJet) {
                                        mAlreadyJet = true;
                                        Message.obtain(mHandler, what_start_jet, id).sendToTarget();
                                    }
                                    PaicLog.e(TAG, mTotalLength + "   finish 200");
                                    PaicLog.e(TAG, mPcmByteList.size() + "   finish 200 list size");
                                    PaicLog.e(TAG, mOriginByteArray.length + "   finish 200  array");
                                    // The cache directory and its parent are created when missing,
                                    // then the whole session's audio is written in one file named
                                    // after the session id.
                                    if (mCache != null) {
                                        if (!mCache.exists()) {
                                            mCache.getParentFile().mkdirs();
                                            mCache.mkdirs();
                                        }
                                        File pcmFile = new File(mCache, id + "_.pcm");
                                        writeFile(mOriginByteArray, pcmFile.getAbsolutePath());
                                    }
                                } else {
                                    // A final response with no data still marks the session
                                    // finished; no what_start_jet is sent here, so if playback had
                                    // not begun no completion callback follows.
                                    mAlreadyFinish = true;
                                }
                                break;
                            case "206":
                                data = object.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    byte[] chunk = Base64.decode(data, Base64.NO_WRAP);
                                    mOriginByteArray = concat(mOriginByteArray, chunk);
                                    mTotalLength = mTotalLength + chunk.length;
                                    mLock = true;
                                    for (Byte value : chunk) {
                                        mPcmByteList.add(value);
                                    }
                                    mLock = false;
                                    PaicLog.e(TAG, mPcmByteList.size() + " onsuccess size");
                                    // With mSize 3200, a first 206 chunk of 2000 bytes does not
                                    // start playback, and a second of 2000 brings the count to
                                    // 4000 and does.
                                    if (mPcmByteList.size() >= mSize && !mAlreadyJet) {
                                        mAlreadyJet = true;
                                        Message.obtain(mHandler, what_start_jet, id).sendToTarget();
                                    }
                                }
                                if (mHandler != null)
                                    Message.obtain(mHandler, what_request_again, id).sendToTarget();
                                break;
                            case "204":
                                if (mHandler != null)
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Message.obtain(mHandler, what_request_again, id).sendToTarget();
                                        }
                                    }, 500);
                                break;
                            // Ends the session without new data; a running tick loop then flushes
                            // what is left and reports completion.
                            case "410":
                                mAlreadyFinish = true;
                                break;
                            default:
                                if (mCallback != null)
                                    mCallback.onError(id, object.toString());
                                break;
                        }
                    } catch (JSONException e) {
                        if (mCallback != null)
                            mCallback.onError(id, e.toString());
                    }
                }

                @Override
                public void onSttsProgress(long current, int progress) {
                    mDownLoadTotalLength = mDownLoadTotalLength + current;
                    mPredictTotalLength = mDownLoadTotalLength / ((float) progress / (float) 100);
                    PaicLog.e("guagua", mDownLoadTotalLength + ":" + progress + "pred总长度：" + mPredictTotalLength);
                }

                @Override
                public void onFailure(int code, String msg, Throwable throwable) {
                    PaicLog.e(TAG, "fails:  code=" + code + " desc" + msg + " netError:" + throwable.toString());
                    if (mCallback != null)
                        mCallback.onError(id, "fails:  code=" + code + " desc" + msg + " netError:" + throwable.toString());
                    // mHandCancel is only set when a listener is registered, and only the first
                    // request's success checks it.
                    if (mCallback != null)
                        mHandCancel = true;
                }
            });
            if (mCallList != null) {
                mCallList.add(call);
            }
        }
    }

    /**
     * 数组融合
     *
     * @param a 数组1
     * @param b 数组2
     * @return 合并后的数组，任一参数为 null 时返回空数组
     */
    private byte[] concat(byte[] a, byte[] b) {
        // Returns a new array with b placed after a: a of 3 bytes and b of 2 give 5 bytes, b
        // starting at index 3; if either is null the result is empty.
        if (a == null || b == null) {
            return new byte[0];
        }
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * 如果语音正在播放, 则停止语音播放
     */
    @Override
    public synchronized void stop(String voiceId) {
        // After the id is blanked, any tick still queued for it fails the id match and ends the
        // loop; poll responses are then no longer filtered by id, since the check skips an empty
        // current id.
        mIsPlaying = false;
        pause(voiceId);
        mCurrentVoiceId = "";
    }

    /**
     * 停止所有语音的播放
     */
    public synchronized void stop() {
        // Works on a copy so the live map is cleared before the streams are reset.
        Map<String, SyntheticInputStream> hash = new Hashtable<>(mIndex);
        if (mIndex != null) mIndex.clear();
        for (Map.Entry<String, SyntheticInputStream> entry : hash.entrySet()) {
            entry.getValue().reset();
        }
    }

    /**
     * 释放资源
     */
    @Override
    public synchronized void release() {
        // quitSafely on API 18 and above lets messages already due finish before the looper stops,
        // while quit on older versions stops it at once; pending messages are then removed, and
        // mHandler stays non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (mThread != null) {
                mThread.quitSafely();
            }
        } else {
            if (mThread != null) {
                mThread.quit();
            }
        }
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 将文字包装为转换单元，整段文字作为一个单元
     *
     * @param text 文字流
     * @return 文件单元列表
     */
    private List<Data> split(String text) {
        // The whole text becomes one unit; a null text still gives one unit whose mTx is null,
        // which transform2 skips.
        final List<Data> links = new ArrayList<>();
        final String[] split = {text};
        for (String s : split) {
            final Data paicReaderLink = new Data();
            paicReaderLink.mTx = s;
            links.add(paicReaderLink);
        }
        return links;
    }

    /**
     * 文本转换单元
     */
    class Data {
        /**
         * Equality looks only at mTx, so two units with the same text are equal whatever their
         * file or status.
         */
        File mFl = null;
        String mTx = null;
        int mStatus = 0;

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Data) {
                Data data = (Data) obj;
                return TextUtils.equals(this.mTx, data.mTx);
            } else {
                return false;
            }
        }
    }

    /**
     * Download callback for one unit: it removes the unit from mMap to get its session id, sets
     * the unit's status to 1, and starts the tick loop for that session if its stream is not
     * already working.
     */
    private class VoiceListener implements HttpListener<File> {

        private Data mName;

        VoiceListener(Data name) {
            mName = name;
        }

        @Override
        public void onSuccess(File file) {
            PaicLog.i(TAG, "onSuccess " + mName.mFl.getName());
            // 从未下载完成列表清除
            String id = mMap.remove(mName);
            //加入已下载
            mName.mStatus = 1;
            if (mCallback != null) {
                synchronized (this) {
                    SyntheticInputStream stream = mIndex.get(id);
                    // setWorking(true) before posting means a second completion for the same
                    // session does not start a second loop.
                    if (stream != null && !stream.iWorking()) {
                        stream.setWorking(true);
                        Message.obtain(mHandler, what_each, id).sendToTarget();
                    }
                }
            }
        }

        @Override
        public void onFailure(int code, String msg, Throwable throwable) {
            // The failure path does the same as onSuccess, so a failed unit still counts as done
            // and playback of the session can go on.
            PaicLog.e(TAG, "onFailure " + mName.mFl.getName() + " " + code + " " + msg);
            // 从未下载完成列表清除
            String id = mMap.remove(mName);
            // 添加到已下载完成列表
            mName.mStatus = 1;
            if (mCallback != null) {
                synchronized (this) {
                    SyntheticInputStream stream = mIndex.get(id);
                    if (stream != null && !stream.iWorking()) {
                        stream.setWorking(true);
                        if (mHandler != null)
                            Message.obtain(mHandler, what_each, id).sendToTarget();
                    }
                }
            }
        }
    }
}
