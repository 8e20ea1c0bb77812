// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a small ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column of a table. */
public interface IProperty {
    /** The quoted column name as it goes into SQL. */
    String getQuery();
}
