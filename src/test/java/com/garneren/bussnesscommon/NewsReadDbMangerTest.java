/*
 * Exercises the NewsReadDbManger singleton on the Robolectric application by inserting read-news
 * beans, reading them back through queryNewsListAll, and deleting one or all. setUp replaces the
 * RxJava io and RxAndroid main-thread schedulers with trampoline, so work on them runs on the
 * calling thread and blockingGet sees finished writes. tearDown resets both hooks so other tests
 * get the normal schedulers back. Each test ends with deleteAllData so its rows do not reach the
 * next test.
 */
package com.garneren.bussnesscommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garneren.bussnesscommon.service.NewReadBean;
import com.garneren.bussnesscommon.service.NewsReadDbManger;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Read history: a read news item is kept once per title (newest first, link made http) and can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NewsReadDbMangerTest {

    @Before
    public void setUp() {
        // The hooks are set before init and before any insert, so scheduler lookups made after
        // this point return trampoline.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        NewsReadDbManger.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void readNewsIsAddedOncePerTitleListedNewestFirstAndDeleted() {
        NewsReadDbManger db = NewsReadDbManger.getInstance();
        db.insertNewsList(bean("1", "早班公交延长", "smt.local/news/1"));
        db.insertNewsList(bean("2", "社保卡换发", "http://smt.local/news/2"));
        // Same title as the bean with id 1 but a new id: the expected result is a single entry for
        // that title, carrying id 3.
        db.insertNewsList(bean("3", "早班公交延长", "smt.local/news/1"));

        List<NewReadBean> list = db.queryNewsListAll().blockingGet();
        assertEquals(2, list.size());
        assertEquals("3", list.get(0).id);
        assertEquals("http://smt.local/news/1", list.get(0).link);
        assertEquals("2", list.get(1).id);

        // Deletes the entry with id 2, which should leave only the id 3 entry.
        db.deleteNewsList(list.get(1));
        list = db.queryNewsListAll().blockingGet();
        assertEquals(1, list.size());
        db.deleteAllData();
        assertTrue(db.queryNewsListAll().blockingGet().isEmpty());
    }

    @Test
    public void readNewsWithAnHttpsLinkKeepsItsLink() {
        NewsReadDbManger db = NewsReadDbManger.getInstance();
        db.insertNewsList(bean("4", "公积金提取", "https://smt.local/news/4"));

        List<NewReadBean> list = db.queryNewsListAll().blockingGet();
        assertEquals(1, list.size());
        assertEquals("https://smt.local/news/4", list.get(0).link);
        db.deleteAllData();
    }

    /**
     * Every bean gets userID 21; only id, title and link differ between calls.
     */
    private static NewReadBean bean(String id, String title, String link) {
        NewReadBean bean = new NewReadBean();
        bean.id = id;
        bean.userID = "21";
        bean.title = title;
        bean.link = link;
        return bean;
    }
}
