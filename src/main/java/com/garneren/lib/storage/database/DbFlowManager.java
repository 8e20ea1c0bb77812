package com.garneren.lib.storage.database;

import android.content.Context;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

/** Loads a module's DBFlow databases and switches a database to another file (per user). */
public class DbFlowManager {

    /** Loads the module's generated holder; databaseClass names the database it brings. */
    public static void initDb(Context context, Class<? extends DatabaseHolder> holderClass, Class<?> databaseClass) {
        FlowManager.init(new FlowConfig.Builder(context).addDatabaseHolder(holderClass).build());
        FlowManager.getDatabase(databaseClass);
    }

    /** The name the database class declares. */
    public static String getDefaultDbName(Class<?> databaseClass) {
        return FlowManager.getDatabase(databaseClass).getDatabaseName();
    }

    /** Closes the database's file and goes on with the file of the given name. */
    public static void switchDb(Class<?> databaseClass, String dbName) {
        FlowManager.getDatabase(databaseClass).reopen(new DatabaseConfig.Builder(databaseClass).databaseName(dbName).build());
    }
}
