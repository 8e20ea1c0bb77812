/*
 * Assembles the upload package that DataSubmitter sends, and once the server accepts it, settles
 * the stored rows it contained. buildPackage fills a PackageData with cached app and system info,
 * an optional device-info record (type 1), one type-2 record per stored session with its pages and
 * events, a type-2 record for events stored under the fixed sessionless id, and the stored error
 * records. flushRecords later walks the same records and, by record type and session status,
 * marks, clears or deletes the matching storage rows. The two static caches and
 * SdkConfig.sessionStarted are state shared across calls.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pingan.pad.skyeye.data.DataModel.ActivityData;
import com.pingan.pad.skyeye.data.DataModel.AppEventData;
import com.pingan.pad.skyeye.data.DataModel.AppInfoData;
import com.pingan.pad.skyeye.data.DataModel.DeviceInfoData;
import com.pingan.pad.skyeye.data.DataModel.ErrorReportRecord;
import com.pingan.pad.skyeye.data.DataModel.ExtraInfoData;
import com.pingan.pad.skyeye.data.DataModel.PackageData;
import com.pingan.pad.skyeye.data.DataModel.SessionData;
import com.pingan.pad.skyeye.data.DataModel.SystemInfoData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * 整理将要发给服务器的信息
 */
class DataPackager {
    /**
     * Built on the first buildSystemInfo call that has a context and reused afterwards; later
     * calls only replace its extra object.
     */
    private static SystemInfoData systemInfoCache = null;
    /**
     * Built once by buildAppInfo when a context exists; every later package reuses the same
     * object.
     */
    private static AppInfoData appInfoCache = null;

    /**
     * 检索会话、事件和错误信息，包装成一个PackageData
     * @param storage   数据存储
     * @return          要发送的包，没有数据时为null
     */
    static PackageData buildPackage(EventStorage storage) {
        Context context = SdkConfig.context;
        int packageSize = 0;
        int sessionCount = 0;
		//创建需要发送的包
        PackageData packageData = new PackageData();
        packageData.deviceId = PhoneInfo.getDeviceId(context);
        packageData.appVersion = SdkConfig.appVersion;
        // 应用类信息
        packageData.appInfo = buildAppInfo();
        // 系统类信息
        packageData.systemInfo = buildSystemInfo();

        packageData.androidId = PhoneInfo.getAndroidId(context);
        // 包信息
        packageData.channel = SdkConfig.channel;
        packageData.userAgent = SdkConfig.userAgent;
        // A fixed 3 is added before the header's own estimate; packageSize is the running total
        // that ends the session loop once it passes 102400.
        packageSize += 3;
        packageSize += packageData.estimateSize();

        // 填充设备信息
        boolean deviceFilled = false;
        // The device record is added only while ConfigStore's pending flag is non-zero;
        // flushRecords clears that flag after a successful upload, so later packages leave it out.
        if (isFlagSet()) {
            ErrorReportRecord deviceRecord = new ErrorReportRecord();
            deviceRecord.type = 1;
            deviceRecord.deviceInfo = buildDeviceInfo();
            packageData.records.add(deviceRecord);
            packageSize += MsgpackWriter.sizeOf(deviceRecord.type) + deviceRecord.deviceInfo.
					sizeEstimate();
            deviceFilled = true;
        }
        // 填充Session
        List<SessionData> sessions = storage.getSessions();
        List<SessionData> addedSessions = new ArrayList<SessionData>();

        for (SessionData item : sessions) {
            // 更新状态
            if (item.status == 1 && !SdkConfig.sessionStarted) {
                SdkConfig.sessionStarted = true;
            }
            //逐条填充page
            boolean[] pagesFit = new boolean[1];
            long[] pageSize = new long[1];
            // Pages and events are each fetched with a 102400-byte cap per session.
            item.pages = storage.getPages(item.id, 102400L /*size*/, pageSize/*pagesize*/,
					pagesFit);
            LogUtil.debug("Count of Pages = " + item.pages.size() + " is over "
					+ pagesFit[0]);
            //逐条填充事件
            long[] eventSize = new long[1];
            boolean[] eventsFit = new boolean[1];
            List<String> eventIds = new ArrayList<String>();
            item.events = storage.getEvents(item.id, 102400L /*size*/, eventSize/*eventSize*/,
					eventIds, eventsFit);

            // Keeping the event ids on the session lets flushRecords pass exactly these ids to
            // writeRecords after a successful upload.
            item.eventIds = eventIds;
            LogUtil.debug("Count of Events = " + item.events.size() + " ID: " + eventIds.size() +
					" is over " + eventsFit[0]);
            // Session信息赋值
            if (item.id.equals(ConfigStore.getCurrentSessionId())) {
                // 是当前session
                if (item.status == 1) {
                    // Current session with status 1: the duration comes from durationMs, e.g.
                    // 95400 ms becomes 95 s after integer division.
                    item.durationSec = (int) (item.durationMs / 1000);
                } else {
                    // A current session with no duration is measured up to ConfigStore's session
                    // start time and set to status 2, which flushRecords keeps; one that already
                    // has a duration becomes status 3, which flushRecords deletes after upload.
                    if (item.durationSec == 0) {
                        item.durationSec = (int) ((ConfigStore.getSessionStartTime() - item.startTime) / 1000);
                        item.status = 2;
                    } else {
                        item.status = 3;
                    }
                }

            } else {
                // 非当前session
                if (item.status == 1) {
                    item.durationSec = (int) (item.durationMs / 1000);
                } else {
                    // A non-current session that is not status 1 becomes status 3, so flushRecords
                    // deletes it with its events and pages after upload.
                    item.status = 3;
                }
            }
            int maxDuration = 24 * 60 * 60;
            int minDuration = 0;
            // Clamps the duration to 0..86400 s: -5 becomes 0 and 90000 becomes 86400.
            item.durationSec = Math.min(Math.max(minDuration, item.durationSec), maxDuration);
            boolean valid = pagesFit[0] && eventsFit[0];
            // A status-3 session whose page or event out-flag came back false is downgraded to
            // status 2, so flushRecords keeps the session row and only writes the sent ids instead
            // of deleting everything.
            if (item.status == 3 && !valid) {
                item.status = 2;
            }
            if (!valid) {
                packageData.valid = false;
            }
            LogUtil.debug("Session{id:" + item.id + ", status:"
                    + item.status + ", duration:" + item.durationSec + "}");
            ErrorReportRecord record = new ErrorReportRecord();
            record.type = 2;
            record.session = item;
            packageData.records.add(record);
            sessionCount++;
            // Adds this session's page and event byte sizes to the running total.
            packageSize = (int) (packageSize + (eventSize[0] + pageSize[0]));
            addedSessions.add(item);
            // 超过包大小上限则停止
            if (packageSize > 102400) {
                // The session that crosses the limit is still included: a 500-byte header plus a
                // 60000-byte session stays in the loop, and a further 50000 reaches 110500, is
                // added, then stops the loop.
                break;
            }
        }
        // Events stored without a session are appended as one more type-2 record after the loop,
        // whatever size has been reached.
        boolean hasBgEvent = addBackgroundEvents(storage, packageData);

        LogUtil.debug("Count of session which is valid: " + (hasBgEvent ? (sessionCount + 1) : sessionCount) + " " +
				packageSize);

        // 载入错误日志
        boolean errorsFit[] = new boolean[1];
        // Error records are fetched with their own 102400-byte cap and added after all session
        // records.
        List<ErrorReportRecord> errorData = storage.getErrors(102400L, errorsFit);

        LogUtil.debug("Count of Error = " + errorData.size() + " is over " + errorsFit[0]);
        packageData.records.addAll(errorData);
        if (!errorsFit[0]) {
            packageData.valid = false;
        }
        LogUtil.debug("preparePackage is over " + packageData.valid);
        // Returns null when there is neither a device record nor any session, background or error
        // record, which makes DataSubmitter send no body.
        if (!deviceFilled && packageData.records.size() == 0) {
            return null;
        } else {
            return packageData;
        }
    }

    /**
     * 收集设备信息
     * @return DeviceInfo
     */
    static DeviceInfoData buildDeviceInfo() {
        Context context = SdkConfig.context;
        DeviceInfoData deviceInfoData = new DeviceInfoData();
		//CPUInfo
		String[] cpuInfo = DeviceInfo.getCpuInfo();
		// cpuInfo is read by index 0..3; a number that fails to parse leaves its field at the
		// default, and a null or short array is caught by the outer handler, keeping whatever was
		// assigned before the failure.
		try{			
			deviceInfoData.cpuModel = cpuInfo[0];
			try{
				deviceInfoData.cpuNum = Integer.valueOf(cpuInfo[1]);
			}catch(Throwable e){
				
			}
			deviceInfoData.cpuABI = cpuInfo[2];
			try{
				deviceInfoData.cpuFrequency = Float.valueOf(cpuInfo[3]);
			}catch(Throwable e){
				
			}
		}catch(Exception e){
			LogUtil.error(e);
		}
		
        // Screen size is read outside any try block, so a failure here propagates to the caller.
        int[] screen = DeviceInfo.getScreenSize();
        deviceInfoData.screenWidthPx = screen[0];
        deviceInfoData.screenHeightPx = screen[1];
		try{
			// Index order is storage total, storage free, RAM total, RAM free; a failure leaves
			// the remaining fields at their defaults.
			int[] memoryInfo = DeviceInfo.getMemoryInfo();
			deviceInfoData.storageTotal = memoryInfo[0];
			deviceInfoData.storageFree = memoryInfo[1];
			deviceInfoData.ramTotal = memoryInfo[2];
			deviceInfoData.ramFree = memoryInfo[3];
		}catch(Throwable e){
			LogUtil.error(e);
		}

        deviceInfoData.uptime = DeviceInfo.getRuntimeInfo();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Physical size in inches is pixels divided by dots per inch on each axis, e.g. 1080 px at
        // 440 xdpi gives about 2.45.
        deviceInfoData.screenWidthInch = (float) metrics.widthPixels / metrics.xdpi;
        deviceInfoData.screenHeightInch = (float) metrics.heightPixels / metrics.ydpi;
        deviceInfoData.densityDpi = metrics.densityDpi;

        deviceInfoData.displayBuild = android.os.Build.DISPLAY;
        // Stays as the literal unknown when the reflective lookup below fails.
        deviceInfoData.basebandVersion = "unknown";
        try {
            // 通过反射获得基带的版本号
            Class clazz = Class.forName("android.os.SystemProperties");

            // SystemProperties is not public API, so it is reached through reflection and its
            // static get is invoked with a null receiver.
            Method getVersionMethod = clazz.getDeclaredMethod("get", new Class[] {
                    String.class
            });

            deviceInfoData.basebandVersion = (String) getVersionMethod.invoke(
                    null, "gsm.version.baseband");
        } catch (Exception ex) {
            LogUtil.info(new String[]{"fecth base band failed!"});
        }
        // The SIM serial and subscriber id are assigned only when non-null, so a null result
        // leaves the field's default.
        String simSerial = PhoneInfo.getSimSerial(context);
        if (simSerial != null) {
            deviceInfoData.simSerial = simSerial;
        }

        String subscriberId = PhoneInfo.getSubscriberId(context);
        if (subscriberId != null) {
            deviceInfoData.subscriberId = subscriberId;
        }

        // Carrier, IP and country share one try block, so an exception in one skips the ones after
        // it.
        try {
            deviceInfoData.carrierName = PhoneInfo.getCarrier(context);

            deviceInfoData.ipAddress = PhoneInfo.getIpAddress(context);

            deviceInfoData.countryIso = PhoneInfo.getCountryIso(context);
        } catch (Exception e) {
            LogUtil.error(e);
        }
		
        return deviceInfoData;
    }
	
	
    /**
     * Maps pages to their ids, returning null rather than an empty list when pages is null or
     * empty.
     */
    private static List<String> extractIds(List<ActivityData> pages) {
        List<String> ids = null;
        if (pages != null && pages.size() != 0) {
            ids = new ArrayList<String>();
            for (ActivityData page : pages) {
                ids.add(page.id);
            }
        }
        return ids;
    }

    /**
     * Settles storage after an upload: error messages are written first, then each record is
     * handled by type, and type-2 sessions by status: 1 clears the session and writes its event
     * and page ids, 2 writes both id lists, 3 deletes the session with its events and pages, 4
     * writes only event ids.
     */
    static void flushRecords(PackageData packageData, EventStorage storage) {
        List<ErrorReportRecord> records = packageData.records;
        // 错误日志的
        List<String> errorIds = collectErrorLogs(records);
        storage.writeRecords("error_report", errorIds);
        for (ErrorReportRecord record : records) {
            switch (record.type) {
                case 1:
                    // Clearing the pending flag makes isFlagSet false, so the next package carries
                    // no device record.
                    ConfigStore.setPending(false);
                    break;

                case 2:
                    final SessionData item = record.session;
                    if (item.status == 1) {
						storage.clearSession(item.id);
                        storage.writeRecords("app_event", item.eventIds);
                        storage.writeRecords("activity", extractIds(item.pages));
                    } else if (item.status == 2) {
                        storage.writeRecords("app_event", item.eventIds);
                        storage.writeRecords("activity", extractIds(item.pages));
                    } else if (item.status == 3) {
                        // 删除会话及其事件、页面
                        storage.deleteEvents(item.id);
                        storage.deletePages(item.id);
                        storage.deleteSession(item.id);
                    } else if (item.status == 4) {
                        storage.writeRecords("app_event", item.eventIds);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * 当天还没有开启过会话时，补充一条会话开始记录
     * @param packageData 将要发送的包
     * @param sessionId   会话id
     */
    static void addSessionStartEvent(PackageData packageData, String sessionId) {
        try {
            long sessionStart = ConfigStore.getLastSessionTime();
            //判断 不是同一天， 且没有多个session开启（因为可能多个activity）
            if (!SdkConfig.sessionStarted && !isSameDay(sessionStart)) {
                long now = System.currentTimeMillis();
                SessionData sessionData = new SessionData();
                sessionData.id = sessionId;
                sessionData.startTime = System.currentTimeMillis();
                long last = ConfigStore.getLastActiveTime();

                // A last-active time of 0 or less gives a zero duration instead of a span since
                // the epoch.
                long prev = 0 >= last ? 0 : (now - last);
                sessionData.durationSec = (int) (prev / 1000) ;
                sessionData.status = 1;
                // Network state is 1 when online, and -1 when offline or when no context is set.
                sessionData.networkState = SdkConfig.context == null ? -1
                        : ((NetworkInfo2.online) ? 1 : (-1));
                sessionData.durationMs = prev ;

                ErrorReportRecord record = new ErrorReportRecord();
                record.type = 2;
                record.session = sessionData;
                packageData.records.add(record);
                // 重启会话时间
                ConfigStore.setLastSessionTime(now);
                SdkConfig.sessionStarted = true;
            }
        } catch (Exception e) {
            LogUtil.info(e.toString());
        }
    }

    /**
     * 判断 是不是相同一天
     * @param sessionStart session 开始的时间 时间基准
     * @return true 是当天，false 不是当天
     */
    public static boolean isSameDay(long sessionStart){

        Calendar calendarLast = Calendar.getInstance();
        calendarLast.clear();
        // 根据上一次保存的时间实例化上一次的时间
        calendarLast.setTimeInMillis(sessionStart);
        Calendar calendarToday = Calendar.getInstance();
        // 判断年，月，日是否相同
        return calendarLast.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) && calendarLast.get
                (Calendar.MONTH) == calendarToday.get(Calendar.MONTH) && calendarLast.get(Calendar.DATE) == calendarToday.get(Calendar.DATE);
    }

    /**
     * 添加没有会话时记录的后台事件
     * @param storage       数据存储
     * @param packageData   要发送的包
     * @return 是否添加了后台事件
     */
    static boolean addBackgroundEvents(EventStorage storage,
                                       PackageData packageData) {
        // Events stored under the fixed id that EventTracker uses when no session is current are
        // wrapped in a new random-id session; the start record, if added, comes before it in the
        // package.
        try {
            List<String> ids = new ArrayList<String>();
            long[] size = new long[1];
            boolean[] eventsFit = new boolean[1];
            List<AppEventData> events = storage.getEvents("Id123456789", /*maxsize*/102400L,
					/*size*/size, ids, eventsFit);
            if (null == events || events.size() == 0) {
                return false;
            }
            String sessionId = UUID.randomUUID().toString();
            // 添加session的开始事件
            addSessionStartEvent(packageData, sessionId);

            SessionData sessionData = new SessionData();
            sessionData.id = sessionId;
            sessionData.startTime = System.currentTimeMillis();
            // Status 4 makes flushRecords write only this session's event ids.
            sessionData.status = 4;
            sessionData.networkState = SdkConfig.context == null ? -1
                    : ((NetworkInfo2.online) ? 1 : (-1));
            sessionData.events.addAll(events);
            sessionData.eventIds.addAll(ids);
            if (!eventsFit[0]) {
                packageData.valid = false;
            }

            ErrorReportRecord record = new ErrorReportRecord();
            record.type = 2;
            record.session = sessionData;
            packageData.records.add(record);

            LogUtil.debug("Count of BG Events = " + (sessionData.events.size())
                    + " ID: "
                    + ids.size() + " is over " + eventsFit[0]);
        } catch (Throwable ex) {
            LogUtil.error(ex);
            return false;
        }
        return true;
    }

	

	/**
     * 依次收集错误信息，把所有的保存到列表中然后返回
     * @param records 要获取的记录
     * @return 返回错误信息列表
     */
    private static List<String> collectErrorLogs(List<ErrorReportRecord> records) {
        List<String> errorIds = null;
        if (null == records || records.size() == 0) {
            return null;
        }
        errorIds = new ArrayList<String>();
        for (ErrorReportRecord item : records) {
            if (null == item) {
                continue;
            }
            if (item.type != 3) {
                continue;
            }
            if (null == item.errorData) {
                continue;
            }
            String message = item.errorData.message;
            if (SkyeyeUtils.isBlank(message)) {
                continue;
            }
            errorIds.add(message);
        }

        return errorIds;
    }
	
    /**
     * Builds the system info once and caches it; with no context it returns null without caching,
     * so a later call retries.
     */
    private static SystemInfoData buildSystemInfo() {
        if (systemInfoCache == null) {
            if (SdkConfig.context == null) {
                return null;
            }
            SystemInfoData systemInfoData = new SystemInfoData();
            systemInfoCache = systemInfoData;
            systemInfoData.macAddress = PhoneInfo.getMacAddress(SdkConfig.context);
            systemInfoData.model = DeviceInfo.getModel();
            systemInfoData.cpuCount = String.valueOf(DeviceInfo.getCpuCount());

            systemInfoData.networkType = NetworkUtil.getNetworkType();
            systemInfoData.memorySize = DeviceInfo.getMemorySize(SdkConfig.context);
            systemInfoData.buildDate = DeviceInfo.getBuildDate();
            systemInfoData.operatorName = NetworkInfo2.getNetworkOperatorName(SdkConfig.context);
            systemInfoData.locale = DeviceInfo.getLocale();
            // Raw offset in whole hours, excluding daylight saving; integer division truncates,
            // e.g. +5:30 gives 19800000/1000/60/60 = 5.
            systemInfoData.timeZoneOffset = TimeZone.getDefault().getRawOffset() / 1000 / 60 / 60;
            systemInfoData.osVersion = "Android+" + Build.VERSION.RELEASE;
            // Boot time is the wall clock minus the milliseconds elapsed since boot.
            systemInfoData.bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            systemInfoData.networkOperator = NetworkInfo2.getNetworkOperator(SdkConfig.context);
            systemInfoData.simOperator = NetworkInfo2.getSimOperator(SdkConfig.context);
            systemInfoData.deviceToken = "";
            systemInfoData.sessionToken = "";
            // The listener is registered only on this first build, so it is added once per
            // process.
            NetworkInfo2.addListener(new DataCallback());
            // 初始化网络状态
            updateNetworkInfo();
        }
        // A fresh ExtraInfoData replaces the previous one on every call, including calls that
        // reuse the cache.
        ExtraInfoData extraInfoData = new ExtraInfoData();
        systemInfoCache.extra = extraInfoData;

        return systemInfoCache;
    }

    /**
     * Sets wifiFlag (0 on Wi-Fi, 1 otherwise) and networkState; in this code it runs only while
     * the cache is first built.
     */
    private static void updateNetworkInfo() {
        if (null != systemInfoCache) {
            systemInfoCache.wifiFlag = (NetworkInfo2.isWifi(SdkConfig.context) ? 0
                    : 1);
            systemInfoCache.networkState = NetworkInfo2.getNetworkState(SdkConfig.context);
        }
    }

	/**
	得到包的基本信息
	*/
    private static AppInfoData buildAppInfo() {
        // App info is built once and cached; with no context it returns null and is retried on the
        // next call.
        if (null != appInfoCache) {
            return appInfoCache;
        }
        if (SdkConfig.context == null) {
            return null;
        }
        appInfoCache = new AppInfoData();
        appInfoCache.packageName = SdkConfig.context.getPackageName();

		//设置了自定义的deviceId就直接使用，否则由DeviceIdProvider获取
        appInfoCache.deviceId = (null == SdkConfig.customDeviceId) ? DeviceIdProvider.getInstance().
                getDeviceIdentifier(SdkConfig.context) : SdkConfig.customDeviceId;

        // A configured alternate id wins; otherwise the provider's secondary id is turned into a
        // string by concatenation, so a null result becomes the text null.
        appInfoCache.secondaryId = (null == SdkConfig.altDeviceId) ? ( "" + DeviceIdProvider.
                getInstance().getSecondaryId(SdkConfig.context)) : SdkConfig.altDeviceId;
        appInfoCache.timestamp = ConfigStore.getTimestamp();
        
        appInfoCache.sdkVersion = "Android+SkyEye+V1.5.9.4";
        appInfoCache.appName = SdkConfig.appName;
        appInfoCache.signature = DeviceIdProvider.getInstance().getSdkSignature(SdkConfig.context);
        appInfoCache.platformVersion = DeviceIdProvider.getInstance().getPlatformVersion(SdkConfig.context);

        return appInfoCache;
    }



    /**
     * 是否需要发送设备信息
     * @return 结果
     */
    private static boolean isFlagSet() {
        // Any non-zero pending value requests a device record; flushRecords sets it to false after
        // a successful upload.
        return ConfigStore.getPending() != 0;
    }
}
