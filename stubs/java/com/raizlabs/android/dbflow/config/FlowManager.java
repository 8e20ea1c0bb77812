// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Entry point: init(FlowConfig) loads the generated database holders of a module. Each module
 * calls init with its own holder; the holders add up. An init with another application context
 * (a new process, or a new test) starts over with no holders.
 */
public final class FlowManager {
    private static final DatabaseHolder globalDatabaseHolder = new DatabaseHolder();
    private static final Set<Class<? extends DatabaseHolder>> loadedHolders = new HashSet<>();
    private static Context context;

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        if (context != flowConfig.getContext()) {
            for (DatabaseDefinition definition : globalDatabaseHolder.getDatabaseDefinitions()) {
                definition.close();
            }
            globalDatabaseHolder.clear();
            loadedHolders.clear();
            context = flowConfig.getContext();
        }
        for (Class<? extends DatabaseHolder> holderClass : flowConfig.databaseHolders()) {
            if (loadedHolders.add(holderClass)) {
                try {
                    globalDatabaseHolder.add(holderClass.newInstance());
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException("Cannot load the database holder " + holderClass.getName(), e);
                }
            }
        }
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    /** The definition of the given database class (the class that carries the Database annotation). */
    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = globalDatabaseHolder.getDatabase(databaseClass);
        if (definition == null) {
            throw new IllegalStateException("Database " + databaseClass.getName() + " is not registered; was its holder passed to FlowManager.init?");
        }
        return definition;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = globalDatabaseHolder.getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalStateException("Model " + table.getName() + " is not registered; was its holder passed to FlowManager.init?");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return getModelAdapter(modelClass);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
