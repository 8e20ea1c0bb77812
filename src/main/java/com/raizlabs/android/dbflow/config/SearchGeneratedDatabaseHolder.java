package com.raizlabs.android.dbflow.config;

import com.garneren.lib.search.db.SearchDatabase_Database;

/**
 * DBFlow database holder of the search module; FlowManager.init loads it.
 */
public final class SearchGeneratedDatabaseHolder extends DatabaseHolder {
  public SearchGeneratedDatabaseHolder() {
    new SearchDatabase_Database(this);
  }
}
