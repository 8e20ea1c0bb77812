/*
 * Saves three hot search words with their page names into the search database, then asks the
 * manager for the search hint of two pages. For personal_home_page, which has two saved words, the
 * hint must be 公积金, the one saved second with id 2. For news_page, which has nothing saved, a hint
 * still arrives and must be empty. Hints are collected through a Consumer while the paused main
 * looper is polled.
 */
package com.garneren.business.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.search.db.SearchDatabase;
import com.garneren.lib.storage.database.DbFlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;
import com.garneren.lib.search.db.history.SearchInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/** Search words are kept in the search database; the page's newest hot word is its search hint. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchManagerTest {

    @Test
    public void keptSearchWordsGiveThePagesNewestHint() throws Exception {
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication(), true, false);
        SearchManager manager = SearchManager.instance();
        // the manager may come from an earlier test, whose application's databases are gone: its holder again
        DbFlowManager.initDb(RuntimeEnvironment.getApplication(), SearchGeneratedDatabaseHolder.class, SearchDatabase.class);
        // Explicit ids fix the order within a page; id 3 belongs to another page and must not
        // affect personal_home_page.
        save(1, "personal_home_page", "社保查询");
        save(2, "personal_home_page", "公积金");
        save(3, "service_page", "办事指南");

        final List<String> hints = new ArrayList<>();
        Consumer<String> collect = new Consumer<String>() {
            @Override
            public void accept(String hint) {
                hints.add(hint);
            }
        };
        // Both requests share one collector; the loop below waits until each has delivered.
        manager.getSearchHint("personal_home_page").subscribe(collect);
        manager.getSearchHint("news_page").subscribe(collect);
        // Up to 100 tries, 20 ms apart (about 2 s), idling the paused main looper after each.
        for (int i = 0; i < 100 && hints.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly two hints: one per page, with no repeats.
        assertEquals(2, hints.size());
        assertTrue(hints.toString(), hints.contains("公积金") && hints.contains(""));
    }

    /**
     * Writes one row through the search database initialised above, so it must run after
     * DbFlowManager.initDb.
     */
    private static void save(long id, String page, String hot) {
        SearchInfoBean bean = new SearchInfoBean();
        bean.hintId = id;
        bean.pageName = page;
        bean.searchHot = hot;
        bean.save();
    }
}
