/*
 * Exercises the news module's presenters and screens under Robolectric against a local Backend
 * that is started before each test and stopped after it. Presenter tests bind each presenter to a
 * dynamic-proxy view that records every callback's arguments in the shared calls map, keyed by
 * method name. They inject the async calls and an executor by hand through the generated
 * MembersInjector and factory classes, then poll with await until the named callback arrives.
 * Screen tests instead open fragments and activities through ARouter and poll adapter contents
 * with until. Rows the seed lacks are written into backend.store with add before the screen asks
 * for them.
 */
package com.evnedor.android.library.news;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.news.api.impl.*;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.evnedor.android.library.news.model.ReadHistoryModel;
import com.evnedor.android.library.news.ui.collect.MyCollectedContract;
import com.evnedor.android.library.news.ui.collect.MyCollectedPresenter;
import com.evnedor.android.library.news.ui.collect.MyCollectedPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsActivity1;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsContract1;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsPresenter1;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsPresenter1_MembersInjector;
import com.evnedor.android.library.news.ui.history.ReadHistoryContract;
import com.evnedor.android.library.news.ui.history.ReadHistoryPresenter;
import com.evnedor.android.library.news.ui.history.ReadHistoryPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomeContract;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter_MembersInjector;
import com.evnedor.android.library.news.ui.home.first.component.DefaultHomeComponent;
import com.evnedor.android.library.news.ui.home.first.component.HomeComponent7;
import com.evnedor.android.library.news.ui.home.first.component.HomeComponent7_1;
import com.evnedor.android.library.news.ui.home.first.component.HomeComponent7_2;
import com.evnedor.android.library.news.ui.home.more.NewsFirstMoreActivity;
import com.evnedor.android.library.news.ui.leader.LeaderListFragment;
import com.evnedor.android.library.news.ui.leader.detail.LeaderDetailActivity;
import com.evnedor.android.library.news.ui.list.NewsListContract;
import com.evnedor.android.library.news.ui.list.NewsListPresenter;
import com.evnedor.android.library.news.ui.list.NewsListPresenter_MembersInjector;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultContract;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultPresenter;
import com.evnedor.android.library.news.ui.search.result.NewsSearchResultPresenter_MembersInjector;
import com.evnedor.android.library.resource.Routes;
import com.google.gson.JsonObject;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.call.impl.UpdateModelStatusAsynCall;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news module's jobs, each through its own presenter and async calls against the backend
 * replacement (seed stubs/backend/seed-news.json): channel tabs, a list with load-more and read
 * marks, an article with comment and collect, search, the collection and the reading history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NewsJobsTest {

    /**
     * Created in setUp and stopped in tearDown, so each test starts from the seed file; add writes
     * extra rows into its store.
     */
    private Backend backend;
    /**
     * Holds the latest argument array for each callback name, so a second call to the same
     * callback overwrites the first one that has not been awaited yet; await removes the entry,
     * which is why refresh can be awaited twice in one test.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Runs before the backend starts and before login, so the framework holds this test's
        // Robolectric application from the first step on.
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        backend = Backend.start(18080, "stubs/backend/seed-news.json");
        // Every test in this class runs with an account whose user GUID is u1 logged in through
        // AccountHelper.
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        // Stopping frees port 18080 so that the next test's setUp can start its own backend on
        // that port.
        backend.stop();
    }

    /** A view that records the arguments of each callback by name. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        // The handler returns null for every method, so the proxy only suits view methods declared
        // void; a method returning a primitive would throw NullPointerException when the null is
        // unboxed.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // For a method with no parameters, Proxy passes args as null, so the stored value is
            // null but containsKey still reports the call.
            calls.put(method.getName(), args);
            return null;
        });
    }

    private Object[] await(String callback) throws InterruptedException {
        // Polls up to 250 times with a 20 ms sleep, about 5 seconds in all, and drains the main
        // looper on each round so results posted to the main thread reach the view.
        for (int i = 0; i < 250 && !calls.containsKey(callback); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails with the message "no " plus the callback name if the callback never arrives within
        // the polling window.
        assertTrue("no " + callback, calls.containsKey(callback));
        // Removing the entry lets a later call with the same name be awaited afresh instead of
        // matching this stale one.
        return calls.remove(callback);
    }

    /**
     * Binds the view before the caller injects the async calls; the presenter comes back typed as
     * itself so that injection can follow on the same line.
     */
    private <V, P extends AbstractPresenter<V>> P bind(P presenter, V view) {
        presenter.bindView(view);
        return presenter;
    }

    /**
     * Builds the executor provider the way the generated Dagger factories do, with the given view
     * as the module's host and a loading-target provider derived from that same module.
     */
    private Provider<AsynCallExecutor> executor(Object host) {
        AsynCallModule module = new AsynCallModule(host);
        return AsynCallModule_AsynCallExecutorFactory.create(module, AsynCallModule_LoadingTargetFactory.create(module));
    }

    /**
     * Same 250 × 20 ms polling as await, but against any condition; the final assertion carries no
     * message.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** ARouter keeps the application of its first init (maybe an earlier test's): navigate from this one. */
    private static void router() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // The field is static, so set(null, ...) replaces it for every caller. setAccessible lets
        // the reflective write pass Java's access checks.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so it works before any layout
        // pass; any adapter that is not a BaseQuickAdapter throws ClassCastException here.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /**
     * The varargs are read as name/value pairs. For example, "ResourceGUID", "n1", "ParentID", "0"
     * gives {ResourceGUID: n1, ParentID: 0}. An odd count throws ArrayIndexOutOfBoundsException at
     * fields[i + 1].
     */
    private JsonObject add(String collection, String idField, String... fields) {
        JsonObject item = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            item.addProperty(fields[i], fields[i + 1]);
        }
        // Returns whatever the store hands back for the stored item; idField names the
        // collection's ID property.
        return backend.store.add(collection, idField, item);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object[] args, int index) {
        // The cast is unchecked, so a wrong element type only fails where the caller reads an
        // element.
        return (List<T>) args[index];
    }

    @Test
    public void homeChannelTabs() throws Exception {
        NewsHomeContract.View view = view(NewsHomeContract.View.class);
        NewsHomePresenter presenter = bind(new NewsHomePresenter(), view);
        // The constructor references are passed positionally, so their order has to match the
        // parameter order of the generated injector's create.
        NewsHomePresenter_MembersInjector.create(executor(view), GetAllMultiChannelInfoAsynCall::new, GetNewsChannelListAsynCall::new,
                GetNewsChildChannelListAsynCall::new, GdyComfirmAsynCall::new, GetShareUrlHeaderAndPaperUrlAsynCall::new).injectMembers(presenter);

        // With no callback name and no parent, the call returns the top-level channel list. The
        // list is argument 2 of the callback: seven tabs, the first being 推荐.
        presenter.GetNewsChannelList(null, null);
        List<ChannelModel> tabs = list(await("GetNewsChannelList"), 2);
        assertEquals("推荐", tabs.get(0).getChannelName());
        assertEquals(7, tabs.size());

        // Passing parent "3" returns that channel's children through the same callback name, which
        // is why the earlier entry had to be awaited and removed first.
        presenter.GetNewsChannelList("GetNewsChannelList", "3");
        List<ChannelModel> children = list(await("GetNewsChannelList"), 2);
        assertEquals("城建", children.get(0).getChannelName());

        presenter.getAllMultiChannelList();
        // The channel tree arrives as argument 1. Its third parent carries three junior channels.
        List<ParentChannelModel> tree = list(await("getAllMultiChannelList"), 1);
        assertEquals(3, tree.get(2).getChanneljuniorList().size());
    }

    /** A type-I channel's page holds its sub-channels; its type-J one lists the leaders, and a tapped leader opens the leader's news. */
    @Test
    public void typeIChannelWithLeaders() throws Exception {
        // Routing needs the current application before navigation, or fragments would be built
        // against an earlier test's context.
        router();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // For a fragment route, navigation returns the fragment instance itself, which is then
        // cast to the support Fragment.
        Object tab = ARouter.getInstance().build(Routes.News.HOME_CHILD_TAB).withString("parentId", "3").navigation();
        // commitNow attaches the fragment synchronously, so its ViewPager can be looked up on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (android.support.v4.app.Fragment) tab).commitNow();
        ViewPager pager = host.findViewById(R.id.home_pager1);
        // The pager's adapter is filled only after the channel data loads. Parent 3 yields three
        // pages, and the third is the leaders page.
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("领导", pager.getAdapter().getPageTitle(2));

        pager.setCurrentItem(2);
        View leaders = ((LeaderListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2)).getView();
        RecyclerView list = leaders.findViewById(R.id.mRecyclerView);
        until(() -> rows(list) == 1);
        // Measure and layout give the RecyclerView actual child views; without them, getChildAt(0)
        // would return null and the click could not happen.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).performClick();
        // The shadow application records the intent the click started; building
        // LeaderDetailActivity from that intent carries its extras into the detail screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LeaderDetailActivity.class.getName(), next.getComponent().getClassName());
        LeaderDetailActivity leader = Robolectric.buildActivity(LeaderDetailActivity.class, next).setup().get();
        RecyclerView news = leader.findViewById(R.id.mRecyclerView);
        // The leader's news list is loaded asynchronously and holds one row.
        until(() -> rows(news) == 1);
        assertEquals("市长调研地铁建设", ((NewsListModel) ((BaseQuickAdapter) news.getAdapter()).getItem(0)).getTitle());
    }

    /** A channel without sub-channels (the server's one channel with an empty ID) shows its own news as the one page. */
    @Test
    public void channelWithoutSubChannels() throws Exception {
        // Adds a channel with an empty ID under parent 2, which the home tab for parent 2 then
        // shows as a single page.
        add("newsChannels", "ID", "ID", "", "ChannelName", "本地", "ParentId", "2");
        router();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Object home = ARouter.getInstance().build(Routes.News.HOME_TAB3).withString("parentId", "2").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (android.support.v4.app.Fragment) home).commitNow();
        ViewPager pager = host.findViewById(R.id.home_pager1);
        // Waits for the adapter with exactly one page, whose title is 新闻 rather than the channel
        // name 本地.
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        assertEquals("新闻", pager.getAdapter().getPageTitle(0));
    }

    /** An article's comments come a page at a time: 更多评论 adds the next page while one is left. */
    @Test
    public void detailCommentsPaged() throws Exception {
        // Twenty-three top-level comments (ParentID 0) are written for article n1 before the
        // screen opens.
        for (int i = 1; i <= 23; i++) {
            add("newsComments", "ID", "ResourceGUID", "n1", "ParentID", "0", "CommentContent", "评论" + i);
        }
        router();
        NewsDetailsActivity1 detail = Robolectric.buildActivity(NewsDetailsActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity1.class).putExtra("ResourceGUID", "n1")).setup().get();
        RecyclerView comments = detail.findViewById(R.id.RecyclerView);
        TextView more = detail.findViewById(R.id.news_more);
        // Comments come ten to a page. The first load shows 10, and 更多评论 stays visible because 13
        // remain.
        until(() -> rows(comments) == 10 && more.getVisibility() == View.VISIBLE);
        more.performClick();
        until(() -> rows(comments) == 20);
        more.performClick();
        // The third page holds only 3 comments (23 − 20), after which nothing is left and the
        // button is hidden.
        until(() -> rows(comments) == 23 && more.getVisibility() == View.GONE);
        // Position 22, the last of 23 rows, holds 评论1, the first comment added, so the list runs
        // from the newest comment to the oldest.
        assertEquals("评论1", ((NewsCommentModel) ((BaseQuickAdapter) comments.getAdapter()).getItem(22)).getCommentContent());
    }

    @Test
    public void newsListLoadMoreAndReadMarks() throws Exception {
        NewsListContract.View view = view(NewsListContract.View.class);
        NewsListPresenter presenter = bind(new NewsListPresenter(), view);
        NewsListPresenter_MembersInjector.create(executor(view), GetCompareDataAsynCall::new, GetListAdAsynCall::new,
                InsertADStatisticsAsynCall::new, RefreshGetNewsChildDownListAsynCall::new, LoadGetNewsChildUpListAsynCall::new,
                UpdateModelStatusAsynCall::new, AddVoteAndResMTMAsynCall::new).injectMembers(presenter);

        // The first refresh for channel 2 returns two rows as argument 2, headed by 暑期图书馆延长开放时间.
        presenter.refresh("2", "2");
        List<NewsListModel> first = list(await("refresh"), 2);
        assertEquals("暑期图书馆延长开放时间", first.get(0).getTitle());
        assertEquals(2, first.size());

        // Loading past the first page returns the one remaining row, n1.
        presenter.load("2", "2", "2");
        List<NewsListModel> next = list(await("load"), 2);
        assertEquals(1, next.size());
        assertEquals("n1", next.get(0).getResourceGUID());

        presenter.updateReadStatus(first.get(0));
        // updateReadStatus reports through no callback that await could wait on, so a fixed 200 ms
        // pause gives the update time to reach the backend before the next refresh.
        Thread.sleep(200);
        presenter.refresh("2", "2");
        List<NewsListModel> again = list(await("refresh"), 2);
        // After the refresh, only the row marked read carries the read flag; the second row does
        // not.
        assertTrue(again.get(0).isIsRead());
        assertTrue(!again.get(1).isIsRead());

        presenter.getListAd("2");
        assertEquals(1, list(await("getListAd"), 2).size());
    }

    /** A home block's 更多 opens the block's more list at the first tap; that list asks its pages from 0. */
    @Test
    public void homeBlockMoreList() throws Exception {
        router();
        HomeListModel model = new HomeListModel();
        model.setID("2");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // All three block types get the same model with ID 2, and each 更多 tap has to start
        // NewsFirstMoreActivity.
        for (DefaultHomeComponent block : new DefaultHomeComponent[]{new HomeComponent7(host, model), new HomeComponent7_1(host, model), new HomeComponent7_2(host, model)}) {
            block.findViewById(R.id.tv_more).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(NewsFirstMoreActivity.class.getName(), next.getComponent().getClassName());
        }
        // The async call is invoked directly and blockingFirst waits for its first emission.
        // PageIndex 0 with PageSize 2 returns two rows, the second being n2.
        List<NewsListModel> first = new GetNewsFirstMoreNewsAsynCall().call(AsynParams.create("ChannelID", "2").put("PageIndex", "0").put("PageSize", "2")).blockingFirst();
        assertEquals(2, first.size());
        assertEquals("n2", first.get(1).getResourceGUID());
    }

    @Test
    public void articleCommentAndCollect() throws Exception {
        NewsDetailsContract1.View view = view(NewsDetailsContract1.View.class);
        NewsDetailsPresenter1 presenter = bind(new NewsDetailsPresenter1(), view);
        NewsDetailsPresenter1_MembersInjector.create(executor(view), GetNewsInfoAsynCall::new, GetRelatedReadingAsynCall::new,
                InsertContentAsynCall::new, InsertUserCollectAsynCall::new, DelUserCollectAsynCall::new, AddNewsGoodPointAsynCall::new,
                AddGoodPointAsynCall::new, AddSubGoodPointAsynCall::new, GetNewsCommentListAsynCall::new, AddShareNumAsynCall::new)
                .injectMembers(presenter);

        presenter.getNewsInfo("n1", null);
        // The article detail is argument 2 of the getNewsInfo callback.
        assertEquals("地铁三号线开通试运营", ((NewsDetailModel) await("getNewsInfo")[2]).getTitle());

        presenter.addNewsComment("n1", "终于通车了");
        // Argument 0 of addNewsComment reports success.
        assertEquals(true, await("addNewsComment")[0]);
        presenter.getNewsCommentList("n1", null, null, null);
        List<NewsCommentModel> comments = list(await("getNewsCommentList"), 2);
        // The comment just posted comes back first in the list, in line with the newest-first
        // order seen in detailCommentsPaged.
        assertEquals("终于通车了", comments.get(0).getCommentContent());

        // isNewsCollected answers synchronously; it is false before the collect call and true only
        // after the addNewsCollect callback has arrived.
        assertTrue(!presenter.isNewsCollected("n1"));
        presenter.addNewsCollect("n1", null);
        assertEquals(true, await("addNewsCollect")[0]);
        assertTrue(presenter.isNewsCollected("n1"));
    }

    @Test
    public void search() throws Exception {
        NewsSearchResultContract.View view = view(NewsSearchResultContract.View.class);
        NewsSearchResultPresenter presenter = bind(new NewsSearchResultPresenter(), view);
        NewsSearchResultPresenter_MembersInjector.create(executor(view), GetNewsKeyWordShangLaAsynCall::new).injectMembers(presenter);

        // The keyword is followed by the page ("1") and the page size ("10"); the result holds one
        // hit, n2.
        presenter.searchByKeyword("公园", "1", "10");
        List<NewsListModel> found = list(await("searchByKeyword"), 2);
        assertEquals(1, found.size());
        assertEquals("n2", found.get(0).getResourceGUID());
    }

    @Test
    public void collectionAndReadHistory() throws Exception {
        NewsDetailsContract1.View detailsView = view(NewsDetailsContract1.View.class);
        NewsDetailsPresenter1 details = bind(new NewsDetailsPresenter1(), detailsView);
        NewsDetailsPresenter1_MembersInjector.create(executor(detailsView), GetNewsInfoAsynCall::new, GetRelatedReadingAsynCall::new,
                InsertContentAsynCall::new, InsertUserCollectAsynCall::new, DelUserCollectAsynCall::new, AddNewsGoodPointAsynCall::new,
                AddGoodPointAsynCall::new, AddSubGoodPointAsynCall::new, GetNewsCommentListAsynCall::new, AddShareNumAsynCall::new)
                .injectMembers(details);
        // Article n2 is opened and then collected; its title, 城市公园新增健身步道, is what both the
        // collection and the reading history are checked for below.
        details.getNewsInfo("n2", null);
        await("getNewsInfo");
        details.addNewsCollect("n2", null);
        await("addNewsCollect");

        MyCollectedContract.View collectView = view(MyCollectedContract.View.class);
        MyCollectedPresenter collected = bind(new MyCollectedPresenter(), collectView);
        MyCollectedPresenter_MembersInjector.create(executor(collectView), GetCollectByUserGUIDAsynCall::new, DelUserCollect2AsynCall::new)
                .injectMembers(collected);
        collected.GetCollectByUserGUID("1");
        List<NewsCollectModel> mine = list(await("GetCollectByUserGUID"), 2);
        assertEquals("城市公园新增健身步道", mine.get(0).getTitle());

        // delete is given a copy of the list, so mine keeps its contents whatever delete does with
        // its argument.
        List<NewsCollectModel> gone = new ArrayList<>(mine);
        collected.delete(gone);
        assertEquals(true, await("delete")[0]);
        collected.GetCollectByUserGUID("1");
        // After the delete succeeds, a fresh query for the same page comes back empty.
        assertTrue(list(await("GetCollectByUserGUID"), 2).isEmpty());

        ReadHistoryContract.View historyView = view(ReadHistoryContract.View.class);
        ReadHistoryPresenter history = bind(new ReadHistoryPresenter(), historyView);
        ReadHistoryPresenter_MembersInjector.create(executor(historyView), GetReadHistoryAsynCall::new).injectMembers(history);
        history.getReadHistory();
        // The history arrives as argument 1: a list of groups, each holding its own news list, and
        // the check reads the first news item of the first group.
        List<ReadHistoryModel> days = list(await("getReadHistory"), 1);
        assertEquals("城市公园新增健身步道", days.get(0).getNews().get(0).getTitle());
    }
}
