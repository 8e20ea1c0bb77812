package com.pingan.pad.skyeye.data;

import android.content.Context;

import java.util.HashMap;

/**
 * What the tracking layer hands around: the event message and the storage it writes to; the app
 * starts the SDK here and reads its device id.
 */
public class DataLayer {

    /** Starts the SDK with the app's context: from here on EventTracker stores the posted events. */
    public static void init(Context context) {
        SdkConfig.context = SdkConfig.appContext = AppContextHolder.context = context.getApplicationContext();
        EventTracker.getInstance();
    }

    /** The device id that the SDK reports (its tdid). */
    public static String getDeviceId(Context context) {
        return DeviceIdProvider.getInstance().getDeviceIdentifier(context);
    }

    /**
     * One call of the SDK: "apiType" selects the handler (4 is a custom event with "event_id",
     * "eventLabel", "occurTime" and the parameter map "map").
     */
    public static class EventMessage {
        public final HashMap<String, Object> data = new HashMap<String, Object>();
    }

    static class StorageProvider {
        /**
         * Type 1 is the SQLite storage, the only kind there is.
         */
        static EventStorage getStorage(int type) {
            return SqliteEventStorage.getInstance();
        }
    }
}
