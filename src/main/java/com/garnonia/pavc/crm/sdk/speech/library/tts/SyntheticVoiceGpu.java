/*
 * Turns text into speech through an HTTP streaming TTS endpoint and passes the audio to a
 * PaicSyntheticListener in fixed-size chunks on its own handler thread. transform gets a request
 * id and refreshes the token first when it has expired. transform2 then cancels earlier streams,
 * rebuilds the HTTP task and thread, and downloads each text segment into a cache file.
 * VoiceListener reacts to each finished download by clearing the segment from mMap and, if no read
 * is running, posting a read message. The handler callback then reads the SyntheticInputStream
 * buffer by buffer, reporting bytes and percentage progress, while pause and resume are queued as
 * messages on that same thread.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SyntheticVoiceGpu extends TtsEngine {

    /**
     * Message codes handled by mHandlerCall; code 100, used inline, marks the resume of a stream
     * that was already being read.
     */
    private final int what_each = 101;
    private final int what_pause = 102;
    private final int what_resume = 103;
    static final String TAG = "SyntheticVoice";
    /**
     * Receives every progress, buffer, error and state event; several steps, including starting a
     * read, are skipped when it is null.
     */
    private final PaicSyntheticListener mCallback;
    private HttpTask mTask;
    /**
     * Directory under which each segment's audio file is written; it must be set through setCache
     * before transform2 builds file paths.
     */
    private File mCache;
    /**
     * One text segment to synthesize: mFl is its cache file, mTx its text, and mStatus goes from 0
     * to 1 once its HTTP request has either succeeded or failed.
     */
    class Data {
        File mFl = null;
        String mTx = null;
        int mStatus = 0;
        /**
         * Two segments are equal when their texts match, compared null-safely through
         * TextUtils.equals.
         */
        @Override
        public boolean equals(Object o) {
            if(o instanceof Data){
                Data temp = (Data) o;
                return TextUtils.equals(mTx, temp.mTx);
            }
            return false;
        }
    }

    private HandlerThread mThread;
    private Handler mHandler;
    /**
     * Segments whose download is still in flight, mapped to their request id; VoiceListener
     * removes each entry, and when no value equals a request id the handler treats an empty read
     * as final.
     */
    private Map<Data,String> mMap = new Hashtable<>();       // 同步数据结构
    /**
     * Entries are added at the end of transform2 and removed on stop or when playback of that
     * request ends.
     */
    private Map<String,SyntheticInputStream> mIndex = new Hashtable<>();       // key是requestId , value是流
    /**
     * Bytes pulled from the stream per handler message, and so the size of each onBufferProgress
     * chunk except a final short one.
     */
    private int mSize;
    /**
     * Delay in milliseconds between consecutive reads of the same stream.
     */
    private int mDelay;

    /**
     * Falls back to the current time in milliseconds as text when no context exists or the secure
     * setting is empty, so the result is never empty.
     */
    private static String getAndroidId() {
        Context context = PaicTokenHttp.getInstance().getContext();

        if (context == null) {
            return System.currentTimeMillis() + "";
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return (System.currentTimeMillis() + "");
        }
        return androidId;
    }

    @Override
    public void setCache(File fl) {
        mCache = fl;
    }

    /**
     * Starts the worker thread at once through init, so each instance owns a running HandlerThread
     * until release is called.
     */
    public SyntheticVoiceGpu(PaicSyntheticListener callback, int size, int delay) {
        mCallback = callback;
        mSize = size;
        mDelay = delay;
        init();
    }

    /**
     * Creates a fresh HttpTask that sends an os header, plus a new handler thread; mHandler is
     * replaced, so messages queued on an old looper are not handled by the new one.
     */
    private void init(){
        mTask = new HttpTask();
        Map<String,String> headers = new HashMap<>();
        headers.put("os","Android");
        mTask.setHeader(headers);
        mThread = new HandlerThread("SyntheticVoice");
        mThread.start();
        mHandler = new Handler(mThread.getLooper(), mHandlerCall);
    }

    /**
     * Read by isSpeaking; written both from the caller's thread and from the handler thread.
     */
    private boolean mIsPlaying = false;
    @Override
    public void pause(String requestId) {
        mIsPlaying = false;
        // Pause is handled on the handler thread, so it is ordered after any read already queued
        // there.
        Message.obtain(mHandler, what_pause, requestId).sendToTarget();
    }

    @Override
    public void resume(String requestId) {
        Message.obtain(mHandler, what_resume, requestId).sendToTarget();
    }


    /**
     * Quits the current handler thread before starting a new one, which drops queued reads for
     * earlier requests.
     */
    private void resetAll(){
        release();
        init();
    }

    /**
     * Bytes reported so far for the current stream; reset to 0 when a stream begins and used as
     * the numerator of the progress percentage.
     */
    private int mSpeakProgress;
    @Override
    public synchronized String transform(String tx, final Map<String,Object> config) {
        final String requestId = getSessionId();
        if(PaicTokenHttp.getInstance().isTokenExpire()){
            PaicTokenHttp.getInstance().token(new PaicTokenHttp.InitListener(){
                @Override
                public void onSuccess() {
                    PaicLog.i(TAG, "token onSuccess");
                    transform2(tx, config, requestId);
                }

                @Override
                public void onError(int what,String msg) {
                    PaicLog.e(TAG, "token onerror");
                    if (mCallback != null) {
                        mCallback.onError(requestId,msg);
                    }
                }

            });
            return requestId;
        }else{
            transform2(tx, config, requestId);
            return requestId;
        }
    }

    /**
     * Builds "GTTS_" plus the millisecond time without its first five digits plus the Android ID
     * stripped to letters and digits, capped at 29 characters; with a 13-digit time, 5 + 8 = 13
     * characters come before the ID, so at most 16 ID characters remain.
     */
    private String getSessionId(){
        String androidId = getAndroidId();
        if(!TextUtils.isEmpty(androidId)){
            androidId = androidId.replaceAll("[^0-9a-zA-Z]","");
        }
        String time = System.currentTimeMillis()+"";
        String sessionId = "GTTS_" + time.substring(5)+androidId;
        if(sessionId.length() > 29){ //数据已经超过长度，强制截取
            sessionId = sessionId.substring(0,29);
        }
        return sessionId;
    }
    @Override
    public boolean isSpeaking() {
        return mIsPlaying;
    }

    /**
     * Cancels every running stream and rebuilds the thread and HTTP task. It then reads the voice
     * settings from config, starts one streaming download per non-empty segment, and registers the
     * stream the handler will read.
     */
    public synchronized String transform2(String tx, final Map<String,Object> config,
                          final String requestId) {

        stop();
        resetAll();
        List<Data> datas = split(tx);
        String vid = "";
        int vol = 0;
        int pit = 0 ;
        int smooth = 0; //平滑有效值0,1,2
        int spd = 0;    //范围［-100,100］，数字为负则表示减小，为正则表示增加
        String sceneId = "";
        Map<String,Object> extendMap = new HashMap<>();
        // Each key is cast to its expected type; a value of the wrong type is logged and the
        // default kept, so a bad entry never aborts the request.
        if(config != null){

            if(config.containsKey("vid")){
                try{
                    vid = (String)config.get("vid");
                    if(vid == null){
                        vid = "";
                    }
                }catch (Exception e){
                    PaicLog.e(TAG, "vid must be String");
                }
            }

            if(config.containsKey("vol")){
                try{
                    vol = (int)config.get("vol");
                }catch (Exception e){
                    PaicLog.e(TAG, "vol must be int [-100,100])");
                    vol = 0;
                }
            }
            if(config.containsKey("pit")){
                try{
                    pit = (int)config.get("pit");
                }catch (Exception e){
                    PaicLog.e(TAG, "pit must be int [-100,100])");
                    pit = 0;
                }
            }

            if(config.containsKey("smooth")){
                try{
                    smooth = (int)config.get("smooth");
                }catch (Exception e){
                    PaicLog.e(TAG, "smooth must be int [0,1,2] one of them. )");
                    smooth = 0;
                }
            }

            if(config.containsKey("spd")){
                try{
                    spd = (int)config.get("spd");
                }catch (Exception e){
                    PaicLog.e(TAG, "spd must be int [-100,100])");
                    spd = 0;
                }
            }

            if(config.containsKey("sceneId")){
                try{
                    sceneId = (String) config.get("sceneId");
                }catch (Exception e){
                    PaicLog.e(TAG, "sceneId must be String");
                    sceneId = "";
                }
            }

            if(config.containsKey("extendParam")){
                try{
                    extendMap = (Map<String,Object>) config.get("extendParam");
                }catch (Exception e){
                    PaicLog.e(TAG, "extendMap parameter must be Map<String,Object>");
                }
            }

        }

        // Only vol and spd are range-checked: a value outside [-100,100] becomes 0, so vol 150
        // becomes 0, not 100.
        if(vol>100||vol<-100){
            vol = 0;
        }
        if(spd>100||spd<-100){
            spd = 0;
        }

        for (int i = 0; i < datas.size(); i++) {
            Data data = datas.get(i);

            // Segments with empty text get no file and no request, so they never enter mMap.
            if (!TextUtils.isEmpty(data.mTx)) {
                // 组合活得seesionId缓存目录  一个sessionId 对应多个声音文件，规则为sessionID_序号  文件名是文件抽象路径
                data.mFl = new File(mCache, requestId + "_" + (i + 1));
                // Marks the segment as pending; the handler uses this to decide whether an empty
                // read means wait or finished.
                mMap.put(data, requestId);
                PaicLog.i(TAG, "synthetic " + data.mFl.getName());

                // The token is read per segment, after any refresh done in transform, and sent as
                // a header with the auth type and client id.
                final String token = PaicTokenHttp.getInstance().getToken();
                Map<String, String> headers = new HashMap<>();
                String xAuthType = "App_Token";
                headers.put("X-Authorization",token);
                headers.put("X-Auth-Type",xAuthType);
                headers.put("client", PaicTokenHttp.getInstance().getClient());
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("cid","admin");
                parameter.put("requestId", requestId);
                // The same id serves as request and session id, and it is also the key
                // VoiceListener uses to find the stream in mIndex.
                parameter.put("sessionId", requestId);
                parameter.put("sceneId",sceneId==null?"":sceneId);
                parameter.put("appId", PaicTokenHttp.getInstance().getAppId());
                parameter.put("extendParam",extendMap);

                Map<String, Object> ttsParam = new HashMap<>();
                parameter.put("ttsParam",ttsParam);

                ttsParam.put("vol",vol); //音量
                ttsParam.put("spd",spd); //语速
                ttsParam.put("vid",vid); //主播Id
                ttsParam.put("pit",pit); //音调
                ttsParam.put("smooth",smooth); //是否平滑调音

                ttsParam.put("text", data.mTx);

                String url = "";
                Status status = PaicTokenHttp.getInstance().getStatus();
                // Picks the endpoint for the configured environment. The proxy case appends the
                // stream path to a gateway prefix saved in preferences, and a status outside these
                // cases leaves url empty.
                switch (status){
                    case PROXY:
                        String proxy = SpfUtil.getString("sp_gateway_proxy", "");
                        proxy+="/gateway/voice/v1/stream/tts";
                        url = proxy;
                        break;
                    case STG:
                        url = "https://voice-api-stg.example:30073/gateway/voice/v1/stream/tts";
                        break;
                    case STG_INNER:
                        url = "http://voicegw-stg.example:80/voice/v1/stream/tts";
                        break;
                    case PRD:
                        url = "https://voice-api.example:30007/gateway/voice/v1/stream/tts";
                        break;
                    case PRD_INNER:
                        url = "http://voicegw-prd.example:80/voice/v1/stream/tts";
                        break;
                }

                // The response is written into data.mFl, and VoiceListener is told the outcome for
                // this segment.
                mTask.tts(url,headers, parameter, data.mFl, new VoiceListener(data));
            }
        }
        // The stream covers all segments, including skipped ones, and the handler can read it only
        // once it is stored under requestId.
        SyntheticInputStream stream = new SyntheticInputStream(datas);
        mIndex.put(requestId, stream);
        return requestId;
    }

    @Override
    public synchronized void stop(String requestId) {
        mIsPlaying = false;
        // Removing the entry first means a read message still queued for this id finds no stream
        // and reports completion with state 0.
        SyntheticInputStream stream = mIndex.remove(requestId);
        if(stream != null){
            stream.reset();
        }
    }
    public synchronized void stop(){
        // Iterates over a copy, so mIndex is already empty before any stream is reset.
        Map<String, SyntheticInputStream> index = new Hashtable<>(mIndex);
        mIndex.clear();
        Set<Map.Entry<String, SyntheticInputStream>> entries = index.entrySet(); //设置高级for循环查询遍历Map集合
        for (Map.Entry<String, SyntheticInputStream> entry : entries) {
            SyntheticInputStream value = entry.getValue();
            value.reset();
        }
    }


    @Override
    public synchronized void release() {
        // quitSafely lets messages that are already due run before the looper stops, while quit
        // discards every pending message.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){ //安卓4.3提供的API
            mThread.quitSafely();
        }else{
            mThread.quit();
        }
    }

    /**
     * Handles the outcome of one segment's download; both outcomes clear the segment from mMap and
     * start a read if none is running for its request.
     */
    private class VoiceListener implements HttpListener<File> {

        private Data mName;

        VoiceListener(Data name) {
            super();
            this.mName = name;
        }

        @Override
        public void onSuccess(File path) {

            PaicLog.i(TAG, "onSuccess " + mName.mFl.getName());

            // Removing the entry returns the request id that keys the stream in mIndex.
            String sessionId = mMap.remove(mName);
            mName.mStatus = 1;
            if (mCallback != null) {
                synchronized (this) {
                    SyntheticInputStream stream = mIndex.get(sessionId);
                    // Only a callback that finds the stream idle starts the read loop; while
                    // iWorking is true the handler keeps scheduling its own reads.
                    if (stream != null && !stream.iWorking()) {
                        stream.setWorking(true);
                        Message.obtain(mHandler, what_each, sessionId).sendToTarget();
                    }
                }
            }
            File fileItem = new File(mName.mFl.getAbsolutePath());
            // Whether the cache file exists, not the path argument, decides between the error and
            // the cached-path callback.
            if (!fileItem.exists()) {
                // 对于的文件找不到或者不存在
                if (mCallback != null) {
                    mCallback.onError(sessionId, "server not send any file  ");
                }
            } else {
                if (mCallback != null) {
                    if(path != null){
                        PaicLog.e("",path.getAbsolutePath());
                        mCallback.onCachedSoundFilePath(sessionId,path.getAbsolutePath());
                    }
                }
            }
        }

        @Override
        public void onFailure(int error, String dest, Throwable e) {

            PaicLog.e(TAG, "onFailure " + mName.mFl.getName() + " " + error + " " + dest);
            // A failure still starts reading, so audio already downloaded plays and the handler
            // can report completion with -1 once nothing is pending.
            String sessionId = mMap.remove(mName);
            if (mCallback != null) {
                mCallback.onError(sessionId, "code:" + error + " dest:" + dest);
            }
            mName.mStatus = 1;
            if (mCallback != null) {
                synchronized (this) {
                    SyntheticInputStream stream = mIndex.get(sessionId);
                    if (stream != null && !stream.iWorking()) {
                        stream.setWorking(true);
                        Message.obtain(mHandler, what_each, sessionId).sendToTarget();
                    }
                }
            }
        }

    }

    private Handler.Callback mHandlerCall = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // A new buffer of mSize bytes is made for every message, so a full buffer handed to
            // the listener is never overwritten by a later read.
            byte[] buffer = new byte[mSize];
            String requestId = "";
            if (msg.obj != null) {
                // Every message carries the request id as obj; with none, the empty id finds no
                // stream.
                requestId = msg.obj.toString();
            }

            // 由ID到流
            SyntheticInputStream stream = mIndex.get(requestId);
            switch (msg.what) {
                case what_resume: // 继续播放
                    mIsPlaying = true;
                    if (stream != null) {
                        // A stream already being read is resumed through code 100, so the listener
                        // hears state 1 before reading goes on; otherwise state 0 is reported, or
                        // -1 when no stream exists.
                        if (stream.iWorking()) {
                            // 正在读取的流先回调恢复，再继续读取
                            Message.obtain(mHandler, 100, requestId).sendToTarget();
                        } else {
                            if(mCallback != null){
                                mCallback.onSpeakResumed(requestId,0);
                            }
                        }
                    }else{
                        if(mCallback != null){
                            mCallback.onSpeakResumed(requestId,-1);
                        }
                    }
                    break;
                // No break: after reporting state 1, control falls through to what_each and reads
                // the next chunk.
                case 100: // 已恢复播放
                    if (mCallback != null) {
                        mCallback.onSpeakResumed(requestId,1);
                        mIsPlaying = true;
                    }
                    // 接着读取下一段数据
                case what_each:
                    // resume 过来的也要先调 onStart
                    if (stream != null) {
                        // The begin event and a progress of 0 are sent once per stream, on its
                        // first read.
                        if (stream.iStart == false) {
                            stream.iStart = true;
                            if (mCallback != null) {
                                mIsPlaying = true;
                                mCallback.onSpeakBegin(requestId);

                                mSpeakProgress = 0;
                                mCallback.onSpeakProgress(requestId,0);
                            }
                        }
                        // The code treats read.x > 0 as data being available and read.y as the
                        // number of bytes filled into buffer.
                        Point read = stream.read(buffer);
                        if (read.x > 0) {
                            // 起码有回调
                            byte[] callBytes = buffer;
                            // A partial read is copied into an array of exactly that size, so the
                            // listener never sees stale bytes past read.y.
                            if(read.y != buffer.length){
                                callBytes = new byte[read.y];
                                System.arraycopy(buffer,0,callBytes,0,read.y);
                            }
                            if (mCallback != null) {
                                mCallback.onBufferProgress(requestId, callBytes);

                                mSpeakProgress += callBytes.length;
                                try{
                                    // Rounds the percentage to one decimal: 1000 of 3000 bytes
                                    // gives 33.33, times 10 is 333.3, rounded to 333, divided by
                                    // 10 is 33.3. Any exception here is swallowed, so progress
                                    // reporting never stops playback.
                                    float result = Math.round(((float)mSpeakProgress/stream.getTotalLength()*100)*10)/10f;
                                    mCallback.onSpeakProgress(requestId,result);
                                    PaicLog.e("GpuSpeakProgress",result+"");
                                }catch (Exception e){
                                }
                                mIsPlaying = true;
                            }
                            // 判断能否继续
                            if (callBytes.length == buffer.length) {
                                if (mHandler != null) {
                                    mHandler.sendMessageDelayed(Message.obtain(mHandler, what_each, requestId),mDelay);
                                }
                            } else {
                                // 声音播完
                                if (mIndex != null) {
                                    mIndex.remove(requestId);
                                }
                                stream.reset();
                                if (mCallback != null) {
                                    mCallback.onBufferCompleted(requestId, 0);
                                    mIsPlaying = false;
                                }
                                stream.setWorking(false);
                            }
                        } else {
                            // 进行错误回调
                            if (!mMap.containsValue(requestId)) {
                                // 已经没有数据了
                                if (mIndex != null) {
                                    // No segment of this request is still downloading, so the
                                    // empty read is final and completion is reported with -1.
                                    mIndex.remove(requestId);
                                }
                                stream.reset();
                                if (mCallback != null) {
                                    mCallback.onBufferCompleted(requestId, -1);
                                    mIsPlaying = false;
                                }
                            }
                            // Clearing the flag in every case lets the next finished download post
                            // a new read.
                            stream.setWorking(false);
                        }
                    } else {
                        // No stream means it was stopped or already finished, so completion is
                        // reported with state 0.
                        mIndex.remove(requestId);
                        // 已经声音播完了
                        if (mCallback != null) {
                            mCallback.onBufferCompleted(requestId, 0);
                            mIsPlaying = false;
                        }
                    }
                    break;

                case what_pause: // 暂停
                    mIsPlaying = false;
                    if (stream != null) {
                        // Removing queued reads for this id halts the loop while iWorking stays
                        // true, so a download finishing meanwhile does not restart it; resume
                        // restarts it through code 100.
                        if (stream.iWorking()) {
                            // 已经在读取数据了
                            mHandler.removeMessages(what_each, requestId);
                            if (mCallback != null) {
                                mCallback.onSpeakPaused(requestId,1);
                            }
                        } else {
                            if(mCallback != null){
                                mCallback.onSpeakPaused(requestId,0);
                            }
                        }
                    }else{
                        if(mCallback != null){
                            mCallback.onSpeakPaused(requestId,-1);
                        }
                    }
                    break;
            }
            return true;
        }
    };

    /*
     * 整段文本作为一个合成段
     */
    private List<Data> split(String tx) {
        // Always returns exactly one segment holding the whole text, even when tx is empty or
        // null, so transform2 issues at most one request.
        List<Data> temp = new ArrayList<>();
        String[] apartStrings = {tx};
        for (String apart : apartStrings) {
                Data data = new Data();
                data.mTx = apart;
                temp.add(data);
        }
        return temp;
    }
}
