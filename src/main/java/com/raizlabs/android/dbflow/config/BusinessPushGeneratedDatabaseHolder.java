package com.raizlabs.android.dbflow.config;

import com.garneren.business.push.db.PushBaseDB_Database;

/**
 * DBFlow database holder of the push messages module; FlowManager.init loads it.
 */
public final class BusinessPushGeneratedDatabaseHolder extends DatabaseHolder {
  public BusinessPushGeneratedDatabaseHolder() {
    new PushBaseDB_Database(this);
  }
}
