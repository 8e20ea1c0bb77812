/*
 * Runs a speech-recognition engine's audio path on one background HandlerThread. Callers on any
 * thread call begin, then write repeatedly, then endWrite, and each step posts a Message to that
 * thread. Raw audio goes into one shared byte queue, and the filter step on the notice thread
 * drains it. Filter saves the audio to the session's file, reports decibel and signal ratio, runs
 * noise suppression and VAD, and appends the result to the session's own queue. Sessions live in a
 * map keyed by a random 18-digit id, and CURRENT_ID marks the one that write and endWrite act on.
 * Results, files, errors and session end come back through IEngineCallback, and release stops the
 * thread and frees NS, VAD and all sessions.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.core;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.asr.config.PaicAsrEnv;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrSocketStatus;
import com.garnonia.pavc.crm.sdk.speech.library.asr.recognizer.PaicAsrVolumeListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioFileWrite;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.core.ByteQueue;
import com.garnonia.pavc.crm.sdk.speech.library.core.IBuffer;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.processing.DetectionSignalRatio;
import com.garnonia.pavc.crm.sdk.speech.library.processing.NSManager;
import com.garnonia.pavc.crm.sdk.speech.library.processing.VadManager;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.util.Hashtable;
import java.util.Map;
import java.util.Random;

/**
 * @Description: 识别引擎 抽象类
 */


public abstract class Engine {

    protected final String TAG = getClass().getSimpleName();


    //应用模块内 - 接收写入的原始音频数据，等待子线程过滤处理
    private IBuffer mCache = new ByteQueue();
    /**
     * Created once per engine. Release frees NS and VAD and sets them to null, which is why filter
     * checks them for null.
     */
    protected  DetectionSignalRatio SIGNALRATIO;
    protected  NSManager NS;
    protected  VadManager VAD;
    //应用模块内 - 线程变量定义
    protected HandlerThread mNoticeThread;
    /**
     * mNoticeHandler and mCountDownTimerHandler share the notice thread's looper and the same
     * callback, so messages from either one run one at a time on that thread.
     */
    protected Handler mNoticeHandler;
    //计时器 Handler
    protected Handler mCountDownTimerHandler;

    /**
     * A Hashtable, because begin, write and endWrite use it on caller threads while filter and
     * what_end use it on the notice thread. Begin adds entries, what_end removes them, and release
     * clears the rest.
     */
    protected Map<String, Session> mSessions = new Hashtable<>();
    /**
     * While this is false, begin refuses to start a new session.
     */
    protected boolean mIsSessionEnd = true;

    //---------------------------------------------------------------------

    private volatile static boolean iLib;

    /**
     * Volatile so that the notice thread and caller threads see the newest id. Write and endWrite
     * copy it into a local once, so every check and message in one call uses the same value.
     */
    protected volatile String CURRENT_ID;
    protected AudioType mAudioType;
    protected final IEngineCallback mEngineCallback;

    protected PaicAsrVolumeListener mVolumeListener;
    protected PaicAsrSocketStatus mSocketStatus;


    //---------------------------------------------------------------------

    protected final int what_base = 2000;       //base

    private final int what_local = 1000;
    /**
     * Codes for mNoticeHandler messages. They must stay distinct, because noticeMessage picks its
     * branch by msg.what.
     */
    protected final int what_result = 1001;
    protected final int what_file = 1002;
    protected final int what_end = 1003;
    protected final int what_error = 1004;
    protected final int what_filter = 1005;      //接收需要过滤的PCM数据
    protected final int what_begin = 1006;
    protected final int what_data = 1007;      //过滤后的PCM数据待处理
    protected final int session_end = 1008;
    protected final int what_vad_end = 1009;         //vad 尾点
    protected final int what_vad_start = 1010;        //vad 首点

    protected final int what_extendresult = 1011;      //接收扩展的回调信息


    static {
        // Process-wide flag, set true only after loadLibrary succeeds. A failed load leaves it
        // false, so the next Engine construction tries the load again.
        iLib = false;
    }



    /**
     * The library load is tried before NS and VAD are built, because both receive the load flag
     * and the sample rate. The thread is started before the handlers are made, because getLooper
     * needs a started thread.
     */
    public Engine(String threadName, AudioType type, IEngineCallback engineCallback) {

        //应用模块内 - 加载so，并锁定
        if (PaicAsrEnv.getInstance().hasSo() && !iLib) {

            try {

                System.loadLibrary("paic_asr_new");

                PaicLog.i("loadLibrary", "加载so");

                iLib = true;

            } catch (Exception | UnsatisfiedLinkError e) {
                // UnsatisfiedLinkError is an Error, not an Exception, so it is caught by name. The
                // engine is still built, and NS and VAD are given false.
                PaicLog.e(TAG, e.toString());
            }

        }

        //应用模块内 - 初始化线程变量
        mNoticeThread = new HandlerThread(threadName);

        mNoticeThread.start();

        mNoticeHandler = new Handler(mNoticeThread.getLooper(), new NoticeCallback());

        //初始化计数器
        mCountDownTimerHandler = new Handler(mNoticeThread.getLooper(), new NoticeCallback());

        //应用模块内 - 引擎配置参数 赋值
        mAudioType = type;

        mEngineCallback = engineCallback;

        SIGNALRATIO = new DetectionSignalRatio();
        //应用模块内 - 校验音频流抑噪参数 赋值 - 调用so库里的抑噪方法
        NS = new NSManager(iLib, mAudioType.getSampleRate());

        //应用模块内 - 校验音频流检测有效人声 - 调用so库里的检测人声方法
        VAD = new VadManager(iLib, mAudioType.getSampleRate());
        // Each VAD decision goes to the volume listener under the key "vocal", as 1 for voice and
        // 0 for none. The listener is read when the callback fires, so a listener set later still
        // receives it.
        VAD.setVadProcessCallback(new VadManager.VadProcessCallback() {

            @Override
            public void onVadResult(String id, long start, long end, boolean vocal) {

                PaicLog.i(TAG, "vad " + start + " " + end + " " + vocal);

                if (mVolumeListener != null)
                    mVolumeListener.onValue(id, "vocal", vocal ? 1 : 0);

            }
        });
    }

    //开始识别 - 初始化变量
    public synchronized void begin(@NonNull EngineParams params) {

        // A begin that arrives while a session is marked open is dropped, with only a log line.
        if (!mIsSessionEnd) {
            PaicLog.e(TAG, "上次识别还未结束");
            return;
        }

        PaicLog.i(TAG, "begin " + StringUtils.toJson(params));

        // A released engine reports error 40001 with an empty id instead of starting a session.
        if (isRelease()) {//引擎是否已销毁
            Data data = new Data("", "已销毁", true);
            Message.obtain(mNoticeHandler, what_error, 40001, 0, data).sendToTarget();
            return;
        }

        //应用模块内 - 设置 会话实例
        CURRENT_ID = generateServiceId();
        // Each begin makes a new session. Earlier sessions stay in the map until their what_end
        // arrives or release runs.
        Session s = new Session();
        mSessions.put(CURRENT_ID, s);

        //应用模块内 - 设置 队列
        s.mCache = new ByteQueue();
        s.mResult = new StringBuffer();
        s.mParams = params;

        //应用模块内 - 打开文件 写入
        if (!TextUtils.isEmpty(params.OUTPUT_FILE)) {

            try {

                //应用模块内 - 以二进制写入- 创建 二进制写模块入实例
                s.mOutput = new AudioFileWrite(params.OUTPUT_FILE);

                //应用模块内 - 条件成立 - 表示 二进制写模块入实例 初始化失败
                if (!s.mOutput.init(mAudioType.getSampleRate(), 1, 8 * mAudioType.getByteCount())) {

                    // The file is set up as mono, with bits per sample taken from the byte count,
                    // so 2 bytes give 16 bits. A failed init (30001) or an exception (30002) is
                    // reported, but begin carries on; with mOutput null, filter simply skips
                    // saving.
                    s.mOutput = null;
                    Data data = new Data(CURRENT_ID, "文件没有读写权限", true);
                    Message msg = Message.obtain(mNoticeHandler, what_error, 30001, 0, data);
                    msg.sendToTarget();


                }

            } catch (Exception e) {
                Data data = new Data(CURRENT_ID, "", true);
                Message.obtain(mNoticeHandler, what_error, 30002, 0, data).sendToTarget();
            }
        }

        // This subclass hook runs on the caller thread before the begin message is posted. Its
        // return value travels as the message object, with mTimeOut as arg1.
        Object beginResult = onBegin(params);

        Message.obtain(mNoticeHandler, what_begin, params.mTimeOut, 0, beginResult).sendToTarget();

        //应用模块内 - 条件成立 - 表示 请求开始识别参数中有 检测网络状态参数
        if (mVolumeListener != null) {
            // Sends network_env 0 when a session starts. EndWrite sends it again at the end when
            // the same flag is set.
            if (params.mStatus.iDetectionNetworkEnv)
                mVolumeListener.onValue(CURRENT_ID, "network_env", 0);
        }
    }

    /**
     * @param params 开始识别 参数
     * @return 随开始消息一起发送的对象
     * @Description: 开始识别 回调，子类可重写
     */
    protected Object onBegin(@NonNull EngineParams params) {
        return null;
    }

    public synchronized void write(byte[] data, int offset, int length) {

        String id = CURRENT_ID;

        if (isRelease()) {

            Data errorData = new Data(id, "已销毁", true);
            Message.obtain(mNoticeHandler, what_error, 40001, 0, errorData).sendToTarget();

            return;
        }

        // An empty id means begin has never run on this engine, since CURRENT_ID is set only
        // there.
        if (TextUtils.isEmpty(id)) {

            Data errorData = new Data("", "未执行开始方法的写入", true);
            Message.obtain(mNoticeHandler, what_error, 40001, 0, errorData).sendToTarget();

            return;
        }
        //应用模块内 - 初始化，map中缓存的对象
        Session s = mSessions.get(id);

        //应用模块内 - 条件成立 - 表示 传进来的音频流有数据/缓存的对象没有被注销，开始处理音频流
        if (length - offset > 0 && s != null) {

            // Raw bytes go into the engine-wide queue, not the session's. Filter reads them back
            // in FIFO order, which lines up because each accepted write posts exactly one filter
            // message.
            mCache.write(data, offset, length);

            //应用模块内 - 为了在子线程中处理音频流
            Message.obtain(mNoticeHandler, what_filter, length, offset, id).sendToTarget();
        }
    }

    /**
     * @param force 是否丢弃尚未发送的数据
     * @Description: 结束识别
     */
    public synchronized void endWrite(boolean force) {

        String id = CURRENT_ID;

        PaicLog.i(TAG, "endWrite " + force + " " + id);

        if (isRelease()) {

            Data data = new Data(id, "已销毁", true);

            Message msg = Message.obtain(mNoticeHandler, what_error, 40001, 0, data);
            msg.sendToTarget();
            return;
        }

        if (TextUtils.isEmpty(id)) {

            Data data = new Data("", "未执行开始方法的结束", true);
            Message.obtain(mNoticeHandler, what_error, 40001, 0, data).sendToTarget();

            return;
        }

        //应用模块内 - 初始化，map中缓存的对象
        Session s = mSessions.get(id);

        //应用模块内 - 条件成立 - 表示 缓存的对象没有被注销
        if (s != null) {

            //应用模块内 - 强制结束
            if (force) {

                //应用模块内 - 清空缓冲队列中的数据
                s.mCache.clean();
            }

            //未在发送中时，通知处理剩余数据
            if (!s.iSending) {
                // Posted before session_end, so the single notice thread handles this flush first.
                // With force set, the session queue was emptied just before this.
                Message.obtain(mNoticeHandler, what_data, id).sendToTarget();
            }

            //条件成立 - 表示 请求开始识别参数中有 检测网络状态参数
            if (mVolumeListener != null) {
                if (s.mParams.mStatus.iDetectionNetworkEnv) {
                    mVolumeListener.onValue(id, "network_env", 0);
                }
            }
        }

        //应用模块内 - 通知会话结束
        Message.obtain(mNoticeHandler, session_end, id).sendToTarget();
    }

    /**
     * @Description: 判断引擎是否已经销毁
     */
    public boolean isRelease() {
        // True once the notice thread has terminated after release. Begin, write and endWrite
        // check this first.
        return !mNoticeThread.isAlive();
    }

    /**
     * @Description: 完成引擎的销毁处理
     */
    public synchronized void release() {

        PaicLog.i(TAG, "release ");

        //应用模块内 - 判断线程是否销毁完成
        if (!mNoticeThread.isAlive())
            return;

        //应用模块内 - 是否安全退出 - 安卓版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // quitSafely lets messages that are already due run before the looper stops, so
            // pending filter and end messages still reach their sessions. The older quit drops
            // every pending message.
            mNoticeThread.quitSafely();
        } else {
            mNoticeThread.quit();
        }

        // Waits for the notice thread to finish the messages still queued, which use NS, VAD and
        // the session files, unless release is called on that thread.
        if (Thread.currentThread() != mNoticeThread) {
            try {
                mNoticeThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        //应用模块内 - 抑噪 模块引擎销毁变量
        if (NS != null) {
            // Freed only after the join, so filter cannot be using NS or VAD at the same moment.
            // Setting them to null makes any later filter skip them.
            NS.release();
            NS = null;
        }

        //应用模块内 - 静音检测
        if (VAD != null) {
            VAD.release();
            VAD = null;
        }

        //应用模块内 - 清空缓存并关闭文件流
        for (Session s : mSessions.values()) {
            // Closes the files of sessions that never reached what_end. Sessions that did were
            // already removed from the map.
            if (s.mOutput != null)
                s.mOutput.close();
            if (s.mCache != null)
                s.mCache.clean();
        }

        mSessions.clear();
    }

    /**
     * Returns true so that Handler.handleMessage is not also called. Both handlers go through
     * noticeMessage.
     */
    private class NoticeCallback implements Handler.Callback {


        @Override
        public boolean handleMessage(Message msg) {
            noticeMessage(msg);
            return true;
        }

    }

    /**
     * @param data   音频数据
     * @param length 数据长度
     * @return int
     * @Description: 计算音量
     */
    protected int calculateVolume(byte[] data, int length) {

        // Gives the mean absolute amplitude in decibels. Worked example for 16-bit: two samples of
        // 100 (bytes 0x64,0x00 each) give v=200 and length 4, so mean=100 and the result is
        // 20*log10(100)=40.
        long v = 0;

        // The byte count per sample. Exactly 2 selects little-endian 16-bit parsing; any other value
        // parses one byte per sample.
        int byteCount = mAudioType.getByteCount();

        boolean is16Bit = byteCount == 2;

        for (int i = 0; i < length; i = is16Bit ? i + 2 : i + 1) {
            int sample = 0x00;
            if (is16Bit) {
                // Reads data[i+1], so 16-bit input needs an even length.
                sample = (data[i] & 0xFF) + ((data[i + 1] & 0xFF) << 8);
                // Negative 16-bit values fold to 0xFFFF - sample, so 0xFFFF (-1) gives 0 and
                // 0x8000 gives 0x7FFF.
                if (sample >= 0x8000)
                    sample = 0xFFFF - sample;
            } else {
                sample = data[i] & 0xFF;
                // Bytes above 0x80 fold to 0x100 - value, so 0xFF gives 1, while 0x80 itself stays
                // at 128.
                if (sample > 0x80)
                    sample = 0x100 - sample;
            }
            v += sample;
        }

        // For 16-bit data there are length/2 samples, so v*2/length is the per-sample mean. For
        // one-byte samples the same formula gives twice the mean.
        int mean = Math.round(v * 2.0F / length);

        // When mean is 0 (silence, or length 0), log10 gives -Infinity, round gives Long.MIN_VALUE,
        // and the int cast turns that into 0.
        return (int) Math.round(20.0 * Math.log10(mean));
    }


    /**
     * @param msg 通知 回调
     * @Description: 接收 消息回调
     */
    protected void noticeMessage(Message msg) {
        // Runs on the notice thread. Codes that are not listed here, such as begin, data, session
        // end and the vad codes, reach default and do nothing in this method.
        switch (msg.what) {
            //请求 结果回调
            case what_result:
                Data resultData = (Data) msg.obj;
                if (resultData != null && mEngineCallback != null) {
                    mEngineCallback.onMessage(resultData.id, resultData.url, resultData.isFinalFlag);
                }
                break;
            //file 文件回调
            case what_file:
                Data fileData = (Data) msg.obj;
                if (fileData != null && mEngineCallback != null) {
                    mEngineCallback.onFile(fileData.id, fileData.url);
                }

                break;
            //end of speech 识别已完成 回调
            case what_end:
                // obj is the session id string. The session is removed before the callback, so a
                // later filter for this id finds no session and only drains the shared queue.
                String id = msg.obj.toString();
                Session session = mSessions.remove(id);
                if (session != null) {
                    AudioFileWrite output = session.mOutput;
                    // Close errors are swallowed so that onEndOfSpeech is still delivered.
                    try {
                        if (output != null)
                            output.close();
                    } catch (Exception e) {
                    }
                }
                if (mEngineCallback != null)
                    mEngineCallback.onEndOfSpeech(id);

                break;
            //error of speech 识别错误 回调
            case what_error:
                // url carries the error text and arg1 the code, for example 40001 or 30001.
                Data errorData = (Data) msg.obj;
                if (mEngineCallback != null)
                    mEngineCallback.onError(errorData.id, msg.arg1, errorData.url);
                break;
            //请求数据进行 必要的过滤操作
            case what_filter:
                // Filtering runs here on the notice thread, never on the thread that called write.
                filter(msg.obj.toString(), msg.arg1 - msg.arg2);
                break;
            case what_extendresult:
                Data extendResultData = (Data) msg.obj;
                // pkgTime is set only by the four-argument Data constructor; the other
                // constructors leave it null.
                if (msg.obj != null && mEngineCallback != null)
                    mEngineCallback.onExtendResult(extendResultData.id, extendResultData.url, extendResultData.pkgTime);
                break;
            default:
                break;
        }
    }

    /**
     * @return 以 1 开头的 18 位随机数字
     * @Description: 生成sessionID
     */
    protected String generateServiceId() {

        // The id is "1" followed by 17 random digits from 0 to 9, 18 characters in all, and each
        // call makes a fresh Random.
        StringBuilder sb = new StringBuilder();
        sb.append("1");
        int count = 17;
        Random rand = new Random();
        while (count-- > 0) {
            sb.append(rand.nextInt(10));
        }

        return sb.toString();
    }

    /**
     * @param id   会话ID
     * @param size 待读取的数据长度
     * @Description: 对音频流原数据进行分贝、信噪比、抑噪、vad 等处理
     */
    private void filter(String id, int size) {

        // The buffer is sized to the requested count. len may be smaller if the queue held less,
        // and only the first len bytes go to the file, the decibel step and the session queue.
        byte[] buffer = new byte[size];

        //应用模块内 - 初始化 分配空间并获取 二进制形式的音频流数据
        // Read even when the session has ended, so its bytes do not stay in the shared queue.
        int len = mCache.read(buffer);

        //应用模块内 - 初始化，map中缓存的对象
        Session s = mSessions.get(id);

        // The session has already ended. Its bytes were drained above and are dropped here.
        if (s == null)
            return;

        //应用模块内 - 获取 二进制写模块入实例
        AudioFileWrite output = s.mOutput;

        //应用模块内 - 条件成立 - 表示 二进制写模块入实例 初始化完成,开始写入
        if (output != null && len > 0) {
            // The file gets the buffer as it was read, before NS.process runs on it.
            try {

                //应用模块内 - 把二进制数据 写入文件
                output.write(buffer, len);

            } catch (Exception e) {

                // Write failures are only logged, so one bad chunk does not stop the rest of the
                // steps.
                PaicLog.e(TAG, e.getMessage(), e);
            }
        }

        //应用模块内 - 开始对数据进行过滤

        if (s.mParams != null) {

            // Decibel and signal ratio are reported only when a volume listener is set, and they
            // are measured before noise suppression.
            if (mVolumeListener != null) {

                if (s.mParams.mStatus.iDetectionDecibel) {
                    int decibel = calculateVolume(buffer, len);
                    mVolumeListener.onValue(id, "decibel", decibel);
                    PaicLog.i(TAG, "分贝: " + decibel);
                }

                if (s.mParams.mStatus.iDetectionSignalRatio) {
                    int ratio = SIGNALRATIO.process(buffer);
                    mVolumeListener.onValue(id, "signal_ratio", ratio);
                    PaicLog.i(TAG, "信噪比: " + ratio);
                }
            }

            if (s.mParams.OPEN_NS) {


                if (NS != null){

                    //应用模块内 - 先进行抑噪处理
                    NS.process(buffer, len);
                }
            }

            // VAD runs after NS, and only when the vocal flag is set. Its results come back
            // through the callback set in the constructor.
            if (s.mParams.mStatus.iDetectionVocal) {

                if (VAD != null) {

                    //应用模块内 - 对抑噪后的数据 进行人声检测
                    VAD.process(id, buffer);

                }

            }
        }

        //应用模块内 - 判断所有流程是否结束，未结束
        if (!s.iEnd) {

            //收集 全部过滤后的数据
            s.mCache.write(buffer, 0, len);
        }

        //应用模块内 - 判断所有流程是否开始，已开始 并且没有发送
        if (s.iBegin && !s.iSending) {

            //处理数据
            Message.obtain(mNoticeHandler, what_data, id).sendToTarget();
        }
    }

    /**
     * @param mVolumeListener Listener接口实例
     * @Description: 设置 监听器
     */
    public void setVolumeListener(PaicAsrVolumeListener mVolumeListener) {
        // Read on the notice thread with no locking. It may be null, and every use checks for
        // that.
        this.mVolumeListener = mVolumeListener;
    }

    /**
     * @param mSocketStatus Listener接口实例
     * @Description: 设置 监听器
     */
    public void setSocketStatusListener(PaicAsrSocketStatus mSocketStatus) {
        this.mSocketStatus = mSocketStatus;
    }

    /**
     * Message payload. id is the session id, url holds the text carried (a result, a file path or
     * an error message), isFinalFlag marks a final result, and pkgTime is used only for extended
     * results.
     */
    public static class Data {

        public String id;
        public String url;
        public boolean isFinalFlag;
        public String pkgTime;

        public Data(String id, String url, boolean isFinalFlag) {

            this.id = id;
            this.url = url;
            this.isFinalFlag = isFinalFlag;
        }

        public Data(String id, String url, boolean isFinalFlag, String pkgTime) {

            this.id = id;
            this.url = url;
            this.isFinalFlag = isFinalFlag;
            this.pkgTime = pkgTime;
        }

        public Data() {
        }
    }


}
