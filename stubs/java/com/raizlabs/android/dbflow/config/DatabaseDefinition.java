// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One database: its name, version and tables. A generated subclass adds a model adapter for each
 * table; the file "<name>.db" is opened on first use and each table's creation query runs when
 * the file is created or upgraded.
 */
public abstract class DatabaseDefinition {
    private final List<ModelAdapter<?>> modelAdapters = new ArrayList<>();
    private DatabaseConfig databaseConfig;
    private SQLiteOpenHelper openHelper;
    private DatabaseWrapper wrapper;

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.add(modelAdapter);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    /** The name given in the database's annotation. */
    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        for (ModelAdapter<?> adapter : modelAdapters) {
            if (adapter.getModelClass() == table) {
                @SuppressWarnings("unchecked") ModelAdapter<T> found = (ModelAdapter<T>) adapter;
                return found;
            }
        }
        return null;
    }

    /** The file name: the name of the config last given to reopen, else getDatabaseName(). */
    public String getDatabaseFileName() {
        String name = databaseConfig != null && databaseConfig.getDatabaseName() != null
                ? databaseConfig.getDatabaseName() : getDatabaseName();
        return name + ".db";
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseFileName(), null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createTables(db);
                }
            };
        }
        SQLiteDatabase database = openHelper.getWritableDatabase();
        if (wrapper == null || wrapper.getDatabase() != database) {
            wrapper = new DatabaseWrapper(database);
        }
        return wrapper;
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : modelAdapters) {
            db.execSQL(adapter.getCreationQuery());
        }
    }

    /** Closes the open file and goes on with the file named by the given config. */
    public synchronized void reopen(DatabaseConfig databaseConfig) {
        close();
        this.databaseConfig = databaseConfig;
    }

    synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        wrapper = null;
    }
}
