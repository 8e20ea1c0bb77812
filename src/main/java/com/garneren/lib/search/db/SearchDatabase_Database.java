/*
 * Registers the two search tables' adapters with DBFlow's holder. It also reports the name and
 * version that SearchDatabase declares, so both values stay defined in that one class.
 */
package com.garneren.lib.search.db;

import com.garneren.lib.search.db.history.SearchInfoBean_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * DBFlow definition of the database SearchDatabase: its name, version and tables.
 */
public final class SearchDatabase_Database extends DatabaseDefinition {
  /**
   * Each table of this database needs its adapter added here. The adapter gets this definition,
   * which ties it to this database.
   */
  public SearchDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new SearchInfoBean_Table(this), holder);
    addModelAdapter(new SearchSourceItem_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return SearchDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return SearchDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return SearchDatabase.VERSION;
  }
}
