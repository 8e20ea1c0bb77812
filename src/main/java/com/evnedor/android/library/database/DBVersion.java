/*
 * Holds the database version, which defaults to 1 and is overwritten by initVersion.
 */
package com.evnedor.android.library.database;

public class DBVersion {
    static int VERSION = 1;

    public static void initVersion(int version) {
        VERSION = version;
    }
}
