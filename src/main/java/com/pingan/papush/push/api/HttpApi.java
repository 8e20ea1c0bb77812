/*
 * Client for the push gateway's HTTP API: each method builds a list of form parameters, joins a
 * gateway base URL with a path made from the app identity and app id, and sends it through
 * HttpRequest.executeSynchronous. Most public methods wrap that call in a TaskExecutor task so the
 * caller is not blocked. Local state in ConfigUtil and PreferencesUtil holds three kinds of data:
 * '&'-joined lists of pending open and show message ids, per-tag and per-style status markers that
 * drive retries, and timestamps that throttle repeat uploads. checkAndUploadStatistics ties the
 * periodic work together: it first tries the one-time device registration, then, at most once per
 * 30 minutes per process, flushes open ids, basic info, show ids and failed tags. The static
 * activeType is appended to almost every request, and results reach CustomerPushSetCallback when
 * one is given.
 */
package com.pingan.papush.push.api;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pingan.papush.base.PushLog;
import com.pingan.papush.base.StringUtil2;
import com.pingan.papush.push.device.CommonUtils2;
import com.pingan.papush.push.net.CustomerPushSetCallback;
import com.pingan.papush.push.net.HttpCallback;
import com.pingan.papush.push.net.HttpRequest;
import com.pingan.papush.push.net.PairParam;
import com.pingan.papush.push.util.ConfigUtil;
import com.pingan.papush.push.util.DeviceUtil2;
import com.pingan.papush.push.util.DisableStateUtil;
import com.pingan.papush.push.util.LocationUtil;
import com.pingan.papush.push.util.NetUtil;
import com.pingan.papush.push.util.PreferencesUtil;
import com.pingan.papush.push.util.PushUtil;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * All members are static; state shared by every request lives in the static fields below and
 * persists for the life of the process.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class HttpApi {
    private static String lastValue = "";
    // Tags from the last cache-checked uploadTags call, joined with no separator; any successful
    // tag upload saves it as "mpush_shared_tags", and the next check compares against that.
    private static String tagsCache = "";
    // Time of the last passing check in isUploadDue; starting at -1 makes the first check in a
    // process pass, because any current time is more than 30 minutes past it.
    private static long lastCheckTime = -1;
    // Sent as the activeType parameter. Tasks read it when they build their parameters, not when
    // they are queued.
    private static String activeType = "0";

    // Gateway URL plus path; every path here starts with "/". The app's host setting
    // "host_push_gateway" (res/values/hosts.xml), when present, takes the place of the gateway.
    private static String buildUrl(Context context, String path) {
        // getIdentifier returns 0 when the string resource does not exist, and that selects
        // PushUtil's gateway URL. Nothing is inserted between base and path, so each path must
        // supply its own leading slash.
        int host = context.getResources().getIdentifier("host_push_gateway", "string", context.getPackageName());
        return (host != 0 ? context.getString(host) : PushUtil.getGatewayUrl(context)) + path;
    }

    // Host and port returned by the connect query; a new instance starts with a null host and port
    // 0 and is filled in place by syncConnect's callback.
    public static class ServerAddress {
        public String host;
        public int port;

        /**
         * Both parts must be set. A null or empty host, or a port still at 0 because the response
         * did not split into exactly two parts, makes the address invalid.
         */
        public boolean isValid() {
            return !StringUtil2.isEmpty(host) && port != 0;
        }

        @Override
        public String toString() {
            // Used for logging; an address that was never filled prints as "null:0".
            return String.format("%s:%d", host, port);
        }
    }

    // Blocks the calling thread for the whole request, so it belongs off the main thread;
    // uploadStatisticsIfNeeded calls it from a TaskExecutor task. The result is never null: after
    // an error, or a body not shaped like host:port, an empty and invalid address comes back.
    public static ServerAddress syncConnect(Context context) {
        PushLog.info("PAPush.HttpApi", "syncConnect begin ");
        final ServerAddress address = new ServerAddress();
        List<PairParam> params = new ArrayList<>();
        params.add(new PairParam("app", PushUtil.getAppId(context)));
        params.add(new PairParam("version", "2.3.3"));
        params.add(new PairParam("activeType", activeType));
        String url = buildUrl(context, String.format("/api/q/a/%s", PushUtil.getAppIdentity(context)));

        new HttpRequest(url, new HttpCallback() {
            @Override
            public void requestSuccess(String response) {
                PushLog.info("PAPush.HttpApi", "syncConnect == " + response);
                String[] parts = response.split(":");
                if (parts.length == 2) {
                    address.host = parts[0];
                    // Integer.valueOf throws NumberFormatException for a port part that is not a
                    // decimal integer, such as "90a".
                    address.port = Integer.valueOf(parts[1]);
                }
            }

            // Errors are ignored here; the address stays empty, and isValid reports false to the
            // caller.
            @Override
            public void requestError(int httpResponseCode, Exception exception) {

            }
        }).executeSynchronous(params);
        PushLog.debug("PAPush.HttpApi", address.toString());
        return address;
    }

    // Saves the mapping from screen name to activity class name and reports the screen names to
    // the gateway, both inside one background task. The local copy is written before the request,
    // so it is kept even when the upload fails.
    public static void uploadScreenViews(final Context context, final Map<String, Class> screenViews) {
        // Returns before any task is queued when StringUtil2.isEmpty reports the map as empty.
        if (StringUtil2.isEmpty(screenViews)) {
            PushLog.error("PAPush.HttpApi", "custonViews is null");
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //1.kv存储
                Map<String, String> kvMap = new HashMap<>();
                for (String key : screenViews.keySet()) {
                    // Class objects are reduced to their fully qualified names so the map can be
                    // serialized as JSON, e.g. {"home": "a.b.HomeActivity"}.
                    kvMap.put(key, screenViews.get(key).getName());
                }
                JSONObject jsonObject = new JSONObject(kvMap);
                String mapStr = jsonObject.toString();
                PushLog.debug("PAPush.HttpApi", "mapStr: " + mapStr);
                // Replaces any mapping stored earlier under "mpush_act".
                ConfigUtil.putString("mpush_act", mapStr);
                //2.上传服务器
                List<PairParam> params = new ArrayList<>();
                Set<String> keySet = kvMap.keySet();
                // Each screen name becomes its own repeated "screen" parameter; the class names
                // stay local and are not sent.
                for (String s : keySet) {
                    params.add(new PairParam("screen", s));
                }
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/screen/%s", PushUtil.getAppIdentity(context),
                        PushUtil.getAppId(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.debug("PAPush.HttpApi", "response: " + response);
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.error("PAPush.HttpApi", exception.getMessage());
                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Starts the basic-info upload and, when the location service and fine-location permission
    // allow it, a location upload. Both requests run in TaskExecutor tasks, so this method returns
    // at once.
    private static void uploadStatisticsNow(final Context context, boolean force) {
        // Without force, it goes on only when PushUtil.isTimeToUpdate accepts the
        // "statis-set-lastTime" timestamp. Only a successful uploadBasicInfo writes that
        // timestamp, so a failed upload does not move it forward.
        if (!(force || PushUtil.isTimeToUpdate("statis-set-lastTime", context))) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                uploadBasicInfo(context);
            }
        });

        // The location request happens after the basic-info task is queued and does not depend on
        // whether that upload succeeds.
        boolean enableLocation = PushUtil.isServiceEnabled();
        PushLog.debug("PAPush.HttpApi", "setStatis: enableLocation=" + enableLocation);
        if (enableLocation) {
            // Any Throwable from the permission check or the location request is logged and
            // dropped, so the statistics run goes on without location.
            try {
                if (CommonUtils2.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PushLog.info("PAPush.HttpApi", "hasPermission: location");
                    // The listener can fire later; each reported position is handed to
                    // uploadLocation in a new TaskExecutor task, because uploadLocation sends its
                    // request synchronously.
                    LocationUtil.getInstance(context).requestLocation(new LocationUtil.LocationListener2() {
                        @Override
                        public void onLocationChanged(final String latitude, final String longitude) {
                            TaskExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    uploadLocation(context, longitude, latitude);
                                }
                            });
                        }
                    });
                }
            } catch (Throwable e) {
                PushLog.debug("PAPush.HttpApi", "get location err", e);
            }

        }


    }

    // Sends one position to the statistics endpoint and blocks until the request ends; the caller
    // provides the thread. The two coordinate strings are joined by a comma as "loc" in the order
    // of this method's parameters, e.g. "31.2" and "121.5" give "31.2,121.5".
    private static void uploadLocation(Context context, String latitude, String longitude) {
        PushLog.debug("PAPush.HttpApi", String.format("try upload location: [%s, %s]", latitude, longitude));

        List<PairParam> params = new ArrayList<>();
        params.add(new PairParam("app", PushUtil.getAppId(context)));
        params.add(new PairParam("loc", latitude + "," + longitude));
        // Both "rom" and "a3id" carry the value returned by getManufacturerAppKey.
        params.add(new PairParam("rom", PushUtil.getManufacturerAppKey(context)));
        params.add(new PairParam("a3id", PushUtil.getManufacturerAppKey(context)));
        // "os" is the literal "a" on this endpoint, while the device registration in
        // uploadStatisticsIfNeeded sends "android".
        params.add(new PairParam("os", "a"));
        params.add(new PairParam("activeType", activeType));

        String url = buildUrl(context, String.format("/api/statis/%s", PushUtil.getAppIdentity(context)));

        new HttpRequest(url, new HttpCallback() {
            @Override
            public void requestSuccess(String response) {
                PushLog.debug("PAPush.HttpApi", "upload location done: " + response);

            }

            @Override
            public void requestError(int httpResponseCode, Exception exception) {
                PushLog.debug("PAPush.HttpApi", "upload location err: " + httpResponseCode, exception);
            }
        }).executeSynchronous(params);
    }

    // Runs synchronously; uploadStatisticsNow calls it from a TaskExecutor task. It reports
    // operator, app and SDK versions, network type, disable state, manufacturer key and the stored
    // reconnect-error count.
    private static void uploadBasicInfo(Context context) {
        PushLog.debug("PAPush.HttpApi", String.format("try upload basic info"));

        String disable = DisableStateUtil.getDisable(context);
        int appver = PushUtil.getVersionCode(context);

        List<PairParam> params = new ArrayList<>();
        params.add(new PairParam("operator", NetUtil.getSimOperator2(context)));
        params.add(new PairParam("app", PushUtil.getAppId(context)));
        params.add(new PairParam("appver", appver + ""));
        params.add(new PairParam("sdkver", "2.3.3"));
        // The reconnect count defaults to 0 when "mpush_shared_line_error" has never been written,
        // and it is turned into text before sending.
        String reconnect = String.valueOf(PreferencesUtil.getPreferences("mpush_shared_line_error", Integer.valueOf(0)));
        params.add(new PairParam("reconnect", reconnect + ""));
        params.add(new PairParam("net", NetUtil.getNetworkType(context)));
        params.add(new PairParam("disable", disable));
        params.add(new PairParam("rom", PushUtil.getManufacturerAppKey(context)));
        params.add(new PairParam("a3id", PushUtil.getManufacturerAppKey(context)));
        params.add(new PairParam("activeType", activeType));
        String url = buildUrl(context, String.format("/api/statis/%s", PushUtil.getAppIdentity(context)));

        new HttpRequest(url, new HttpCallback() {
            @Override
            public void requestSuccess(String response) {
                PushLog.debug("PAPush.HttpApi", "upload basic info done: " + response);
                // On success the upload time is recorded, which resets the isTimeToUpdate gate in
                // uploadStatisticsNow. The reconnect-error counter is also set back to 0, so the
                // next report counts only errors that come after this one.
                PreferencesUtil.putPreferences("statis-set-lastTime",
                        System.currentTimeMillis());
                PreferencesUtil.putPreferences("mpush_shared_line_error", 0);
            }

            @Override
            public void requestError(int httpResponseCode, Exception exception) {
                // On error neither preference changes, so the same counter value is reported again
                // on the next attempt.
                PushLog.debug("PAPush.HttpApi", "upload basic info err: " + httpResponseCode, exception);
            }
        }).executeSynchronous(params);
    }

    /**
     * 上报本地保存的消息id（以&拼接），上报成功后删除本地记录
     *
     * @param context
     */
    public static void uploadPendingOpenIds(final Context context) {
        // The read, split and request all run inside this one background task.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // When nothing is stored, no request is made and the open-id timestamp is left
                // alone.
                String dbMsgId = ConfigUtil.getString("mpush_open_id");
                if (StringUtil2.isEmpty(dbMsgId)) {
                    return;
                }
                // The stored value holds ids joined by '&', usually ending in '&' as uploadOpenId
                // writes it; String.split drops the trailing empty piece, so "a&b&" gives ["a",
                // "b"]. Unlike uploadShowIds, duplicates are sent as they are.
                String[] dbMsgIdArray = dbMsgId.split("&");
                Log.d("PAPush.HttpApi", "setOpenId dbMsgId = " + dbMsgId);
                List<PairParam> params = new ArrayList<>();
                for (String msgid : dbMsgIdArray) {
                    params.add(new PairParam("msgid", msgid));
                }
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/s/read/%s", PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                PushLog.error("PAPush.HttpApi", "setOpenId=" + url);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.error("PAPush.HttpApi", "setOpenId response = " + response.toString());
                        // The timestamp and the removal happen only on success. On error the
                        // stored list stays as it is, so the same ids go out again on the next
                        // flush.
                        PreferencesUtil.putPreferences("statis-openId-lastTime",
                                System.currentTimeMillis());
                        // /**上报成功后删除本地的数据库值*/
                        ConfigUtil.remove("mpush_open_id");
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.error("PAPush.HttpApi", exception.getMessage());
                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Reports a single opened message right away, then removes that id from the pending '&'-joined
    // list so a later uploadPendingOpenIds does not send it again.
    public static void uploadOpenId(final Context context, final String msgId) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("msgid", msgId));
                params.add(new PairParam("activeType", activeType));
                Log.d("PAPush.HttpApi", "setOpenId msgId = " + msgId);
                String path = String.format("/api/s/read/%s", PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.error("PAPush.HttpApi", "setOpenId response = " + response);
                        PreferencesUtil.putPreferences("statis-openId-lastTime",
                                System.currentTimeMillis());
                        // /**上报成功后删除本地的数据库值*/
                        String pending = ConfigUtil.getString("mpush_open_id");
                        if (!StringUtil2.isEmpty(pending)) {
                            List<String> left = new ArrayList<>();
                            // Every copy of msgId is dropped and the rest is written back with a
                            // trailing '&'. For example, pending "a&b&a&" with msgId "a" becomes
                            // "b&", while a pending "a&" alone removes the key.
                            for (String id : pending.split("&")) {
                                if (!id.equals(msgId)) {
                                    left.add(id);
                                }
                            }
                            if (left.isEmpty()) {
                                ConfigUtil.remove("mpush_open_id");
                            } else {
                                ConfigUtil.putString("mpush_open_id", TextUtils.join("&", left) + "&");
                            }
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        // On error the pending list is not touched; if the id was saved there, the
                        // periodic flush sends it again later.
                        PushLog.error("PAPush.HttpApi", exception.getMessage());
                    }
                }).executeSynchronous(params);
            }
        });

    }

    // Registers the device's fixed details with the gateway until that succeeds once. After that,
    // the "mpush_statis_only" flag sends launch calls straight to the time-gated
    // uploadStatisticsNow.
    public static void uploadStatisticsIfNeeded(final Context context, boolean onLaunched) {

        // Any non-empty value of the flag counts; the success handler below stores "true".
        if (!StringUtil2.isEmpty(ConfigUtil.getString("mpush_statis_only"))) {
            // With the flag set, a call that is not a launch does nothing at all.
            if (onLaunched)
                uploadStatisticsNow(context, false);
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The connect query must return a valid host:port before device details are sent.
                // A failed or malformed answer ends the task without setting the flag, so a later
                // call tries again.
                ServerAddress address = syncConnect(context);
                if (address == null || !address.isValid())
                    return;
                String appId = PushUtil.getAppId(context);
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("app", appId));
                params.add(new PairParam("os", "android"));
                params.add(new PairParam("ver", DeviceUtil2.getSystemVersion()));
                params.add(new PairParam("made", DeviceUtil2.getManufacturer()));
                // Brand and model are joined with '@', e.g. brand "Acme" and model "X1" give
                // "Acme@X1".
                params.add(new PairParam("brand", DeviceUtil2.getBrand() + "@" + DeviceUtil2.getModel()));
                params.add(new PairParam("screen", DeviceUtil2.getScreenSize(context)));
                params.add(new PairParam("lang", DeviceUtil2.getLanguage(context)));
                params.add(new PairParam("country", DeviceUtil2.getCountry(context)));
                params.add(new PairParam("zone", DeviceUtil2.getTimeZone(context)));
                params.add(new PairParam("bundle", context.getPackageName()));
                params.add(new PairParam("activeType", activeType));

                String path = String.format("/api/statis/%s/%s", PushUtil.getAppIdentity(context), appId);
                String url = buildUrl(context, path);

                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        // The flag is set only on success; after an error it stays empty and the
                        // whole registration, connect query included, runs again on later calls.
                        ConfigUtil.putString("mpush_statis_only", "true");
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.error("PAPush.HttpApi", exception.getMessage());
                    }
                }).executeSynchronous(params);

                // These steps run after the synchronous request returns, whatever its result. A
                // launch therefore still sets the default tag and queues statistics when
                // registration failed, but not when the connect query failed, because that returns
                // earlier.
                if (onLaunched) {
                    setDefaultTag(context);
                    uploadStatisticsNow(context, false);
                }
            }
        }, 100);


    }

    // Adds a tag made from the app's version name once per version. "mpush_tag_only" holds the
    // last version tagged, and the tag is "pAV" followed by that name, e.g. version name "2.1.0"
    // gives "pAV2.1.0".
    private static void setDefaultTag(Context context) {
        String key = ConfigUtil.getString("mpush_tag_only");
        String value = PushUtil.getVersionName(context);
        // Adding "" turns a null on either side into the text "null", so the comparison cannot
        // throw; a stored "1.0" against a current "1.1" takes this branch.
        if (StringUtil2.isEmpty(key) || !(key + "").equals(value + "")) {
            // The version is stored before the tag is confirmed. setTags records the tag under the
            // failure marker first, so a tag that was not sent is retried through checkTags and
            // not through this method.
            ConfigUtil.putString("mpush_tag_only", "" + value);
            setTags(context, "pAV" + value);
            PushLog.debug("PAPush.HttpApi", "Default Tag is:" + "pAV" + value);
        }
    }

    public static void setAlias(final Context context, final String alias) {
        setAliasWithCallback(context, alias, null);
    }

    // A null or empty alias is sent as an empty value rather than rejected; the callback is
    // optional.
    public static void setAliasWithCallback(final Context context, String alias, final CustomerPushSetCallback callback) {
        final String value;
        if (StringUtil2.isEmpty(alias)) {
            value = "";
            PushLog.debug("PAPush.HttpApi", "alias is null , please fix it !");
        } else {
            value = alias;
        }
        // isTimeExpired runs first and, when it reports expiry, also stamps "alias_lasttime" with
        // the current time. The request is skipped only when that stamp is less than an hour old
        // and the alias equals the last one the server accepted. Trace: the first call is sent;
        // the same alias 10 minutes later is skipped; a different alias is sent; the same alias 61
        // minutes after the stamp is sent and restamped.
        if (!isTimeExpired("alias_lasttime") && value.equals(PreferencesUtil.getPreferences("mpush_shared_alias", ""))) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("alias", value));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/alias/%s", PushUtil.getAppIdentity(context),
                        PushUtil.getAppId(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.debug("PAPush.HttpApi", "alias success");
                        // The alias is remembered only after success, so a failed request is not
                        // treated as a duplicate on the next call.
                        PreferencesUtil.putPreferences("mpush_shared_alias", value);
                        if (null != callback) {
                            callback.customerPushSetSuccess("set alias response is:" + response);
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.error("PAPush.HttpApi", exception.getMessage());
                        String exceptionMsg = exception.getMessage();
                        if (null != callback) {
                            callback.customerPushSetError(httpResponseCode, exceptionMsg);
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Retry entry point for the periodic flush. It passes no callback, so failure markers survive
    // another error and are tried again later.
    private static void checkTags(Context context) {
        retryFailedTags(context, null);
    }

    // Collects the keys that ConfigUtil.getList returns for the failure marker
    // "mpush_db_tag_error" and sends them again together as one addition.
    private static void retryFailedTags(final Context context, final CustomerPushSetCallback callback) {
        PushLog.debug("PAPush.HttpApi", "checkTag: checkTag");
        List<String> kvTags = ConfigUtil.getList("mpush_db_tag_error");
        // With nothing to retry it returns before any request, and a callback passed in is never
        // called in that case.
        if (StringUtil2.isEmpty(kvTags)) {
            PushLog.debug("PAPush.HttpApi", "kvTags is " + kvTags.toString());
            return;
        }

        // The array is sized to the list so the tags keep the list's order; removing the prefix
        // turns "mpush_db_tag_vip" into "vip".
        String[] tags = new String[kvTags.size()];
        for (int i = 0; i < kvTags.size(); i++) {
            String key = kvTags.get(i);
            String tag = key.replace("mpush_db_tag_", "");
            tags[i] = tag;
        }
        // force is true, so the tags go out as an addition (off=0), and the one-hour duplicate
        // check in uploadTags can still skip them.
        uploadTags(context, true, callback, tags);
    }

    // Adds tags without a callback; addTags records them locally before any request.
    public static void setTags(final Context context, final String... tags) {
        addTags(context, null, tags);
    }

    // Throws RuntimeException on the caller's thread for a null or empty array; everything else
    // runs in the background. Each tag that has no stored status is marked with the failure
    // marker, and then all tags marked that way, including failures from earlier calls, go out in
    // one request.
    public static void addTags(final Context context, final CustomerPushSetCallback callback, final String... tags) {
        if (tags == null || tags.length == 0) {
            throw new RuntimeException("[mpush] tag is null");
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {

                for (String tag : tags) {
                    String kvTag = ConfigUtil.getString("mpush_db_tag_" + tag);
                    PushLog.debug("PAPush.HttpApi", "key is " + "mpush_db_tag_" + tag + ", " + "kvTag is " + kvTag);
                    // A tag that already has a stored status keeps it, so a tag already marked as
                    // a success is not marked for sending again.
                    if (StringUtil2.isEmpty(kvTag)) {
                        ConfigUtil.putString("mpush_db_tag_" + tag, "mpush_db_tag_error");
                    }
                }
                retryFailedTags(context, callback);
            }
        });
    }

    // checkCache becomes the force flag of uploadTags, which also picks the operation. true sends
    // an addition (off=0) under the cache check; false sends off=1 and, on success, deletes each
    // tag's local record.
    public static void setTagsAsync(final Context context, final boolean checkCache, final String... tags) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                syncTags(context, checkCache, tags);
            }
        });

    }

    // Same flag mapping as setTagsAsync, with the callback passed through to uploadTags.
    public static void setTagsAsyncWithCallback(final Context context, final boolean checkCache, final CustomerPushSetCallback callback, final String... tags) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                uploadTags(context, checkCache, callback, tags);
            }
        });

    }

    // No callback; blocks until the request ends, so callers keep it off the main thread, as
    // setTagsAsync does.
    private static void syncTags(final Context context, final boolean force, final String... tags) {
        uploadTags(context, force, null, tags);
    }

    // Sends tags synchronously on the calling thread and updates their local status from the
    // result. force=true is an addition (off=0), and success marks each tag
    // "mpush_db_tag_success"; force=false is a removal (off=1), and success deletes each tag's
    // record.
    private static void uploadTags(final Context context, final boolean force, final CustomerPushSetCallback callback, final String... tags) {
        // A null or empty array throws RuntimeException before any request.
        if (tags == null || tags.length ==
                0) {
            throw new RuntimeException("[mpush] tag is null");
        }
        // The duplicate check covers only additions, and only while "tags_lasttime" is less than
        // an hour old. isTimeExpired also restamps that key when it reports expiry, which starts a
        // new hour.
        if (force && !isTimeExpired("tags_lasttime")) {
            String value = PreferencesUtil.getPreferences("mpush_shared_tags", "");

            StringBuffer buffer = new StringBuffer();
            // Tags are joined with no separator, e.g. ["a", "bc"] gives "abc". If that equals the
            // last string saved after a success, the request is skipped.
            for (String tag : tags) {
                buffer.append(tag);
            }

            // tagsCache is a shared static field, and this is the only place it is assigned; the
            // success handler below saves whatever value it holds at that moment.
            tagsCache = buffer.toString();

            if (value.equals(tagsCache)) {
                PushLog.debug("PAPush.HttpApi", "tag is exists");
                return;
            }
        }
        List<PairParam> params = new ArrayList<>();
        Set<String> tagSets = new HashSet<>();
        // Duplicates are dropped while first-seen order is kept, e.g. ["a", "b", "a"] sends tag=a
        // and tag=b. The result handlers below still walk the original array.
        for (String tag : tags) {
            if (tagSets.add(tag)) {
                params.add(new PairParam("tag", tag));
            }
        }

        // force picks off=0 for additions and off=1 for removals, matching what the success
        // handler does with the local records.
        params.add(new PairParam("off", force ? "0" : "1"));
        params.add(new PairParam("app", PushUtil.getAppId(context)));
        params.add(new PairParam("activeType", activeType));
        String url = buildUrl(context, String.format("/api/dv/%s/tag", PushUtil.getAppIdentity(context)));

        new HttpRequest(url, new HttpCallback() {
            @Override
            public void requestSuccess(String response) {

                for (String tag : tags) {
                    PushLog.debug("PAPush.HttpApi", "set tag success: " + tag + ", " + android.os.Process.myPid());

                    if (force) {
                        ConfigUtil.putString("mpush_db_tag_" + tag, "mpush_db_tag_success");
                        PushLog.debug("PAPush.HttpApi", "添加tag成功");
                    } else {
                        ConfigUtil.remove("mpush_db_tag_" + tag);
                        PushLog.debug("PAPush.HttpApi", "删除tag成功");
                    }
                }

                if (null != callback) {
                    callback.customerPushSetSuccess(response);
                }

                // Saved after the callback returns; this is the value the next cache check
                // compares against.
                PreferencesUtil.putPreferences("mpush_shared_tags", tagsCache);
            }

            @Override
            public void requestError(int httpResponseCode, Exception exception) {
                PushLog.error("PAPush.HttpApi", exception.getMessage());
                for (String tag : tags) {
                    PushLog.debug("PAPush.HttpApi", "set tag error: " + tag);
                }
                // On error, local records change only when a callback is given. A failed addition
                // then deletes each tag's record and the failure goes to the caller instead of
                // being retried. Without a callback the failure markers stay, and checkTags tries
                // them again later.
                if (null != callback) {
                    for (String tag : tags) {
                        if (force) {
                            ConfigUtil.remove("mpush_db_tag_" + tag);
                            PushLog.debug("PAPush.HttpApi", "添加tag出现异常");
                        } else {
                            PushLog.debug("PAPush.HttpApi", "删除tag出现异常");
                        }
                    }
                    callback.customerPushSetError(httpResponseCode, exception.getMessage());
                }
            }
        }).executeSynchronous(params);
    }

    // Asks the server to drop all tags with off=-1. On success every local "mpush_db_tag_" record
    // is removed and the saved tag string is emptied, so the next cache check cannot match. The
    // callback runs before that local cleanup.
    public static void clearTags(final Context context, final CustomerPushSetCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("off", "-1"));
                params.add(new PairParam("app", PushUtil.getAppId(context)));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/tag", PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.error("PAPush.HttpApi", "clearTag requestSuccess : " + response);
                        if (null != callback) {
                            callback.customerPushSetSuccess(response);
                        }
                        ConfigUtil.removeByPrefix("mpush_db_tag_");
                        PreferencesUtil.putPreferences("mpush_shared_tags", "");
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        // On error the local tag records and the saved tag string stay as they
                        // were.
                        PushLog.error("PAPush.HttpApi", "clearTag requestError : " + exception.getMessage());
                        if (null != callback) {
                            callback.customerPushSetError(httpResponseCode, exception.getMessage());
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }

    public static void setIgnore(final Context context, final boolean ignore) {
        setIgnoreWithCallback(context, ignore, null);
    }

    // Sends ignore as "1" or "0" with no local state and no duplicate check, so each call makes
    // one request.
    public static void setIgnoreWithCallback(final Context context, final boolean ignore, final CustomerPushSetCallback callback) {
        PushLog.debug("PAPush.HttpApi", "ignore " + ignore);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("ignore", ignore ? "1" : "0"));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/%s/ignore", PushUtil.getAppIdentity(context), PushUtil.getAppId(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.debug("PAPush.HttpApi", "ignore success" + response);
                        if (null != callback) {
                            callback.customerPushSetSuccess("ignore success" + response);
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        String exceptionMsg = exception.getMessage();
                        PushLog.error("PAPush.HttpApi", "ignore set err: " + exception.getMessage());
                        if (null != callback) {
                            callback.customerPushSetError(httpResponseCode, exceptionMsg);
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Returns true at most once per 30 minutes (1,800,000 ms) in a process, and uses up the window
    // by storing the current time when it does. Checks at minute 0, 10 and 31 return true, false,
    // true. The window lives in memory only and restarts with the process.
    private static boolean isUploadDue() {
        long now = System.currentTimeMillis();
        boolean mayUpload = now - lastCheckTime > 30 * 60 * 1000;
        if (mayUpload) {
            lastCheckTime = now;
        }
        return mayUpload;
    }

    // Periodic entry point; it does nothing while NetUtil reports no connection.
    public static void checkAndUploadStatistics(Context context) {
        if (!NetUtil.isNetworkConnected(context)) {
            return;
        }

        // /**更新setStatistics*/
        HttpApi.uploadStatisticsIfNeeded(context, false);

        // The device registration above is tried on every connected call. The steps in this branch
        // wait for isUploadDue, and each one queues its own background work.
        if (isUploadDue()) {
            PushLog.info("PAPush.HttpApi", "setStatistics: ifNeedUpLoad=true");
            // /**更新openIds*/
            uploadPendingOpenIds(context);

            // Not forced, so the basic-info upload also waits for its own isTimeToUpdate gate.
            HttpApi.uploadStatisticsNow(context, false);

            // /**更新showIds*/
            HttpApi.uploadShowIds(context);

            // retryFailedTags sends synchronously, so it is wrapped in a task here.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    checkTags(context);
                }
            });

        } else {
            PushLog.info("PAPush.HttpApi", "setStatistics: ifNeedUpLoad=false");
        }


    }

    // Reports shown message ids one batch at a time. PushUtil's uploadable flag is cleared before
    // a request and set again by the handler once the result arrives, so calls made while a batch
    // is in flight return early.
    public static void uploadShowIds(final Context context) {
        // The handler is bound to the main looper, so the bookkeeping after each upload runs on
        // the main thread whichever thread called this method.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what 3 means success, with the uploaded string in obj; 4 means failure. Both
                // turn uploads back on, and on failure the stored ids stay for the next call.
                switch (msg.what) {
                    case 3:
                        PushUtil.setMsgIdUploadable(true);
                        Object obj = msg.obj;
                        String dbShowLog = ConfigUtil.getString("mpush_show_id");
                        if (StringUtil2.isEmpty(dbShowLog) || StringUtil2.isEmpty(obj)) {
                            ConfigUtil.remove("mpush_show_id");
                        } else {
                            // Only the uploaded text is cut from the current value, so ids added
                            // in the meantime survive and go out in the recursive call. If
                            // "m1&m2&" was uploaded while the store now holds "m1&m2&m3&", "m3&"
                            // is left. When nothing remains, the next call stops at its empty
                            // check.
                            ConfigUtil.putString("mpush_show_id", dbShowLog.replace(obj.toString(), ""));
                            uploadShowIds(context);
                        }
                        break;
                    case 4:
                        PushUtil.setMsgIdUploadable(true);
                        break;
                }
            }
        };

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String showIds = ConfigUtil.getString("mpush_show_id");
                // Returns without touching the flag when nothing is stored or another batch is
                // still in flight.
                if (StringUtil2.isEmpty(showIds) || !PushUtil.canUploadMsgId()) {
                    return;
                }
                // Cleared before the request; both callback paths below post message 3 or 4, and
                // that sets the flag again.
                PushUtil.setMsgIdUploadable(false);
                String[] msgids = showIds.split("&");
                List<PairParam> params = new ArrayList<>();
                Set<String> tempMsgSet = new HashSet<>();
                // Each distinct id is sent once, while showIds keeps the original text so the
                // handler can remove exactly what was read.
                for (String s : msgids) {
                    if (tempMsgSet.add(s)) {
                        params.add(new PairParam("msgid", s));
                    }
                }

                params.add(new PairParam("activeType", activeType));

                String path = String.format("/api/s/view/%s", PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                PushLog.debug("PAPush.HttpApi", "展示上报URL:" + url);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PreferencesUtil.putPreferences("statics-showId-lastTime", System.currentTimeMillis());
                        // The uploaded string goes in obj so the main-thread handler removes that
                        // exact text from the store.
                        Message message = new Message();
                        message.what = 3;
                        message.obj = showIds;
                        handler.sendMessage(message);
                        PushLog.debug("PAPush.HttpApi", "msg show upload success ...");
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        handler.sendEmptyMessage(4);
                        PushLog.error("PAPush.HttpApi", exception.getMessage());
                    }
                }).executeSynchronous(params);
            }
        });
    }

    /**
     * @param force: true为新增, false为删除
     * @param msgTypes
     */
    public static void uploadNoPushStyles(final Context context, final boolean force, final CustomerPushSetCallback callback, final String[] msgTypes) {
        // Throws before any request for a null or empty array. Unlike uploadTags there is no cache
        // check, and the request runs on the calling thread.
        if (null == msgTypes || msgTypes.length == 0) {
            throw new RuntimeException("synchronizedNoPushMsgStyles() parameter styles is null");
        }
        List<PairParam> params = new ArrayList<>();
        Set<String> tagSets = new HashSet<>();
        for (String style : msgTypes) {
            if (tagSets.add(style)) {
                // Each distinct style becomes a repeated "nopush" parameter, in first-seen order.
                params.add(new PairParam("nopush", style));
            }
        }

        params.add(new PairParam("off", force ? "0" : "1"));
        params.add(new PairParam("app", PushUtil.getAppId(context)));
        params.add(new PairParam("activeType", activeType));
        String url = buildUrl(context, String.format("/api/dv/%s/nopush", PushUtil.getAppIdentity(context)));

        new HttpRequest(url, new HttpCallback() {
            @Override
            public void requestSuccess(String response) {

                for (String msg_style : msgTypes) {
                    PushLog.debug("PAPush.HttpApi", "set msg_styles success: " + msg_style);

                    // On success each style is recorded under "no_push_msg_style_" with the
                    // success marker for additions, or its record is deleted for removals.
                    if (force) {
                        ConfigUtil.putString("no_push_msg_style_" + msg_style, "mpush_db_msg_no_push_success");
                        PushLog.debug("PAPush.HttpApi", "添加style成功");
                    } else {
                        ConfigUtil.remove("no_push_msg_style_" + msg_style);
                        PushLog.debug("PAPush.HttpApi", "删除style成功");
                    }
                }
                if (null != callback) {
                    callback.customerPushSetSuccess(response);
                }
            }

            @Override
            public void requestError(int httpResponseCode, Exception exception) {
                PushLog.error("PAPush.HttpApi", exception.getMessage());
                // As with tags, a callback changes error handling: failed additions lose their
                // local record and are reported. Without a callback the failure markers stay, and
                // only addNoPushStyles calls retryFailedNoPushStyles, so they go out again on its
                // next call.
                if (null != callback) {
                    for (String msg_style : msgTypes) {
                        if (force) {
                            ConfigUtil.remove("no_push_msg_style_" + msg_style);
                            PushLog.debug("PAPush.HttpApi", "上报msg_style异常,删除本地数据库中");
                        } else {
                            PushLog.debug("PAPush.HttpApi", "删除style出现异常,请稍后重试");
                        }
                    }
                    callback.customerPushSetError(httpResponseCode, exception.getMessage());
                }
            }
        }).executeSynchronous(params);
    }

    // Same flow as addTags, for message styles. It throws on the caller's thread for an empty
    // array, marks each style with no stored status as failed, then sends all failed styles again
    // as one addition.
    public static void addNoPushStyles(final Context context, final CustomerPushSetCallback callback, final String[] msgTypes) {
        if (msgTypes == null || msgTypes.length == 0) {
            throw new RuntimeException("[mpush] styles is null");
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (String style : msgTypes) {
                    String kvTag = ConfigUtil.getString("no_push_msg_style_" + style);
                    if (StringUtil2.isEmpty(kvTag)) {
                        ConfigUtil.putString("no_push_msg_style_" + style, "mpush_db_msg_no_push_error");
                    }
                }
                retryFailedNoPushStyles(context, callback);
            }
        });
    }

    // Removes the "no_push_msg_style_" prefix from each listed key, e.g. "no_push_msg_style_promo"
    // becomes "promo", and sends them as an addition. When nothing is listed, no request or
    // callback happens.
    private static void retryFailedNoPushStyles(final Context context, final CustomerPushSetCallback callback) {
        List<String> kvTags = ConfigUtil.getList("mpush_db_msg_no_push_error");
        if (StringUtil2.isEmpty(kvTags)) {
            return;
        }
        String[] tags = new String[kvTags.size()];
        for (int i = 0; i < kvTags.size(); i++) {
            String key = kvTags.get(i);
            String tag = key.replace("no_push_msg_style_", "");
            tags[i] = tag;
        }
        uploadNoPushStyles(context, true, callback, tags);
    }


    // checkCache is passed through as the force flag, so it picks addition (true) or removal
    // (false); no cache is consulted on this path.
    public static void setNoPushStylesAsync(final Context context, final boolean checkCache
            , final CustomerPushSetCallback callback, final String[] msgTypes) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                uploadNoPushStyles(context, checkCache, callback, msgTypes);
            }
        });
    }

    // Treats the stored value under key as a timestamp that stays fresh for one hour (3,600,000
    // ms), and restamps it with the current time whenever it reports expiry. A missing key
    // defaults to the current time, which gives a difference of exactly 0 and counts as expired,
    // so the first call for a key returns true. A stamp 20 minutes old returns false with no
    // write; one 70 minutes old returns true and is restamped. Because of Math.abs, a stamp up to
    // an hour in the future also counts as fresh.
    public static boolean isTimeExpired(String key) {
        long now = System.currentTimeMillis();
        // The cast expects a long to be stored, which is what putPreferences(key, now) writes
        // below.
        long value = (long) PreferencesUtil.getPreferences(key, now);
        // 距上次记录不足一小时（且与当前时间不同）时视为未过期
        if (Math.abs(value - now) < 60 * 60 * 1000 && (value - now) != 0) {
            return false;
        } else {
            PreferencesUtil.putPreferences(key, now);
            return true;
        }
    }

    // Reports a state number for one message: msgId goes into the path and state is sent as text.
    // comeFrom is only checked and logged, not sent, and an empty msgId or comeFrom returns before
    // a task is queued.
    public static void uploadMsgStatus(final Context context, final String msgId, final String comeFrom, final int state) {
        PushLog.info("PAPush.HttpApi", "upLoadMsgStatus: " + state + " <" + comeFrom + "> " + msgId);
        if (StringUtil2.isEmpty(msgId) || StringUtil2.isEmpty(comeFrom)) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("state", String.valueOf(state)));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/s/show/%s/%s", PushUtil.getAppIdentity(context), msgId);
                String url = buildUrl(context, path);
                PushLog.info("PAPush.HttpApi", "消息状态URL:" + url);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String s) {
                        PushLog.debug("PAPush.HttpApi", "msg show status upload success ...");
                    }

                    @Override
                    public void requestError(int code, Exception e) {
                        PushLog.debug("PAPush.HttpApi", "msg show status error:" + code, e);
                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Sends the app name and app id; both outcomes are ignored and nothing is stored locally.
    public static void uploadUninstall(final Context context, final String appName) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("appname", appName));
                params.add(new PairParam("app", PushUtil.getAppId(context)));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/uninstall",
                        PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String s) {

                    }

                    @Override
                    public void requestError(int code, Exception e) {

                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Returns without a request for a null context or an empty a3Id; otherwise it sends the value
    // next to the manufacturer key to the statistics endpoint and only logs the result.
    public static void uploadA3Id(final Context context, final String a3Id) {

        if (context == null || TextUtils.isEmpty(a3Id)) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PushLog.info("PAPush.HttpApi", String.format("try uploadA3id"));

                List<PairParam> params = new ArrayList<>();

                params.add(new PairParam("app", PushUtil.getAppId(context)));
                params.add(new PairParam("rom", PushUtil.getManufacturerAppKey(context)));
                params.add(new PairParam("a3id", a3Id));
                params.add(new PairParam("activeType", activeType));

                String url = buildUrl(context, String.format("/api/statis/%s", PushUtil.getAppIdentity
                        (context)));

                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.info("PAPush.HttpApi", "uploadA3id done: " + response);
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.debug("PAPush.HttpApi", "uploadA3id err: " + httpResponseCode, exception);
                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Validation runs inside the background task, so its errors reach the callback from that task
    // with code -1; each id may be at most 100 characters.
    public static void uploadUid(final Context context, final String dvid, final String uid,
                                 final CustomerPushSetCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PushLog.info("PAPush.HttpApi", "uploadUid begin dvid=" + dvid + " uid=" + uid);
                // An empty or null dvid or uid ends the task before any request; without a
                // callback the call ends silently.
                if (TextUtils.isEmpty(dvid) || TextUtils.isEmpty(uid)) {
                    if (callback != null) {
                        callback.customerPushSetError(-1, "dvid or uid is null");
                    }
                    return;
                }
                //check dvid and uid length limit
                if (dvid.length() > 100 || uid.length() > 100) {
                    if (callback != null) {
                        callback.customerPushSetError(-1, "dvid or uid is too long");
                    }
                    return;
                }
                List<PairParam> params = new ArrayList<>();

                params.add(new PairParam("app", PushUtil.getAppId(context)));
                params.add(new PairParam("appdvid", dvid));
                params.add(new PairParam("appuid", uid));

                String appidentity = PushUtil.getAppIdentity(context);
                //tdif: 0 - dvid 与本机 appIdentity 一致, 1 - 不一致
                params.add(new PairParam("tdif", appidentity != null && appidentity.equals(dvid) ? "0" : "1"));
                params.add(new PairParam("rom", PushUtil.getManufacturerAppKey(context)));
                params.add(new PairParam("a3id", PushUtil.getManufacturerAppKey(context)));
                params.add(new PairParam("activeType", activeType));
                String url = buildUrl(context, String.format("/api/statis/%s", appidentity));

                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.info("PAPush.HttpApi", "uploadUid == " + response);
                        if (callback != null) {
                            // Success reports the fixed string "200" instead of the response body,
                            // which is only logged.
                            callback.customerPushSetSuccess("200");
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.error("PAPush.HttpApi", "uploadUid error : " + exception.getMessage());
                        if (callback != null) {
                            callback.customerPushSetError(httpResponseCode, exception.getMessage());
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }

    /**
     * @param force: true为新增, false为删除
     * @param tags
     */
    public static void setTagsChecked(final Context context, final boolean force
            , final CustomerPushSetCallback callback, final String... tags) {
        // Unlike uploadTags, this keeps no local tag state and has no cache check. A null context
        // returns silently, an empty array goes to the callback as -1 instead of throwing, and the
        // request carries off=0 when force is true and off=1 otherwise.
        if (context == null) {
            PushLog.debug("PAPush.HttpApi", "ctx is null , please fix it !");
            return;
        }
        if (tags == null || tags.length == 0) {
            if (callback != null) {
                callback.customerPushSetError(-1, "tags is empty");
            }
            return;
        }
        PushLog.debug("PAPush.HttpApi", "setTag = " + force + ", " + tags.toString());

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {

                List<PairParam> params = new ArrayList<>();
                Set<String> tagSets = new HashSet<>();
                for (String tag : tags) {
                    if (tagSets.add(tag)) {
                        params.add(new PairParam("tag", tag));
                    }
                }

                params.add(new PairParam("off", force ? "0" : "1"));
                params.add(new PairParam("app", PushUtil.getAppId(context)));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/tag", PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.debug("PAPush.HttpApi", "setTag = " + force + ", " + "requestSuccess:" + response);
                        if (null != callback) {
                            callback.customerPushSetSuccess(response);
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.debug("PAPush.HttpApi", "setTag = " + force + ", " + "requestError:" + exception.getMessage());
                        if (null != callback) {
                            callback.customerPushSetError(httpResponseCode, exception.getMessage());
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }

    // Sends the alias right away, without the hourly duplicate check of setAliasWithCallback, and
    // does not update "mpush_shared_alias". A later setAliasWithCallback therefore compares
    // against the alias last accepted through that method.
    public static void setAliasNow(final Context context, String alias, final CustomerPushSetCallback callback) {
        if (context == null) {
            PushLog.debug("PAPush.HttpApi", "ctx is null , please fix it !");
            return;
        }
        final String value;
        if (StringUtil2.isEmpty(alias)) {
            value = "";
            PushLog.debug("PAPush.HttpApi", "alias is empty , the alias of this device will be deleted!");
        } else {
            value = alias;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("alias", value));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/alias/%s", PushUtil.getAppIdentity(context),
                        PushUtil.getAppId(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.debug("PAPush.HttpApi", "setAliasNow requestSuccess:" + response);
                        if (null != callback) {
                            callback.customerPushSetSuccess(response);
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.debug("PAPush.HttpApi", "setAliasNow  requestError:" + exception.getMessage());
                        if (null != callback) {
                            callback.customerPushSetError(httpResponseCode, exception.getMessage());
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }

    /**
     * @param force: true为新增, false为删除
     * @param msgStyles
     */
    public static void setNoPushStyles(final Context context, final boolean force
            , final CustomerPushSetCallback callback, final String[] msgStyles) {
        // Style version of setTagsChecked: no local records, a -1 callback error for an empty
        // array, and a silent return for a null context.
        if (context == null) {
            PushLog.debug("PAPush.HttpApi", "ctx is null , please fix it !");
            return;
        }
        if (null == msgStyles || msgStyles.length == 0) {
            PushLog.debug("PAPush.HttpApi", "setNoPushMsgStyles = " + force + ", ctx = " + context + ", msgStyles = " + msgStyles);
            if (null != callback) {
                callback.customerPushSetError(-1, "msgStyles is empty");
            }
            return;
        }
        PushLog.debug("PAPush.HttpApi", "setNoPushMsgStyles = " + force + ", " + msgStyles.toString());

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {

                List<PairParam> params = new ArrayList<>();
                Set<String> tagSets = new HashSet<>();
                for (String style : msgStyles) {
                    if (tagSets.add(style)) {
                        params.add(new PairParam("nopush", style));
                    }
                }

                params.add(new PairParam("off", force ? "0" : "1"));
                params.add(new PairParam("app", PushUtil.getAppId(context)));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/nopush", PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.debug("PAPush.HttpApi", "setNoPushMsgStyles = " + force + ", " + "requestSuccess:" + response);
                        if (null != callback) {
                            callback.customerPushSetSuccess(response);
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.debug("PAPush.HttpApi", "setNoPushMsgStyles = " + force + ", " + "requestError:" + exception.getMessage());
                        if (null != callback) {
                            callback.customerPushSetError(httpResponseCode, exception.getMessage());
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }

    //get HttpsCertificate
    public static void fetchHttpsCertificate(final Context context, final CustomerPushSetCallback callback) {
        // Returns a PEM certificate through the callback. The copy cached in
        // "mpush_https_certificate" is reused while its notAfter time is still in the future;
        // otherwise a new one is fetched from the pemsign endpoint.
        PushLog.info("PAPush.HttpApi", "getHttpsCertificate begin");
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PushLog.info("PAPush.HttpApi", "getHttpsCertificate runnable begin ");
                String certificateLocal = ConfigUtil.getString("mpush_https_certificate");
                if (!TextUtils.isEmpty(certificateLocal)) {
                    PushLog.info("PAPush.HttpApi", "certificateLocal not empty");
                    try {
                        CertificateFactory cf = CertificateFactory.getInstance("X.509");
                        // The cached text is parsed as X.509 from its UTF-8 bytes. A parse failure
                        // is logged and falls through to a fresh download, which overwrites the
                        // cached value on success.
                        Certificate certificate = cf.generateCertificate(new ByteArrayInputStream(certificateLocal.getBytes("UTF-8")));
                        long invalidTime = ((X509Certificate) certificate).getNotAfter().getTime();
                        long currentTime = System.currentTimeMillis();
                        PushLog.info("PAPush.HttpApi", String.format("certificateLocal currentTime : %s , invalidTime : %s", currentTime, invalidTime));
                        if (currentTime < invalidTime) {
                            PushLog.info("PAPush.HttpApi", "certificate not need update");
                            if (callback != null) {
                                callback.customerPushSetSuccess(certificateLocal);
                            }
                            return;
                        }

                        // An expired certificate is deleted before the download, so a failed
                        // download leaves nothing cached.
                        ConfigUtil.remove("mpush_https_certificate");
                    } catch (Exception e) {
                        PushLog.info("PAPush.HttpApi", "certificateLocal error : " + e.getMessage());
                    }
                }
                // No parameter list is passed to this request, so activeType is not sent here.
                List<PairParam> params = null;
                String path = String.format("/api/dv/%s/%s/pemsign", PushUtil.getAppIdentity(context),
                        PushUtil.getAppId(context));
                String url = buildUrl(context, path);
                PushLog.info("PAPush.HttpApi", "getHttpsCertificate url " + url);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        // The body comes as a quoted string with escaped line breaks. All double
                        // quotes are removed, and each two-character sequence of backslash then n
                        // or r becomes a real newline or carriage return, so a quoted LINE1,
                        // backslash, n, LINE2 becomes two unquoted lines.
                        String certificate = response.replaceAll("\"", "").replaceAll("\\\\n", "\n").replaceAll("\\\\r", "\r");
                        PushLog.info("PAPush.HttpApi", "getHttpsCertificate response success == " + certificate);
                        if (!TextUtils.isEmpty(certificate)) {
                            if (callback != null) {
                                callback.customerPushSetSuccess(certificate);
                            }

                            // The callback runs before the new value is cached; the response is
                            // stored without being parsed, so its validity is first checked on the
                            // next call.
                            ConfigUtil.putString("mpush_https_certificate", certificate);
                        } else if (callback != null) {
                            // A body that is empty after cleanup is reported as -1, and nothing is
                            // cached.
                            callback.customerPushSetError(-1, "response empty");
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        if (callback != null) {
                            callback.customerPushSetError(httpResponseCode, exception.getMessage());
                        }
                        PushLog.info("PAPush.HttpApi", "getHttpsCertificate response error == " + httpResponseCode + " , " + exception.getMessage());
                    }
                }).executeSynchronous(params);
            }
        });
    }

    //geTui pull
    public static void pullGetuiMessage(final Context context, final String componentName, final String cid,
                                        final String pullType, final CustomerPushSetCallback callback) {
        // Asks the gateway to pull messages for the given cid and component; a null context
        // returns without calling the callback. pullType goes through String.valueOf, so a null is
        // sent as the text "null".
        if (context == null) {
            PushLog.debug("PAPush.HttpApi", "geTuiPull ctx is null , please fix it !");
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<PairParam> params = new ArrayList<>();
                params.add(new PairParam("componentName", componentName));
                params.add(new PairParam("appName", context.getPackageName()));
                params.add(new PairParam("app", PushUtil.getAppId(context)));
                params.add(new PairParam("cid", cid));
                params.add(new PairParam("pullType", String.valueOf(pullType)));
                params.add(new PairParam("activeType", activeType));
                String path = String.format("/api/dv/%s/pull", PushUtil.getAppIdentity(context));
                String url = buildUrl(context, path);
                new HttpRequest(url, new HttpCallback() {
                    @Override
                    public void requestSuccess(String response) {
                        PushLog.error("PAPush.HttpApi", "getui sdk pull requestSuccess : " + response);
                        if (null != callback) {
                            callback.customerPushSetSuccess(response);
                        }
                    }

                    @Override
                    public void requestError(int httpResponseCode, Exception exception) {
                        PushLog.error("PAPush.HttpApi", "getui sdk pull requestError : " + exception.getMessage());
                        if (null != callback) {
                            callback.customerPushSetError(httpResponseCode, exception.getMessage());
                        }
                    }
                }).executeSynchronous(params);
            }
        });
    }


    // Replaces the activeType value for later requests. Tasks already queued read the field when
    // they build their parameters, so they pick up the new value too.
    public static void setActiveType(String activeType) {
        HttpApi.activeType = activeType;
    }
}
