package com.garneren.bussnesscommon.service;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The read-history database: read news and used services.
 */
@Database(name = BussnessCollectDatabase.NAME, version = BussnessCollectDatabase.VERSION)
public class BussnessCollectDatabase {
    public static final String NAME = "BussnessCollectDatabase";
    public static final int VERSION = 1;
}
