package com.raizlabs.android.dbflow.config;

import com.garneren.business.company.data.EuserBaseDB_Database;

/**
 * DBFlow database holder of the company user module; FlowManager.init loads it.
 */
public final class BusinessCompanyGeneratedDatabaseHolder extends DatabaseHolder {
  public BusinessCompanyGeneratedDatabaseHolder() {
    new EuserBaseDB_Database(this);
  }
}
