/*
 * Builds a DBFlow definition that registers the EUser and ECompanyInfo table adapters with the
 * holder and reports the database name and the version constant from EuserBaseDB.
 */
package com.garneren.business.company.data;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * DBFlow definition of the database EuserBaseDB: its name, version and tables.
 */
public final class EuserBaseDB_Database extends DatabaseDefinition {
  public EuserBaseDB_Database(DatabaseHolder holder) {
    addModelAdapter(new EUser_Table(this), holder);
    addModelAdapter(new ECompanyInfo_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return EuserBaseDB.class;
  }

  @Override
  public final String getDatabaseName() {
    return "EuserBaseDB";
  }

  @Override
  public final int getDatabaseVersion() {
    // The version is read from the EuserBaseDB class, so this definition and that class report the
    // same number.
    return EuserBaseDB.VERSION;
  }
}
