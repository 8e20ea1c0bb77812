/*
 * Gives DBFlow the name and version declared on BussnessCollectDatabase. It also registers the two
 * table adapters, NewReadBean_Table and ServiceReadBean_Table, as belonging to that database.
 */
package com.garneren.bussnesscommon.service;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * DBFlow definition of the database BussnessCollectDatabase: its name, version and tables.
 */
public final class BussnessCollectDatabase_Database extends DatabaseDefinition {
  /**
   * The holder is passed with each adapter so DBFlow learns of the table as well as this
   * definition.
   */
  public BussnessCollectDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new NewReadBean_Table(this), holder);
    addModelAdapter(new ServiceReadBean_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return BussnessCollectDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return BussnessCollectDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return BussnessCollectDatabase.VERSION;
  }
}
