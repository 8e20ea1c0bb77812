/*
 * Gathers the static helpers that a push client needs around its background service. They read the
 * gateway, the app id and the allowed classes from manifest meta-data, and they wrap protobuf
 * messages for the socket with a type byte and a length prefix. They decide when to ping, retry or
 * restart the service, and they handle notification ids, badges, do-not-disturb windows and vendor
 * push setup. All state sits in static fields shared by every caller in the process, such as the
 * ping and call timestamps, the cached version and environment, the on/off switches and the recent
 * notification-id list. Outgoing messages go through encodeMessage and then framePacket, and
 * incoming bodies go through parsePacket and then convertMsg.
 */
package com.pingan.papush.push.util;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.StringUtil2;
import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.badge.BadgeUtil;
import com.pingan.papush.push.device.DeviceIdManager;
import com.pingan.papush.push.entity.Environment;
import com.pingan.papush.push.entity.NoticeModel;
import com.pingan.papush.push.entity.PushConfig;
import com.pingan.papush.push.processes.AndroidProcesses;
import com.pingan.papush.push.processes.models.AndroidProcess;
import com.pingan.papush.push.service.PushService;
import com.pingan.papush.push.service.PushServiceReceiver;
import com.pingan.papush.push.service.pb.Msg;
import com.pingan.papush.push.service.pb.Pb;
import com.pingan.papush.push.ui.act.ScreenNoticeAct;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * 推送相关通用工具类
 */
public final class PushUtil {
	private static String logTag = "PAPush.PushUtil";
	private static long lastSyncTime = -1;
	/**
	 * Starts at -1, so the first isPingDue call sees a huge gap and returns true.
	 */
	private static long lastPingTime = -1;
	/**
	 * 应用的版本号 缓存起来 避免频繁查询
	 */
	private static int cachedVersionCode = -1;
	/**
	 * 应用的版本名称 缓存起来 避免频繁查询
	 */
	private static String cachedVersionName = null;
	/**
	 * 推送环境 
	 */
	private static Environment environment = null;
	/**
	 * 推送服务是否已经启动 
	 */
	private static boolean serviceStarted = false;

	/**
	 * Time of the previous isRapidCall; starting at 0 means the first call is never counted as
	 * rapid.
	 */
	private static long lastCallTime = 0L;
	/**
	 * Holds the packages that can receive the SHOW notification broadcast, as filled by
	 * refreshReceiverPackages; it is public and stays null until the first refresh.
	 */
	public static List<String> receiverPackages = null;
	
	/** 是否忽略角标 */
	private static boolean ignoreBadge  = false;
	
	/** 是否允许service运行 */
	private static boolean serviceEnabled = false;
	
    /**
     * Defaults used by nextNotifyId; they only take effect after setNotifyLimit turns
     * notifyLimitEnabled on, since that flag starts false.
     */
    private static int notifyLimitCount = 5;
    private static long notifyTimeLimit = 5000L;
    private static boolean notifyLimitEnabled;
	
	private static boolean pushAllowed = false;
    private static boolean notifyEnabled = true;
	
	/**
	 * Timestamps behind recently issued notification ids, oldest at index 0; copy-on-write lets
	 * readers walk the list while another thread adds or removes entries.
	 */
	private static CopyOnWriteArrayList<Long> notifyIdList = new CopyOnWriteArrayList<Long>();
    /**
     * Active type forwarded to HttpApi by setActiveType; it is "0" until set.
     */
    private static String activeType = "0";
    
    /**
     * Maps an action group id from the interactive XML to its button labels; loadInteractiveConfig
     * returns this same shared instance to callers.
     */
    private static HashMap<String, ArrayList<String>> interactiveActions = new HashMap<String, ArrayList<String>>();
    /**是否加载过*/
    private static boolean interactiveLoaded = false;

    /**
     * 判断是否需要ping
     * 如果需要ping 下次再有ping需求 需要在10s之后
     * 否则 相同操作会在10s之内重复触发
     */
    public static boolean isPingDue() {
        // Math.abs treats a clock moved backwards like one moved forwards, so only a gap of at
        // least 10 s in either direction counts. The stamp is updated only on true, so a burst of
        // calls within 10 s yields a single true.
        long now = System.currentTimeMillis();
        long diff = Math.abs(now - lastPingTime);
        if (diff >= 10000L) {
            lastPingTime = now;
            return true;
        }
        return false;
    }

    public static void schedulePing(Context context, long delayMillis) {
        // The intent and request code 0 are the same every time, so the PendingIntent matches the
        // earlier one and cancel removes any pending ping first; at most one ping alarm is
        // outstanding.
        Intent intent = new Intent(context, PushService.class);
        intent.putExtra("service-cmd", "service-ping");
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        long triggerTime = System.currentTimeMillis() + delayMillis;
        
        // From KitKat on, set() may be batched and deferred by the system, so setExact keeps the
        // ping on time; RTC_WAKEUP wakes the device when it fires.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
        	alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime,pendingIntent);
        }else{
        	alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
    }

    /**
     * Prefixes the protobuf body with one type byte: 0 for Msg, 1 for Ping and 2 for Ack. A
     * 10-byte Ping body becomes 11 bytes starting with 0x01. Any other object, including null,
     * gives null.
     */
    public static byte[] encodeMessage(Object obj) {

        byte[] body = null;
        int tp = -1;
        if (obj instanceof Pb.Ping) {
            body = ((Pb.Ping) obj).toByteArray();
            tp = 1;
        } else if (obj instanceof Pb.Msg) {
            body = ((Pb.Msg) obj).toByteArray();
            tp = 0;
        } else if (obj instanceof Pb.Ack) {
            body = ((Pb.Ack) obj).toByteArray();
            tp = 2;
        }
        if (body == null) {
            PushLog.error(logTag, "bad obj");
            return null;
        }
        final int bodyLen = body.length;
        ByteBuffer bb = ByteBuffer.allocate(1 + bodyLen);
        bb.put((byte) tp);
        bb.put(body);
        return bb.array();
    }

    /**
     * Prepends the data length as a 4-byte big-endian int, which is ByteBuffer's default order. A
     * 5-byte payload becomes 9 bytes starting 00 00 00 05, and null data throws.
     */
    public static byte[] framePacket(byte[] data) {
        ByteBuffer bb = ByteBuffer.allocate(4 + data.length);
        bb.putInt(data.length);
        bb.put(data);
        return bb.array();
    }

    /**
     * Drops the first byte without checking it and parses the rest as whatever class the caller
     * asks for, so the caller must already know the type from that byte. Only Ping and Msg are
     * handled. Ack or any other class, a null or empty array, or a parse failure all return null.
     */
    public static <T> T parsePacket(byte[] data, Class<T> clazz) {
        T obj = null;

        if (data == null || data.length < 1) {
            return null;
        }
        try {
            byte[] bodyBytes = new byte[data.length - 1];
            System.arraycopy(data, 1, bodyBytes, 0, data.length - 1);
            if (clazz == Pb.Ping.class) {
                obj = (T) Pb.Ping.parseFrom(bodyBytes);
            } else if (clazz == Pb.Msg.class) {
                obj = (T) Pb.Msg.parseFrom(bodyBytes);
            }
        } catch (Exception ignored) {
        }
        return obj;
    }

    /**
     * Copies the message into the plain Msg form: the type enum becomes its wire number and the
     * payload bytes are decoded as UTF-8 text.
     */
    public static Msg convertMsg(Pb.Msg source) {
        Msg msg = new Msg();
        msg.id = source.getId();
        msg.ct = source.getCt();
        msg.tp = source.getTp().getNumber();
        msg.d = source.getD().toStringUtf8();
        return msg;
    }

    public static String getAppIdentity(Context ctx) {
        // The id comes from DeviceIdManager and is looked up with the application context, not the
        // caller's context.
        return DeviceIdManager.getDeviceId(ctx.getApplicationContext());
    }

	/**
	 * Picks a fixed base URL from the MPUSH_GATEWAY meta value; names ending in _HTTP select plain
	 * http. Any value not listed, including an absent one, falls through to the last branch.
	 */
	public static String getGatewayUrl(Context ctx) {
        String gw = getManifestMeta(ctx, "MPUSH_GATEWAY");
        String url = null;
        
        if("PRODUCTION_GATEWAY".equals(gw)) {
        	url = "https://push-gw.example:443";
        }else if("PRODUCTION_F_GATEWAY".equals(gw)){
        	url = "https://fmip-gw.example:443";
        } else if("PRODUCTION_GATEWAY_STAT".equals(gw)){
        	url = "https://push-stat.example:443";
        } else if("TEST_STG_GATEWAY".equals(gw)){
        	url = "https://push-gw-stg1.example:3001";
        } else if("TEST_STG2_GATEWAY".equals(gw)){
        	url = "http://203.0.113.1:3000";
        } else if("TEST_STG3_GATEWAY".equals(gw)){
        	url = "http://203.0.113.2:3000";
        } else if("TEST_F_GATEWAY".equals(gw)){
        	url = "https://fmip-gw-stg1.example:13843";
        } else if("TEST_STG_GATEWAY_HTTP".equals(gw)){
        	url = "http://203.0.113.3:3000";
        } else if("PRODUCTION_GATEWAY_HTTP".equals(gw)){
        	url = "http://push-gw.example:3000";
        }else if("TEST_F_GATEWAY_HTTP".equals(gw)){
        	url = "http://203.0.113.4:3000";
        }else if("PRODUCTION_F_GATEWAY_HTTP".equals(gw)){
        	url = "http://fmip-gw.example:3000";
        }else if("PRODUCTION_GATEWAY_STAT_HTTP".equals(gw)){
        	url = "http://push-stat.example:3000";
        
        } else {
        	url =  "http://203.0.113.5";
        }
        return url;
    }
    
	/**
	 * 读取Manifest中配置的合法类名列表
	 */
	private static String[] getLegalClasses(Context context) {
		// Entries are separated by ';'. split drops trailing empty strings but keeps empty ones at
		// the front or in the middle, and isLegalClass skips those.
		String classPath = PushUtil.getManifestMeta(context,
				"MPUSH_CLASSPATH");
		if (TextUtils.isEmpty(classPath))
			return null;
		String[] classPathArr = classPath.split(";");
		if (classPathArr != null && classPathArr.length > 0) {
			return classPathArr;
		}
		return null;
	}

	/**
	 * 判断传入的类名是否有效
	 */
	public static boolean isLegalClass(Context context, String className) {
		// Uses an exact, case-sensitive match against the list, which is read again from the
		// manifest on every call; when there is no list, every name is rejected. With "a.B;;c.D",
		// the name "c.D" passes and "c.d" fails.
		if (context == null || TextUtils.isEmpty(className)) {
			return false;
		}
		PushLog.debug(logTag, "isLegalCls: " + className);
		String[] legalClasses = getLegalClasses(context);
		boolean isLegal = false;
		if (legalClasses != null && legalClasses.length > 0) {
			for (String legalClass : legalClasses) {
				if (TextUtils.isEmpty(legalClass))
					continue;
				if (className.equals(legalClass)) {
					isLegal = true;
					break;
				}
			}
		}
		return isLegal;
	}

	/**
	 * 获取应用 AppKEY
	 */
	public static String getAppId(Context context) {
		// A missing or empty MPUSH_APPID throws instead of returning, and verifyAppId and initPush
		// rely on that throw.
		String appId = PushUtil.getManifestMeta(context, "MPUSH_APPID");
		if (StringUtil2.isEmpty(appId)) {
			throw new RuntimeException("[mpush] start service error, app id is required");
		}
		PushLog.error(logTag, "getAppKey :" + appId);
		return appId;
	}
	/**
	 * 读取应用Manifest里面的meta-data信息
	 */
	public static String getMetaData(Context appContext, String pkgName,String metaKey) {
		// Reads the meta-data of any installed package, not only this one. An unknown package
		// throws a RuntimeException wrapping NameNotFoundException, and a missing meta-data block
		// or key gives null.
		if (appContext == null || metaKey == null) {
			throw new IllegalArgumentException("context & meta Key required");
		}
		ApplicationInfo ai;
		try {
			ai = appContext.getPackageManager().getApplicationInfo(pkgName,
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("fail to get application info", e);
		}
		return ai.metaData == null ? null : ai.metaData.getString(metaKey);
	}
	/**
	 * Shorthand for getMetaData on the caller's own package, with the same argument checks.
	 */
	public static String getManifestMeta(Context ctx, String metaKey) {
		if (ctx == null || metaKey == null) {
			throw new IllegalArgumentException("context & meta Key required");
		}
		String pkgName = ctx.getPackageName();
		return getMetaData(ctx,pkgName, metaKey);
	}

	/**
	 * 构建应用的签名串
	 */
	public static String buildSignature(Context context) {
		// Takes the MD5 of the app package, the package holding PushService and the gateway URL,
		// joined with no separator, as 32 lowercase hex chars. Changing any of the three,
		// including the gateway meta value, changes the signature.
		String pkgName = context.getPackageName();
		String packageName = PushService.class.getPackage().getName();
		String gw = getGatewayUrl(context.getApplicationContext());
		return md5Hex(pkgName + packageName + gw);
	}

	/**
	 * 把传入的字串MD5加密后转换为16进制字串
	 */
	public static String md5Hex(String s) {
		return toHexString(md5Bytes(s));
	}

	/**
	 * 把传入的字串MD5加密
	 */
	public static byte[] md5Bytes(String s) {
		try {
			// getBytes uses the platform default charset, and any exception makes the method
			// return null.
			MessageDigest m = MessageDigest.getInstance("MD5");
			m.reset();
			m.update(s.getBytes());
			byte[] digest = m.digest();
			return digest;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * 把传入的byte数组转换为16进制字串
	 */
	public static String toHexString(byte[] b) {
		StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < b.length; i++) {
			// The & 0xFF stops sign extension, so byte -1 becomes "ff" rather than "ffffffff".
			// Single-digit results get a leading zero, so 0x0A becomes "0a" and every byte takes
			// two chars.
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			sb.append(hex);
		}
		return sb.toString();
	}

	/**
	 * Left PAD - prepends pad char(s) to string to make it the desired length.
	 * 左补齐
	 * 
	 * @param length
	 *            - String length.
	 * @param text
	 *            - String to be padded.
	 * @param padChar
	 *            - Pad char.
	 * 
	 * @return The padded string.
	 */
	public static String padLeft(int length, String text, String padChar) {
		String paddedString = text;

		// padChar is added once per missing char, so padLeft(5, "42", "0") gives "00042", while a
		// two-char pad would overshoot the length. Text already at or above the length comes back
		// unchanged.
		if (text.length() < length) {
			String temp = "";
			for (int i = 0; i < (length - text.length()); i++) {
				temp += padChar;
			}
			paddedString = temp + text;
		}
		return paddedString;
	}

	/**
	 * 判断指定的数值是否为真(即判断第几位是否设置了)
	 */
	public static boolean isBitSet(int num, int compare) {
		// compare is the bit index counted from 0: 5 is 101 in binary, so index 2 gives true and
		// index 1 gives false.
		return ((num >> compare) & 1) == 1;
	}

	/**
	 * 注册时间是否过期
	 */
	public static boolean isTimeToUpdate(String key, Context ctx) {
		long oldTime, newTime, interval;
		newTime = System.currentTimeMillis();
		// newTime is passed as the fallback; when the stored value equals newTime, the elapsed
		// time is zero, and the check below also treats that as due.
		oldTime = PreferencesUtil.getPreferences(key, newTime);

		// 根据网络状态, 间隔为1个小时或6个小时
		if (NetUtil.isWifiConnected(ctx))
			interval = 3600000L;
		else
			interval = 21600000L;

		// On wifi, a stored time 2 hours back gives 7 200 000 ms, which is at least 3 600 000, so
		// it is due. On mobile, the same gap is under 21 600 000, so it is not due. A stored time
		// in the future gives a negative gap and is not due.
		if (newTime - oldTime >= interval || newTime - oldTime == 0) {
			return true;
		}
		return false;
	}

	public static String getVersionName(Context ctx) {
		// Cached in a static after the first success, while a failure leaves null so the next call
		// tries again; the first caller's package decides the cached value.
		if (cachedVersionName == null) {
			try {
				PackageManager pm = ctx.getPackageManager();
				PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
				cachedVersionName = pi.versionName;
			} catch (Exception e) {
				PushLog.error(logTag, e.getMessage());
			}
		}
		return cachedVersionName;
	}

	/**
	 * 取得当前应用的版本号
	 */
	public static int getVersionCode(Context context) {
		// Same caching as getVersionName, with -1 as the not-yet-read marker that makes a failed
		// lookup retry on the next call.
		if (cachedVersionCode == -1) {
			try {
				PackageManager pm = context.getPackageManager();
				PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
				cachedVersionCode = pi.versionCode;
			} catch (Exception e) {
				PushLog.error(logTag, e.getMessage());
			}
		}

		return cachedVersionCode;
	}

	/**
	 * 给定时间格式化字串
	 * 
	 * @param time
	 *            给定时间
	 * @param formater
	 *            使用的格式
	 * @return 该时间的格式化字串
	 */
	public static String formatTime(long time, DateFormat formater) {
		return formater.format(new Date(time));
	}

	/**
	 * Flattens one level of a JSON object into strings, keeping numbers, booleans and nested
	 * objects as their toString text. {"a":1,"b":{"c":2}} gives a="1" and b="{"c":2}". Malformed
	 * or null input returns null rather than an empty map.
	 */
	public static HashMap<String, String> parseJsonMap(String jsonMap) {
		try {
			final JSONObject json = new JSONObject(jsonMap);
			final Iterator<String> keys = json.keys();
			final HashMap<String, String> res = new HashMap<String, String>();
			while (keys.hasNext()) {
				final String key = keys.next();
				res.put(key, json.get(key).toString());
			}
			return res;

		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 验证是否Adrtype JSON数据
	 */
	public static boolean isAdrJson(JSONObject json) {
		if (json == null)
			return false;
		
		// True only when an "ex" object carries adrType 0; a missing adrType falls back to -1 and
		// fails.
		JSONObject exJson = json.optJSONObject("ex");
		
		if (exJson == null)
			return false;
		
		return exJson.optInt("adrType", -1) == 0;
	}
	
	
	/**
	 * 验证是否Adrtype HashMap数据
	 */
	public static boolean isAdrMap(Map<String, String> map) {
		if (map == null || map.isEmpty())
			return false;
		
		String adrTypeStr = map.get("adrType");
		
		if (TextUtils.isEmpty(adrTypeStr)) {
			return false;
		}
		
		// A value that is not a number leaves -1 and fails, while "0" and "00" both parse to 0 and
		// pass.
		int adrType = -1;
		
		try {
			adrType = Integer.parseInt(adrTypeStr);
		} catch (NumberFormatException e) {
		}
		
		return adrType == 0;
	}
	public static void verifyAppId(Context ctx) {
		// Called only for its side effect: getAppId throws when the id is missing.
		getAppId(ctx);
	}

	public static boolean isRapidCall() {

		// Compares with the immediately previous call, since every call moves lastCallTime. Two
		// calls 800 ms apart make the second true, and calls 1 200 ms apart give false. A clock
		// moved backwards gives a negative delta, which counts as rapid.
		Calendar cld = Calendar.getInstance();
		final long curCallTime = cld.getTimeInMillis();
		final long timeDelta = curCallTime - lastCallTime;
		lastCallTime = curCallTime;
		return timeDelta <= 1000;
	}

	/**
	 * DONT_KILL_APP keeps the process alive while the component state changes; any failure is
	 * ignored and leaves the component as it was.
	 */
	private static void enableComponent(Context ctx, Class<?> cls) {
		try {
			ComponentName cn = new ComponentName(ctx, cls);
			ctx.getPackageManager().setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
		} catch (Exception ignored) {

		}
	}
	
	public static void startPushServiceIfNeeded(final Context context, String pkgName) {
		// Checks the target package for a PushService in its ":push" process and starts one only
		// when none is found.
		boolean isMPushServiceRunning = PushUtil.isServiceRunningInPackage(context, pkgName,
				PushService.class.getName());
		PushLog.info(logTag, "startPushService: pkg = " + pkgName + " == " + isMPushServiceRunning);
		if (!isMPushServiceRunning) {
			restartService(context, pkgName);
		}
	}
	
	public static void restartService(Context context, String pkgName) {
		try {
			Intent intent = new Intent();
			// FLAG_INCLUDE_STOPPED_PACKAGES, available from API 12, makes the intent match
			// components in packages that are in the stopped state.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
				intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			// An explicit class name in the given package lets this start the service of another
			// package built with the same PushService class.
			intent.setClassName(pkgName, PushService.class.getName());
			context.startService(intent);
		} catch (Throwable e) {
			PushLog.error(logTag, "restart service error: ", e);
		}
	}
	
	/**
	 * 说明：判断服务是否在其他包存在
	 */
	public static boolean isServiceRunningInPackage(Context ctx, String pkgName, String className) {
		boolean ret = false;
		try {
			// A context for the other package makes isServiceRunning build that package's ":push"
			// process name. An unknown package lands in the catch and reports false.
			Context sCtx = ctx.createPackageContext(pkgName, Context.CONTEXT_IGNORE_SECURITY);
			ret = isServiceRunning(sCtx, className);
		} catch (Exception e) {
		}
		return ret;
	}
	/**
	 * 判断服务是否执行
	 *
	 * @return true:正在运行,false:没有运行
	 */
	public static boolean isServiceRunning(Context context, String className) {
		
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// 获取正在运行的服务列表
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
		
		if (serviceList == null || serviceList.size() <= 0) {
			return isRunning;
		}
		// Both the class name and the process must match, and the service must run in the
		// package's ":push" process; a copy running in the main process counts as not running.
		String processName = context.getPackageName()+":push";
		// 循环遍历服务列表
		for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
			
			if (serviceInfo.service.getClassName().equals(className) && serviceInfo.process.equals(processName)) {
				
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}
	
	/**
     * 说明：判断进程是否是运行状态
     */
    public static boolean isProcessRunning(Context context, String processName) {
        boolean running = false;
        try {
            // Uses an exact name match against the running process list; an empty list or any
            // error gives false.
            List<AndroidProcess> list = AndroidProcesses.getRunningProcesses();
            if (StringUtil2.isEmpty(list))
                return false;
            for (AndroidProcess ap : list) {
                if (ap.name.equals(processName)) {
                    running = true;
                    break;
                }
            }
        } catch (Exception e) {
            PushLog.error(logTag, "isProcessRunning err " + processName, e);
        }
        return running;
    }
	public static List<String> getReceiverPackages(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			// The set drops duplicates for packages that declare several matching receivers, so
			// the list order follows the HashSet, not install order.
			Set<String> packageList = new HashSet<String>();
			List<ResolveInfo> infos = pm.queryBroadcastReceivers(new Intent("android.mpushservice.action.notification.SHOW"), 0);

			for (ResolveInfo info : infos) {
				packageList.add(info.activityInfo.packageName);
			}
			List<String> packageArrayList = new ArrayList<String>();
			packageArrayList.addAll(packageList);
			return packageArrayList;
		} catch (Throwable t) {

		}
		// Any failure in the query gives an empty list, so callers never receive null.
		return new ArrayList<String>();
	}

	public static String initPush(Context context) {
		// Returns null on success or when already started, and an error message otherwise. The
		// flag is set only at the end, so a failed call can be retried.
		if (serviceStarted) {
			return null;
		}
		// 如果环境为null, 则说明param有误
		if (PushUtil.getEnvironment(context) == null) {
			return "GATEWAY地址不正确";
		}

		// 对APPID做校验
		String appId = PushUtil.getAppId(context);
		// The id must be exactly 24 chars of lowercase hex, so uppercase letters fail; a missing
		// id never reaches this check because getAppId throws first.
		final String appIdPattern = "^[a-f0-9]{24}$";
		if (!appId.matches(appIdPattern)) {
			return "APPID错误，APPID为24位的字符";
		}

		// 启用PushServiceReceiver组件
		enableComponent(context, PushServiceReceiver.class);

		serviceStarted = true;

		return null;
	}

	public static void logPropertyError(Context ctx, String key, String detail) {
		PushLog.error(logTag, "PAPush checkProperty ERROR:" + key + detail);
	}

	public static synchronized Environment getEnvironment(Context ctx) {
		if (environment == null) {
			// Cached once non-null. getGatewayUrl never returns null, so a null here comes only
			// from Environment.fromValue, and it is retried on every call.
			environment = Environment.fromValue(getGatewayUrl(ctx));
		}

		return environment;
	}

	/**
	 * 是否允许上传msgId
	 */
	public static boolean canUploadMsgId() {
		// TRUE表示允许上传
		boolean isCanBeUploaded = false;

		try {
			String configValue = ConfigUtil.getString("isMsgIdShowCanBeUpLoaded");
			// An empty stored value means allowed, matching setMsgIdUploadable, which writes ""
			// for true and "1" for false; any error reports not allowed.
			isCanBeUploaded = TextUtils.isEmpty(configValue);
		} catch (Throwable e) {
			PushLog.error(logTag, "isMsgIdShowCanBeUpLoaded : " + e.getMessage());
		}

		return isCanBeUploaded;
	}

	/**
	 * 设置允许上传msgId
	 */
	public static void setMsgIdUploadable(boolean uploadMsgId) {
		ConfigUtil.putString("isMsgIdShowCanBeUpLoaded", uploadMsgId ? "" : "1");
	}
	
	public static int getRetryDelay(int retryTimes, boolean networkConnected) {
		// When offline, the wait is always 20 s. When online, the delay grows with the attempt: 1
		// or less gives 3 s, 2 gives 10 s, 3 gives 20 s, 4 gives 30 s, 5 gives 60 s, and anything
		// higher gives 100 s.
		if (!networkConnected) {
			return 20000;
		}
		if (retryTimes <= 1) {
			return 3000;
		}
        if (retryTimes <= 2) {
        	return 10000;
        }
        if (retryTimes <= 3) {
        	return 20000;
        }
        if (retryTimes <= 4) {
        	return 30000;
        }
        if (retryTimes <= 5) {
        	return 60000;
        }
        return 100000;
	}
	
	public static void showScreenNotice(Context ctx, String dstPkg, JSONObject json, int notifyId) {
		if (json == null)
    		return;
    	
    	PushLog.info(logTag, "showScreenNotice : " + json.toString());
    	
    	// Nothing is shown when the target package is not installed on the device.
    	if (!ResourceUtil.isPackageInstalled(ctx, dstPkg)) {
    		PushLog.error(logTag, "Package Not Exist : " + dstPkg);
    		return;
    	}
    	
    	KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
        // Only a locked, input-restricted screen launches the notice activity; otherwise the
        // method returns without showing anything.
        if (km.inKeyguardRestrictedInputMode()) {
            try {
            	PushLog.info(logTag, "showScreenNotice : km.inKeyguardRestrictedInputMode()");
            	Intent intent = new Intent(ctx, ScreenNoticeAct.class);
                // NEW_TASK is needed because ctx may not be an Activity. CLEAR_TOP brings an
                // existing notice activity in the task to the front, and EXCLUDE_FROM_RECENTS
                // keeps it out of the recents list.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				Bundle bundle = new Bundle();
				NoticeModel model = new NoticeModel(dstPkg, json);
				// state carries the notification id, so clickScreenNoticeItem can send it back
				// with the click.
				model.state = notifyId;
				bundle.putSerializable("SCREEN_NOTICE_BUNDLE_ITEM", model);
                intent.putExtras(bundle);
            	ctx.startActivity(intent);
    		} catch (Exception e) {
				PushLog.error(logTag, "showScreenNotice error: ", e);
			}
    	}
	}
	
	public static void clickScreenNoticeItem(Context ctx, NoticeModel model) {
		if (ctx == null || model == null)
			return;
		
		try {
			// Sends the CLICK broadcast to the package stored in pushId, with the original JSON
			// and the notification id; the action extra names this app's package as the sender.
			Intent intent = new Intent("android.mpushservice.action.media.CLICK");
			intent.setPackage(model.pushId);
	    	intent.putExtra("message_string", model.rawJson);
			
	    	intent.putExtra("action", ctx.getPackageName());
			intent.putExtra("notifyId", model.state);
	    	ResourceUtil.sendIntent(ctx, intent);
		
		} catch (Exception e) {
			PushLog.error(logTag, "clickScreenNoticeItem error: ", e);
		}
		
		return;
	}
	
	/**
	 * 初始化
	 */
	public static void initInteractiveConfig(Context ctx) {
		
		if(ctx == null){
			PushLog.error(logTag, "context不能为null");
			return;
		}
		if(interactiveLoaded){
			return;
		}
		loadInteractiveConfig(ctx);
		// The flag is set even when loadInteractiveConfig returned null for a missing XML, so
		// later loads return the shared map, empty in that case, without searching again.
		interactiveLoaded = true;
	}
	/**
	 * 读取interactive_action_text_config中的交互按钮文字配置
	 */
	public static HashMap<String, ArrayList<String>> loadInteractiveConfig(Context ctx) {
			
		if (ctx == null)
			return null;
		
		if (interactiveLoaded)
			return interactiveActions;
		
		// The resource is looked up by name at run time; 0 means the app ships no such XML.
		final int id = ctx.getResources().getIdentifier("interactive_action_text_config", "xml", ctx.getPackageName());
		
		if (id == 0)
			return null;
		
		final XmlResourceParser xml = ctx.getResources().getXml(id);
		String actionGroupId = "";
		
		ArrayList<String> actions = null; 
		
		try {
			
			int eventType = xml.getEventType();
			
			// Each <action> opens a new list, <id> sets the group key, each <action_text> adds a
			// label, and </action> stores the list under the last id seen.
			// <action><id>g1</id><action_text>Yes</action_text><action_text>No</action_text></action>
			// gives g1 -> [Yes, No].
			while (eventType != XmlPullParser.END_DOCUMENT) {
				
				String tag = xml.getName();
				
				switch (eventType) {
				
					case XmlPullParser.START_DOCUMENT :
						break;
					case XmlPullParser.START_TAG :
						if ("id".equalsIgnoreCase(tag)) {
							// nextText reads the element's text and leaves the parser on its end
							// tag, which the next() at the bottom of the loop steps past.
							actionGroupId = xml.nextText();
						} else if ("action_text".equalsIgnoreCase(tag)) {
							String actionText = xml.nextText();
							// Labels that appear before any <action> are dropped.
							if (actions != null) {
								actions.add(actionText);
							}
						} else if ("action".equalsIgnoreCase(tag)) {
							actions = new ArrayList<String>();
						}
						break;
					case XmlPullParser.END_TAG :
						if ("action".equalsIgnoreCase(tag)) {
							// The id is not reset between groups, so a group without its own <id>
							// overwrites the previous group's entry, and a repeated id also
							// replaces the earlier list.
							interactiveActions.put(actionGroupId, actions);
						}
						break;
					default :
						break;
				}
				
				eventType = xml.next();
			}
			 
		} catch (Exception e) {
		
		}
		
		xml.close();
		return interactiveActions;
	}
	
	public static void refreshReceiverPackages(Context ctx) {
		
		if (receiverPackages == null) {
			receiverPackages = new ArrayList<String>();
		}
		
		// Replaces the list with a fresh query result on each call.
		receiverPackages = PushUtil.getReceiverPackages(ctx);
	}
	
	/**
	 * 计算当前时间是否在给定的时间范围内
	 */
	public static boolean isInNoDisturbPeriod(int beginHour, int beginMin, int endHour, int endMin) {
		Calendar nowdate = Calendar.getInstance();

		double now = nowdate.get(Calendar.HOUR_OF_DAY) + nowdate.get(Calendar.MINUTE) / 60.0;
		double beginDate = beginHour + beginMin / 60.0;
		// buildTodayCalendar sets only the hour and minute, so seconds and milliseconds come from
		// the moment it runs.
		Calendar nowDateBegin = buildTodayCalendar(beginHour, beginMin);
		double endDate = endHour + endMin / 60.0;
		Calendar nowdateEnd = buildTodayCalendar(endHour, endMin);

		// For 22:00 to 07:00 the window crosses midnight. At 23:30 the end moves to tomorrow
		// 07:00, and the time is inside. At 06:00 the start moves to yesterday 22:00, and the time
		// is inside. At 12:00 the start is yesterday and the end is today 07:00, so the time is
		// outside.
		if (beginDate > endDate) {// 跨天处理，即开始时间在晚上，结束时间在第二天的上午
			if (now < beginDate) {
				nowDateBegin.add(Calendar.DAY_OF_MONTH, -1);
			} else {
				nowdateEnd.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		// Both comparisons are strict, so equal start and end, as when all four prefs fall back to
		// 0, never match.
		return nowdate.after(nowDateBegin) && nowdate.before(nowdateEnd);
	}

	/**
	 * 判断当前时间是否在免打扰时间内
	 */
	public static boolean isNoDisturbNow() {
		// Reads the window from preferences with 0 as every fallback; the on/off switch is not
		// checked here but in isNoDisturbActive.
		return isInNoDisturbPeriod(PreferencesUtil.getPreferences(
				"no_disturb_start_hour", 0), PreferencesUtil
				.getPreferences("no_disturb_start_minute", 0),
				PreferencesUtil.getPreferences("no_disturb_end_hour",
						0), PreferencesUtil
						.getPreferences("no_disturb_end_minute",
								0));
	}

	private static Calendar buildTodayCalendar(int hours, int minutes) {
		Date d = new Date();
		Calendar now = Calendar.getInstance();
		now.setTime(d);
		now.set(Calendar.HOUR_OF_DAY, hours);
		now.set(Calendar.MINUTE, minutes);
		return now;
	}

	/**
	 * 修改免打扰状态, 并发出通知
	 * 
	 * @param isOpen
	 *            true:打开免打扰, false:关闭免打扰
	 */
	public static void setNoDisturbStatus(Context ctx, boolean isOpen) {
		PushLog.debug(logTag, "免打扰开关状态发生变化");
		// The switch is stored first and then broadcast only to this app's own package; a send
		// failure is ignored, but the stored value stays.
		PreferencesUtil.putPreferences("no_disturb_status", isOpen);
		try {
			Intent noDisturb = new Intent("android.mpushservice.action.NO_DISTURB_STATUS");
			noDisturb.putExtra("package_name", ctx.getPackageName());
			noDisturb.putExtra("no_disturb_status", isOpen);
			noDisturb.setPackage(ctx.getPackageName());
			ctx.sendBroadcast(noDisturb);
		} catch (Exception e) {
		}
	}

	/**
	 * 获取免打扰开关状态
	 */
	public static boolean isNoDisturbStatus() {
		return PreferencesUtil.getPreferences("no_disturb_status",
				false);
	}
	
    /**
     * 获取免打扰时间
     * 
     * @return 免打扰开始和结束的小时、分钟
     */
    public static HashMap<String, Integer> getNoDisturbTime2() {

        HashMap<String, Integer> timeMap = new HashMap<String, Integer>();

        // The keys match the preference names; a failure partway returns the entries read so far.
        try {
        	timeMap.put("no_disturb_start_hour", PreferencesUtil.getPreferences("no_disturb_start_hour", 0));
            timeMap.put("no_disturb_start_minute", PreferencesUtil.getPreferences("no_disturb_start_minute", 0));
            timeMap.put("no_disturb_end_hour", PreferencesUtil.getPreferences("no_disturb_end_hour", 0));
            timeMap.put("no_disturb_end_minute", PreferencesUtil.getPreferences("no_disturb_end_minute", 0));

        } catch (Exception e) {
        	PushLog.debug(logTag, "getNoDisturbTime() error");
        }

        return timeMap;
    }
	
	/**
	 * 说明：判断是否处于免打扰时间
	 */
	public static boolean isNoDisturbActive(){
		// Active only when the switch is on and the current time is inside the window.
		return PreferencesUtil.getPreferences("no_disturb_status", false)
				&& isNoDisturbNow();
	}
	
	public static int getPushIconRes(Context ctx) {
		// Prefers a drawable named push_icon and falls back to the application's own icon.
		int id = ResourceUtil.getDrawableId(ctx, "push_icon");
		if (id == 0) {
			id = ctx.getApplicationInfo().icon;
		}
		return id;
	}
	
	/**
	 * 使用浏览器打开通知栏里所设置的URL
	 */
	public static void openBrowser2(Context ctx, String url) {
		if (url == null)
			return;
		try {
			Intent browserIntent = new Intent();
			browserIntent.setAction(Intent.ACTION_VIEW);
			browserIntent.addCategory(Intent.CATEGORY_DEFAULT);
			// NEW_TASK lets a non-Activity context start the viewer; a missing handler or a bad
			// URL is logged and ignored.
			browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			browserIntent.setData(Uri.parse(url));

			ctx.startActivity(browserIntent);
		} catch (Exception e) {
			PushLog.error(logTag, "openBrowser() error = " + e.getMessage());
		}
	}
	
	public static boolean isMainProcess(Context ctx) {
    	// The main process name equals the package name, so a secondary process such as ":push"
    	// returns false, and so does an empty or unknown name.
    	String currentProcName = AndroidProcesses.getCurrentProcessName();
    	if(TextUtils.isEmpty(currentProcName)){
    		return false;
    	}
    	if(currentProcName.equals(ctx.getPackageName())){
    		return true;
    	} else{
    		return false;
    	}
	}
	
	/**
     * 说明：生成通知ID
     * 说明：如果没有设置通知总数量的话 则时间戳生成 否则达到数量上限时复用列表中最早的通知时间
     */
    public static int nextNotifyId() {
    	
		if (!notifyLimitEnabled) {
			long now = System.currentTimeMillis();
			// Without a limit, the id is the current millis modulo 100 000 000, so 12 345 678 901
			// gives 45 678 901; two notifications in the same millisecond get the same id.
			int notifyId = (int) (now % 100000000L);
			return notifyId;
		} else {
			long now = System.currentTimeMillis();
			
			// Once the list holds notifyLimitCount stamps, the oldest is reused if it is within
			// notifyTimeLimit of now, so the new notification takes that one's id. With count 3
			// and limit 5 000, the list [1000, 2000, 3000] at now 4000 reuses 1000 and becomes
			// [2000, 3000, 1000]. At now 7000 the gap of 6000 is too large, so 7000 is used and
			// the list becomes [2000, 3000, 7000].
			boolean isUptoLimit = isNotifyLimitReached();
			if (!isUptoLimit) {
				PushLog.error("getNotifyId", "getNotifyId isUptoLimit = false");
			} else {
				now = getFirstNotifyIdFromList(now);
			}
			
			PushLog.error("getNotifyId", "getNotifyId now= " + now);
			
			// The stamp is recorded before the cast, so the list keeps full timestamps for the
			// time comparison.
			putNotifyIdInList(now);
			
			if (now == -1) {
				now = System.currentTimeMillis();
			}
			int notifyId = (int) (now % 100000000L);
			PushLog.error("getNotifyId", "getNotifyId notifyId= " + notifyId);
			return notifyId;
		}
    }
    
    /** 插入一条通知ID */
    private static void putNotifyIdInList(long notifyTime) {
        if (notifyIdList != null) {
            PushLog.error("getNotifyId", "putNotifyIdInList = " + notifyTime);
            // The size check runs before the add, so the list never grows past notifyLimitCount.
            if (isNotifyLimitReached()) {
                long firstTime = notifyIdList.remove(0);
                PushLog.error("getNotifyId", "putNotifyIdInList remove firstTime= " + firstTime);
            }
            notifyIdList.add(notifyTime);
        }
    }

    /**
     * 返回第一个通知ID
     */
    private static long getFirstNotifyIdFromList(long now) {
        // Returns the oldest stamp when it is within notifyTimeLimit of now in either direction,
        // and now otherwise; an empty list gives -1.
        if (notifyIdList != null && !notifyIdList.isEmpty()) {
            long firstTime = notifyIdList.get(0);
            
            if (Math.abs(now - firstTime) > notifyTimeLimit) {
        		PushLog.error("getNotifyId", "getFirstNotifyIdFromList > " + notifyTimeLimit);
        		return now;
            }
            
            return firstTime;
        }
        
        return -1;
    }
    
    
    /**
     * 说明：设置通用通知栏的通知数量 count或timelimit不大于0时不限制个数
     */
    public static void setNotifyLimit(int count, long timelimit) {
    	
    	// Caps the count at 20 and the time at 30 000 ms, so (50, 60000) becomes (20, 30000); a
    	// zero or negative value turns limiting off. The stored stamps are kept either way.
    	if (count > 0 && timelimit > 0) {
    		notifyLimitCount = count > 20 ? 20 : count;
    		notifyTimeLimit = timelimit > 30000L ? 30000L : timelimit;
    		
    		PushLog.error("getNotifyId", "setLimitNofityCount limitNofityCount > " + notifyLimitCount);
            PushLog.error("getNotifyId", "setLimitNofityCount limitTimeDiff > " + notifyTimeLimit);
            
            notifyLimitEnabled = true;
    	} else {
    		notifyLimitEnabled = false;
    	}
    }
    
    /**
     * 判断通知id是否已经达到限定值
     */
    private static boolean isNotifyLimitReached() {
        // False until the list fills up, and always false for a count that is not positive.
        if (notifyLimitCount <= 0)
            return false;
        
        if (notifyIdList == null || notifyIdList.isEmpty()) {
            return false;
		}
		
        return notifyIdList.size() >= notifyLimitCount;
    }
	
	
    public static void initManufacturerPush(Application application) {
    	String mf = null;
    	try {
    		mf = Build.MANUFACTURER;
    	} catch (Exception e) {
    	}
    	
    	PushLog.info(logTag, "initPAPush: " + mf);
    	
    	// An empty manufacturer returns early; otherwise only one vendor family is set up here,
    	// under the "hw" type key.
    	if (TextUtils.isEmpty(mf))
    		return;
    	
    	if (ManufacturerPushUtils.isHuaweiFamily(mf))
    		ManufacturerPushUtils.initPush(application, "hw");
    }
    
	public static void checkStartOtherPush(Context context) {
		String mf = null;
		try {
			mf = Build.MANUFACTURER;
		} catch (Exception e) {
		}

		PushLog.info(logTag, "checkStartOtherPush: " + mf);
		
		// A null manufacturer, or one with no matching config, stops here.
		String[] cfg = getManufacturerPushConfig(mf );
		if (cfg == null) {
			PushLog.error(logTag, "checkStartManufacturerPush getPushConfig is null");
			return;
		}
		
    	// The callback keeps only the application context, so a late registration result does not
    	// hold on to the caller's context; the id it receives is uploaded through uploadA3Id.
    	final Context ctx = context.getApplicationContext();

		// cfg must hold at least three entries, which are passed on in order.
		ManufacturerPushUtils.checkStartPush(context, cfg[0], cfg[1], cfg[2], new ManufacturerPushUtils.RegIdCallback() {
			
			@Override
			public void onRegIdReceived(String regid) {
				PushUtil.uploadA3Id(ctx, regid);
			}
		});
	}
	protected static String[] getManufacturerPushConfig(String mf){
		
		// The checks run in order and the first match wins; a manufacturer matching none gives
		// null.
		if (ManufacturerPushUtils.isHuaweiFamily(mf)) {
    		return PushConfig.getInstance().getHwConfig();
    	} else if (ManufacturerPushUtils.isSystemManufacturer(mf)) {
    		return PushConfig.getInstance().getXmConfig();
    	} else if (ManufacturerPushUtils.isVivo(mf)) {
    		return PushConfig.getInstance().getVivoConfig();
    	} else if (ManufacturerPushUtils.isOppo(mf)) {
    		return PushConfig.getInstance().getOppoConfig();
    	} else if (ManufacturerPushUtils.isFlyme(mf)) {
    		return PushConfig.getInstance().getMzConfig();
    	}
    	
    	return null;
	}
	
	public static void putPushConfig(String key, String val) {
		// Writes the pair into PushConfig through setXmConfig.
		PushConfig.getInstance().setXmConfig(key, val);
	}

	public static void putPushExtra(String key, String val) {
		// Writes the pair into PushConfig through setOppoConfig.
		PushConfig.getInstance().setOppoConfig(key, val);
	}
	
	public static void putPushFlag(String key, String val) {
		// Writes the pair into PushConfig through setMzConfig.
		PushConfig.getInstance().setMzConfig(key, val);
	}

	public static void putPushOption(String key, String val) {
		// Writes the pair into PushConfig through setNotifyConfig.
		PushConfig.getInstance().setNotifyConfig(key, val);
	}
	


	/**
	 * 获取厂商推送regid
	 */
	public static String getPushRegId(Context ctx) {
		return ManufacturerPushUtils.resolveSystemPushType(ctx);
	}
	
	public static String getManufacturerAppKey(Context ctx) {
		return ManufacturerPushUtils.getSysRegId(ctx);
	}
	
	
	/**
	 * 说明：上传第三方id
	 */
	public static void uploadA3Id(Context ctx, String regid) {
		
		// A null context or an empty id is ignored; otherwise the upload is left to HttpApi.
		if (ctx == null || TextUtils.isEmpty(regid)){
			return;
		}
		PushLog.info(logTag, "checkUploadA3id begin ");
		HttpApi.uploadA3Id(ctx, regid);
	}
	
	/**
     * 忽略角标设置
     */
    public static void setIgnoreBadge(boolean isIgnore) {
        ignoreBadge = isIgnore;
    }
    
    /**设置应用角标
     */
    public static boolean setBadgeCount2(Context ctx, int num) {
    	
    	try {
    		if (ignoreBadge) {
				PushLog.debug(logTag, "ignore badge ");
				return false;
				
    		}
    		
    		// Negative counts become 0, so -3 is shown as 0. With ignoreBadge set, nothing is sent
    		// and false is returned, and errors also give false.
    		num = num < 0 ? 0 : num;
    			
    		return BadgeUtil.setBadgeCount(ctx, num);
			
		} catch (Exception e) {
			PushLog.error(logTag, "setBadgeCount() error = " + e.getMessage());
    	}
    	return false;
    }
    /**
     * 是否停止Push(推送总开关,停止后服务不走)
     */
    public static void setIgnoreAllPush(boolean isIgnore) {
    	// Stored as "1" or "0"; isIgnoreAllPush treats only "1" as on, so a missing or different
    	// value means push keeps running.
    	ConfigUtil.putString("ignoreAllPush", isIgnore ? "1" : "0");
    }
    /**
     * 是否停止Push(推送总开关,停止后服务不走)
     */
    public static boolean isIgnoreAllPush() {
    	String isIgnoreAllPush = ConfigUtil.getString("ignoreAllPush");
    	//鲁棒性
    	if(TextUtils.isEmpty(isIgnoreAllPush)){
    		return false;
    	}
    	
    	if("1".equals(isIgnoreAllPush)){
    		return true;
    	}
    	return false;
    }
    
	/**是要任意门的push*/
	public static boolean isAnydoorPackage(String packageName) {
		if(TextUtils.isEmpty(packageName))
			return false;

		// An exact match against one fixed package name; null or empty names return false.
		return packageName.equals("com.papush.anydoor");
	}
	
	/**保证adpush service启动*/
	public static void ensureMrockerService(Context context)
	{
		try {
			// Checks this app's own package for the named service class and starts it by name only
			// when it is not running; errors are ignored.
			if(!ServiceManager.isServiceRunning(context,context.getPackageName(),"com.mrocker.adpush.service.PushService")){
				ServiceManager.startServiceByClassName(context,context.getPackageName(),"com.mrocker.adpush.service.PushService");
			}
		}
		catch (Exception e)
		{
			
		}
	}

	public static void clearNotification(Context ctx) {
		try {
			NotificationManager nm = (NotificationManager) ctx
					.getSystemService(Context.NOTIFICATION_SERVICE);
			if (nm != null) {
				// cancelAll removes every notification this app posted, and then the
				// vendor-channel notifications are cleared as well.
				nm.cancelAll();
			}
            
			ManufacturerPushUtils.clearManufacturerNotifications(ctx);
		} catch (Throwable t) {
			PushLog.error(logTag, "clearNotification err " + t.toString());
		}
	}
	
	/**设置服务开关*/
	public static void setServiceEnabled(boolean enabled)
	{
		// These are plain static flags with no synchronisation: serviceEnabled and pushAllowed
		// start false, and notifyEnabled starts true.
		serviceEnabled = enabled;
	}
	
	/**服务的开关*/
	public static boolean isServiceEnabled()
	{
		return serviceEnabled;
	}
	
	/**推送的开关*/
	public static void setPushAllowed(boolean enabled) {
		pushAllowed = enabled;
	}
	public static boolean isPushAllowed() {
		return pushAllowed;
	}
	/**
	 * 通知展示的开关
	 */
	public static void setNotifyEnabled(boolean enabled) {
		notifyEnabled = enabled;
	}
	public static boolean isNotifyEnabled() {
		return notifyEnabled;
	}
	
	/**保存推送用户的OpenId*/
	public static void saveOpenId(Context context, String openid) {
		if(TextUtils.isEmpty(openid)) {
			return;
		}
		
		String fullOpenId = openid;
		// An id without the #@# separator gets the vendor reg id appended, so "u1" becomes "u1#@#"
		// followed by that id.
		if (!openid.contains("#@#")) {
			String regid = PushUtil.getPushRegId(context);
			fullOpenId = openid + "#@#" + regid;
		}

		try {
			if(TextUtils.isEmpty(openid)) {
				return;
			}
			
			// Entries are stored each followed by &, as in "u1#@#r1&u2#@#r2&".
			String openJson = ConfigUtil.getString("mpush_open_id");
			if(StringUtil2.isEmpty(openJson)) {
				openJson = "";
			}
			
			// The leading & lets the first entry match too. A plain id is looked up as "&u1#@#",
			// so any stored entry for that user counts even with another reg id. An id that
			// already has #@# must match a whole entry, such as "&u1#@#r1&". Only new entries are
			// appended.
			if (!("&" + openJson).contains("&" + openid + (openid.contains("#@#") ? "&" : "#@#"))) {
				openJson += fullOpenId + "&";
				ConfigUtil.putString("mpush_open_id", openJson);
			}
			
			// Every pending stored id is uploaded on each call, even when nothing was added.
			HttpApi.uploadPendingOpenIds(context);
			
		} catch (Throwable e) {
			PushLog.error(logTag, "save open id error : " + e.toString());
			// If storing fails, the single full id is sent directly instead.
			HttpApi.uploadOpenId(context, fullOpenId);
		}
		
	}
	
	/** 从intent中解析出msg报文*/
    public static Intent parseMsgFromIntent(Intent intent) {
        // A null input gives an empty intent. Without a from extra, each entry of an "ex" HashMap
        // is copied into a fresh intent, and any other ex value gives an empty intent. With from
        // set, the vendor helper builds the result instead.
        final Intent outIntent = new Intent();
        if (intent == null)
            return outIntent;
        
        String from = intent.getStringExtra("from");
        
        PushLog.debug(logTag,"parseMsgFromIntent from is "+from);
        
        if (TextUtils.isEmpty(from)) {
        	Bundle extras = intent.getExtras();
        	Object obj = extras == null ? null : extras.get("ex");
        	if (obj instanceof HashMap) {
				HashMap<String, String> map = (HashMap<String, String>) obj;
				Set<String> set = map.keySet();
				Iterator<String> iterator = set.iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					outIntent.putExtra(key, map.get(key));
				}
			}
        } else {
        	return ManufacturerPushUtils.routeIntent(intent);
        }
        return outIntent;
    }
    public static void setActiveType(String activeType, Context context) {
		// Stores the value locally and hands it to HttpApi, which makes getActiveType return it
		// from then on.
		PushUtil.activeType = activeType;
    	PushLog.debug(logTag,"parms.activeType set active type is " + activeType);
    	HttpApi.setActiveType(activeType);
    }
    public static String getActiveType() {
    	return PushUtil.activeType;
    }
}
