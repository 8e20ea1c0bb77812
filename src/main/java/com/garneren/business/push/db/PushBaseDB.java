package com.garneren.business.push.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The push messages database. PascPushManager switches its file per user, as NAME + "_" + phone.
 */
@Database(name = PushBaseDB.NAME, version = PushBaseDB.VERSION)
public class PushBaseDB {
    public static final String NAME = "PushBaseDB";
    public static final int VERSION = 1;
}
