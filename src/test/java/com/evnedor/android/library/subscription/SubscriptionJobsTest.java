/*
 * Exercises the subscription module's presenters against a local Backend that is started before
 * each test and stopped after it, with an account for user u1 logged in. Each presenter is bound
 * to a dynamic-proxy view that stores every callback's arguments in the shared calls map, keyed by
 * method name, and has its async calls and executor injected by hand through generated
 * MembersInjector and factory classes. Tests then poll with await until the named callback
 * arrives, and read results out of fixed argument positions. Several tests chain presenters,
 * feeding one presenter's result, such as a unit ID or a sign-up entry ID, into the next.
 */
package com.evnedor.android.library.subscription;

import android.app.Application;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.subscription.api.impl.*;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailContract;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailPresenter;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiContract;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongContract;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailContract;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListContract;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessContract;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaContract;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeContract;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListContract;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter_MembersInjector;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The subscription module's jobs through its own presenters and async calls against the backend
 * replacement (seed stubs/backend/seed-subscription.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SubscriptionJobsTest {

    /**
     * Started in setUp from the subscription seed and stopped in tearDown, so every test begins
     * from the same data.
     */
    private Backend backend;
    /**
     * Latest argument array per callback name; await removes an entry, so the same name, such as
     * cancel or refresh, can be awaited again later in a test.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        backend = Backend.start(18080, "stubs/backend/seed-subscription.json");
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        // The account's user name is 王明, the same name the sign-up test passes to commit and then
        // finds in the entry list.
        user.setUserName("王明");
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        // Frees port 18080 for the next test's backend.
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        // Every proxied method returns null, so only void view methods fit, and a callback with no
        // parameters is stored with null arguments.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return null;
        });
    }

    private Object[] await(String callback) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep plus a main-looper drain, about 5 seconds, before
        // asserting that the callback arrived.
        for (int i = 0; i < 250 && !calls.containsKey(callback); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no " + callback, calls.containsKey(callback));
        // Removing the entry keeps a later call with the same name from matching this one.
        return calls.remove(callback);
    }

    private <V, P extends AbstractPresenter<V>> P bind(P presenter, V view) {
        presenter.bindView(view);
        return presenter;
    }

    private Provider<AsynCallExecutor> executor(Object host) {
        // The view doubles as the module's host, and the loading-target provider is derived from
        // the same module.
        AsynCallModule module = new AsynCallModule(host);
        return AsynCallModule_AsynCallExecutorFactory.create(module, AsynCallModule_LoadingTargetFactory.create(module));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object[] args, int index) {
        // Unchecked cast; a wrong element type fails only where an element is read.
        return (List<T>) args[index];
    }

    @Test
    public void homeFollowedPopularLatestAndReport() throws Exception {
        SubscriptionHomeContract.View view = view(SubscriptionHomeContract.View.class);
        SubscriptionHomePresenter home = bind(new SubscriptionHomePresenter(), view);
        // The injector takes the async-call constructors positionally, in the order of its
        // generated create parameters.
        SubscriptionHomePresenter_MembersInjector.create(executor(view), GetCancelGzAsynCall::new, GetAddGzAsynCall::new,
                ReportAsynCall::new).injectMembers(home);

        home.getYiGzList();
        List<ResUnitListBean> followed = list(await("getYiGzList"), 0);
        assertEquals(1, followed.size()); // only the "follow more" entry
        assertEquals("关注更多", followed.get(0).getResUnitName());
        // The popular list comes back as argument 0 and holds two units.
        home.getPopularList();
        assertEquals(2, list(await("getPopularList"), 0).size());

        home.add("r1", 0);
        assertEquals(true, await("add")[0]);
        home.getYiGzList();
        // After r1 is followed, it replaces the lone "follow more" entry at the head of the
        // followed list.
        assertEquals("市文旅局", ((ResUnitListBean) list(await("getYiGzList"), 0).get(0)).getResUnitName());
        home.getLatestList(true, "0");
        // The latest releases are argument 1 of getLatestList; the first one comes from the unit
        // just followed.
        LatestReleaseModel latest = (LatestReleaseModel) list(await("getLatestList"), 1).get(0);
        assertEquals("市文旅局", latest.getResUnitName());
        home.cancel("r1", 0);
        assertEquals(true, await("cancel")[0]);
        // A second cancel of the same unit reports false, since r1 is no longer followed.
        home.cancel("r1", 0);
        assertEquals(false, await("cancel")[0]);
        home.getLatestList(true, "0");
        // With nothing followed, the latest list for page 0 is empty.
        assertTrue(list(await("getLatestList"), 1).isEmpty());

        home.report("1", "色情低俗", "sn1", "0", "内容不实");
        assertEquals(true, await("report")[0]);
    }

    @Test
    public void allAccountsFollowAndUnfollow() throws Exception {
        SubcriptionListContract.View view = view(SubcriptionListContract.View.class);
        SubcriptionListPresenter all = bind(new SubcriptionListPresenter(), view);
        SubcriptionListPresenter_MembersInjector.create(executor(view), GetGuanzhuListAsynCall::new, GetCancelGzAsynCall::new,
                GetAddGzAsynCall::new).injectMembers(all);
        all.refresh("20", "0");
        // Units are argument 2 of the refresh callback; the one at index 1 is 市交通局.
        List<ResUnitListBean> units = list(await("refresh"), 2);
        assertEquals("市交通局", units.get(1).getResUnitName());
        // Follow and unfollow both take the unit's ID together with the bean itself, and each
        // reports success as argument 0.
        all.add(units.get(1).getID(), units.get(1));
        assertEquals(true, await("add")[0]);
        all.cancel(units.get(1).getID(), units.get(1));
        assertEquals(true, await("cancel")[0]);
    }

    @Test
    public void accountDetailAndItsTabs() throws Exception {
        SubcriptionDetailContract.View view = view(SubcriptionDetailContract.View.class);
        SubcriptionDetailPresenter detail = bind(new SubcriptionDetailPresenter(), view);
        SubcriptionDetailPresenter_MembersInjector.create(executor(view), GetResUnitInfoAsynCall::new).injectMembers(detail);
        detail.getDetail("r1");
        // The unit's details come back as argument 0 of getDetail.
        assertEquals("文化旅游资讯", ((ResUnitListBean) await("getDetail")[0]).getDescription());
        detail.add("r1");
        assertEquals(true, await("add")[0]);

        DongTaiContract.View postsView = view(DongTaiContract.View.class);
        DongTaiPresenter posts = bind(new DongTaiPresenter(), postsView);
        DongTaiPresenter_MembersInjector.create(executor(postsView), GetNewsByResUnitIDAsynCall::new).injectMembers(posts);
        posts.getList("r1", true, "0");
        // This presenter's getList reports through the view's refresh callback; the list is
        // argument 2.
        assertEquals("博物馆夜场开放", ((NewsListModel) list(await("refresh"), 2).get(0)).getTitle());

        WenDaContract.View qaView = view(WenDaContract.View.class);
        WenDaPresenter qa = bind(new WenDaPresenter(), qaView);
        WenDaPresenter_MembersInjector.create(executor(qaView), GetPoliticsByResUnitIDAsynCall::new).injectMembers(qa);
        // For the question list, the refresh flag comes before the unit ID, the reverse of
        // DongTaiPresenter.getList.
        qa.getList(true, "r1", "0");
        assertEquals(1, list(await("refresh"), 2).size());

        HuDongContract.View activitiesView = view(HuDongContract.View.class);
        HuDongPresenter activities = bind(new HuDongPresenter(), activitiesView);
        HuDongPresenter_MembersInjector.create(executor(activitiesView), GetHudongListAsynCall::new,
                GetInteractiveByResUnitIDAsynCall::new).injectMembers(activities);
        activities.getHudongList("r2", true, "0");
        // Unit r2 has no activities, so the list (argument 1) is empty, while r1 has exactly one.
        assertTrue(list(await("getHudongList"), 1).isEmpty());
        activities.getHudongList("r1", true, "0");
        assertEquals(1, list(await("getHudongList"), 1).size());
    }

    @Test
    public void activitySignUpListAndUnpaidOrder() throws Exception {
        HdDetailContract.View view = view(HdDetailContract.View.class);
        HdDetailPresenter detail = bind(new HdDetailPresenter(), view);
        HdDetailPresenter_MembersInjector.create(executor(view), GetInteractiveInfoByIDAsynCall::new, GetEntryListAsynCall::new,
                GetInteractiveByResUnitIDAsynCall::new, GetProspectiveActivityScheduleAsynCall::new, GetResUnitActivitiesEntryFormAsynCall::new,
                GetAddReadingAndRegisterUserAsynCall::new, GetCancelGzAsynCall::new, GetAddGzAsynCall::new).injectMembers(detail);
        detail.getDetail("a1");
        assertEquals("城市定向赛", ((HdDetailModel) await("getDetail")[0]).getActivityName());
        detail.getWqhd("a1");
        // The first session from getWqhd is the one signed up for below.
        HdHuodongModel session = (HdHuodongModel) list(await("getWqhd"), 0).get(0);
        detail.commit(session, "王明", "13800000000");
        // The commit callback carries success as argument 1 and the new entry's ID as argument 2,
        // and that ID is what payOrder is given.
        Object[] signedUp = await("commit");
        assertEquals(true, signedUp[1]);
        String entryId = (String) signedUp[2];

        SignUpSuccessContract.View payView = view(SignUpSuccessContract.View.class);
        SignUpSuccessPresenter pay = bind(new SignUpSuccessPresenter(), payView);
        SignUpSuccessPresenter_MembersInjector.create(executor(payView), GetOrderPayAsynCall::new, GetCancelGzAsynCall::new,
                GetAddGzAsynCall::new).injectMembers(pay);
        pay.payOrder(entryId, session.getMoney(), "1");
        assertEquals(true, await("payOrder")[0]);
        pay.payOrder("999", session.getMoney(), "1");
        // An unknown entry ID gives the message 没有这个报名 as argument 1 of payOrder.
        assertEquals("没有这个报名", await("payOrder")[1]);

        SignUpListContract.View listView = view(SignUpListContract.View.class);
        SignUpListPresenter signUps = bind(new SignUpListPresenter(), listView);
        SignUpListPresenter_MembersInjector.create(executor(listView), GetEntryListAsynCall::new).injectMembers(signUps);
        signUps.getBmuser(true, "0", "a1");
        // Entries for activity a1 arrive through refresh as argument 2; the first one is the
        // sign-up made above.
        BmuserModel entry = (BmuserModel) list(await("refresh"), 2).get(0);
        assertEquals("王明", entry.getName());
        assertEquals("0", entry.getPayStatus()); // payment is a stand-in: the order stays unpaid
    }
}
