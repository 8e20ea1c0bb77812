/*
 * Plain data classes that make up a submit package. A PackageData carries app and system info and
 * a list of records. A record carries a device-info, session or error payload, and a SessionData
 * in turn lists page visits and events. Each class shares one size estimate taken from
 * MsgpackWriter.
 */
package com.pingan.pad.skyeye.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The package sent to the collector and its parts. MsgpackWriter writes each as a map of its
 * fields; estimateSize gives the written length in bytes.
 */
class DataModel {

    /**
     * Each subclass inherits this, so its estimate is MsgpackWriter.sizeOf applied to that object.
     */
    abstract static class Entity {
        long estimateSize() {
            return MsgpackWriter.sizeOf(this);
        }
    }

    static class PackageData extends Entity {
        String deviceId;
        String appVersion;
        AppInfoData appInfo;
        SystemInfoData systemInfo;
        String androidId;
        String channel;
        String userAgent;
        /**
         * Starts as an empty list rather than null, so records can be appended without a null
         * check.
         */
        List<ErrorReportRecord> records = new ArrayList<ErrorReportRecord>();
        /** Cleared while building when some records did not fit. */
        boolean valid = true;
    }

    /** One record of a package: 1 device info, 2 a session, 3 an error. */
    static class ErrorReportRecord extends Entity {
        int type;
        DeviceInfoData deviceInfo;
        SessionData session;
        ErrorData errorData;
    }

    static class ErrorData extends Entity {
        long errorTime;
        String message;
        int repeat;
        String shortHashCode;
        String sessionId;
    }

    static class SessionData extends Entity {
        String id;
        long startTime;
        /** 1 launched, 2 going on, 3 ended, 4 events outside a session. */
        int status;
        int durationSec;
        long durationMs;
        int networkState;
        /**
         * pages, events and eventIds also start empty.
         */
        List<ActivityData> pages = new ArrayList<ActivityData>();
        List<AppEventData> events = new ArrayList<AppEventData>();
        transient List<String> eventIds = new ArrayList<String>();
    }

    static class ActivityData extends Entity {
        transient String id;
        String name;
        long startTime;
        int duration;
        String refer;
        Map<String, Object> params;
        String accountId;
        int accountType;
    }

    static class AppEventData extends Entity {
        /** The number of identical events. */
        int id;
        String eventId;
        String eventLabel;
        long occurTime;
        Map<String, Object> params;
        String accountId;
        int accountType;
    }

    static class AppInfoData extends Entity {
        String packageName;
        String appName;
        String sdkVersion;
        String deviceId;
        String secondaryId;
        long timestamp;
        String signature;
        String platformVersion;
    }

    static class SystemInfoData extends Entity {
        String model;
        String osVersion;
        String locale;
        int timeZoneOffset;
        /**
         * Held as text, while DeviceInfo.getCpuCount returns an int.
         */
        String cpuCount;
        /**
         * A long, because a total RAM in bytes such as DeviceInfo.getMemorySize returns passes the
         * int range at 2 GB: 4 GB is 4,294,967,296 bytes.
         */
        long memorySize;
        String buildDate;
        long bootTime;
        String macAddress;
        int networkType;
        int wifiFlag;
        int networkState;
        String operatorName;
        String networkOperator;
        String simOperator;
        String deviceToken;
        String sessionToken;
        ExtraInfoData extra;
    }

    /** Room for further system values; none are collected. */
    static class ExtraInfoData extends Entity {
    }

    static class DeviceInfoData extends Entity {
        String cpuModel;
        int cpuNum;
        String cpuABI;
        /**
         * DeviceInfo.getCpuInfo reports the frequency as "0" text, its value for unknown.
         */
        float cpuFrequency;
        int screenWidthPx;
        int screenHeightPx;
        float screenWidthInch;
        float screenHeightInch;
        int densityDpi;
        /**
         * The four int fields line up with DeviceInfo.getMemoryInfo's MB values, in the same
         * order: storage total and free, then RAM total and free.
         */
        int storageTotal;
        int storageFree;
        int ramTotal;
        int ramFree;
        long uptime;
        String displayBuild;
        String basebandVersion;
        String simSerial;
        String subscriberId;
        String carrierName;
        String ipAddress;
        String countryIso;

        /**
         * Returns the same value as estimateSize.
         */
        long sizeEstimate() {
            return estimateSize();
        }
    }
}
