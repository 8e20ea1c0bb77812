/*
 * Streams recorded audio to an HTTP speech-recognition gateway in three phases: a SESSION_BEGIN
 * request, then SESSION_IN packets of Base64 audio, then SESSION_END. Messages on the notice
 * handler drive the flow: a successful begin posts the first what_data, and each packet reply
 * posts the next what_data, so at most one packet per session is in flight. Replies are merged per
 * session into HttpData and forwarded as result messages. Countdowns on mCountDownTimerHandler
 * close the session after silence, and endSession posts the error and end messages.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.http;

import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.Engine;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.Session;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpEngine extends Engine {

    /**
     * Accumulated recognition text per session id. onBegin creates an entry, endSession removes it
     * and release clears the map. Hashtable's methods are synchronized.
     */
    private Map<String, HttpData> httpDataMap = new Hashtable<>();

    /**
     * Configured back-endpoint countdown, kept so limitTimeForVADEnd can be restored each time the
     * server reports voice starting.
     */
    private int vadEndTimeForEndOriginal =0;
    /**
     * Back-endpoint countdown in one-second ticks. With 5, the first what_vad_end drops it to 4
     * and four more messages follow 1000 ms apart, so session_end is posted about 4 s after the
     * first tick.
     */
    private AtomicInteger limitTimeForVADEnd = new AtomicInteger(5);
    /**
     * Front-endpoint countdown, counted the same way. It is started by the first reply that
     * carries no recognition result.
     */
    private AtomicInteger limitTimeForVADStart = new AtomicInteger(5);
    /**
     * Set when a session begins and cleared by the first reply, so the front-endpoint countdown is
     * started at most once per begun session.
     */
    private boolean beforeSoundNodataFlag = false;

    public HttpEngine(String threadName, AudioType type, IEngineCallback callback) {
        super(threadName, type, callback);
    }

    /**
     * Defaults the audio format to 8 kHz 16-bit.
     */
    public HttpEngine(String threadName, IEngineCallback callback) {
        this(threadName, AudioType.FORMAT_8K_16bit, callback);
    }
    /**
     * Reused read buffer that sets the packet size. At 16000 bytes per second (8 kHz, 16-bit, one
     * channel), a full 2560-byte packet holds 160 ms of audio.
     */
    private byte[] audioBuffer = new byte[2560];
    @Override
    protected Object onBegin(@NonNull EngineParams params) {
        httpDataMap.put(CURRENT_ID, new HttpData());
        if (mVolumeListener != null && params.mStatus.iDetectionNetworkStatus) {
            mVolumeListener.onValue(CURRENT_ID, "network_status", 1);
        }
        vadEndTimeForEndOriginal = params.getVadEndTime();
        limitTimeForVADEnd.set(params.getVadEndTime());
        limitTimeForVADStart.set(params.getVadStartTime());
        return CURRENT_ID;
    }

    @Override
    protected void noticeMessage(final Message msg) {
        // Stays empty when the status matches no case below.
        String url = "";
        Status status = PaicTokenHttp.getInstance().getStatus();
        switch (status) {
            case STG:
                url = "https://asr-gateway-stg.example:30073/gateway/voice/v1/asr";
                break;
            case STG_INNER:
                url = "http://asr-gateway-inner-stg.example:80/voice/v1/asr";
                break;
            case PRD:
                url = "https://asr-gateway.example:30007/gateway/voice/v1/asr";
                break;
            case PRD_INNER:
                url = "http://asr-gateway-inner.example:80/voice/v1/asr";
                break;
            case PROXY:
                // The base comes from the sp_gateway_proxy preference. An empty preference leaves
                // only the path.
                url = SpfUtil.getString("sp_gateway_proxy", "") + "/gateway/voice/v1/asr";
                break;
        }
        if (msg.what == what_vad_end) {
            PaicLog.e(TAG, "10009");
        }
        // In every case handled here, msg.obj carries the session id.
        if (msg != null && msg.obj != null) {
            final String id = msg.obj.toString();
            Session session = mSessions.get(id);
            PaicTokenHttp paicTokenHttp = PaicTokenHttp.getInstance();
            final HttpTask task = paicTokenHttp.getTask();
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("X-Authorization", paicTokenHttp.getToken());
            headers.put("X-Auth-Type", "App_Token");
            headers.put("client", paicTokenHttp.getClient());
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("cid", "admin");
            // The session id is sent both as requestId and as sessionId.
            params.put("requestId", id);
            params.put("sessionId", id);
            params.put("appId", paicTokenHttp.getAppId());
            if (session != null) {
                params.put("sceneId", session.mParams.mSceneID);
                params.put("extendParam", session.mParams.extendParam);
            }
            Map<String, Object> asrParam = new HashMap<String, Object>();
            if (session != null) {
                // The format is written into the session's own map, so it persists in the session
                // parameters. It is the sample rate as text, or "8000" when there is no audio
                // type. A language is added only if the caller set none.
                session.mParams.asrParamMap.put("format", mAudioType != null ? (mAudioType.getSampleRate() + "") : "8000");
                if (!session.mParams.asrParamMap.containsKey("language")) {
                    session.mParams.asrParamMap.put("language", "zh_cn");
                }
                // asrParam is a copy, so the per-request keys added below (sessionEventCode,
                // voicePkgSeq, audio) never reach the session's map.
                asrParam.putAll(session.mParams.asrParamMap);
            }
            params.put("asrParam", asrParam);
            // Repeated so the format is present even when no session was found.
            asrParam.put("format", mAudioType != null ? (mAudioType.getSampleRate() + "") : "8000");
            switch (msg.what) {
                case what_begin://开启会话请求..........
                    // Start of speech is reported as soon as the begin request is issued, before
                    // the server has answered.
                    if (mEngineCallback != null) {
                        mEngineCallback.onBeginOfSpeech(id);
                    }
                    beforeSoundNodataFlag = true;
                    asrParam.put("sessionEventCode", "SESSION_BEGIN");
                    task.asr(url, headers, params, new HttpListener<String>() {

                        @Override
                        public void onSuccess(String result) {
                            try {
                                mIsSessionEnd = false;
                                JSONObject root = new JSONObject(result);
                                String resultCode = root.getString("resultCode");
                                // Only resultCode "0" counts as success. Any other numeric code
                                // goes to onFailure. A non-numeric code makes parseInt throw, and
                                // the catch then reports -2.
                                if ("0".equals(resultCode)) {
                                    PaicLog.i(TAG, "SESSION_BEGIN onSuccess " + result);
                                    Session session = mSessions.get(id);
                                    if (session != null) {
                                        session.iBegin = true;
                                        session.iSending = true;
                                        JSONObject data = root.getJSONObject("data");
                                        // The server's eid must accompany every later SESSION_IN
                                        // and SESSION_END request.
                                        session.eid = data.getString("eid");
                                        session.mTime.set(System.currentTimeMillis());
                                        if (mNoticeThread != null && mNoticeThread.isAlive()) {//开始 识别会话请求成功后，然后发送未发送的音频数据
                                            // 生产者消费者模型  mNoticeHandler 负责处理音频数据
                                            Message.obtain(mNoticeHandler, what_data, id).sendToTarget();
                                        }
                                    }
                                } else {
                                    onFailure(Integer.parseInt(resultCode), root.getString("resultMsg"), null);
                                }
                            } catch (Exception e) {
                                onFailure(-2, e.getMessage(), e);
                            }
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg, Throwable throwable) {//session_begin失败，然后关闭引擎
                            PaicLog.e(TAG, "SESSION_BEGIN onFailure " + errCode + " " + errMsg);
                            endSession(id, errCode, errMsg);
                            mIsSessionEnd = false;
                        }
                    });
                    break;
                case what_data://发送音频数据
                    Session qSession = mSessions.get(id);
                    if (qSession != null) {
                        // Reads up to 2560 bytes of cached audio not yet sent.
                        int read = qSession.mCache.read(audioBuffer);
                        if (read > 0) {
                            byte[] safeBuffer;
                            // A full read is encoded straight from the shared buffer. A short
                            // read, for example 1000 bytes, is copied into a 1000-byte array so
                            // the encoder sees only the bytes read.
                            if (read == audioBuffer.length) {
                                safeBuffer = audioBuffer;
                            } else {
                                safeBuffer = new byte[read];
                                System.arraycopy(audioBuffer, 0, safeBuffer, 0, read);
                            }
                            // Packets are numbered 1, 2, 3… per session. The number goes out as
                            // voicePkgSeq and comes back in the reply.
                            int count = qSession.mIndex.incrementAndGet();
                            qSession.mTime.set(System.currentTimeMillis());
                            params.put("eid", qSession.eid);
                            asrParam.put("sessionEventCode", "SESSION_IN");
                            asrParam.put("voicePkgSeq", String.valueOf(count));
                            asrParam.put("audio", Base64.encodeToString(safeBuffer, Base64.NO_WRAP));
                            // No further packet is sent here. AsrListener posts the next what_data
                            // after this reply arrives.
                            task.asr(url, headers, params, new AsrListener(id, count));
                        } else {
                            if (TextUtils.equals(id, CURRENT_ID)) {
                                qSession.iSending = false;//说明在mCache 音频数据缓存中还没有发送的数据 ，这里就不结束此会话了
                                return;
                            }
                            // The cache is empty and the id is no longer the current session, so
                            // recording for it has finished and the session is closed on the
                            // server.
                            qSession.iSending = false;
                            qSession.iEnd = true;
                            params.put("eid", qSession.eid);
                            asrParam.put("sessionEventCode", "SESSION_END");
                            final Data endData = new Data(id, "", true);
                            task.asr(url, headers, params, new HttpListener<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    PaicLog.i(TAG, "SESSION_END onSuccess " + result);
                                    // Integer.MIN_VALUE tells endSession there was no error, so
                                    // only what_end is posted.
                                    endSession(endData.id, Integer.MIN_VALUE, null);
                                }

                                @Override
                                public void onFailure(int errCode, String errMsg, Throwable throwable) {
                                    PaicLog.e(TAG, "SESSION_END onFailure " + errCode + " " + errMsg);
                                    endSession(endData.id, errCode, errMsg);
                                }
                            });
                        }
                    }
                    break;
                // Reached from a countdown or from a rejected packet. Sending stops even if audio
                // remains in the cache.
                case session_end://结束了录音
                    Session endSession = mSessions.get(id);
                    if (endSession != null) {//不再发送音频数据了
                        endSession.iSending = false;
                        endSession.iEnd = true;
                        params.put("eid", endSession.eid);
                        asrParam.put("sessionEventCode", "SESSION_END");
                        final Data endData = new Data(id, "", true);
                        task.asr(url, headers, params, new HttpListener<String>() {
                            @Override
                            public void onSuccess(String result) {
                                PaicLog.i(TAG, "SESSION_END onSuccess " + result);
                                // mIsSessionEnd is set to true only by a successful end request in
                                // this branch.
                                mIsSessionEnd = true;
                                endSession(endData.id, Integer.MIN_VALUE, null);
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg, Throwable throwable) {
                                PaicLog.e(TAG, "SESSION_END onFailure " + errCode + " " + errMsg);
                                endSession(endData.id, errCode, errMsg);
                            }
                        });
                    }
                    break;
                case what_vad_end://检测后端点,走这里
                    // Each tick lowers the count and, while it stays above zero, posts another
                    // tick 1000 ms later. A reply reporting voice start cancels pending ticks.
                    limitTimeForVADEnd.decrementAndGet();//每次倒计时递减 1
                    PaicLog.e(TAG, limitTimeForVADEnd.get() + "    " + "后端点倒数次数");
                    if (limitTimeForVADEnd.get() > 0) {
                        Message message = mCountDownTimerHandler.obtainMessage();
                        message.what = what_vad_end;
                        message.obj = id;
                        mCountDownTimerHandler.sendMessageDelayed(message, 1000);
                    } else {
                        PaicLog.e(TAG, "倒计时完毕");
                        limitTimeForVADEnd = new AtomicInteger(5); //倒计时完毕后，重置 限制的计时次数为5s
                        if (mNoticeThread != null && mNoticeThread.isAlive()) {
                            mNoticeHandler.obtainMessage(session_end, id).sendToTarget();
                            PaicLog.e(TAG, id);
                        }
                    }
                    break;
                case what_vad_start://检测前端点
                    // The same per-second countdown as the back endpoint. Reaching zero posts
                    // session_end, ending a session in which no speech was recognised.
                    limitTimeForVADStart.decrementAndGet();//每次倒计时递减 1
                    PaicLog.e(TAG, limitTimeForVADStart.get() + "    " + "前端点倒数次数");
                    if (limitTimeForVADStart.get() > 0) {
                        Message message = mCountDownTimerHandler.obtainMessage();
                        message.what = what_vad_start;
                        message.obj = id;
                        mCountDownTimerHandler.sendMessageDelayed(message, 1000);
                    } else {
                        PaicLog.e(TAG, "前端点倒计时完毕");
                        if (mNoticeThread != null && mNoticeThread.isAlive()) {//在发送 结束录音 请求
                            mNoticeHandler.obtainMessage(session_end, id).sendToTarget();
                            PaicLog.e(TAG, id);
                        }
                    }
                    break;
                default:
                    super.noticeMessage(msg);
                    break;
            }
        }

    }

    /**
     * Handles the reply to one SESSION_IN packet. It keeps the session id, the packet number and
     * the send time so the round-trip latency can be logged.
     */
    private class AsrListener implements HttpListener<String> {

        private final String mID;
        private final int mCount;
        private final long mTime;

        AsrListener(String id, int count) {
            mID = id;
            mCount = count;
            mTime = System.currentTimeMillis();
        }

        @Override
        public void onSuccess(String result) {
            // The error flag only chooses the log level and whether the retry counter is reset.
            // The next packet is requested either way.
            boolean error = false;
            try {
                JSONObject root = new JSONObject(result);
                String resultCode = root.getString("resultCode");
                PaicLog.e("asr_result", result);
                // A rejected packet posts session_end and returns before the next what_data is
                // posted, so streaming stops.
                if (!"0".equals(resultCode)) {
                    mNoticeHandler.obtainMessage(session_end, mID).sendToTarget();//直接结束录音
                    return;
                }
                JSONObject dataObject = root.getJSONObject("data");
                final int voicePkgSeq = dataObject.getInt("voicePkgSeq");
                final long resultTime = dataObject.getLong("resultTime");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("voicePkgSeq", voicePkgSeq);
                jsonObject.put("resultTime", resultTime);
                String resultTimeJSONStr = jsonObject.toString();
                JSONArray asrResult = null;
                // asrResult is optional. When it is missing, the value stays null and the reply
                // takes the no-result branch below.
                try {
                    asrResult = dataObject.getJSONArray("asrResult");
                } catch (Exception e) {
                }
                HttpData httpData = httpDataMap.get(mID);
                if (httpData != null && asrResult != null) {
                    HttpEngine.this.beforeSoundNodataFlag = false;
                    JSONObject item;
                    String final_msg = "";
                    StringBuilder temp_msg = new StringBuilder();
                    boolean isFinal = false;
                    String extendResultStr = "";
                    boolean vadEndFlag = false;
                    // A final item replaces final_msg and discards the partial text gathered
                    // before it; partial items are appended. For example, [partial "ab", final
                    // "abc", partial "d"] gives final_msg "abc" and temp_msg "d". isFinal ends as
                    // the last item's flag.
                    for (int i = 0; i < asrResult.length(); i++) {
                        item = asrResult.getJSONObject(i);
                        isFinal = item.getBoolean("finalFlag");
                        if (isFinal) {
                            final_msg = item.getString("text");
                            temp_msg.delete(0, temp_msg.length());
                        } else {
                            String temp_item = item.getString("text");
                            // Items whose text is the literal "null" are skipped.
                            if (!("null".equalsIgnoreCase(temp_item) || temp_item == null)) {
                                temp_msg.append(temp_item);
                            }
                        }
                        // property is a JSON string nested inside extendResult and is parsed a
                        // second time to read the endpoint flags.
                        JSONObject extendResult = item.optJSONObject("extendResult");
                        if (extendResult != null) {
                            extendResultStr = extendResult.toString();
                            String property = extendResult.getString("property");
                            JSONObject pro = new JSONObject(property);
                            boolean vadStartFlag = pro.getBoolean("vad_start");//true，则表示有声音开始了,false无声音 没数据
                            vadEndFlag = pro.getBoolean("vad_end");//true，则表示有声音结束了,false有声音 没点好说话~
                            if (vadStartFlag) {
                                PaicLog.e(TAG, vadEndFlag + "     ******vadEndFlag");
                                // Removes every pending message on the countdown handler, front
                                // and back alike, then restores the back countdown to its
                                // configured length.
                                mCountDownTimerHandler.removeCallbacksAndMessages(null);
                                limitTimeForVADEnd.set(vadEndTimeForEndOriginal);//每次有声音后，则将计时重置
                            }
                            if (vadEndFlag) {//说明后端点检测出现了
                                // A back endpoint starts its countdown at once. A later voice
                                // start within the countdown cancels it.
                                mCountDownTimerHandler.obtainMessage(what_vad_end, mID).sendToTarget();
                            }
                        }
                    }
                    // Only a reply numbered above the last applied one updates the text, so a late
                    // reply is not appended twice. With mIndex 3, a reply numbered 2 changes
                    // nothing but still re-emits the merged text.
                    if (httpData.mIndex < voicePkgSeq) {
                        httpData.mResult.append(final_msg);
                        httpData.mIndex = voicePkgSeq;
                        httpData.mTmp = temp_msg.toString();
                    }
                    // Accumulated final text, plus a space and the current partial when there is
                    // one. For example, "hello" and "wor" give "hello wor".
                    String merge = new StringBuilder().append(httpData.mResult.toString())
                            .append(TextUtils.isEmpty(httpData.mTmp) ? "" : " " + httpData.mTmp).toString();
                    if (!TextUtils.isEmpty(merge)) {
                        PaicLog.e(TAG, "结果[" + mID + "-" + voicePkgSeq + "] " + merge);
                        Data data = new Data(mID, merge, isFinal);
                        if (mNoticeThread != null && mNoticeThread.isAlive()) {
                            mNoticeHandler.obtainMessage(what_result, data).sendToTarget();
                            // Sends the last extendResult seen, or an empty string, along with the
                            // packet number and server result time.
                            mNoticeHandler.obtainMessage(what_extendresult, new Data(mID, extendResultStr, isFinal, resultTimeJSONStr)).sendToTarget();
                        }
                    }
                } else {
                    // With no results, an empty extended result still carries the packet timing.
                    mNoticeHandler.obtainMessage(what_extendresult, new Data(mID, "", false, resultTimeJSONStr)).sendToTarget();//发个空的出去
                    // The first reply without results after a begin starts the front-endpoint
                    // countdown.
                    if (beforeSoundNodataFlag) {
                        beforeSoundNodataFlag = false;
                        mCountDownTimerHandler.obtainMessage(what_vad_start, mID).sendToTarget();
                    }
                }
            } catch (Exception e) {
                PaicLog.e(TAG, e.getMessage(), e);
                error = true;
            }
            if (error) {
                PaicLog.e(TAG, "write " + mCount + " " + (System.currentTimeMillis() - mTime) + " " + result);
            } else {
                PaicLog.i(TAG, "write " + mCount + " " + (System.currentTimeMillis() - mTime) + " " + result);
                Session session = mSessions.get(mID);
                if (session != null) {
                    // A successful reply resets the session's retry counter.
                    session.mTry.set(0);
                }
            }
            // Requests the next packet, which keeps the send loop going one packet at a time.
            if (mNoticeThread != null && mNoticeThread.isAlive()) {//发送音频数据成功后，继续发送下一包
                mNoticeHandler.obtainMessage(what_data, mID).sendToTarget();
            }
        }

        @Override
        public void onFailure(int errCode, String errMsg, Throwable throwable) {
            PaicLog.e(TAG, "write " + mCount + " " + (System.currentTimeMillis() - mTime) + " onFailure " + errCode + " " + errMsg);
            Session session = mSessions.get(mID);
            if (session != null) {
                session.iEnd = true;
                endSession(mID, errCode, errMsg);
            }
        }

    }

    /**
     * Does nothing for an unknown id. Otherwise it reports network_status 0, posts what_error
     * unless errCode is the Integer.MIN_VALUE no-error marker, then posts what_end.
     */
    private void endSession(String id, int errCode, String errMsg) {
        Session session = mSessions.get(id);
        if (session != null) {
            if (mVolumeListener != null && session.mParams != null && session.mParams.mStatus.iDetectionNetworkStatus) {
                mVolumeListener.onValue(id, "network_status", 0);
            }
            if (mNoticeThread != null && mNoticeThread.isAlive()) {
                if (errCode != Integer.MIN_VALUE) {
                    Data data = new Data(id, errMsg, true);
                    mNoticeHandler.obtainMessage(what_error, errCode, 0, data).sendToTarget();
                }
                mNoticeHandler.obtainMessage(what_end, id).sendToTarget();
            }
            // The session's accumulated text is dropped even when the notice thread is no longer
            // alive.
            httpDataMap.remove(id);
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        httpDataMap.clear();
    }

}
