// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

/** Settings for reopening a database under another file name (DatabaseDefinition.reopen). */
public final class DatabaseConfig {
    private final String databaseName;

    DatabaseConfig(Builder builder) {
        databaseName = builder.databaseName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public static class Builder {
        String databaseName;

        /** databaseClass: the class with the Database annotation whose file is renamed. */
        public Builder(Class<?> databaseClass) {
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
