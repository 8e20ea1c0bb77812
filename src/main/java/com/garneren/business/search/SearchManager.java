package com.garneren.business.search;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.search.db.SearchDatabase;
import com.garneren.lib.search.db.history.SearchInfoBean;
import com.garneren.lib.search.db.history.SearchInfoBean_Table;
import com.garneren.lib.storage.database.DbFlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Search entry point: the search hint of a page from the search database, and the version of the
 * searchable service list.
 */
public class SearchManager {
    /** SharedPreferences key of the searchable service list's version; "1" asks for a reload. */
    public static final String KEY_SERVICE_VERSION = "search_service_version";

    private static final SearchManager INSTANCE = new SearchManager();

    private SearchManager() {
        DbFlowManager.initDb(AppProxy.getInstance().getContext(), SearchGeneratedDatabaseHolder.class, SearchDatabase.class);
    }

    public static SearchManager instance() {
        return INSTANCE;
    }

    public void resetServiceVersion(String version) {
        SPUtils.getInstance().setParam(KEY_SERVICE_VERSION, version);
    }

    /** The latest hot search word kept for the page, "" when there is none; delivered on the main thread. */
    public Observable<String> getSearchHint(final String pageName) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                SearchInfoBean bean = SQLite.select().from(SearchInfoBean.class)
                        .where(SearchInfoBean_Table.pageName.eq(pageName))
                        .orderBy(SearchInfoBean_Table.hintId, false).querySingle();
                return bean == null ? "" : bean.searchHot;
            }
        }).onErrorReturnItem("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
