/*
 * Declares the storage operations that subclasses implement on their rows. It adds a thin layer
 * that tracking and packaging call instead. Writes and deletes pass straight to the abstract
 * methods. Reads turn the loaded Records rows into DataModel types. Sessions and errors are
 * rebuilt field by field. Pages and events are only copied, because their Records types extend the
 * DataModel ones. Size limits and the sizeHolder and fitHolder arrays go to the loaders unchanged.
 */
package com.pingan.pad.skyeye.data;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The store of sessions, pages, events and errors. Subclasses keep the rows; the calls here are
 * what tracking and packaging use, in DataModel's types.
 */
abstract class EventStorage {

    abstract long updateActivity(long activityId, long leaveTime, Map<String, Object> parameters);

    abstract long saveError(long errorTime, String message);

    abstract long saveActivity(String sessionId, String activityName, long startTime, int duration,
                               String refer, long realTime, Map<String, Object> parameters);

    abstract long saveSession(String sessionId, long startTime, long interval, int isConnected);

    abstract long saveAppEvent(String sessionId, String eventId, String eventLabel, long occurtime,
                               Map<String, Object> parameters);

    abstract long updateSessionLaunch(String sessionId);

    abstract long updateSessionDuration(String sessionId, int duration);

    abstract long fixActivityDurations(String sessionId, long sessionEnds);

    abstract List<Records.SessionData> loadSessions();

    abstract List<Records.ActivityData> loadActivities(String sessionId, long maxSize, long[] sizeHolder,
                                                       boolean[] fitHolder);

    abstract List<Records.AppEventData> loadAppEvents(String sessionId, long maxSize, long[] sizeHolder,
                                                      List<String> localIds, boolean[] fitHolder);

    abstract List<Records.ErrorReportRecord> loadErrorReports(long maxSize, boolean[] fitHolder);

    abstract long deleteSession(String sessionId);

    abstract long deleteActivities(String sessionId);

    abstract long deleteByIds(String tableName, List<String> idList);

    abstract long deleteAppEvents(String sessionId);

    /**
     * Same call and result as saveAppEvent.
     */
    long addEvent(String sessionId, String eventId, String eventLabel, long occurTime,
                  Map<String, Object> parameters) {
        return saveAppEvent(sessionId, eventId, eventLabel, occurTime, parameters);
    }

    /**
     * Each loaded session row becomes a new DataModel.SessionData in load order. The row's
     * interval is not carried over.
     */
    List<DataModel.SessionData> getSessions() {
        List<DataModel.SessionData> out = new ArrayList<DataModel.SessionData>();
        for (Records.SessionData row : loadSessions()) {
            DataModel.SessionData s = new DataModel.SessionData();
            s.id = row.sessionId;
            s.startTime = row.startTime;
            s.status = row.status;
            s.durationSec = row.duration;
            // Stored durations are seconds. The 1000L makes the product long, so a row duration of
            // 90 gives 90000 ms without int overflow.
            s.durationMs = row.duration * 1000L;
            s.networkState = row.connected;
            out.add(s);
        }
        return out;
    }

    List<DataModel.ActivityData> getPages(String sessionId, long maxSize, long[] sizeHolder, boolean[] fitHolder) {
        // The copy needs no conversion because Records.ActivityData extends
        // DataModel.ActivityData. The caller gets a fresh list it may change.
        return new ArrayList<DataModel.ActivityData>(loadActivities(sessionId, maxSize, sizeHolder, fitHolder));
    }

    List<DataModel.AppEventData> getEvents(String sessionId, long maxSize, long[] sizeHolder, List<String> localIds,
                                           boolean[] fitHolder) {
        return new ArrayList<DataModel.AppEventData>(loadAppEvents(sessionId, maxSize, sizeHolder, localIds, fitHolder));
    }

    /**
     * Error rows keep their type, time, repeat count, short hash and session id. The message is
     * stored as bytes and is decoded here.
     */
    List<DataModel.ErrorReportRecord> getErrors(long maxSize, boolean[] fitHolder) {
        List<DataModel.ErrorReportRecord> out = new ArrayList<DataModel.ErrorReportRecord>();
        for (Records.ErrorReportRecord row : loadErrorReports(maxSize, fitHolder)) {
            DataModel.ErrorReportRecord r = new DataModel.ErrorReportRecord();
            r.type = row.type;
            r.errorData = new DataModel.ErrorData();
            r.errorData.errorTime = row.data.errorTime;
            try {
                // A null message stays null rather than becoming the string "null".
                r.errorData.message = row.data.message == null ? null : new String(row.data.message, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogUtil.error(e);
            }
            r.errorData.repeat = row.data.repeat;
            r.errorData.shortHashCode = row.data.shortHashCode;
            r.errorData.sessionId = row.data.sessionId;
            out.add(r);
        }
        return out;
    }

    /** The rows of the table with these ids were delivered: they go. */
    long writeRecords(String tableName, List<String> ids) {
        // Removes the rows named by ids from tableName and returns the deleteByIds result.
        return deleteByIds(tableName, ids);
    }

    long clearSession(String sessionId) {
        return deleteSession(sessionId);
    }

    long deleteEvents(String sessionId) {
        return deleteAppEvents(sessionId);
    }

    long deletePages(String sessionId) {
        return deleteActivities(sessionId);
    }
}
