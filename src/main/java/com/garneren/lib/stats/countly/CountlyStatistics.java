/*
 * Adapts the app's statistics interface onto the Countly SDK. getInstance creates one shared
 * instance, and init must run once with a config that holds an app key and a server URL before
 * anything is recorded. Most other methods first ask Countly.sharedInstance() whether it is
 * initialized, and if it is not they log an error and return. onStart and onStop drive Countly
 * sessions, and the event methods forward to Countly events, adding reserved segmentation keys to
 * a copy of the caller's map. User profile data is set and saved in one step.
 */
package com.garneren.lib.stats.countly;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garneren.lib.statistics.IPascNewStatistics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;
import ly.count.android.sdk.CrashFilterCallback;
import ly.count.android.sdk.DeviceId;
import ly.count.android.sdk.RemoteConfig;

/**
 * Countly统计
 */
public class CountlyStatistics implements IPascNewStatistics {
  private static final String TAG = "CountlyStatistics";

  /**
   * 男
   */
  private static final String VALUE_GENDER_MALE = "M";
  /**
   * 女
   */
  private static final String VALUE_GENDER_FEMALE = "F";

  private static final String KEY_EVENT_ID = "eventID";
  /**
   * These segmentation keys are written after the caller's map is copied, so they override any
   * caller entry with the same key.
   */
  private static final String KEY_TRACE_ID = "[CLY]_traceid";
  private static final String KEY_LABEL = "[CLY]_label";
  private static final String KEY_PAGE_TYPE = "pageType";

  /**
   * Volatile, so the double-checked locking in getInstance never hands another thread a partly
   * built instance.
   */
  private volatile static CountlyStatistics countlyStatistics;
  /**
   * This is the Application from the first getInstance call, which init passes to CountlyConfig.
   */
  private Application mApplication;
  private Context mContext;

  /**
   * 获取实例
   * @return CountlyStatistics
   */
  public static CountlyStatistics getInstance(Application application) {
    // Only the first call's application is used; later calls return the existing instance and
    // ignore their argument.
    if (countlyStatistics == null) {
      synchronized (CountlyStatistics.class) {
        if (countlyStatistics == null) {
          countlyStatistics = new CountlyStatistics(application);
        }
      }
    }
    return countlyStatistics;
  }

  private CountlyStatistics(Application application) {
    this.mApplication = application;
    this.mContext = application.getApplicationContext();
  }

  /**
   * 初始化
   */
  public void init(CountlyStatisticsConfig countlyStatisticsConfig) {
    // A null config, or an empty app key or server URL, stops here after logging. Countly is then
    // never initialized, so later calls are rejected by their isInitialized checks.
    if (countlyStatisticsConfig == null) {
      Log.e(TAG, "CountlyStatisticsConfig should not be null");
      return;
    }
    if (TextUtils.isEmpty(countlyStatisticsConfig.getCountlyAppKey()) || TextUtils.isEmpty(countlyStatisticsConfig.getCountlyServerURL())) {
      Log.e(TAG, "CountlyStatisticsConfig's countlyAppKey and countlyServerURL should not be null");
      return;
    }

    // The config's key, URL, short-name flag and outDeviceId feed this builder; every other option
    // here is fixed for all callers.
    CountlyConfig config = new CountlyConfig(mApplication, countlyStatisticsConfig.getCountlyAppKey(), countlyStatisticsConfig.getCountlyServerURL())
            .setIdMode(DeviceId.Type.OPEN_UDID) //DeviceId type
            .setViewTracking(true) //Enable automatic view tracking (optional)
            .setAutoTrackingUseShortName(countlyStatisticsConfig.isAutoTrackingUseShortName()) //Use short name version of activity name in automatic view tracking (optional)
            .setRequiresConsent(false) //Disable consent needed
            .setDeviceId(countlyStatisticsConfig.getOutDeviceId())
            .setConsentEnabled(new String[]{Countly.CountlyFeatureNames.push, Countly.CountlyFeatureNames.sessions, Countly.CountlyFeatureNames.location, Countly.CountlyFeatureNames.attribution, Countly.CountlyFeatureNames.crashes, Countly.CountlyFeatureNames.events, Countly.CountlyFeatureNames.starRating, Countly.CountlyFeatureNames.users, Countly.CountlyFeatureNames.views}) //Enable consents for Push, Sessions, Location, Attribution, Crash, Events, Star Rating, User Details and Views
            .setPushIntentAddMetadata(true) // setting this will add Countly metadata and extras that is sent via push test to push open activity intent
            .setRemoteConfigAutomaticDownload(false, new RemoteConfig.RemoteConfigCallback() {
              @Override
              public void callback(String error) {
                // A null error means success; in either case the result is only logged.
                if (error == null) {
                  Log.d(Countly.TAG, "Automatic remote config download has completed");
                } else {
                  Log.d(Countly.TAG, "Automatic remote config download encountered a problem, " + error);
                }
              }
            })
            .setRemoteConfigAutomaticDownload(false, null)
            .setParameterTamperingProtectionSalt("SampleSalt") //add salt value if you want to sign request content
            .setTrackOrientationChanges(true) //track orientation change events
            .setRecordAllThreadsWithCrash() //record stacktrace for all threads when recording a crash
            .setCrashFilterCallback(new CrashFilterCallback() {  //setup a local crash filter, before sending crash data to server
              @Override
              public boolean filterCrash(String stackTrace) {
                return false; //if true is returned, crash won't be recorded/sent
              }
            });
    // Logging and crash reporting are turned on only when their flags are true; with
    // CountlyStatisticsConfig defaults, crash reporting is on and logging off.
    if (countlyStatisticsConfig.isLoggingEnable()) {
      config.setLoggingEnabled(true);
    }
    if (countlyStatisticsConfig.isEnableCrashReporting()) {
      config.enableCrashReporting();
    }
    // This runs last so that every option set above is in the config when Countly reads it.
    Countly.sharedInstance().init(config);
  }

  public void updateLocation(String countryCode,String city,String gpsCoordinates,String ipAddress){
    // After this check the four arguments go to Countly unchanged; none is checked for null or
    // empty.
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    Countly.sharedInstance().setLocation(countryCode,city,gpsCoordinates,ipAddress);
  }

  public void  sendUserData(String name, boolean isMale, String birthYear){
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    // Builds Countly's base user fields: name and byear only when non-empty, and gender always, M
    // when isMale and F otherwise. Example: ("", false, null) gives {gender=F}.
    HashMap<String,String> userMap = new HashMap<>();
    if(!TextUtils.isEmpty(name)){
      userMap.put("name",name);
    }
    if(isMale){
      userMap.put("gender",VALUE_GENDER_MALE);
    }else {
      userMap.put("gender", VALUE_GENDER_FEMALE);
    }
    if(!TextUtils.isEmpty(birthYear)) {
      userMap.put("byear", birthYear);
    }
    // No custom fields are sent, so customMap is null; the map overload repeats the init check.
    sendUserData(userMap,null);
  }

  public void sendUserData(HashMap<String,String> baseInfoMap,HashMap< String, String> customMap){
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    // setUserData stores both maps and save then sends them; without save nothing is sent.
    Countly.userData.setUserData(baseInfoMap,customMap);
    Countly.userData.save();
  }


  @Override
  public void onCreate(Context context) {
    // Nothing is recorded on create; the check only logs when init has not run.
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }

  }

  @Override
  public void onStart(Context context) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    // Countly.onStart needs an Activity, so any other Context, or null, is skipped without a log;
    // the instanceof test alone already rejects null.
    if((context != null) && (context instanceof Activity)) {
      Activity activity = (Activity) context;
      Countly.sharedInstance().onStart(activity);
    }
  }

  /**
   * Resume and pause do nothing here, so session tracking rests on onStart and onStop alone.
   */
  @Override
  public void onResume(Context context) {
    // do nothing
  }

  @Override
  public void onPause(Context context) {
    // do nothing
  }

  @Override
  public void onPause(Context context, String contextName) {
    // do nothing
  }

  @Override
  public void onStop(Context context) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    // Countly's onStop takes no Activity, so the context argument is not used.
    Countly.sharedInstance().onStop();
  }

  @Override
  public void onDestroy(Context context) {
    // This only logs when Countly is uninitialized; nothing is recorded in either case.
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
    }
  }


  @Override
  public void onEvent(String eventID) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    // Null or empty IDs are dropped without a log; valid IDs are recorded with no segmentation.
    if(TextUtils.isEmpty(eventID)){
      return;
    }
    Countly.sharedInstance().events().recordEvent(eventID);

  }

  @Override
  public void onEvent(String eventID, String label) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    if(TextUtils.isEmpty(eventID)){
      return;
    }
    // An empty label falls back to the plain event, so no empty label entry is sent. Example:
    // ("tap", "home") records tap with {[CLY]_label=home}.
    if(TextUtils.isEmpty(label)){
      onEvent(eventID);
    }else {
      HashMap<String, Object> segmentation = new HashMap<String, Object>();
      segmentation.put(KEY_LABEL,label);
      Countly.sharedInstance().events().recordEvent(eventID, segmentation);
    }
  }

  @Override
  public void onEvent(String eventID, Map map) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    if(TextUtils.isEmpty(eventID)){
      return;
    }
    // A null map falls back to the plain event; a non-null map, even an empty one, is passed to
    // Countly as the segmentation.
    if(map == null){
      onEvent(eventID);
    }else {
      Countly.sharedInstance().events().recordEvent(eventID, map);
    }
  }


  @Override
  public void onEvent(String eventID, String label, Map<String, String> map) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    // Only null is rejected here, while the other overloads also reject an empty eventID.
    if (eventID == null) {
      return;
    }
    // Copies the caller's map into a String-to-Object map, the type recordEvent takes, so the
    // caller's map is left unchanged.
    Map<String, Object> maps = new HashMap<>();
    try {
      if (map != null) {
        Set<String> keys = map.keySet();
        for (String key : keys) {
          maps.put(key, map.get(key));
        }
      }
      // The label key is always present, set to an empty string when missing, and it replaces any
      // label the caller supplied. Example: map {a=1, [CLY]_label=x} with label btn gives {a=1,
      // [CLY]_label=btn}.
      maps.put(KEY_LABEL, TextUtils.isEmpty(label) ? "" : label);
      Countly.sharedInstance().events().recordEvent(eventID, maps);
    } catch (Exception e) {
      Log.w(TAG, "onEvent exception");
    }
  }

  @Override
  public void onPageStart(String pageName) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    if(TextUtils.isEmpty(pageName)){
      return;
    }
    // Starts a timed Countly event keyed by pageName; onPageEnd must get the same name to close it
    // and record its duration.
    Countly.sharedInstance().events().startEvent(pageName);
  }

  @Override
  public void onPageEnd(String pageName) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    if(TextUtils.isEmpty(pageName)){
      return;
    }
    // Ends the timed event that onPageStart started under the same name.
    Countly.sharedInstance().events().endEvent(pageName);
  }

  @Override
  public void onEvent(String eventID, String label, String pageType, Map<String, String> map) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    if(TextUtils.isEmpty(eventID)){
      return;
    }
    Map<String, Object> maps = new HashMap<>();
    try {
      if (map != null) {
        Set<String> keys = map.keySet();
        for (String key : keys) {
          maps.put(key, map.get(key));
        }
      }
      // The trace ID is fixed to service_click and overwrites any trace ID in the caller's map;
      // label and pageType become empty strings when missing. Example: ("e", null, "list", null)
      // records e with {[CLY]_traceid=service_click, [CLY]_label=, pageType=list}.
      maps.put(KEY_TRACE_ID, "service_click");
      maps.put(KEY_LABEL, TextUtils.isEmpty(label) ? "" : label);
      maps.put(KEY_PAGE_TYPE, TextUtils.isEmpty(pageType) ? "" : pageType);
      Countly.sharedInstance().events().recordEvent(eventID, maps);
    } catch (Exception e) {
      Log.w(TAG, "onEvent exception");
    }
  }

  @Override
  public void onEvent(String traceID, String eventID, String label, String pageType, Map<String, String> map) {
    if(!Countly.sharedInstance().isInitialized()){
      Log.e(TAG, "CountlyStatistics unInit, please init first");
      return;
    }
    if(TextUtils.isEmpty(eventID)){
      return;
    }
    Map<String, Object> maps = new HashMap<>();
    try {
      if (map != null) {
        Set<String> keys = map.keySet();
        for (String key : keys) {
          maps.put(key, map.get(key));
        }
      }
      // This works like the four-argument form, except the trace ID comes from the caller and is
      // an empty string when missing.
      maps.put(KEY_TRACE_ID, TextUtils.isEmpty(traceID) ? "" : traceID);
      maps.put(KEY_LABEL, TextUtils.isEmpty(label) ? "" : label);
      maps.put(KEY_PAGE_TYPE, TextUtils.isEmpty(pageType) ? "" : pageType);
      Countly.sharedInstance().events().recordEvent(eventID, maps);
    } catch (Exception e) {
      Log.w(TAG, "onEvent exception");
    }
  }

}
