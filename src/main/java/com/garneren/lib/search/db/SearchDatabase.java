package com.garneren.lib.search.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The search database: search words per page (SearchInfoBean) and the searchable services
 * (SearchSourceItem).
 */
@Database(name = SearchDatabase.NAME, version = SearchDatabase.VERSION)
public class SearchDatabase {
    public static final String NAME = "SearchDatabase";
    public static final int VERSION = 1;
}
