/*
 * Streams 16 kHz, 16-bit audio to a speech-recognition WebSocket service, one session per
 * generated id. begin builds the connect URL and a per-session Function record, then posts a
 * connect message to the worker thread; write stages audio in mCache and posts a filter message.
 * On the worker thread, filter sends that audio to the file, the metrics, noise suppression and
 * VAD, then into the session cache, and a paced send loop drains that cache once the socket is
 * connected. endWrite or a timeout clears CURRENT_ID, so the loop sends EndSession after the cache
 * drains. Server replies reach AsrSocketCallback, which builds up text and posts results, files,
 * errors and close back to the same handler, while a second thread checks network quality during
 * speech.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.socket;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrEnv;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.Engine;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrSocketStatus;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioFileWrite;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.core.ByteQueue;
import com.garnonia.pavc.crm.sdk.speech.library.core.IBuffer;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.processing.VadManager;
import com.garnonia.pavc.crm.sdk.speech.library.utils.NetUtils;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

/**
 * State is touched by callers through synchronized methods, by the worker thread, by the event
 * thread and by socket callbacks, which is why the cross-thread fields are volatile.
 */
public class SocketEngine extends Engine {

    /**
     * mThread runs mCallHandler through mHandler, and mEvent runs mEventHandle through mAppend;
     * both handlers are created lazily in begin.
     */
    private HandlerThread mThread;
    private HandlerThread mEvent;
    private Handler mHandler;
    private Handler mAppend;
    /**
     * The what_ping codes reuse the values 2001 and 2002, but they are only sent to mAppend, so
     * they never mix with the worker codes. The literal 2007 marks the delayed start of
     * server-side silence detection.
     */
    private final int what_socket = 2001;
    private final int what_send = 2002;
    private final int what_close = 2003;
    private final int what_timeout = 2004;
    private final int what_connect = 2005;
    private final int what_timeout_local = 2006;
    private final int what_ping_start = 2001;
    private final int what_ping_stop = 2002;
    private EngineParams.Status mStatus;
    /**
     * Reused for every send; its length, params.mByteSize, is the largest chunk sent at one time.
     */
    private byte[] audioBuffer;
    /**
     * null means no session, so a write or endWrite reports an error. "" means that error was
     * already reported, so later calls stay silent. A non-empty value is the active session
     * between begin and endWrite.
     */
    private volatile String CURRENT_ID;
    private volatile boolean noiseSuppression;
    private volatile int mTimeServer;
    /**
     * Both timeouts are in seconds and multiplied by 1000 when scheduled; zero disables the local
     * and server silence timers.
     */
    private volatile int mTimeVad;
    /**
     * Refreshed every 5000 ms by the event thread while speech is active; when true, the send
     * delay is halved.
     */
    private volatile boolean weakNetwork = false;

    /**
     * Staging queue between write and filter: each write appends its bytes and posts their count,
     * and the worker reads exactly that count back. Because messages are handled in order, each
     * filter gets its own write's bytes.
     */
    private IBuffer mCache;
    /**
     * Hashtable keyed by session id; an entry is added in begin and removed on what_close or by
     * release.
     */
    private Map<String, Function> mWait;

    /**
     * Both threads start at construction so their loopers exist by the time begin creates the
     * handlers.
     */
    private SocketEngine(String TAG, AudioType audioType, IEngineCallback callback) {
        super(TAG, audioType, callback);
        mWait = new Hashtable<>();
        mCache = new ByteQueue();
        mThread = new HandlerThread(TAG);
        mThread.start();
        mEvent = new HandlerThread("event");
        mEvent.start();
        VAD.setVadProcessCallback(new VadManager.VadProcessCallback() {
            @Override
            public void onVadResult(String id, long start_time, long end_time, boolean isActive) {
                PaicLog.i(SocketEngine.this.TAG, "vad " + start_time + " " + end_time + " " + isActive);
                if (isActive) {
                    // Detected voice cancels the local no-speech timeout armed at BeginSession.
                    mHandler.removeMessages(what_timeout_local);
                }
                if (mVolumeListener != null && mStatus.iDetectionVocal) { // 是否人声
                    mVolumeListener.onValue(id, "vocal", isActive ? 1 : 0);
                }
            }
        });
    }

    /**
     * Fixes the format to 16 kHz 16-bit, which also sets the sample rate and bit depth of any
     * output file.
     */
    public SocketEngine(String TAG, IEngineCallback callback) {
        this(TAG, AudioType.FORMAT_16K_16bit, callback);
    }

    @Override
    public synchronized void begin(@NonNull EngineParams params) {
        PaicLog.i(TAG, "begin " + StringUtils.toJson(params));
        // Handlers are made on the first begin only and reused for later sessions.
        if (mHandler == null) {
            mHandler = new Handler(mThread.getLooper(), mCallHandler);
        }
        if (mAppend == null) {
            mAppend = new Handler(mEvent.getLooper(), mEventHandle);
        }
        mStatus = params.mStatus;
        audioBuffer = new byte[params.mByteSize];
        noiseSuppression = params.OPEN_NS;
        mTimeServer = params.mTimeServer;
        mTimeVad = params.mTimeVad;
        // Each begin starts a new id; an earlier session's Function stays in mWait until its close
        // arrives or release runs.
        CURRENT_ID = generateServiceId();
        // The comma-separated parameters are Base64-encoded and then URL-encoded, so characters
        // such as '=', '+' and '/' survive inside one query value.
        String selfParam = "uniserviceid=" + CURRENT_ID + ",enginetype=" + params.mEngineType +
                ",midText=" + params.mMidText + ",vad=" + params.mVad + ",unpack=" + params.mUnpack;
        PaicLog.i(TAG, "self " + selfParam);
        selfParam = new String(Base64.encode(selfParam.getBytes(), Base64.NO_WRAP));
        try {
            selfParam = URLEncoder.encode(selfParam, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Data data = new Data();
            data.id = CURRENT_ID;
            data.url = "文件没有读写权限";
            Message.obtain(mHandler, what_error, 40003, 0, data).sendToTarget();
            CURRENT_ID = null;
            return;
        }
        // The query fields are appended straight after params.mUrl, so that URL must already end
        // with '?' or '&'.
        StringBuilder httpBuilder = new StringBuilder(params.mUrl)
                .append("token=").append(params.mToken).append('&')
                .append("sceneId=").append(params.mSceneID).append('&')
                .append("uid=").append(params.mUID).append('&')
                .append("interfacetype=").append(params.mInterfaceType).append('&')
                .append("selfParam=").append(selfParam);
        Data data = new Data();
        data.id = CURRENT_ID;
        data.url = httpBuilder.toString();
        PaicLog.d(TAG, data.url);
        // Registered before connecting so that filter, the send loop and the socket callback can
        // all find the session by id.
        Function function = new Function();
        mWait.put(data.id, function);
        function.cache = new ByteQueue();
        function.result = new StringBuffer();
        function.unpack = params.mUnpack;
        // Recording to a file is optional. If init fails, 30001 is reported and the session goes
        // on without a file; an exception is reported as 30002.
        if (!TextUtils.isEmpty(params.OUTPUT_FILE)) {
            try {
                function.output = new AudioFileWrite(params.OUTPUT_FILE);
                if (!function.output.init(mAudioType.getSampleRate(), 1, mAudioType.getByteCount() * 8)) {
                    function.output = null;
                    Data err = new Data();
                    err.id = data.id;
                    err.url = "文件没有读写权限";
                    Message.obtain(mHandler, what_error, 30001, 0, err).sendToTarget();
                }
            } catch (Exception e) {
                Data err = new Data();
                err.id = data.id;
                err.url = "";
                Message.obtain(mHandler, what_error, 30002, 0, err).sendToTarget();
            }
        }
        // arg1 carries the connect timeout in seconds.
        Message.obtain(mHandler, what_socket, params.mTimeOut, 0, data).sendToTarget();
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int bufferSize) {
        super.write(buffer, offset, bufferSize);
        String id = CURRENT_ID;
        if (!TextUtils.isEmpty(id)) { // begin 和 end 之间
            // The byte count is bufferSize - offset, here and in filter (arg1 - arg2), so with
            // offset 0 and bufferSize 640, 640 bytes pass through.
            int size = bufferSize - offset;
            if (size > 0) {
                mCache.write(buffer, offset, bufferSize);
                Message.obtain(mHandler, what_filter, bufferSize, offset, id).sendToTarget();
            }
        } else if (CURRENT_ID == null) { // 未执行begin方法，直接调用write方法
            CURRENT_ID = "";
            Data data = new Data();
            data.id = "";
            data.url = "未执行开始方法的写入";
            Message.obtain(mHandler, what_error, 40001, 0, data).sendToTarget();
        }
    }

    @Override
    public synchronized void endWrite(boolean clear) {
        super.endWrite(clear);
        String id = CURRENT_ID;
        if (!TextUtils.isEmpty(id)) {
            // clear drops the session audio still queued for sending; the posted what_send then
            // flushes what is left and, since CURRENT_ID becomes null, sends EndSession.
            Function function = mWait.get(id);
            if (function != null) {
                if (clear) {
                    function.cache.clean();
                }
                Message.obtain(mHandler, what_send, id).sendToTarget();
            }
            CURRENT_ID = null;
        } else if (CURRENT_ID == null) { // 未执行begin方法，直接调用endWrite方法
            CURRENT_ID = "";
            Data data = new Data();
            data.id = "";
            data.url = "未执行开始方法的结束";
            Message.obtain(mHandler, what_error, 40002, 0, data).sendToTarget();
        }
    }

    @Override
    public boolean isRelease() {
        return !mThread.isAlive();
    }

    @Override
    public synchronized void release() {
        // A second call returns at once.
        if (!mThread.isAlive()) return;
        // On API 18 and later, quitSafely lets messages that are already due run first; older
        // versions fall back to quit, which drops pending messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mThread.quitSafely();
        } else {
            mThread.quit();
        }
        mEvent.quit();
        if (NS != null) {
            NS.release();
        }
        if (VAD != null) {
            VAD.release();
        }
        // Works on a snapshot of the values, then empties the map, closing each session's file,
        // cache, socket and text.
        Collection<Function> collection = new ArrayList<>(mWait.values());
        for (Function f : collection) {
            if (f.output != null) {
                f.output.close();
            }
            if (f.cache != null) {
                f.cache.clean();
            }
            if (f.socket != null && !f.socket.isClosed()) {
                f.socket.close();
            }
            if (f.result != null) {
                f.result.setLength(0);
            }
        }
        mWait.clear();
    }

    /**
     * Runs on mThread; session flags, caches and indices are changed here.
     */
    private Handler.Callback mCallHandler = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case what_socket:
                    Data socketData = (Data) msg.obj;
                    // Seconds are turned into milliseconds, and the callback is bound to the
                    // session id, so replies route to the right Function.
                    AsrWebSocket asrWebSocket = new AsrWebSocket(socketData.url, null, msg.arg1 * 1000);
                    asrWebSocket.setProxy(PaicAsrEnv.getProxy());
                    asrWebSocket.setSocketCallback(new AsrSocketCallback(socketData.id));
                    // The socket is attached before connect so the send loop can find it once
                    // onConnected fires.
                    Function function = mWait.get(socketData.id);
                    if (function != null) {
                        function.socket = asrWebSocket;
                    }
                    asrWebSocket.connect();
                    break;
                case what_send:
                    final String id = msg.obj.toString();
                    // Removes other pending sends for this id, so bursts posted by filter and
                    // onConnected fold into one paced loop.
                    mHandler.removeMessages(what_send, id);
                    function = mWait.get(id);
                    if (function != null) {
                        final AsrWebSocket socket = function.socket;
                        final IBuffer buffer = function.cache;
                        // Nothing is sent until onConnected sets connected; audio meanwhile builds
                        // up in the session cache.
                        if (socket != null && socket.isOpen() && function.connected) {
                            // First pass only: it sends BeginSession, starts the network checks,
                            // reports begin of speech and arms the timers.
                            if (function.begin) {
                                function.begin = false;
                                try {
                                    if (function.unpack)
                                        PaicLog.i(TAG, id + ":begin: " + function.index);
                                    socket.send(makeByte(function, "BeginSession"));
                                } catch (Exception e) {
                                }
                                mAppend.sendEmptyMessage(what_ping_start);
                                if (mEngineCallback != null) {
                                    mEngineCallback.onBeginOfSpeech(id);
                                }
                                if (mTimeVad > 0) {
                                    PaicLog.d(TAG, "本地检测");
                                    mHandler.sendMessageDelayed(Message.obtain(mHandler, what_timeout_local, id), mTimeVad * 1000);
                                }
                                // The 2007 message is posted even when mTimeVad is 0, in which
                                // case server-side silence detection is enabled at once.
                                mHandler.sendMessageDelayed(Message.obtain(mHandler, 2007, id), mTimeVad * 1000);
                            }
                            // A full read sends audioBuffer itself; a short read is copied to an
                            // exact-length array, so no stale tail bytes go out.
                            int size = buffer.read(audioBuffer);
                            if (size == audioBuffer.length) {
                                try {
                                    int index = function.index;
                                    byte[] bytes = makeByte(function, audioBuffer);
                                    if (function.unpack)
                                        PaicLog.i(TAG, "send: " + index + ": " + bytes.length);
                                    else
                                        PaicLog.i(TAG, "send: " + index + ": " + bytes.length);
                                    socket.send(bytes);
                                } catch (Exception e) {
                                    Data err = new Data();
                                    err.id = id;
                                    err.url = e.getMessage();
                                    Message.obtain(mHandler, what_error, 30003, 0, err).sendToTarget();
                                }
                            } else if (size > 0) {
                                final byte[] buf = new byte[size];
                                System.arraycopy(audioBuffer, 0, buf, 0, size);
                                try {
                                    int index = function.index;
                                    byte[] bytes = makeByte(function, buf);
                                    if (function.unpack)
                                        PaicLog.i(TAG, "send: " + index + ": " + bytes.length);
                                    else
                                        PaicLog.i(TAG, "send: " + index + ": " + bytes.length);
                                    socket.send(bytes);
                                } catch (Exception e) {
                                    Data err = new Data();
                                    err.id = id;
                                    err.url = e.getMessage();
                                    Message.obtain(mHandler, what_error, 30003, 0, err).sendToTarget();
                                }
                            }
                            if (size > 0) {
                                // While audio keeps coming, the loop reschedules itself; a
                                // configured delay of 40 ms becomes 20 ms on a weak network.
                                mHandler.sendMessageDelayed(Message.obtain(mHandler, what_send, id), PaicAsrEnv.getInstance().getDelayMillis() / (weakNetwork ? 2 : 1));
                                return true;
                            }
                            // With the cache empty and this id no longer current (after endWrite,
                            // a timeout or a newer begin), EndSession is sent once; function.end
                            // guards against repeats.
                            if (!id.equals(CURRENT_ID) && !function.end) {
                                synchronized (SocketEngine.this) {
                                    // Resets the already-reported marker "" to null under the
                                    // engine lock, so the next call without begin reports an error
                                    // again.
                                    if (TextUtils.isEmpty(CURRENT_ID)) CURRENT_ID = null;
                                }
                                try {
                                    if (function.unpack) {
                                        // Example: BeginSession-0, then audio indices 1 to 5 leave
                                        // index at 6; the decrement makes it EndSession-5.
                                        function.index--; // EndSession 复用上一个索引
                                        PaicLog.i(TAG, id + ":end: " + function.index);
                                    }
                                    socket.send(makeByte(function, "EndSession"));
                                } catch (Exception e) {
                                }
                                function.end = true;
                            }
                        }
                    }
                    break;
                // Removes the session, closes its socket and file, and ignores any error from
                // closing the file. It then falls through to what_end.
                case what_close:
                    String close_id = msg.obj.toString();
                    function = mWait.remove(close_id);
                    if (function != null) {
                        AsrWebSocket socket = function.socket;
                        if (socket != null) {
                            socket.close();
                        }
                        AudioFileWrite write = function.output;
                        try {
                            write.close();
                        } catch (Exception e) {
                        }
                        function.output = null;
                    }
                    // 关闭后同样结束说话
                case what_end:
                    // Stops the repeating network check and reports end of speech for the id.
                    mAppend.sendEmptyMessage(what_ping_stop);
                    if (mEngineCallback != null) {
                        mEngineCallback.onEndOfSpeech(msg.obj.toString());
                    }
                    break;
                case what_filter:
                    // arg1 - arg2 gives the same byte count that write put into mCache.
                    filter(msg.obj.toString(), msg.arg1 - msg.arg2);
                    break;
                // No voice was detected within mTimeVad seconds. This cancels the pending 2007, so
                // server detection is never armed, and falls through to end the session.
                case what_timeout_local:
                    PaicLog.d(TAG, "本地超时");
                    mHandler.removeMessages(2007);
                    // 本地超时与后端超时一样结束当前会话
                case what_timeout:
                    if (msg.what == what_timeout) {
                        PaicLog.d(TAG, "后端超时");
                    }
                    String timeoutId = msg.obj.toString();
                    // CURRENT_ID is cleared only if it still names this session; the what_send
                    // that follows flushes the cache and then sends EndSession.
                    if (TextUtils.equals(CURRENT_ID, timeoutId)) {
                        CURRENT_ID = null;
                    }
                    Message.obtain(mHandler, what_send, msg.obj.toString()).sendToTarget();
                    break;
                // arg1 0 means connected and 1 means disconnected.
                case what_connect:
                    if (mSocketStatus != null) {
                        mSocketStatus.onStatus(msg.obj.toString(), msg.arg1 == 0 ?
                                PaicAsrSocketStatus.Status.CONNECT : PaicAsrSocketStatus.Status.DISCONNECT);
                    }
                    break;
                // Marks the session as ready for server-side silence detection and arms its timer.
                case 2007: {
                    String vadId = msg.obj.toString();
                    function = mWait.get(vadId);
                    if (function != null) {
                        function.vad = true;
                    }
                    startMuteServer(msg.obj.toString());
                    break;
                }
                case what_error:
                    // For errors, Data.url carries the message text, not a URL.
                    Data data = (Data) msg.obj;
                    if (mEngineCallback != null) {
                        mEngineCallback.onError(data.id, msg.arg1, data.url);
                    }
                    break;
                case what_result:
                    Data resultData = (Data) msg.obj;
                    if (resultData != null && mEngineCallback != null) {
                        mEngineCallback.onMessage(resultData.id, resultData.url, resultData.isFinalFlag);
                    }
                    break;
                case what_file:
                    Data fileData = (Data) msg.obj;
                    if (fileData != null && mEngineCallback != null) {
                        mEngineCallback.onFile(fileData.id, fileData.url);
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Order matters here. The file and the decibel and SNR values get the raw audio; NS then
     * changes the array in place, so VAD and the session cache get the suppressed audio.
     */
    private void filter(String id, int length) { // 过滤
        byte[] data = new byte[length];
        int size = mCache.read(data);
        Function function = mWait.get(id);
        if (function != null) {
            AudioFileWrite output = function.output;
            if (output != null && size > 0) { // 是否写入文件
                try {
                    output.write(data, size);
                } catch (Exception e) {
                    PaicLog.e(TAG, e.getMessage(), e);
                }
            }
        }
        if (mVolumeListener != null) {
            if (mStatus.iDetectionDecibel) { // 分贝
                int decibel = calculateVolume(data, size);
                mVolumeListener.onValue(id, "decibel", decibel);
                PaicLog.i(TAG, "分贝: " + decibel);
            }
            if (mStatus.iDetectionSignalRatio) { // 信噪比
                int ratio = SIGNALRATIO.process(data);
                mVolumeListener.onValue(id, "signal_ratio", ratio);
                PaicLog.i(TAG, "信噪比: " + ratio);
            }
        }
        if (noiseSuppression) { // 降噪
            NS.process(data);
        }
        VAD.process(id, data);
        // Queues the processed bytes for this session and kicks the send loop.
        if (id != null && function != null) {
            function.cache.write(data, 0, size);
            Message.obtain(mHandler, what_send, id).sendToTarget();
        }
    }

    /**
     * Arms the server-side silence timeout only after 2007 has fired, while mTimeServer > 0 and
     * EndSession is not yet sent. Any pending what_timeout is removed first, so with mTimeServer 3
     * each call pushes the deadline 3 s later.
     */
    private void startMuteServer(final String id) {
        Function function = mWait.get(id);
        if (function != null && function.vad && mTimeServer > 0 && !function.end) {
            mHandler.removeMessages(what_timeout);
            mHandler.sendMessageDelayed(Message.obtain(mHandler, what_timeout, id), mTimeServer * 1000);
            PaicLog.d(TAG, "后端检测");
        }
    }

    /**
     * If the session is gone, a throwaway buffer is returned, so appended text is discarded.
     */
    private StringBuffer getBuffer(String id) {
        Function function = mWait.get(id);
        return function != null ? function.result : new StringBuffer();
    }

    /**
     * One instance per socket, bound to one id. ended blocks late messages after the final file or
     * a disconnect, and results, errors and status are posted to mHandler.
     */
    private class AsrSocketCallback implements SocketCallback {

        private boolean ended = false;
        private String mID;

        AsrSocketCallback(String id) {
            this.mID = id;
        }

        /**
         * Marks the session connected, reports CONNECT and posts the first what_send, which sends
         * BeginSession.
         */
        @Override
        public void onConnected() {
            Function function = mWait.get(mID);
            if (function != null) {
                function.connected = true;
                Message.obtain(mHandler, what_connect, 0, 0, mID).sendToTarget();
                Message.obtain(mHandler, what_send, mID).sendToTarget();
            }
            if (mVolumeListener != null) {
                if (mStatus.iDetectionNetworkStatus) { // 网络状态
                    mVolumeListener.onValue(mID, "network_status", 1);
                }
                if (mStatus.iDetectionNetworkEnv) { // 网络环境
                    mVolumeListener.onValue(mID, "network_env", 0);
                }
            }
        }

        @Override
        public void onDisconnected(int code, String reason) {
            Function function = mWait.get(mID);
            if (function != null) {
                function.connected = false;
            }
            // Only the first disconnect posts end of speech and DISCONNECT; if an islast 2 reply
            // already set ended, what_close has already done the end.
            if (!ended) {
                ended = true;
                Message.obtain(mHandler, what_end, mID).sendToTarget();
                Message.obtain(mHandler, what_connect, 1, 0, mID).sendToTarget();
            }
            if (mVolumeListener != null) {
                if (mStatus.iDetectionNetworkStatus) { // 网络状态
                    mVolumeListener.onValue(mID, "network_status", 0);
                }
                if (mStatus.iDetectionNetworkEnv) { // 网络环境
                    mVolumeListener.onValue(mID, "network_env", 0);
                }
            }
        }

        @Override
        public void onMessage(String message) {
            if (ended) {
                return;
            }
            // Any server message restarts the silence countdown, subject to the conditions in
            // startMuteServer.
            startMuteServer(mID);
            try {
                ResultData data = StringUtils.fromJson(message, ResultData.class);
                // The vad hints are ignored on a weak network: 1 (speech) cancels the timeout and
                // 2 (silence) restarts it.
                if (!weakNetwork) {
                    switch (data.vad) {
                        case 1: // 说话
                            mHandler.removeMessages(what_timeout);
                            break;
                        case 2: { // 开始静音
                            startMuteServer(mID);
                            break;
                        }
                    }
                }
                if (data.errorcode == 0) {
                    // Partial replies with pgs 1 are added to the session text, and the whole text
                    // so far is reported, so partial results build up over time.
                    if (data.islast == 0) {
                        if (data.pgs == 1) {
                            StringBuffer buffer = getBuffer(mID);
                            buffer.append(data.result);
                            if (buffer.length() > 0) {
                                Data tmp = new Data();
                                tmp.id = mID;
                                tmp.url = buffer.toString();
                                Message.obtain(mHandler, what_result, tmp).sendToTarget();
                            }
                        }
                    } else if (data.islast == 1) {
                        // Final reply: with pgs 1 the text is kept in the buffer; otherwise it is
                        // only shown after the buffer. Empty text reports 40004.
                        if (!TextUtils.isEmpty(data.sid)) {
                            StringBuffer buffer = getBuffer(mID);
                            Data tmp = new Data();
                            tmp.id = mID;
                            tmp.isFinalFlag = true;
                            if (data.pgs == 1) {
                                tmp.url = buffer.append(data.result).toString();
                            } else {
                                tmp.url = buffer.toString() + data.result;
                            }
                            if (tmp.url.length() > 0) {
                                Message.obtain(mHandler, what_result, tmp).sendToTarget();
                            } else {
                                onError(40004, "无识别结果");
                            }
                        }
                    } else if (data.islast == 2) {
                        // islast 2 carries a value passed to onFile, or 40005 if it is empty; the
                        // session is then marked ended and closed.
                        if (TextUtils.isEmpty(data.result)) {
                            onError(40005, "录音时间太短");
                        } else {
                            Data tmp = new Data();
                            tmp.id = mID;
                            tmp.url = data.result;
                            Message.obtain(mHandler, what_file, tmp).sendToTarget();
                        }
                        ended = true;
                        Message.obtain(mHandler, what_close, mID).sendToTarget();
                    }
                } else {
                    // Server error codes are offset, so 1234 becomes 10001234.
                    onError(10000000 + data.errorcode, "服务端返回异常");
                }
            } catch (Exception e) {
                // Parse or handling failures are reported as 30003 with the exception message.
                onError(30003, e.getMessage());
            }
        }

        @Override
        public void onError(int code, String message) {
            Data data = new Data();
            data.id = mID;
            data.url = message;
            Message.obtain(mHandler, what_error, code, 0, data).sendToTarget();
        }

    }

    /**
     * Per-session state. begin stays true until BeginSession is sent, end turns true after
     * EndSession, vad turns true once 2007 fires, and index numbers the frames in unpack mode.
     */
    private class Function {
        IBuffer cache;
        StringBuffer result;
        AudioFileWrite output;
        AsrWebSocket socket;
        boolean connected = false;
        boolean begin = true;
        boolean end = false;
        boolean vad = false;
        boolean unpack = false;
        int index = 0;
    }

    /**
     * Runs on mEvent, so the blocking network check never stalls the audio path; it reschedules
     * itself every 5000 ms until what_ping_stop.
     */
    private Handler.Callback mEventHandle = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case what_ping_start:
                    weakNetwork = NetUtils.weak("www.baidu.com", 5);
                    PaicLog.i(TAG, "弱网检查: " + weakNetwork);
                    mAppend.sendEmptyMessageDelayed(what_ping_start, 5000);
                    if (mVolumeListener != null && mStatus.iWeak) { // 弱网
                        // Reports under CURRENT_ID, which may already be null after endWrite.
                        mVolumeListener.onValue(CURRENT_ID, "network_weak", weakNetwork ? 1 : 0);
                    }
                    break;
                case what_ping_stop:
                    mAppend.removeMessages(what_ping_start);
                    break;
            }
            return true;
        }
    };

    /**
     * In unpack mode the audio is prefixed with an ASCII header made of the timestamp, '_', the
     * index, '_' and a fixed marker; timestamp 1000 and index 3 give "1000_3_" and then the
     * marker. Otherwise the same array is returned.
     */
    private byte[] makeByte(Function function, byte[] buffer) {
        byte[] bytes = buffer;
        if (function.unpack) {
            long timestamp = System.currentTimeMillis();
            int index = function.index;
            function.index++;
            byte[] tag = (timestamp + "_" + index + "_Manjusri#").getBytes();
            bytes = new byte[tag.length + buffer.length];
            System.arraycopy(tag, 0, bytes, 0, tag.length);
            System.arraycopy(buffer, 0, bytes, tag.length, buffer.length);
        }
        return bytes;
    }

    /**
     * In unpack mode the index is added after a dash, so with index 0 BeginSession becomes
     * "BeginSession-0"; the index then goes up. The bytes use the default charset.
     */
    private byte[] makeByte(Function function, String info) {
        if (function.unpack) {
            info += "-" + function.index;
            function.index++;
        }
        return info.getBytes();
    }

}
