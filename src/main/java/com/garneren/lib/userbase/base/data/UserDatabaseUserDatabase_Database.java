/*
 * Registers the User and ThirdLoginUser table adapters with the holder and reports UserDatabase's
 * class, name and version to DBFlow. This is how FlowManager learns of the database once
 * UserbaseGeneratedDatabaseHolder is passed to init.
 */
package com.garneren.lib.userbase.base.data;

import com.garneren.lib.userbase.base.data.user.ThirdLoginUser_Table;
import com.garneren.lib.userbase.base.data.user.User_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/** Generated-style definition of UserDatabase with its two tables. */
public final class UserDatabaseUserDatabase_Database extends DatabaseDefinition {
  /**
   * Construction is the registration: each adapter is added together with the holder, so the
   * holder can find this database from a table's model class.
   */
  public UserDatabaseUserDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new User_Table(this), holder);
    addModelAdapter(new ThirdLoginUser_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return UserDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return UserDatabase.NAME;
  }

  /**
   * Raising this number is what makes SQLite run an upgrade on an existing database file.
   */
  @Override
  public final int getDatabaseVersion() {
    return UserDatabase.VERSION;
  }
}
