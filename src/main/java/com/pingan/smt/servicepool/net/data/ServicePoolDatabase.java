package com.pingan.smt.servicepool.net.data;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The service pool database: the route of each service identifier.
 */
@Database(name = ServicePoolDatabase.NAME, version = ServicePoolDatabase.VERSION)
public class ServicePoolDatabase {
    public static final String NAME = "ServicePoolDatabase";
    public static final int VERSION = 1;
}
