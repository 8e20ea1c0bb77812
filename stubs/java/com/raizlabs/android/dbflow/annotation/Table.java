// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.annotation;

/** Marks a model class as a table of the given database class. */
public @interface Table {
    Class<?> database();
}
