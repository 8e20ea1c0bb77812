package com.pingan.pad.skyeye.data;

import java.util.HashMap;

/**
 * What the tracking layer hands around: the event message and the storage it writes to.
 */
public class DataLayer {

    /**
     * One call of the SDK: "apiType" selects the handler (4 is a custom event with "event_id",
     * "eventLabel", "occurTime" and the parameter map "map").
     */
    public static class EventMessage {
        public final HashMap<String, Object> data = new HashMap<String, Object>();
    }

    static class StorageProvider {
        /**
         * Static, so callers reach it through a null reference. Type 1 is the SQLite storage, the
         * only kind there is.
         */
        static EventStorage getStorage(int type) {
            return SqliteEventStorage.getInstance();
        }
    }
}
