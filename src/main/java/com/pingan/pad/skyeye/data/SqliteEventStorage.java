/*
 * Stores sessions, activity records, app events and error reports in one SQLite file in the app's
 * files directory, as the EventStorage reached through getInstance. The constructor opens the
 * shared static connection: it creates the four tables at schema version 8 or upgrades them to it,
 * and deletes the file when SQLite raises an error while opening. Save methods encode scalar
 * values through ValueCodec and pack parameter maps into a binary blob with serializeMap;
 * activity, event and error saves first trim the oldest rows once the file passes its size limit.
 * Every insert, update and delete runs in its own transaction through executeWrite. Load methods
 * decode rows into Records types and stop once an estimated byte budget is exceeded; delete
 * methods remove rows by session id or by a list of row ids.
 */
package com.pingan.pad.skyeye.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.provider.BaseColumns;

import com.pingan.pad.skyeye.data.Records.ActivityData;
import com.pingan.pad.skyeye.data.Records.AppEventData;
import com.pingan.pad.skyeye.data.Records.ErrorReportData;
import com.pingan.pad.skyeye.data.Records.ErrorReportRecord;
import com.pingan.pad.skyeye.data.Records.SessionData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * One instance, created through InstanceHolder; the connection and its open count are static, so
 * every method works on the same shared connection state.
 */
final class SqliteEventStorage extends EventStorage {

    /*以下内容必须同数据库表结构保持一致*/
    static final class SessionTable implements BaseColumns {
        /**
         * The array index is the cursor column index whenever a query passes this array, so
         * loadSessions reads is_launch at 4 and is_connected at 6. New columns must be appended at
         * the end, and create and migrate kept in step with the array.
         */
        static final String[] columns = {_ID, "session_id", "start_time", "duration", "is_launch", "interval",
            "is_connected", "retain_1", "retain_2", "retain_3"};

        /**
         * Builds the full version 8 layout at once, including the three retain columns that older
         * files only receive through migrate.
         */
        static final void create(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE session (" + _ID
                       + " INTEGER PRIMARY KEY autoincrement," + columns[1]
                       + " TEXT," + columns[2]
                       + " LONG," + columns[3]
                       + " INTEGER," + columns[4]
                       + " INTEGER," + columns[5]
                       + " LONG, " + columns[6]
                       + " INTEGER, " + columns[7]
                       + " TEXT, " + columns[8]
                       + " TEXT, " + columns[9] + " TEXT)");
        }

        /**
         * Runs one step for each version from fromVersion up to toVersion minus one: step 6 has no
         * work and step 7 adds the retain columns. A file at version 6 upgraded to 8 runs steps 6
         * and 7; a file at version 7 runs only step 7; versions below 6 have no case, so they also
         * reach steps 6 and 7.
         */
        static final void migrate(SQLiteDatabase db, int fromVersion, int toVersion) {
            for (int v = fromVersion; v < toVersion; v++) {
                switch (v) {
                    case 6:
                        migrateToV6(db);
                        break;
                    case 7:
                        addRetainColumns(db);
                        break;
                }
            }
        }

        static final void drop(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS session");
        }

        private static final void migrateToV6(SQLiteDatabase db) {
            //nothing to do
        }

        /**
         * SQLite's ALTER TABLE adds one column per statement, hence three statements; existing
         * rows hold NULL in each new column.
         */
        private static final void addRetainColumns(SQLiteDatabase db) {
            db.execSQL("alter table session add column "
                       + columns[7] + " TEXT");
            db.execSQL("alter table session add column "
                       + columns[8] + " TEXT");
            db.execSQL("alter table session add column "
                       + columns[9] + " TEXT");
        }
    }

    static final class ActivityTable implements BaseColumns {
        /**
         * Same index contract as SessionTable.columns: readActivityValues and loadActivities read
         * realtime at 6, paramap at 7, account_id at 8 and account_type at 9.
         */
        static final String[] columns = {_ID, "name", "start_time", "duration", "session_id",
            "refer", "realtime", "paramap", "account_id", "account_type", "retain_1", "retain_2",
            "retain_3"};

        static final void create(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE activity (" + _ID
                       + " INTEGER PRIMARY KEY autoincrement," + columns[1]
                       + " TEXT," + columns[2]
                       + " LONG," + columns[3]
                       + " INTEGER," + columns[4]
                       + " TEXT," + columns[5]
                       + " TEXT," + columns[6]
                       + " LONG," + columns[7]
                       + " BLOB," + columns[8]
                       + " TEXT," + columns[9]
                       + " TEXT," + columns[10]
                       + " TEXT, "
                       + columns[11] + " TEXT, "
                       + columns[12] + " TEXT)");
        }

        /**
         * Step 6 has no work and step 7 adds paramap, the account columns and the retain columns;
         * the loop covers every version from fromVersion to toVersion minus one.
         */
        static final void migrate(SQLiteDatabase db, int fromVersion, int toVersion) {
            for (int v = fromVersion; v < toVersion; v++) {
                switch (v) {
                    case 6:
                        migrateToV6(db);
                        break;
                    case 7:
                        addParamapAndAccountColumns(db);
                        break;
                }
            }
        }

        static final void drop(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS activity");
        }

        private static final void migrateToV6(SQLiteDatabase db) {
            //nothing to do
        }

        private static final void addParamapAndAccountColumns(SQLiteDatabase db) {
            db.execSQL("alter table activity add column " + columns[7] + " BLOB");
            db.execSQL("alter table activity add column " + columns[8] + " TEXT");
            // Rows that exist before this step take the encoded "0" as their account type instead
            // of NULL, the same encoded form saveActivity writes for a type.
            db.execSQL("alter table activity add column " + columns[9] + " TEXT default '" +
                       ValueCodec.encode("0") + "'");
            db.execSQL("alter table activity add column " + columns[10] + " TEXT");
            db.execSQL("alter table activity add column " + columns[11] + " TEXT");
            db.execSQL("alter table activity add column " + columns[12] + " TEXT");
        }
    }

    static final class AppEventTable implements BaseColumns {
        /**
         * occurtime holds milliseconds and occurtime_s the same moment in whole seconds;
         * loadAppEvents groups on occurtime_s, so equal events inside one second merge into one
         * result.
         */
        static final String[] columns = {
            _ID, "event_id", "event_label", "session_id", "occurtime", "paramap", "occurtime_s",
            "account_id", "account_type", "retain_1", "retain_2", "retain_3"};

        static final void create(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE app_event (" + _ID
                       + " INTEGER PRIMARY KEY autoincrement," + columns[1]
                       + " TEXT," + columns[2]
                       + " TEXT," + columns[3]
                       + " TEXT," + columns[4]
                       + " LONG," + columns[5]
                       + " BLOB," + columns[6]
                       + " LONG,"
                       + columns[7] + " TEXT,"
                       + columns[8] + " TEXT,"
                       + columns[9] + " TEXT,"
                       + columns[10] + " TEXT,"
                       + columns[11] + " TEXT)");
        }

        /**
         * Unlike the other tables, step 6 does work here by adding occurtime_s; step 7 adds the
         * account and retain columns.
         */
        static final void migrate(SQLiteDatabase db, int fromVersion, int toVersion) {
            for (int v = fromVersion; v < toVersion; v++) {
                switch (v) {
                    case 6:
                        addOccurtimeS(db);
                        break;
                    case 7:
                        addAccountColumns(db);
                        break;
                }
            }
        }

        static final void drop(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS app_event");
        }

        private static final void addOccurtimeS(SQLiteDatabase db) {
            db.execSQL("alter table app_event add column " + columns[6] + " LONG");
        }

        private static final void addAccountColumns(SQLiteDatabase db) {
            db.execSQL("alter table app_event add column " + columns[7] + " TEXT");
            // Existing event rows read the encoded "0" as account type, matching what
            // loadAppEvents parses into an int.
            db.execSQL("alter table app_event add column " + columns[8] + " TEXT default '" +
                       ValueCodec.encode("0") + "'");
            db.execSQL("alter table app_event add column " + columns[9] + " TEXT");
            db.execSQL("alter table app_event add column " + columns[10] + " TEXT");
            db.execSQL("alter table app_event add column " + columns[11] + " TEXT");
        }
    }

    static final class ErrorReportTable implements BaseColumns {
        /**
         * error_time, repeat and shorthashcode hold ValueCodec text, while message holds the raw
         * UTF-8 bytes of the error text.
         */
        static final String[] columns = {_ID, "error_time", "message", "repeat", "shorthashcode",
            "retain_1", "retain_2", "retain_3"};

        static final void create(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE error_report (" + _ID
                       + " INTEGER PRIMARY KEY autoincrement," + columns[1]
                       + " LONG," + columns[2]
                       + " BLOB," + columns[3]
                       + " INTERGER," + columns[4]
                       + " TEXT," + columns[5]
                       + " TEXT," + columns[6]
                       + " TEXT," + columns[7] + " TEXT)");
        }

        /**
         * Step 6 has no work and step 7 adds the three retain columns, following the same version
         * loop as the other tables.
         */
        static final void migrate(SQLiteDatabase db, int fromVersion, int toVersion) {
            for (int v = fromVersion; v < toVersion; v++) {
                switch (v) {
                    case 6:
                        migrateToV6(db);
                        break;
                    case 7:
                        addRetainColumns(db);
                        break;
                }
            }
        }

        static final void drop(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS error_report");
        }

        private static final void migrateToV6(SQLiteDatabase db) {
            //nothing to do
        }

        private static final void addRetainColumns(SQLiteDatabase db) {
            db.execSQL("alter table error_report add column " + columns[5] + " TEXT");
            db.execSQL("alter table error_report add column " + columns[6] + " TEXT");
            db.execSQL("alter table error_report add column " + columns[7] + " TEXT");
        }
    }
    /*以上内容必须同数据库表结构保持一致*/

    private final int insertOp = 1;
    /**
     * Operation codes for the switch in executeWrite; as final ints set from constants they are
     * constant expressions, which case labels require.
     */
    private final int updateOp = 2;
    private final int deleteOp = 3;

    /**
     * The JVM initializes this holder, and so builds the instance and opens the database, only on
     * the first getInstance call; class initialization also guards against two first calls at
     * once.
     */
    static class InstanceHolder {
        public static final SqliteEventStorage instance = new SqliteEventStorage();
    }

    /**
     * The one connection shared by all callers; while it is null every load returns an empty list
     * and every write returns 0.
     */
    private static SQLiteDatabase database = null;

    /**
     * Counts successful opens; releaseDatabase closes the connection only when this count drops
     * back to zero.
     */
    private static int openCount = 0;

    /**
     * Set on the first successful open and read by the size checks; it stays null while no context
     * was available, and then trimming never happens.
     */
    private File databaseFile;

    static SqliteEventStorage getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Opening here leaves a ready connection after the first getInstance call, or none if
     * AppContextHolder.context was still null.
     */
    private SqliteEventStorage() {
        ensureDatabase();
    }

    /**
     * One retry: when the first attempt hits an SQLiteException the file is deleted, so the second
     * attempt starts from a new, empty database.
     */
    private void ensureDatabase() {
        if (!this.openDatabase()) {
            this.openDatabase();
        }
    }

    /**
     * Returns whether a connection exists afterwards. Without an application context nothing is
     * opened and the current state is reported; when already open only openCount rises.
     */
    private boolean openDatabase() {
        try {
            if (AppContextHolder.context != null) {
                if (database == null) {
                    File databasePath = new File(AppContextHolder.context.getFilesDir(), "SkyEyeskyEye.db");
                    // Read before openDatabase creates the file, so false means a brand-new
                    // database that still needs its tables.
                    boolean initDb = databasePath.exists();
                    if (!databasePath.getParentFile().exists()) {
                        databasePath.getParentFile().mkdirs();
                    }
                    this.databaseFile = databasePath;
                    database = SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(), null,
                                                           SQLiteDatabase.CREATE_IF_NECESSARY
                                                           | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                    if (StringUtil2.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
                        // With write-ahead logging off, commits land in the main db file, the one
                        // whose length the size checks measure.
                        database.disableWriteAheadLogging();
                    }

                    // an oversized database file is dropped and recreated
                    if (databasePath.length() > 16384000L) {
                        // Past 16384000 bytes every stored record is discarded; dropping comes
                        // first because the CREATE TABLE statements fail on tables that still
                        // exist.
                        dropAllTables();
                        createAllTables();
                    }

                    // Set to 1, not incremented, since this branch only runs when no connection
                    // existed.
                    openCount = 1;
                    if (!initDb) {
                        createAllTables();

                        // On a new file the current session, if ConfigStore has one, is written at
                        // once and marked launched; its interval is its start time minus 30
                        // seconds, for example start 100000 gives interval 70000.
                        String sessionId = ConfigStore.getCurrentSessionId();
                        // Stored as 1 when NetworkInfo2 reports online and as -1 otherwise.
                        boolean isConnected = AppContextHolder.context != null &&
                                              NetworkInfo2.online;
                        if (sessionId != null) {
                            long startTime = System.currentTimeMillis();
                            ConfigStore.touchSession();
                            saveSession(sessionId, startTime, startTime - 30000L,
                                        isConnected ? 1 : -1);
                            updateSessionLaunch(sessionId);
                        }
                    } else {
                        // Existing files below version 8 are migrated; a failing ALTER raises an
                        // SQLiteException, which the catch below answers by deleting the file.
                        if (8 > database.getVersion()) {
                            upgradeDatabase();
                        }
                    }
                } else {
                    openCount++;
                }
            }
        } catch (Throwable t) {
            LogUtil.logError(t);
            // Only SQLite errors are treated as an unusable file; any other failure is just logged
            // and leaves the connection as it is.
            if (t instanceof SQLiteException) {
                // deleteDatabaseFile first calls releaseDatabase, so a connection opened earlier
                // in this call is closed before the file is removed.
                boolean isDeleted = this.deleteDatabaseFile();
                LogUtil.logInfo("DB文件已损坏无法打开，尝试删除DB文件 -> " + isDeleted);
                database = null;
                openCount = 0;
            }
        }
        return database != null;
    }

    /**
     * The limit is the smaller of 16384000 bytes and the free space on the file's volume; with
     * 10000000 bytes usable, a 12000000-byte file is over. A missing file, an unset databaseFile
     * or any error counts as not over.
     */
    private boolean isOverSizeLimit() {
        boolean overflow = false;
        try {
            if (this.databaseFile != null) {
                if (!this.databaseFile.exists()) {
                    return false;
                }
                // limit is the smaller of the fixed maximum and the free space
                long maxSize = Math.min(16384000L, this.databaseFile.getUsableSpace());
                if (this.databaseFile.length() > maxSize) {
                    overflow = true;
                }
            }
        } catch (Throwable t) {
            LogUtil.logError(t);
        }
        return overflow;
    }

    /**
     * Called at the start of saveError, saveActivity and saveAppEvent; session inserts never trim.
     * When the file is over its limit it deletes up to 100 rows with the lowest _id from the named
     * table, then returns whether the limit was exceeded.
     */
    private boolean trimOldRows(String tableName) {
        boolean overflow = this.isOverSizeLimit();
        if (overflow) {
            long sizeBefore = this.databaseFile.length();
            // One call removes at most 100 rows, so the file can still be over the limit
            // afterwards; the next save trims again.
            List<String> idList = this.queryRecentIds(tableName, 100);
            long deleted = this.deleteByIds(tableName, idList);
            LogUtil.logDebug("Sqlite size exceed threshold value, " + "delete " + tableName +
                             " old rows: "
                             + deleted + " before : "
                             + sizeBefore + "  after : "
                             + this.databaseFile.length() + " usableSpace: "
                             + this.databaseFile.getUsableSpace());
        }
        return overflow;
    }

    /**
     * Returns up to size _id values as strings for deleteByIds, lowest first, meaning the earliest
     * inserted rows; the list is empty without a connection or when the query fails.
     */
    private List<String> queryRecentIds(String tableName, int size) {
        Cursor c = null;
        List<String> ids = new ArrayList<String>();
        if (database == null) {
            return ids;
        }
        try {
            // LIMIT rides inside the orderBy string because this query overload takes no separate
            // limit argument.
            String orderBy = BaseColumns._ID + " ASC LIMIT " + size;
            c = database.query(tableName, new String[] {BaseColumns._ID}, null,
                               null, null, null, orderBy);
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        ids.add("" + c.getInt(0));
                    } catch (Throwable t) {
                        LogUtil.logError(t);
                    }
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return ids;
    }

    /**
     * Stamps version 8 before running the table steps, each table receiving the same old version;
     * if a step throws, the version is already 8.
     */
    private static void upgradeDatabase() {
        if (database == null) {
            return;
        }
        int oldVer = database.getVersion();
        int newVer = 8;
        database.setVersion(newVer);
        SessionTable.migrate(database, oldVer, newVer);
        ActivityTable.migrate(database, oldVer, newVer);
        AppEventTable.migrate(database, oldVer, newVer);
        ErrorReportTable.migrate(database, oldVer, newVer);
    }

    /**
     * Also stamps version 8, since openDatabase calls createAllTables right after this.
     */
    private static void dropAllTables() {
        if (database == null) {
            return;
        }
        database.setVersion(8);
        SessionTable.drop(database);
        ActivityTable.drop(database);
        AppEventTable.drop(database);
        ErrorReportTable.drop(database);
    }

    /**
     * CREATE TABLE fails on existing tables, so this only runs on a new file or right after
     * dropAllTables.
     */
    private void createAllTables() {
        if (database == null) {
            return;
        }
        database.setVersion(8);
        SessionTable.create(database);
        ActivityTable.create(database);
        AppEventTable.create(database);
        ErrorReportTable.create(database);
    }

    /**
     * The count never goes below zero: a count of 0 stays 0 and still closes an open connection,
     * after which database is null and every storage method returns empty results.
     */
    private void releaseDatabase() {
        openCount--;
        openCount = Math.max(0, openCount);
        if (openCount == 0 && database != null) {
            database.close();
            database = null;
        }
    }

    /**
     * Finishes an activity row: the new parameters are merged over the stored ones, new values
     * winning on equal keys, and duration is set from leaveTime and the row's realtime. Returns
     * the number of rows updated, which is 0 when no row has that id.
     */
    @SuppressWarnings({
        "unchecked", "boxing"
    })
    @Override
    long updateActivity(long activityId, long leaveTime, Map<String, Object> parameters) {
        long affected = 0;
        ContentValues cv = this.readActivityValues(activityId);
        byte[] existingBytes = cv.getAsByteArray("data");
        Map<String, Object> existingParams = null;
        if (existingBytes != null && (existingParams = this.deserializeMap(existingBytes)) != null) {
            for (String key : parameters.keySet()) {
                existingParams.put(key, parameters.get(key));
            }
        } else {
            existingParams = parameters;
        }
        // The "time" key comes from the realtime column through readActivityValues, not from
        // start_time.
        Long startTime = cv.getAsLong("time");
        long diff = 1;
        // Seconds, rounded up: realtime 10000 and leaveTime 12500 give 2.5, stored as 3. Missing
        // or non-positive times keep the value 1, and a zero or negative result is raised to 1, so
        // a finished row never holds the 0 that marks unfinished activities.
        if (startTime != null && leaveTime > 0 && startTime > 0) {
            //to seconds
            diff = (long)Math.ceil((leaveTime - startTime) / 1000f);
        }
        if (diff <= 0) {
            diff = 1;
        }
        LogUtil.logDebug(String.format(Locale.CHINA,
                                       "[Update Activity] - activityId: %d, leaveTime:%d - startTime" +
                                       ":%d / 1000 = %d",
                                       activityId, leaveTime, startTime, diff));
        // The account is read before cv is replaced; only a row without a stored account takes the
        // current one, so an account written at save time is kept.
        String accountId = cv.getAsString("accountId");
        // The fresh ContentValues carries only the changed columns, so the update leaves every
        // other column of the row untouched.
        cv = new ContentValues();
        cv.put(ActivityTable.columns[3], ValueCodec.encode(String.valueOf(diff)));
        byte[] params = this.serializeMap(existingParams, false);
        cv.put(ActivityTable.columns[7], params);
        if (StringUtil2.isBlank(accountId)) {
            cv.put(ActivityTable.columns[8], ValueCodec.encode(AppContextHolder.accountId));
            cv.put(ActivityTable.columns[9], ValueCodec.encode("" + AppContextHolder.accountType));
        }
        affected = this.executeWrite("activity", cv,
                                     BaseColumns._ID + "=?",
                                     new String[] {
                                         String.valueOf(activityId)
                                     }, this.updateOp);
        return affected;
    }

    /**
     * Counts repeats: when a stored report shares the first three lines of message, that row's
     * repeat count and error_time are updated instead of inserting a new row. Returns the new row
     * id on insert, the updated row count otherwise, and 0 on any failure, including a null
     * message.
     */
    @Override
    long saveError(long errorTime, String message) {
        long affected = 0;
        this.trimOldRows("error_report");
        LogUtil.logInfo("[Save Error] ", "errorTime:" +
                        errorTime, ", data:" + message);
        int repeat = 1;
        ContentValues cv = new ContentValues();
        cv.put(ErrorReportTable.columns[1], ValueCodec.encode(String.valueOf(errorTime)));
        ErrorReportData d = new ErrorReportData();
        StringBuffer sbuf = new StringBuffer("");
        try {
            // findErrorReportId fills d with the matched row and sbuf with the hash of the first
            // three lines; a message of fewer than three lines returns 0 and leaves sbuf empty.
            long id = this.findErrorReportId(message, d, sbuf);
            if (0 == id) {
                // A new report starts with repeat 1 and stores the message as UTF-8 bytes.
                cv.put(ErrorReportTable.columns[2], message.getBytes("UTF-8"));
                cv.put(ErrorReportTable.columns[3], ValueCodec.encode(String.valueOf(repeat)));
                cv.put(ErrorReportTable.columns[4], ValueCodec.encode(sbuf.toString()));
                affected = this.executeWrite("error_report", cv, null, null, this.insertOp);
            } else {
                // A stored repeat of 4 becomes 5; error_time is already in cv, so the row also
                // takes the latest time.
                cv.put(ErrorReportTable.columns[3],
                       ValueCodec
                       .encode(String
                               .valueOf(repeat + d.repeat)));
                affected = this.executeWrite("error_report",
                                             cv, BaseColumns._ID + "=?",
                                             new String[] {
                                                 String.valueOf(id)
                                             }, this.updateOp);
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
            affected = 0;
        }
        return affected;
    }

    /**
     * Scans every error_report row in _id order and returns the _id of the first whose stored
     * message has the same first three CRLF-separated lines as message; 0 means no match, fewer
     * than three lines, or no connection. errorReportHolder is overwritten by each row read, so
     * after a match it holds that row's values.
     */
    long findErrorReportId(String message, ErrorReportData errorReportHolder, StringBuffer hashCodeHolder) {
        Cursor c = null;
        if (database == null) {
            return 0;
        }
        try {
            c = database.query("error_report", ErrorReportTable.columns,
                               null, null, null,
                               null, BaseColumns._ID);
            // The cursor is already open here; the finally block closes it on every return path,
            // including the early return below.
            String[] data = message.split("\r\n");
            if (data == null || data.length < 3) {
                return 0;
            }
            // the first three lines identify a repeated error
            String key = data[0] + "\r\n" + data[1] +
                         "\r\n" + data[2];
            // The hash of the key is handed back through hashCodeHolder whether or not a match is
            // found, so saveError can store it with a new row.
            String shortHashCode = StringUtil2.hashString(key);
            hashCodeHolder.append(shortHashCode);
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        errorReportHolder.errorTime = Long.parseLong(ValueCodec.decode(c
                                                                                       .getString(1)));
                        errorReportHolder.message = c.getBlob(2);
                        errorReportHolder.repeat =
                            Integer.parseInt(ValueCodec.decode(c.getString(3)));
                    }
                    catch (Throwable t) {
                        LogUtil.logError(t);
                        c.moveToNext();
                        continue;
                    }
                    String messageHolder = new String(errorReportHolder.message, "UTF-8");
                    // The length test rejects stored messages too short to contain the key before
                    // they are split; rows that failed to parse were skipped above.
                    if (messageHolder.length() >= key.length() &&
                        (data = messageHolder.split("\r\n")) != null &&
                        data.length >= 3 &&
                        (data[0] + "\r\n" + data[1] + "\r\n" +
                         data[2]).equals(key)) {
                        return c.getLong(0);
                    }
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return 0;
    }

    /**
     * Each scalar goes in as ValueCodec text and the parameters as a truncated serializeMap blob.
     * A duration of 0 marks the activity unfinished: queryUnfinishedActivities selects such rows
     * and loadActivities skips them until updateActivity or fixActivityDurations writes a positive
     * value. Returns the insert row id, -1 when SQLite rejects the insert, or 0 without a
     * connection.
     */
    @Override
    long saveActivity(String sessionId, String activityName, long startTime, int duration,
                      String refer, long realTime, Map<String, Object> parameters) {
        long affected = 0;
        this.trimOldRows("activity");
        ContentValues cv = new ContentValues();
        cv.put(ActivityTable.columns[4], ValueCodec.encode(sessionId));
        cv.put(ActivityTable.columns[1], ValueCodec.encode(activityName));
        cv.put(ActivityTable.columns[2], ValueCodec.encode(String.valueOf(startTime)));
        cv.put(ActivityTable.columns[3], ValueCodec.encode(String.valueOf(duration)));
        cv.put(ActivityTable.columns[5], ValueCodec.encode(refer));
        cv.put(ActivityTable.columns[6], ValueCodec.encode(String.valueOf(realTime)));
        byte[] params = this.serializeMap(parameters, false);
        cv.put(ActivityTable.columns[7], params);
        // The account is taken from AppContextHolder at save time; updateActivity only fills it in
        // when it is blank.
        cv.put(ActivityTable.columns[8], ValueCodec.encode(AppContextHolder.accountId));
        cv.put(ActivityTable.columns[9], ValueCodec.encode("" + AppContextHolder.accountType));
        affected = this.executeWrite("activity", cv, null, null, this.insertOp);
        return affected;
    }

    /**
     * Inserts a session with duration 0 and is_launch 0, which updateSessionDuration and
     * updateSessionLaunch change later and from which loadSessions derives the status.
     */
    @Override
    long saveSession(String sessionId, long startTime, long interval, int isConnected) {
        LogUtil.logInfo("[Save Session] ", "sessionId: " + sessionId, ", startTime: " + startTime);
        long affected = 0;
        ContentValues cv = new ContentValues();
        cv.put(SessionTable.columns[1], ValueCodec.encode(sessionId));
        cv.put(SessionTable.columns[2], ValueCodec.encode(String.valueOf(startTime)));
        cv.put(SessionTable.columns[3], ValueCodec.encode(String.valueOf(0)));
        cv.put(SessionTable.columns[4], ValueCodec.encode(String.valueOf(0)));
        cv.put(SessionTable.columns[5], ValueCodec.encode(String.valueOf(interval)));
        cv.put(SessionTable.columns[6], ValueCodec.encode(String.valueOf(isConnected)));
        affected = this.executeWrite("session", cv, null, null, this.insertOp);
        return affected;
    }

    @Override
    long saveAppEvent(String sessionId, String eventId, String eventLabel, long occurtime,
                      Map<String, Object> parameters) {
        long affected = 0;
        this.trimOldRows("app_event");
        ContentValues cv = new ContentValues();
        cv.put(AppEventTable.columns[1], ValueCodec.encode(eventId));
        cv.put(AppEventTable.columns[2], ValueCodec.encode(eventLabel));
        cv.put(AppEventTable.columns[3], ValueCodec.encode(sessionId));
        cv.put(AppEventTable.columns[4], ValueCodec.encode(String.valueOf(occurtime)));
        // Truncation is skipped only when eventId and eventLabel are both the supply-event values;
        // every other event passes string values through StringUtil2.truncate.
        byte[] params = this.serializeMap(parameters,
                                          "$SupplyEvent$Features$Data"
                                          .equals(eventId) &&
                                          "$SupplyEvent".equals(eventLabel));
        cv.put(AppEventTable.columns[5], params);
        cv.put(AppEventTable.columns[7], ValueCodec.encode(AppContextHolder.accountId));
        cv.put(AppEventTable.columns[8], ValueCodec.encode("" + AppContextHolder.accountType));
        // Whole seconds by integer division: 1234567 ms becomes 1234; this column is part of the
        // grouping key in loadAppEvents.
        cv.put(AppEventTable.columns[6], ValueCodec.encode(String.valueOf((occurtime / 1000))));
        affected = this.executeWrite("app_event", cv, null, null, this.insertOp);
        return affected;
    }

    /**
     * Sets is_launch to 2 on every row whose session_id matches, so loadSessions reports status 2,
     * or 3 once a duration is stored.
     */
    @Override
    long updateSessionLaunch(String sessionId) {
        LogUtil.logInfo("[Update Session Launch Status] ", "sessionId:" +
                        sessionId, ", status:" +
                        String.valueOf(2));
        long affected = 0;
        ContentValues cv = new ContentValues();
        cv.put(SessionTable.columns[4], ValueCodec.encode(String
                                                          .valueOf(2)));
        // session_id is stored in encoded form, so the lookup compares against the encoded id.
        affected = this.executeWrite("session", cv, SessionTable.columns[1] +
                                     "=?", new String[] {
                                         ValueCodec.encode(sessionId)
                                     }, this.updateOp);
        return affected;
    }

    /**
     * Sets duration on every row of the session; a non-zero value makes loadSessions report status
     * 3.
     */
    @Override
    long updateSessionDuration(String sessionId, int duration) {
        LogUtil.logInfo("[Update Session Duration] ", "sessionId:" +
                        sessionId, ", duration:" +
                        duration);
        long affected = 0;
        ContentValues cv = new ContentValues();
        cv.put(SessionTable.columns[3], ValueCodec.encode(String.valueOf(duration)));
        affected = this.executeWrite("session", cv, SessionTable.columns[1] +
                                     "=?", new String[] {
                                         ValueCodec.encode(sessionId)
                                     }, this.updateOp);
        return affected;
    }

    /**
     * Closes the unfinished activities of a session at sessionEnds: each duration becomes the
     * seconds from its realtime to sessionEnds, rounded up and at least 1. Returns how many
     * unfinished rows were found, not how many updates succeeded; an exception stops the loop, but
     * the count is still returned.
     */
    @Override
    long fixActivityDurations(String sessionId, long sessionEnds) {
        long affected = 0;
        List<ContentValues> missingList = this.queryUnfinishedActivities(sessionId);
        try {
            for (ContentValues cv : missingList) {
                int id = cv.getAsInteger(BaseColumns._ID);
                Long startTime = cv.getAsLong(ActivityTable.columns[6]);
                long diff = 0;
                // Realtime 5000 and sessionEnds 9200 give 4.2, stored as 5; a non-positive input
                // leaves 0, which is then raised to 1.
                if (startTime > 0 && sessionEnds > 0) {
                    //to seconds
                    diff = (long)Math.ceil((sessionEnds - startTime) / 1000f);
                }
                if (diff <= 0) {
                    diff = 1;
                }
                LogUtil.logDebug(String.format(Locale.CHINA,
                                               "[Update Activity Fix] - activityId: %d, leaveTime:%d - " +
                                               "startTime:%d / 1000 = %d",
                                               id, sessionEnds, startTime, diff));
                cv.put(ActivityTable.columns[3], ValueCodec.encode(String.valueOf(diff)));
                // realtime and _id are removed so the update writes only duration; the row is
                // picked by the where clause instead.
                cv.remove(ActivityTable.columns[6]);
                cv.remove(BaseColumns._ID);
                this.executeWrite("activity", cv, BaseColumns._ID +
                                  "=?",
                                  new String[] {
                                      String.valueOf(id)
                                  }, this.updateOp);
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        affected = missingList.size();
        return affected;
    }

    /**
     * Returns _id and realtime, decoded to a long, for each activity of the session whose duration
     * equals the encoded "0", in _id order; rows whose realtime fails to parse are skipped.
     */
    List<ContentValues> queryUnfinishedActivities(String sessionId) {
        List<ContentValues> list = new ArrayList<ContentValues>();
        if (database == null) {
            return list;
        }
        String[] cols = new String[] {
            BaseColumns._ID, ActivityTable.columns[6]
        };
        String whereClause = ActivityTable.columns[4] + "=? and " + ActivityTable.columns[3] + " =?";
        String[] whereArgs = new String[] {
            ValueCodec.encode(sessionId), ValueCodec.encode("0")
        };
        String orderBy = BaseColumns._ID;
        Cursor c = null;
        try {
            c = database.query("activity",
                               cols,
                               whereClause,
                               whereArgs,
                               null,
                               null,
                               orderBy);

            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        ContentValues cv = new ContentValues();
                        int id = c.getInt(0);
                        long realTime = Long.parseLong(ValueCodec.decode(c.getString(1)));
                        cv.put(BaseColumns._ID, id);
                        cv.put(ActivityTable.columns[6], realTime);
                        list.add(cv);
                    }
                    catch (Throwable t) {
                        LogUtil.logError(t);
                    }
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * Reads at most 10 sessions, lowest _id first. is_launch of 0 gives status 1; otherwise
     * duration decides, 3 when non-zero and 2 when zero. A session that was saved and marked
     * launched reads as 2 until a duration is stored, then as 3. Rows that fail to decode or parse
     * are skipped.
     */
    @Override
    List<SessionData> loadSessions() {
        List<SessionData> sessionDataList = new ArrayList<SessionData>();
        if (database == null) {
            return sessionDataList;
        }
        Cursor c = null;
        try {
            String[] cols = SessionTable.columns;
            c = database.query("session", cols, null,
                               null, null, null,
                               BaseColumns._ID,
                               "10");
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        SessionData dataHolder = new SessionData();
                        dataHolder.sessionId = ValueCodec.decode(c.getString(1));
                        dataHolder.startTime = Long.parseLong(ValueCodec.decode(c.getString(2)));
                        LogUtil.logInfo(dataHolder.sessionId + " session Start: " + dataHolder.startTime);
                        dataHolder.duration = Integer.parseInt(ValueCodec.decode(c.getString(3)));
                        String status = ValueCodec.decode(c.getString(4));
                        // A decoded value of null or the text "null" skips the 0 test and falls
                        // through to the duration rule.
                        if (status != null && !"null".equalsIgnoreCase(status) &&
                                Integer.parseInt(status) == 0) {
                            dataHolder.status = 1;
                        } else {
                            dataHolder.status = dataHolder.duration != 0 ? 3 : 2;
                        }
                        dataHolder.interval = Long.parseLong(ValueCodec.decode(c.getString(5)));
                        dataHolder.connected = Integer.parseInt(ValueCodec.decode(c.getString(6)));
                        sessionDataList.add(dataHolder);
                    }
                    catch (Throwable t) {
                        LogUtil.logError(t);
                    }
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return sessionDataList;
    }

    /**
     * Returns the finished activities of a session, those whose duration is not the encoded "0",
     * in _id order, until the estimated size passes maxSize. sizeHolder receives the accumulated
     * estimate and fitHolder whether every row fit; both are written only when non-null and
     * non-empty.
     */
    @Override
    List<ActivityData> loadActivities(String sessionId, long maxSize,
                                      long[] sizeHolder, boolean[] fitHolder) {
        List<ActivityData> activityDataList = new ArrayList<ActivityData>();
        if (database == null) {
            return activityDataList;
        }
        Cursor c = null;
        long accumulator = 0;
        boolean fit = true;
        try {
            String[] cols = ActivityTable.columns;
            String selection = ActivityTable.columns[4] + "=? AND "
                               + ActivityTable.columns[3] + " !=? ";
            String[] selectionArgs = new String[] {
                ValueCodec.encode(sessionId), ValueCodec.encode("0")
            };
            String orderBy = BaseColumns._ID;
            c = database.query("activity", cols, selection, selectionArgs
                               , null, null, orderBy);
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        ActivityData dataHolder = new ActivityData();
                        dataHolder.id = "" + c.getInt(0);
                        dataHolder.name = ValueCodec.decode(c.getString(1));
                        dataHolder.startTime = Long.parseLong(ValueCodec.decode(c.getString(2)));
                        dataHolder.duration = Integer.parseInt(ValueCodec.decode(c.getString(3)));
                        dataHolder.refer = ValueCodec.decode(c.getString(5));
                        byte[] params = c.getBlob(7);
                        dataHolder.params = this.deserializeMap(params);
                        dataHolder.accountId = ValueCodec.decode(c.getString(8));
                        dataHolder.accountType = Integer.parseInt(ValueCodec.decode(c.getString(9)));
                        // The estimate is the record's estimateSize plus the raw blob length. The
                        // row that crosses maxSize is counted but not returned: with maxSize 1000
                        // and rows of 400, 500 and 300, the first two are returned, sizeHolder
                        // gets 1200 and fitHolder false.
                        long pieceSize = params == null ? 0 : params.length;
                        long estimateSize = dataHolder.estimateSize() + pieceSize;
                        accumulator += estimateSize;
                        if (accumulator > maxSize) {
                            fit = false;
                            break;
                        }
                        activityDataList.add(dataHolder);
                    }
                    catch (Throwable t) {
                        LogUtil.logError(t);
                    }
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        if (sizeHolder != null && sizeHolder.length > 0) {
            sizeHolder[0] = accumulator;
        }
        if (fitHolder != null && fitHolder.length > 0) {
            fitHolder[0] = fit;
        }
        return activityDataList;
    }

    /**
     * Merges identical events of a session into one AppEventData per group; identical means equal
     * event_id, event_label, paramap, account_id, account_type and occurtime_s. The group's row
     * count goes into id and its latest occurtime into occurTime. For each group returned, the
     * _ids of its rows are added to localIds, which the caller must pass non-null; the size budget
     * works as in loadActivities.
     */
    @Override
    List<AppEventData> loadAppEvents(String sessionId, long maxSize, long[] sizeHolder,
                                     List<String> localIds, boolean[] fitHolder) {
        List<AppEventData> appEventDataList = new ArrayList<AppEventData>();
        if (database == null) {
            return appEventDataList;
        }
        Cursor c = null;
        long accumulator = 0;
        boolean fit = true;
        try {
            String occurtime = null;
            String eventId = null;
            String eventLabel = null;
            // The session id is encoded once and used both in this where clause and in
            // findMatchingAppEventIds.
            String session = ValueCodec.encode(sessionId);
            byte[] paramap = null;
            String accountId = null;
            String accountType = null;
            String occu_s = null;
            // identical events are grouped; the first column holds their count
            String[] cols = {
                "COUNT(" + AppEventTable.columns[0] + ")", "MAX(" + AppEventTable.columns[4] + ")",
                AppEventTable.columns[1], AppEventTable.columns[2], AppEventTable.columns[5],
                AppEventTable.columns[7], AppEventTable.columns[8], AppEventTable.columns[6]
            };
            String where = AppEventTable.columns[3] + " = ?";
            String[] whereArgs = {
                session
            };
            String groupby =
                AppEventTable.columns[1] + ", " + AppEventTable.columns[2]
                + ", " + AppEventTable.columns[5] + ", " + AppEventTable.columns[7] + ", "
                + AppEventTable.columns[8] + ", " + AppEventTable.columns[6];
            String having = null;
            String orderby = null;
            c = database.query("app_event", cols, where, whereArgs, groupby,
                               having, orderby);
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    AppEventData d = new AppEventData();
                    long estimateSize;
                    try {
                        d.id = c.getInt(0);
                        occurtime = c.getString(1);
                        eventId = c.getString(2);
                        eventLabel = c.getString(3);
                        paramap = c.getBlob(4);
                        accountId = c.getString(5);
                        accountType = c.getString(6);
                        occu_s = c.getString(7);
                        d.occurTime = Long.parseLong(ValueCodec.decode(occurtime));
                        d.eventId = ValueCodec.decode(eventId);
                        d.eventLabel = ValueCodec.decode(eventLabel);
                        d.params = this.deserializeMap(paramap);
                        d.accountId = ValueCodec.decode(accountId);
                        d.accountType = Integer.parseInt(ValueCodec.decode(accountType));
                        long pieceSize = paramap == null ? 0 : paramap.length;
                        estimateSize = d.estimateSize() + pieceSize;
                    }
                    catch (Throwable t) {
                        // A group that fails to decode is skipped and adds nothing to the size
                        // estimate.
                        LogUtil.logError(t);
                        c.moveToNext();
                        continue;
                    }
                    accumulator += estimateSize;
                    if (accumulator > maxSize) {
                        fit = false;
                        break;
                    }
                    // Row ids are collected only for groups that fit the budget, so localIds
                    // covers exactly the rows of the events returned.
                    localIds.addAll(this.findMatchingAppEventIds(session, eventId, eventLabel,
                                                                 accountId, accountType,
                                                                 occu_s, paramap));
                    appEventDataList.add(d);
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        if (sizeHolder != null && sizeHolder.length > 0) {
            sizeHolder[0] = accumulator;
        }
        if (fitHolder != null && fitHolder.length > 0) {
            fitHolder[0] = fit;
        }
        return appEventDataList;
    }

    /**
     * Finds the _ids of the rows in one loadAppEvents group. The where clause tests the six text
     * columns, with null values matched through IS NULL; paramap, a blob, is left out of the
     * clause and compared row by row with StringUtil2.arrayEquals. The values come straight from
     * the cursor, still encoded, so they compare directly with the stored text.
     */
    List<String> findMatchingAppEventIds(String session, String id, String label, String accountId,
                                         String accountType, String occu_s, byte[] paramap) {
        Cursor c = null;
        List<String> list = new ArrayList<String>();
        if (database == null) {
            return list;
        }
        try {
            List<String> args = new ArrayList<String>();
            String[] cols = {
                AppEventTable.columns[0], AppEventTable.columns[5]
            };
            String where = null;
            String[] whereArgs = null;
            String orderBy = null;
            List<String> arr_cols = new ArrayList<String>(1);
            List<String> arr_args = new ArrayList<String>(1);
            arr_cols.addAll(Arrays.asList(new String[] {
                                              AppEventTable.columns[3], AppEventTable.columns[1],
                                              AppEventTable.columns[2], AppEventTable.columns[7],
                                              AppEventTable.columns[8], AppEventTable.columns[6]
            }));
            arr_args.addAll(Arrays.asList(new String[] {
                                              session, id, label, accountId, accountType, occu_s
            }));
            StringBuilder sbWhere = new StringBuilder();
            this.appendWhereClause(arr_cols.toArray(new String[] {
                                       }),
                                   arr_args.toArray(new String[] {
                                                    }), args, sbWhere);
            where = sbWhere.toString();
            whereArgs = args.toArray(new String[args.size()]);
            c = database.query("app_event", cols, where, whereArgs, null,
                               null,
                               orderBy);
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        String localId = "" + c.getInt(0);
                        byte[] bytes = c.getBlob(1);
                        boolean match = false;
                        try {
                            match = StringUtil2.arrayEquals(paramap, bytes);
                        }
                        catch (Throwable t) {
                            LogUtil.logError(t);
                        }
                        if (match) {
                            list.add(localId);
                        }
                    }
                    catch (Throwable t) {
                        LogUtil.logError(t);
                    }
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * Returns every error report in _id order as records of type 3 until the accumulated
     * estimateSize passes maxSize, and tells through fitHolder whether all fit. Rows that fail to
     * parse are skipped without counting.
     */
    @Override
    List<ErrorReportRecord> loadErrorReports(long maxSize, boolean[] fitHolder) {
        List<ErrorReportRecord> errorReportRecordList = new ArrayList<ErrorReportRecord>();
        if (database == null) {
            return errorReportRecordList;
        }
        Cursor c = null;
        long accumulator = 0;
        boolean fit = true;
        try {
            String[] cols = {
                "_id", "error_time", "message", "repeat", "shorthashcode"
            };
            String selection = null;
            String[] selectionArgs = null;
            String orderBy = BaseColumns._ID;
            c = database.query("error_report", cols, selection,
                               selectionArgs,
                               null, null, orderBy);
            if (c.moveToFirst()) {
                // The device id is looked up once, only when at least one row exists, and is
                // stored in each report's sessionId field; it stays an empty string without a
                // context.
                String deviceId = "";
                if (AppContextHolder.context != null) {
                    deviceId = String.valueOf(DeviceIdProvider.getInstance()
                                              .getId(AppContextHolder.context));
                }
                while (!c.isAfterLast()) {
                    try {
                        ErrorReportRecord record = new ErrorReportRecord();
                        record.type = 3;
                        ErrorReportData dataHolder = new ErrorReportData();
                        dataHolder.id = "" + c.getInt(0);
                        dataHolder.errorTime = Long.parseLong(ValueCodec.decode(c.getString(1)));
                        dataHolder.message = c.getBlob(2);
                        dataHolder.repeat = Integer.parseInt(ValueCodec.decode(c.getString(3)));
                        dataHolder.shortHashCode = ValueCodec.decode(c.getString(4));
                        dataHolder.sessionId = deviceId;
                        record.data = dataHolder;
                        long pieceSize = dataHolder.estimateSize();
                        accumulator += pieceSize;
                        if (accumulator > maxSize) {
                            fit = false;
                            break;
                        }
                        errorReportRecordList.add(record);
                    }
                    catch (Throwable t) {
                        LogUtil.logError(t);
                    }
                    c.moveToNext();
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        if (fitHolder != null && fitHolder.length > 0) {
            fitHolder[0] = fit;
        }
        return errorReportRecordList;
    }

    /**
     * Deletes every session row whose encoded session_id matches and returns the number removed.
     */
    @Override
    long deleteSession(String sessionId) {
        LogUtil.logInfo("[Delete Session By Id] ", "sessionId:" +
                        sessionId);
        long affected = 0;
        affected = this.executeWrite("session", null, SessionTable.columns[1] +
                                     "=?", new String[] {
                                         ValueCodec.encode(sessionId)
                                     }, this.deleteOp);
        return affected;
    }

    /**
     * Deletes every activity of the session, finished or not, and returns the number removed.
     */
    @Override
    long deleteActivities(String sessionId) {
        long affected = 0;
        affected = this.executeWrite("activity", null, ActivityTable.columns[4] +
                                     "=? ", new String[] {
                                         ValueCodec.encode(sessionId)
                                     }, this.deleteOp);
        return affected;
    }

    /**
     * Deletes the rows of tableName whose _id is in the list, in one statement: ["5", "", "7"]
     * gives "(5,7)". The ids are placed in the SQL text, not bound as arguments, so they must be
     * numeric strings like those from queryRecentIds or findMatchingAppEventIds. Null, empty or
     * all-blank lists delete nothing and return 0.
     */
    @Override
    long deleteByIds(String tableName, List<String> idList) {
        if (idList == null || idList.size() == 0) {
            return 0;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        int acceptElements = 0;
        for (int i = 0, n = idList.size(); i < n; i++) {
            String id = idList.get(i);
            if (!StringUtil2.isBlank(id)) {
                acceptElements++;
                builder.append(id).append(",");
            }
        }
        // every element was blank
        if (acceptElements == 0) {
            return 0;
        }
        // Removes the trailing comma the loop leaves after the last id.
        builder.deleteCharAt(builder.length() - 1);
        builder.append(")");
        String inList = builder.toString();
        LogUtil.logInfo("[Delete ", tableName, " _id in LIST : ", inList);
        long affected = 0;
        affected = this.executeWrite(tableName, null, BaseColumns._ID + " in " +
                                     inList, null,
                                     this.deleteOp);
        return affected;
    }

    /**
     * Deletes every app event of the session and returns the number removed.
     */
    @Override
    long deleteAppEvents(String sessionId) {
        long affected = 0;
        affected = this.executeWrite("app_event", null, AppEventTable.columns[3] +
                                     "=? ", new String[] {
                                         ValueCodec.encode(sessionId)
                                     }, this.deleteOp);
        return affected;
    }

    /**
     * Runs one insert, update or delete in its own transaction and returns the insert row id or
     * the affected row count. On an exception setTransactionSuccessful is skipped, so
     * endTransaction rolls the change back and a throwing SQLite call leaves the result at 0. A
     * blank table name, no connection or an unknown opFlag also give 0.
     */
    private long executeWrite(String tableName, ContentValues cv, String where,
                              String[] whereArgs, int opFlag) {
        long affected = 0;
        if (StringUtil2.isBlank(tableName)) {
            return affected;
        }
        if (database == null) {
            return affected;
        }
        database.beginTransaction();
        try {
            switch (opFlag) {
                case insertOp:
                    affected = database.insert(tableName, null, cv);
                    LogUtil.logInfo(" insert " + tableName +
                                    " : rowId = "
                                    + affected);
                    break;
                case updateOp:
                    affected = database.update(tableName, cv, where, whereArgs);
                    LogUtil.logInfo(" update " + tableName +
                                    " : rows = "
                                    + affected);
                    break;
                case deleteOp:
                    affected = database.delete(tableName, where, whereArgs);
                    LogUtil.logInfo(" delete " + tableName +
                                    " : rows = "
                                    + affected);
                    break;
            }
            database.setTransactionSuccessful();
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            database.endTransaction();
        }
        return affected;
    }

    /**
     * Reads the serializeMap layout: an int count, then for each entry a UTF key, an int tag and
     * either a double (66) or a UTF string (88). Returns null for null or empty input, an unknown
     * tag or truncated data, never a partial map; numbers always come back as Double.
     */
    private Map<String, Object> deserializeMap(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        Map<String, Object> params = null;
        ByteArrayInputStream in = null;
        DataInputStream ds = null;
        try {
            params = new HashMap<String, Object>();
            in = new ByteArrayInputStream(data);
            ds = new DataInputStream(in);
            int totalCount = ds.readInt();
            for (int i = 0; i < totalCount; i++) {
                String key = ds.readUTF();
                Object value = null;
                int valueType = ds.readInt();
                if (valueType == 66) {
                    value = ds.readDouble();
                } else if (valueType == 88) {
                    value = ds.readUTF();
                } else {
                    return null;
                }
                params.put(key, value);
            }
        }
        catch (Throwable t) {
            params = null;
        } finally {
            closeQuietly(in);
            closeQuietly(ds);
        }
        return params;
    }

    private void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            }
            catch (Throwable t) {
                LogUtil.logError(t);
            }
        }
    }

    /**
     * Joins column tests with "and", binding each non-null value as a ? argument appended to args
     * and writing IS NULL for a null value, since = never matches NULL in SQL. Columns a and b
     * with values "x" and null give "a = ? and b is NULL " with args ["x"]. valueList must be at
     * least as long as paraList.
     */
    private void appendWhereClause(String[] paraList, String[] valueList, List<String> args,
                                   StringBuilder whereClause) {
        for (int i = 0; i < paraList.length; i++) {
            String k = paraList[i];
            String v = valueList[i];
            if (v == null) {
                whereClause.append(k
                                   + " is NULL ");
            } else {
                whereClause.append(k + " = ? ");
                args.add(v);
            }
            boolean hasNext = (i <
                               paraList.length - 1);
            if (hasNext) {
                whereClause.append(" and ");
            }
        }
    }

    // at most 50 entries, each written as key, type tag (66 number, 88 string) and value
    private byte[] serializeMap(Map<String, Object> params, boolean noTruncation) {
        // A null or empty map is stored as a NULL blob. The count written first is capped at 50
        // and the loop stops after 50 entries, so count and entries agree; which 50 are kept
        // follows the map's iteration order. A null value or a string whose encoding exceeds
        // writeUTF's 65535-byte limit throws, and the whole map is then stored as null.
        if (params == null || params.size() == 0) {
            return null;
        }
        int totalCount = params.size() > 50
                         ? 50 : params.size();
        byte[] data = null;
        ByteArrayOutputStream byteOut = null;
        DataOutputStream output = null;
        try {
            byteOut = new ByteArrayOutputStream();
            output = new DataOutputStream(byteOut);
            output.writeInt(totalCount);
            int sum = 0;
            Set<Entry<String, Object>> entrySet = params.entrySet();
            for (Entry<String, Object> en : entrySet) {
                output.writeUTF(en.getKey());
                Object value = en.getValue();
                if (value instanceof Number) {
                    output.writeInt(66);
                    // Every Number is written as a double, so an Integer 7 reads back from
                    // deserializeMap as the Double 7.0.
                    output.writeDouble(((Number)value).doubleValue());
                } else {
                    output.writeInt(88);
                    String strV = value.toString();
                    if (!noTruncation) {
                        strV = StringUtil2.truncate(strV);
                    }
                    output.writeUTF(strV);
                }
                if (++sum >= 50) {
                    break;
                }
            }
            data = byteOut.toByteArray();
        }
        catch (Throwable t) {
            data = null;
        }
        finally {
            this.closeQuietly(byteOut);
            this.closeQuietly(output);
        }
        return data;
    }

    /**
     * Loads one activity row into the keys updateActivity reads: "time" for the decoded realtime
     * as a long, "data" for the paramap blob, and "accountId" and "accountType" when stored.
     * Returns an empty ContentValues without a connection or a row with that id; a parse error
     * stops filling keys at that point.
     */
    ContentValues readActivityValues(long activityId) {
        ContentValues cv = new ContentValues();
        if (database == null) {
            return cv;
        }
        Cursor c = null;
        try {
            c = database.query("activity", ActivityTable.columns,
                               BaseColumns._ID +
                               "=?", new String[] {
                                   String.valueOf(activityId)
                               }, null, null,
                               BaseColumns._ID);
            if (c.moveToFirst() && !c.isAfterLast()) {
                String realTimeHolder = c.getString(6);
                if (!StringUtil2.isBlank(realTimeHolder)) {
                    realTimeHolder = ValueCodec.decode(realTimeHolder);
                    if (!StringUtil2.isBlank(realTimeHolder)) {
                        Long realTime = Long.parseLong(realTimeHolder);
                        cv.put("time", realTime);
                    }
                }
                cv.put("data", c.getBlob(7));
                String accountIdHolder = c.getString(8);
                if (!StringUtil2.isBlank(accountIdHolder)) {
                    cv.put("accountId", ValueCodec.decode(accountIdHolder));
                }
                String accountTypeHolder = c.getString(9);
                if (!StringUtil2.isBlank(accountTypeHolder)) {
                    accountTypeHolder = ValueCodec.decode(accountTypeHolder);
                    if (!StringUtil2.isBlank(accountTypeHolder)) {
                        cv.put("accountType", Integer.parseInt(accountTypeHolder));
                    }
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return cv;
    }

    /**
     * 关闭数据库并删除数据库文件
     */
    public boolean deleteDatabaseFile() {
        // releaseDatabase drops one reference and closes the connection when none remain, before
        // the file is removed.
        try {
            this.releaseDatabase();

            // 删除数据库文件
            File databasePath = new File(AppContextHolder.context.getFilesDir(), "SkyEyeskyEye.db");
            if (databasePath.exists()) {
                // From Jelly Bean on, SQLiteDatabase.deleteDatabase also removes the journal and
                // related files; older releases delete only the main file. True is returned only
                // when deletion reports success, so a missing file gives false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (SQLiteDatabase.deleteDatabase(databasePath)) {
                        return true;
                    }
                } else {
                    if (databasePath.delete()) {
                        return true;
                    }
                }
            }
        }
        catch (Throwable t) {
            LogUtil.logError(t);
        }
        return false;
    }
}
