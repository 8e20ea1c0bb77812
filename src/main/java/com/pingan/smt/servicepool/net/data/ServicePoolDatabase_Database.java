/*
 * Registers the service pool database with DBFlow: the constructor adds the model adapter for
 * ServicePoolBean's table, and the getters return the marker class, name and version taken from
 * ServicePoolDatabase, so changing those constants changes what DBFlow opens.
 */
package com.pingan.smt.servicepool.net.data;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * DBFlow definition of the database ServicePoolDatabase: its name, version and tables.
 */
public final class ServicePoolDatabase_Database extends DatabaseDefinition {
  public ServicePoolDatabase_Database(DatabaseHolder holder) {
    // Each table must have its adapter added here with the holder, or DBFlow does not tie it to
    // this database.
    addModelAdapter(new ServicePoolBean_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return ServicePoolDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return ServicePoolDatabase.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return ServicePoolDatabase.VERSION;
  }
}
