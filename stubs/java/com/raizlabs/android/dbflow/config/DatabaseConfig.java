// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

/** Settings for reopening a database under another file name (DatabaseDefinition.reopen). */
public final class DatabaseConfig {
    private final Class<?> databaseClass;
    private final String databaseName;

    DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        databaseName = builder.databaseName;
    }

    public Class<?> getDatabaseClass() {
        return databaseClass;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public static class Builder {
        final Class<?> databaseClass;
        String databaseName;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public Builder databaseName(String name) {
            databaseName = name;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
