package com.raizlabs.android.dbflow.config;

import com.pingan.smt.servicepool.net.data.ServicePoolDatabase_Database;

/**
 * DBFlow database holder of the service pool module; FlowManager.init loads it.
 */
public final class servicepoolGeneratedDatabaseHolder extends DatabaseHolder {
  public servicepoolGeneratedDatabaseHolder() {
    new ServicePoolDatabase_Database(this);
  }
}
