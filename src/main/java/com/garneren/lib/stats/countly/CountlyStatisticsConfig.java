/*
 * Holds the settings that CountlyStatistics.init reads to build its CountlyConfig. Each field has
 * a plain getter and setter with no checks, so an invalid value only shows up when init validates
 * the key and URL.
 */
package com.garneren.lib.stats.countly;

import java.util.HashMap;

public class CountlyStatisticsConfig {
    /**
     * init hands this to CountlyConfig.setDeviceId; it stays null unless set.
     */
    private String outDeviceId;
    /**
     * Server URL and app key default to null, and init logs and stops unless both are non-empty.
     */
    private String countlyServerURL = null;
    private String countlyAppKey = null;
    /**
     * Defaults are short activity names in view tracking, SDK logging off and crash reporting on;
     * init reads all three.
     */
    private boolean autoTrackingUseShortName = true;
    private boolean loggingEnable = false;
    private boolean enableCrashReporting = true;
    /**
     * The channel of this build. The served Countly SDK (20.11) has no channel setting, so init does not send it.
     */
    private String channel;
    private HashMap<String,String> moreParamsMap;

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getCountlyServerURL() {
        return countlyServerURL;
    }

    public void setCountlyServerURL(String countlyServerURL) {
        this.countlyServerURL = countlyServerURL;
    }

    public String getCountlyAppKey() {
        return countlyAppKey;
    }

    public void setCountlyAppKey(String countlyAppKey) {
        this.countlyAppKey = countlyAppKey;
    }

    public boolean isAutoTrackingUseShortName() {
        return autoTrackingUseShortName;
    }

    public void setAutoTrackingUseShortName(boolean autoTrackingUseShortName) {
        this.autoTrackingUseShortName = autoTrackingUseShortName;
    }

    public boolean isLoggingEnable() {
        return loggingEnable;
    }

    public void setLoggingEnable(boolean loggingEnable) {
        this.loggingEnable = loggingEnable;
    }

    public boolean isEnableCrashReporting() {
        return enableCrashReporting;
    }

    public void setEnableCrashReporting(boolean enableCrashReporting) {
        this.enableCrashReporting = enableCrashReporting;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The getter and setter store and return the same map object, so edits made by either side
     * show through the other.
     */
    public HashMap<String,String> getMoreParamsMap() {
        return moreParamsMap;
    }

    public void setMoreParamsMap(HashMap<String,String> moreParamsMap) {
        this.moreParamsMap = moreParamsMap;
    }
}
