package com.raizlabs.android.dbflow.config;

import com.garneren.bussnesscommon.service.BussnessCollectDatabase_Database;

/**
 * DBFlow database holder of the read history (bussnesscommon) module; FlowManager.init loads it.
 */
public final class BussnessCollectGeneratedDatabaseHolder extends DatabaseHolder {
  public BussnessCollectGeneratedDatabaseHolder() {
    new BussnessCollectDatabase_Database(this);
  }
}
