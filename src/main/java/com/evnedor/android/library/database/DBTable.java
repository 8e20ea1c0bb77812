/*
 * Contract for creating and dropping every table on a greenDAO Database.
 */
package com.evnedor.android.library.database;

import org.greenrobot.greendao.database.Database;

public interface DBTable {

    public void createAllTables(Database db);

    public void dropAllTables(Database db);

}
