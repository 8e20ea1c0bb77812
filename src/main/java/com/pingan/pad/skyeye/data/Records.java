package com.pingan.pad.skyeye.data;

/**
 * The rows that SqliteEventStorage reads. Pages and events go into a package as they are read;
 * sessions and errors are turned into DataModel's types by EventStorage.
 */
class Records {

    static class ActivityData extends DataModel.ActivityData {
    }

    static class AppEventData extends DataModel.AppEventData {
    }

    static class SessionData {
        String sessionId;
        long startTime;
        int duration;
        int status;
        long interval;
        int connected;
    }

    static class ErrorReportData extends DataModel.Entity {
        String id;
        long errorTime;
        byte[] message;
        int repeat;
        String shortHashCode;
        String sessionId;
    }

    static class ErrorReportRecord {
        int type;
        ErrorReportData data;
    }
}
