/*
 * Registers the push database with DBFlow. Its name and version come from the PushBaseDB
 * constants, so the annotation and this definition cannot disagree. MessageListItem is the one
 * table added.
 */
package com.garneren.business.push.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.garneren.business.push.bean.MessageListItem_Table;

/**
 * DBFlow definition of the database PushBaseDB: its name, version and tables.
 */
public final class PushBaseDB_Database extends DatabaseDefinition {
  public PushBaseDB_Database(DatabaseHolder holder) {
    // Creates the table's adapter bound to this definition and enters it in the holder, which
    // makes MessageListItem usable in this database.
    addModelAdapter(new MessageListItem_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return PushBaseDB.class;
  }

  @Override
  public final String getDatabaseName() {
    return PushBaseDB.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return PushBaseDB.VERSION;
  }
}
