/*
 * Keeps the local read history for news and service entries through DBFlow, behind a lazily
 * created singleton. init configures FlowManager with this module's database holder for the DBFlow
 * calls below. Single-bean inserts stamp the current time, look up existing rows by title (plus
 * type for services) on an IO thread, then on the main thread delete the first match and save the
 * new bean. The query methods return Singles that read every row on IO, reverse the list, fall
 * back to an empty list on error and deliver on the main thread.
 */
package com.garneren.bussnesscommon.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.garneren.lib.search.db.SearchSourceItem;
import com.raizlabs.android.dbflow.config.BussnessCollectGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.rx2.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class NewsReadDbManger {
    private NewsReadDbManger() {

    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static class NewsReadDbMangerHolder {
        public static final NewsReadDbManger instance = new NewsReadDbManger();
    }

    public final static NewsReadDbManger getInstance() {
        return NewsReadDbMangerHolder.instance;
    }


    /**
     * Builds a DBFlow configuration with this module's generated database holder and initializes
     * FlowManager with it.
     */
    public void init(Context context) {
        FlowConfig flowConfig = new FlowConfig.Builder(context)
                .addDatabaseHolder(BussnessCollectGeneratedDatabaseHolder.class).build();
        FlowManager.init(flowConfig);
    }

    @SuppressLint("CheckResult")
    public void insertNewsList(final NewReadBean newBean) {
        if (!newBean.link.startsWith("http://") && !newBean.link.startsWith("https://")) {
            newBean.link = "http://" + newBean.link;
        }
        // Set before the asynchronous lookup, so the row records the call time rather than the
        // save time.
        newBean.time = System.currentTimeMillis();
        // Matches on title only, so different news items with the same title count as one entry.
        RXSQLite.rx(SQLite.select().from(NewReadBean.class).where(NewReadBean_Table.title.eq(newBean.title))).
                queryList()
                .onErrorReturnItem(Collections.<NewReadBean>emptyList())
                .map(new Function<List<NewReadBean>, List<NewReadBean>>() {
                    @Override
                    public List<NewReadBean> apply(List<NewReadBean> itemlist) throws Exception {
                        return itemlist;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NewReadBean>>() {
                    @Override
                    public void accept(List<NewReadBean> newReadBeans) throws Exception {
                        // Only the first match is deleted, so any further rows with that title
                        // stay. The new bean keeps its own time-based id, so the entry reappears
                        // as a fresh row rather than an update of the old one.
                        if (newReadBeans.isEmpty()) {
                            newBean.save();
                        } else {
                            deleteNewsList(newReadBeans.get(0));
                            newBean.save();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Saves each bean in list order on the calling thread. Unlike the single-bean overload, it
     * does not stamp time, prefix the link or remove title duplicates.
     */
    public synchronized void insertNewsList(List<NewReadBean> list) {
        for (NewReadBean t : list) {
            t.save();
        }
    }


    /**
     * synchronized only guards building the Single; the query itself runs later on the IO thread,
     * once subscribed. The list is reversed from whatever order SQLite returns, since the query
     * has no ORDER BY.
     */
    public synchronized Single<List<NewReadBean>> queryNewsListAll() {
        return RXSQLite.rx(SQLite.select().from(NewReadBean.class))
                .queryList()
                .onErrorReturnItem(Collections.<NewReadBean>emptyList())
                .map(new Function<List<NewReadBean>, List<NewReadBean>>() {
                    @Override
                    public List<NewReadBean> apply(List<NewReadBean> itemlist) throws Exception {
                        Collections.reverse(itemlist);
                        return itemlist;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Deletes the row whose id matches the bean's id, as NewReadBean_Table's delete query binds
     * it.
     */
    public synchronized void deleteNewsList(NewReadBean newBean) {
        newBean.delete();
    }


    public synchronized void deleteAllData() {
        // Empties the NewReadBean table only; service entries are left untouched.
        Delete.tables(NewReadBean.class);
    }


    public synchronized void deleteServiceNewsList(ServiceReadBean itemBean) {
        itemBean.delete();
    }

    @SuppressLint("CheckResult")
    public void insertServiceNewsList(final ServiceReadBean newBean) {
        // Overwrites any time the caller set. Unlike news entries, the link is not given an http
        // prefix here.
        newBean.time = System.currentTimeMillis();
        // Duplicates are keyed on title and type together, so the same service under two entrance
        // locations keeps two rows.
        RXSQLite.rx(SQLite.select().from(ServiceReadBean.class)
                .where(ServiceReadBean_Table.title.eq(newBean.title), ServiceReadBean_Table.type.eq(newBean.type))).
                queryList()
                .onErrorReturnItem(Collections.<ServiceReadBean>emptyList())
                .map(new Function<List<ServiceReadBean>, List<ServiceReadBean>>() {
                    @Override
                    public List<ServiceReadBean> apply(List<ServiceReadBean> itemlist) throws Exception {
                        return itemlist;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ServiceReadBean>>() {
                    @Override
                    public void accept(List<ServiceReadBean> newReadBeans) throws Exception {
                        // As with news, only the first match is removed before the new bean is
                        // saved under its own id.
                        if (newReadBeans.isEmpty()) {
                            newBean.save();
                        } else {
                            deleteServiceNewsList(newReadBeans.get(0));
                            newBean.save();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Same pattern as queryNewsListAll: all service rows are read on IO and reversed, with an
     * empty list on error.
     */
    public synchronized Single<List<ServiceReadBean>> queryServiceNewsListAll() {
        return RXSQLite.rx(SQLite.select().from(ServiceReadBean.class))
                .queryList()
                .onErrorReturnItem(Collections.<ServiceReadBean>emptyList())
                .map(new Function<List<ServiceReadBean>, List<ServiceReadBean>>() {
                    @Override
                    public List<ServiceReadBean> apply(List<ServiceReadBean> itemlist) throws Exception {
                        Collections.reverse(itemlist);
                        return itemlist;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads every SearchSourceItem row with the same DBFlow setup, reversed like the other
     * queries.
     */
    public synchronized Single<List<SearchSourceItem>> querySearchSourceAll() {
        return RXSQLite.rx(SQLite.select().from(SearchSourceItem.class))
                .queryList()
                .onErrorReturnItem(Collections.<SearchSourceItem>emptyList())
                .map(new Function<List<SearchSourceItem>, List<SearchSourceItem>>() {
                    @Override
                    public List<SearchSourceItem> apply(List<SearchSourceItem> itemlist) throws Exception {
                        Collections.reverse(itemlist);
                        return itemlist;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
