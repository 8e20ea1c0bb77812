/*
 * Process-wide registry that collects DBDaoSessionGenerate sources in the order they are added.
 * Callers register sources through add and read them back through getList.
 */
package com.evnedor.android.library.database;

import java.util.ArrayList;
import java.util.List;

public final class DBDaoSessionGenerateManager {

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is built
     * lazily and only once, during class initialization.
     */
    private static final class SingleHolder {
        private static final DBDaoSessionGenerateManager INSTANCE = new DBDaoSessionGenerateManager();
    }

    public static DBDaoSessionGenerateManager getInstance() {
        return SingleHolder.INSTANCE;
    }

    private final List<DBDaoSessionGenerate> generateList = new ArrayList<>();

    private DBDaoSessionGenerateManager() {

    }

    /**
     * Appends the source as given, duplicates included, and returns this so that registrations can
     * be chained.
     */
    public DBDaoSessionGenerateManager add(DBDaoSessionGenerate generate) {
        generateList.add(generate);
        return this;
    }

    /**
     * Returns the backing list itself, so changes made through it change the registry.
     */
    public List<DBDaoSessionGenerate> getList(){
        return generateList;
    }

}
