package com.garneren.lib.userbase.base.data;

import com.raizlabs.android.dbflow.config.DatabaseHolder;

/** Generated-style holder of the userbase databases, passed to FlowManager.init. */
public final class UserbaseGeneratedDatabaseHolder extends DatabaseHolder {
  public UserbaseGeneratedDatabaseHolder() {
    new UserDatabaseUserDatabase_Database(this);
  }
}
