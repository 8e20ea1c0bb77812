/*
 * Decides when to upload collected data and builds each upload request. Callers ask
 * scheduleNextSubmit for a submit; it derives a delay from the last submit time and either the
 * server-supplied interval or SdkConfig.submitInterval, and scheduleSubmit posts message 103 to
 * the shared background handler. submitData builds the package through DataPackager, gzip-msgpack
 * encodes it, sets sending and posts message 104 with the request; onSubmitResponse clears
 * sending, flushes the sent records on HTTP 200 and may force a follow-up. fetchConfig stores the
 * server's next_time minutes as the config interval and reposts message 0 on a separate check
 * thread.
 */
package com.pingan.pad.skyeye.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pingan.pad.skyeye.data.DataLayer.StorageProvider;
import com.pingan.pad.skyeye.data.DataModel.PackageData;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据提交：提交前检查当前的时机，如果时机不合适就延迟提交。
 */
class DataSubmitter {
	/**
	 * Created lazily by ensureCheckHandler and shared by all callers; ensureCheckHandler and
	 * fetchConfig post message 0 to checkHandler.
	 */
	private static HandlerThread checkThread;
    private static Handler checkHandler;
    private static InvocationInterceptor sSender = null;

	/**
	 * Set by submitData whenever a request is posted and cleared only in onSubmitResponse; while
	 * set, submitData builds no package and scheduleNextSubmit uses the full interval.
	 */
	private volatile boolean sending = false;
    /**
     * Wall-clock time of the pending message 103, or -1 when none is recorded; submitData resets
     * it.
     */
    private long nextSubmitTime = -1;
    private Random random = new Random();
    private String host;
    private String path;
    private String url;
    private String protocol;
    private final String appKey = null;
    private PacketBase packet;

    static final class GzipMsgpackPacker extends PacketBase {
        GzipMsgpackPacker(String urlHost, String urlPath, String origPath) {
            this.host = urlHost;
            this.path = urlPath;
            this.url = origPath;
            this.packType = 1;
        }

		/**
		 * Encodes the PackageData under key entity as msgpack inside a gzip stream; returns null
		 * when the entity is missing, is not a PackageData, or encoding fails.
		 */
		@Override
        byte[] pack(HashMap<String, Object> param) {
            ByteArrayOutputStream baos = null;
            GZIPOutputStream gos = null;
            try {
                baos = new ByteArrayOutputStream(1024);
                gos = new GZIPOutputStream(baos);
                MsgpackWriter packer = new MsgpackWriter(gos);
                if (!param.containsKey("entity") || param.get("entity") == null) {
                    return null;
                }
                Object entity = param.get("entity");
                if (entity instanceof PackageData) {
                    PackageData p = (PackageData) entity;
                    packer.write(p);
                } else {
                    return null;
                }
                // finish writes the gzip trailer so the buffer holds a complete stream before it
                // is copied.
                gos.finish();
                return baos.toByteArray();
            } catch (Throwable e) {
                LogUtil.error(e);
            } finally {
                IoUtils.closeQuietly(gos, baos);
            }
            return null;
        }
    }
	
	/**
	 * 给保存的串追加固定后缀（只追加一次）
	 */
    static {
		// Appends the fixed suffix to the stored sign key only when it is not already there, so
		// later runs do not append it twice; a null key is left alone.
		String signKey = ConfigStore.getSignKey();
        if (null != signKey && !signKey.contains("W*=(@")) {
            ConfigStore.setSignKey(signKey + "W*=(@");
        }
    }

	
	/**
	 * Resolves protocol, host, path and url once when the singleton is created.
	 */
	private DataSubmitter() {
		this.updateUrls(false);
    }

    /**
     * The holder class defers creating the singleton until getInstance is first called.
     */
    private static class InstanceHolder {
        public static final DataSubmitter instance = new DataSubmitter();
    }

    static DataSubmitter getInstance() {
        return InstanceHolder.instance;
    }

	
    
	// 更新延迟定时时间
	private void scheduleSubmit(long delayMs) {
        // Keeps an existing timer unless none is recorded, message 103 is no longer queued, or the
        // new time is earlier: with a submit due in 60 s, a 10 s request reschedules it and a 120
        // s request is ignored.
        long timeAtSubmit = System.currentTimeMillis() + delayMs;
        Handler handler = BackgroundHandler.getHandler();
        boolean shouldSchedule = this.nextSubmitTime < 0
                || !handler.hasMessages(103)
                || this.nextSubmitTime > timeAtSubmit;

        if (!shouldSchedule) {
            return;
        }

        Message msg = Message.obtain();
        msg.what = 103;
        // Removing queued 103 messages first leaves at most one pending submit.
        handler.removeMessages(msg.what);
        handler.sendMessageDelayed(msg, delayMs);
        nextSubmitTime = timeAtSubmit;

        LogUtil.debug("Next submitting try will be in " + (delayMs / 1000) + " seconds.");
    }
	/**
	 * Chooses protocol, host and path for test or production, with an intranet override, and
	 * builds url without its scheme; fillPacket later prepends the protocol. Failures are logged
	 * and keep the previous values.
	 */
	private void updateUrls(boolean recordLog) {
        try {
			// 动态加载新的配置信息
            SkyeyeUtils.loadConfig();
            if (BuildFlags.testMode) {
                if (SdkConfig.isHttps()) {
                    protocol = "https";
                    host = Codec.decode(SdkConfig2.HTTPS_HOST);
                } else {
                    protocol = "http";
                    host = Codec.decode(SdkConfig2.HTTP_HOST);
                }
                LogUtil.debug(protocol + " request");
                path = Codec.decode(SdkConfig2.PATH);
                if (recordLog) {
                    LogUtil.debug("\u6570\u636e\u53d1\u9001\u5230\u6d4b\u8bd5\u73af\u5883" + (BuildFlags.intranet ? "(\u5185\u7f51)" : ""));
                }
                if (BuildFlags.intranet) {
                    host = Codec.decode(
							"FVRBRxlFV1NWFFECUldARxtGXlZeUQ8fUVxZG1VZ");
					path = Codec.decode("UAEBHQYNGAUJDR5T");
                }

            } else {
                protocol = SdkConfig.isHttps() ? "https" : "http";
                LogUtil.debug(protocol + " request");
                // One index selects both host and path, so HOSTS and PATHS are paired by position.
                int idx = random.nextInt(SdkConfig2.HOSTS.length);
                host = SkyeyeUtils.xorCipher(SdkConfig2.HOSTS[idx], SdkConfig2.KEY);
                path = SkyeyeUtils.xorCipher(SdkConfig2.PATHS[idx], SdkConfig2.KEY);
                if (BuildFlags.intranet) {
					host = Codec.decode("ABxCUlBbG1ZbWlUSQhxDVVxVGVtWXU9SXA==");
                    path = Codec.decode("UgEcAgYHGAIAFwJVBQ==");
				}
                if (recordLog) {
                    LogUtil.debug("\u6570\u636e\u53d1\u9001\u5230\u751f\u4ea7\u73af\u5883" + (BuildFlags.intranet ? "(\u5185\u7f51)" : ""));
                }
            }
            // url starts at :// so callers add the scheme; the channel id is URL-encoded and the
            // app key is appended as returned.
            url = "://" + host + "/access.php?m=msgpack&sdkv=1.5.9.4&os=android&source=ty&ci=" + URLEncoder.encode(
                    SdkConfig.getChannelId(), "utf-8") + "&ak=" + SdkConfig.getAppKey(
                    SdkConfig.context);
        } catch (Throwable ex) {
            LogUtil.error(ex);
        }
    }
	
    /**
     * Starts the check thread on first use and posts message 0 after one second unless one is
     * already queued.
     */
    private void ensureCheckHandler() {
        if (checkThread == null) {
            checkThread = new HandlerThread("SkyEyeCheckThread");
            checkThread.start();
            checkHandler = new CheckHandler(this, checkThread.getLooper());
        }
        if (!checkHandler.hasMessages(0)) {
            checkHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }	
	// 送到定时器里定时拉取网络配置
	final void fetchConfig() {
        if (!NetworkInfo2.online) {
            return;
        }
        updateUrls(false);
        String responseValue = DomainHttpClient.fetchUrl("http" + url.replace("msgpack", "config"), false);
        if (null != responseValue) {
            try {
                JSONObject response = new JSONObject(responseValue);
                int submitGap = response.getInt("next_time");
                LogUtil.debug("get config next time: " + submitGap);
                ConfigStore.setConfigInterval(submitGap);
                if (submitGap == 0) {
                    checkHandler.removeMessages(0);
                    scheduleNextSubmit(true);
                    return;
                }
                Message msg = checkHandler.obtainMessage(0);
                checkHandler.sendMessageDelayed(msg, submitGap * 60 * 1000);
            } catch (JSONException e) {
                LogUtil.error(e);
            }
        }
    }
 
    /**
     * Creates the packer once and copies the current address into it; the protocol is prepended to
     * url here.
     */
    private void fillPacket() {
        if (null == packet) {
            packet = new GzipMsgpackPacker(null, null, null);
        }
        packet.host = host;
        packet.path = path;
        packet.url = protocol + url;
    }

    /**
     * Records the submit time even on failure; only a response whose action is Analytics and
     * statusCode is 200 flushes the sent records. sending is cleared whatever the outcome, and a
     * follow-up submit is forced when hasValidSession is true.
     */
    final synchronized void onSubmitResponse(SubmitResponse response) {
        boolean blResponseReturn = false;
        ConfigStore.setLastSubmitTime(System.currentTimeMillis());
        try {
            if (null != response) {
                if (null != response.result) {
                    if ("Analytics".equals(String.valueOf(response.result.get("action")))) {
                        int statusCode = Integer.valueOf(String.valueOf(response.result.get("statusCode")));
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            LogUtil.debug("Data submitting Succeed!");
                            PackageData packageData = null;
                            if (null != response.data && response.data instanceof PackageData) {
                                packageData = ((PackageData) response.data);
                                blResponseReturn = hasValidSession(packageData);
                            }	
							DataPackager.flushRecords(packageData, StorageProvider.getStorage(1));
                        } else {
                            LogUtil.debug("Data submitting Failed!");
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            LogUtil.error(ex);
        }
        LogUtil.info("Data submitting Finished!");
        this.sending = false;
        try {
            if (blResponseReturn) {
                scheduleNextSubmit(true);
            }                       
        } catch (Throwable e) {
			LogUtil.error(e);
        }
    }

    /**
     * Computes the delay to the next submit and hands it to scheduleSubmit. With a server interval
     * of 5 minutes and a last submit 120000 ms ago the delay is 300000 - 120000 = 180000 ms;
     * without one, force or an elapsed SdkConfig.submitInterval gives 0.
     */
    synchronized void scheduleNextSubmit(boolean force) {

        long lastSubmitTime = ConfigStore.getLastSubmitTime();
        long now = System.currentTimeMillis();
        // Clamping to now keeps timeSinceSubmit at 0 or more when the stored time lies in the
        // future.
        long lastSubmitCost = Math.min(lastSubmitTime, now);
        long timeSinceSubmit = now - lastSubmitCost;
        long interval = SdkConfig.submitInterval;
        int configInterval = ConfigStore.getConfigInterval();
        long timeLeft = 0;

        if (configInterval > 0) {
            // 如果接口有值，以接口的为准
            long validInterval = configInterval * 60 * 1000;
            timeLeft = (timeSinceSubmit < validInterval) ? (validInterval - timeSinceSubmit) : 0;
            // A positive server interval also ensures the check thread is running with message 0
            // queued.
            ensureCheckHandler();
        } else {
            // 强制提交或者距离上次提交已超过提交间隔
            timeLeft = (force || timeSinceSubmit >= interval) ? 0 : (interval - timeSinceSubmit);
        }
        // 正在发送时按完整间隔延迟
        if (!sending) {
            interval = timeLeft;
        }
        // Negative delays are sent as 0.
        interval = (interval < 0 ? 0 : interval);
        scheduleSubmit(interval);
    }

    /**
     * True only for a non-null package with records whose valid flag buildPackage cleared because
     * a storage out-flag was false; onSubmitResponse then forces a further submit.
     */
    boolean hasValidSession(PackageData packageData) {
        if (null == packageData || null == packageData.records) {
            return false;
        }
        return !packageData.valid;
    }
	
    
	/**
	 * Posts message 104 with a request on every call: offline or while sending the request is left
	 * empty, otherwise it holds the current address, the Analytics action and the packed body, or
	 * a null body when buildPackage finds nothing. sending is set in all cases.
	 */
	synchronized void submitData() {
        // 重置下次提交时间
        this.nextSubmitTime = -1;
        SubmitRequest reqObj = new SubmitRequest();
        if (!NetworkInfo2.checkOnline(SdkConfig.context)) {
            LogUtil.debug("Network not connected!");
        } else if (!this.sending) {
            try {
                updateUrls(true);
                fillPacket();
                long time = System.currentTimeMillis();
                PackageData packageData = DataPackager.buildPackage(StorageProvider.getStorage(1));
                long costTime = System.currentTimeMillis() - time;
                LogUtil.debug("Prepare Package cost time : " + costTime);
                reqObj.host = packet.host;
                reqObj.path = packet.path;
                reqObj.url = packet.url;
                reqObj.action = "Analytics";
                reqObj.appKey = appKey;
                reqObj.data = packageData;
                if (null == packageData) {
                    LogUtil.debug("No new data found!");
                    reqObj.body = null;
                } else {
                    LogUtil.debug("New data found, Submitting...");
                    HashMap<String, Object> map = new HashMap<String, Object>(1);
                    map.put("entity", packageData);
                    reqObj.body = packet.pack(map);
                    reqObj.hasPayload = true;
                }
            } catch (Throwable ex) {
                LogUtil.error(ex);
            }
        } else {
            // 正在发送中，忽略此次发送
            LogUtil.debug("Data is sending...");
        }
        this.sending = true;
        Message message = Message.obtain();
        message.obj = reqObj;
        message.what = 104;
        Handler handler = BackgroundHandler.getHandler();
        handler.sendMessage(message);
    }

}
