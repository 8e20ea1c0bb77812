/*
 * Drives the modules' presenters and async calls end to end against a Backend that setUp starts
 * from two seed files and tearDown stops. Each presenter test builds a presenter, binds a
 * dynamic-proxy view that records every call by method name in the shared calls map, and injects
 * an executor provider and call factories through the generated MembersInjector. It then fires one
 * request and uses await to pump the main looper until the named callback arrives, and asserts on
 * that callback's arguments. Some tests instead start real activities with Robolectric and search
 * their view trees for text with shown. Steps inside a test run in order because later requests
 * reuse ids and records returned by earlier ones.
 */
package com.evnedor.android.library.modules;

import android.app.Application;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoMainActivity;
import com.evnedor.android.library.modules.model.ActivitiesModel;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.evnedor.android.library.modules.api.impl.HelpAllGetDownListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpAllGetUpListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerRefreshAsynCall;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListPresenter;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsContract;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsContract;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallContract;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsContract;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishContract;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.main.ModulesMainContract;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.road.RoadConditionContract;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenter;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsContract;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsPresenter;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsPresenter_MembersInjector;
import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.database.DBDaoSessionGenerateManager;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.db.ModulesDaoSessionGenerate;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.modules.api.impl.*;
import com.evnedor.android.library.modules.model.HelpCommentModel;
import com.evnedor.android.library.modules.model.HelpModel;
import com.evnedor.android.library.modules.model.HospitalDeptModel;
import com.evnedor.android.library.modules.model.HospitalDoctorModel;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.model.HospitalModel;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.modules.ui.help.HelpMainTabActivity;
import com.evnedor.android.library.modules.ui.help.ask.HelpAskActivity;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsContract;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllPresenter;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerContract;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerPresenter;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsPresenter;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabContract;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabPresenter;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.doctor.HospitalDoctorPresenter;
import com.evnedor.android.library.modules.ui.hospital.doctor.HospitalDoctorPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.HospitalDoctorTimePresenter;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.HospitalDoctorTimePresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptPresenter;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListContract;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListPresenter;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchContract;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchPresenter;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitContract;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenter;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenter_MembersInjector;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The modules' jobs through their own presenters and async calls against the backend replacement
 * (seeds stubs/backend/seed-modules.json, and seed-wenzheng.json for government affairs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ModulesJobsTest {

    /**
     * A new Backend is started in setUp for every test. helpQuestionTypedAndSent reads its store
     * directly to check what a submit wrote.
     */
    private Backend backend;
    /**
     * Holds the arguments of the latest call to each view method, keyed by method name. A second
     * call with the same name overwrites the first if that one was not awaited yet, and await
     * removes the entry so the same name can be awaited again later in a test.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    /**
     * Order matters: the framework is initialised on the Robolectric application before the
     * backend starts. An account with user GUID u1 is then logged in, so every presenter and
     * activity in every test runs with a current user.
     */
    @Before
    public void setUp() throws Exception {
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        backend = Backend.start(18080, "stubs/backend/seed-modules.json", "stubs/backend/seed-wenzheng.json");
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Stops the backend started in setUp, so the next test's setUp starts its own.
     */
    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns a proxy that implements only the given interface; every method records its name and
     * arguments in calls and returns null. View methods that tests await must therefore return
     * void or an object type, because a null return from a primitive-returning method throws
     * NullPointerException on unboxing. A method with no parameters is recorded with a null args
     * array.
     */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return null;
        });
    }

    /**
     * Polls up to 250 rounds of a 20 ms sleep plus one main-looper idle, about five seconds in
     * all. The idle runs callbacks that were posted to the main thread. For example, a callback
     * posted after the second round's idle is delivered by the third idle, and the loop exits on
     * the next check. If the name never shows up, the test fails with "no <name>". Otherwise the
     * entry is removed and its arguments are returned, and these are null for a no-argument
     * method.
     */
    private Object[] await(String callback) throws InterruptedException {
        for (int i = 0; i < 250 && !calls.containsKey(callback); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no " + callback, calls.containsKey(callback));
        return calls.remove(callback);
    }

    /**
     * Binds the view before the caller injects members, and returns the same presenter so that
     * construction and binding fit in one expression.
     */
    private <V, P extends AbstractPresenter<V>> P bind(P presenter, V view) {
        presenter.bindView(view);
        return presenter;
    }

    /**
     * Wraps the view proxy in an AsynCallModule as its host and builds an executor provider with
     * the generated factories. The loading target comes from the same module, so each presenter
     * gets an executor tied to its own view.
     */
    private Provider<AsynCallExecutor> executor(Object host) {
        AsynCallModule module = new AsynCallModule(host);
        return AsynCallModule_AsynCallExecutorFactory.create(module, AsynCallModule_LoadingTargetFactory.create(module));
    }

    /**
     * Unchecked cast of one callback argument to a list. The index depends on the view method: 2
     * for refresh and most list callbacks, 1 for getRoadCondition and getLatestReplyList, and 3
     * for getPoliticsDetailsCommentList.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object[] args, int index) {
        return (List<T>) args[index];
    }

    /**
     * The booking flow goes hospital, department, doctor, time slot, order, search, delete,
     * search. Each step feeds an id from the previous step's result into the next request.
     */
    @Test
    public void hospitalBookingSearchAndCancel() throws Exception {
        HospitalTabContract.View tabView = view(HospitalTabContract.View.class);
        HospitalTabPresenter tab = bind(new HospitalTabPresenter(), tabView);
        // The injector takes the executor provider and then a constructor reference that acts as
        // the factory for the presenter's async call.
        HospitalTabPresenter_MembersInjector.create(executor(tabView), GetHospitalInfoAsynCall::new).injectMembers(tab);
        tab.getHospitalInfo();
        List<HospitalModel> hospitals = list(await("getHospitalInfo"), 2);
        assertEquals("市第一人民医院", hospitals.get(0).getHospitalName());

        RecyclerViewConract.View deptView = view(RecyclerViewConract.View.class);
        HospitalDeptPresenter depts = bind(new HospitalDeptPresenter(), deptView);
        HospitalDeptPresenter_MembersInjector.create(executor(deptView), GetHospitalDeptInfoAsynCall::new).injectMembers(depts);
        depts.getHospitalDeptInfo("1", null);
        // Department results come back through the generic RecyclerViewConract refresh callback,
        // with the list as the third argument.
        List<HospitalDeptModel> deptList = list(await("refresh"), 2);
        // The seeded department at position 1 has parent id 10, and its id is used for the doctor
        // lookup below.
        assertEquals("10", deptList.get(1).getParentId());

        RecyclerViewConract.View doctorView = view(RecyclerViewConract.View.class);
        HospitalDoctorPresenter doctors = bind(new HospitalDoctorPresenter(), doctorView);
        HospitalDoctorPresenter_MembersInjector.create(executor(doctorView), GetHospitalDeptDoctorListAsynCall::new).injectMembers(doctors);
        doctors.getHospitalDeptDoctorList("1", deptList.get(1).getDeptId(), null, null);
        HospitalDoctorModel doctor = (HospitalDoctorModel) list(await("refresh"), 2).get(0);
        // The doctor's first registration entry carries a weekday, which shows the nested
        // registration info was parsed.
        assertEquals("星期一", doctor.getRegInfo().get(0).getRegWeekDay());

        RecyclerViewConract.View timeView = view(RecyclerViewConract.View.class);
        HospitalDoctorTimePresenter times = bind(new HospitalDoctorTimePresenter(), timeView);
        HospitalDoctorTimePresenter_MembersInjector.create(executor(timeView), GetHospitalDeptDoctorTimeAsynCall::new).injectMembers(times);
        times.getHospitalDeptDoctorTime("1", "11", doctor.getDoctorId(), "2024-06-03", "1");
        // The first slot returned supplies the rostered id and shift id for the order.
        HospitalDoctorTimeModel slot = (HospitalDoctorTimeModel) list(await("refresh"), 2).get(0);

        HospitalSubmitContract.View submitView = view(HospitalSubmitContract.View.class);
        HospitalSubmitPresenter submit = bind(new HospitalSubmitPresenter(), submitView);
        HospitalSubmitPresenter_MembersInjector.create(executor(submitView), HospitalAddOrderAsynCall::new).injectMembers(submit);
        // Booking the same rostered id and shift twice gives success the first time and fail the
        // second, so the backend refuses a repeat booking of a slot.
        submit.hospitalAddOrder("1", slot.getRosteredId(), slot.getShiftId(), "王明", "1", "13800000000", "1990-01-01", "", "");
        assertEquals("success", ((HospitalOrderModel) await("hospitalAddOrder")[0]).getResultCode());
        submit.hospitalAddOrder("1", slot.getRosteredId(), slot.getShiftId(), "王明", "1", "13800000000", "1990-01-01", "", "");
        assertEquals("fail", ((HospitalOrderModel) await("hospitalAddOrder")[0]).getResultCode());

        HospitalOrderSearchContract.View searchView = view(HospitalOrderSearchContract.View.class);
        HospitalOrderSearchPresenter search = bind(new HospitalOrderSearchPresenter(), searchView);
        HospitalOrderSearchPresenter_MembersInjector.create(executor(searchView), GetHospitalOrderAsynCall::new).injectMembers(search);
        // The search uses the same patient name and phone as the booking, over a date range.
        search.getHospitalOrder("王明", "13800000000", "2024-06-01", "2024-06-30");
        List<HospitalOrderModel> orders = list(await("getHospitalOrder"), 2);
        assertEquals("心血管内科", orders.get(0).getDeptName());

        HospitalOrderListContract.View listView = view(HospitalOrderListContract.View.class);
        HospitalOrderListPresenter orderList = bind(new HospitalOrderListPresenter(), listView);
        HospitalOrderListPresenter_MembersInjector.create(executor(listView), DeleteHospitalOrderAsynCall::new).injectMembers(orderList);
        // Deletes the order that the search returned first. Repeating the same search afterwards
        // must give an empty list, which shows that the search matched only that order and that
        // the delete removed it.
        orderList.deleteHospitalOrder(orders.get(0));
        assertEquals(true, await("deleteHospitalOrder")[0]);
        search.getHospitalOrder("王明", "13800000000", "2024-06-01", "2024-06-30");
        assertTrue(list(await("getHospitalOrder"), 2).isEmpty());
    }

    @Test
    public void helpAllList() throws Exception {
        RecyclerViewConract.View view = view(RecyclerViewConract.View.class);
        HelpAllPresenter presenter = bind(new HelpAllPresenter(), view);
        HelpAllPresenter_MembersInjector.create(executor(view), HelpAllGetDownListAsynCall::new, HelpAllGetUpListAsynCall::new)
                .injectMembers(presenter);
        // Refresh takes its request parameters as an AsynParams holding a top count of 10.
        presenter.refresh(AsynParams.create().put("top", "10"));
        assertEquals("孩子入学需要哪些材料？", ((HelpModel) list(await("refresh"), 2).get(0)).getCooperationTitle());
    }

    @Test
    public void helpExpertAnswers() throws Exception {
        HelpExpertAnswerContract.View view = view(HelpExpertAnswerContract.View.class);
        HelpExpertAnswerPresenter presenter = bind(new HelpExpertAnswerPresenter(), view);
        HelpExpertAnswerPresenter_MembersInjector.create(executor(view), HelpExpertAnswerRefreshAsynCall::new, HelpExpertAnswerLoadAsynCall::new)
                .injectMembers(presenter);
        presenter.refresh("p1", "10");
        HelpModel answered = (HelpModel) list(await("refresh"), 2).get(0);
        assertEquals("户口本和房产证明", answered.getReply());
        // Loading page 1 for p1 with the same page size returns an empty list, so all of p1's
        // answers fit on the refresh page.
        presenter.load("p1", "10", "1");
        assertTrue(list(await("load"), 2).isEmpty());
        presenter.refresh("p2", "10");
        assertTrue(list(await("refresh"), 2).isEmpty());
    }

    @Test
    public void helpDetailsAnswerAndFollow() throws Exception {
        HelpDetailsContract.View view = view(HelpDetailsContract.View.class);
        HelpDetailsPresenter presenter = bind(new HelpDetailsPresenter(), view);
        // The six call factories go in the injector's parameter order: details, comment refresh,
        // comment load, attention, remove attention, insert comment.
        HelpDetailsPresenter_MembersInjector.create(executor(view), HelpDetailsAsynCall::new, HelpDetailsCommentRefreshAsynCall::new,
                HelpDetailsCommentLoadAsynCall::new, HelpDetailsAttentionAsynCall::new, HelpDetailsDelAttentionAsynCall::new,
                HelpDetailsInserCommentAsynCall::new).injectMembers(presenter);

        presenter.helpDetails("h1");
        assertEquals("孩子入学需要哪些材料？", ((HelpModel) await("helpDetails")[0]).getCooperationTitle());

        // The last argument is the string "False", which is sent as given.
        presenter.helpDetailsInserComment("h1", "还要疫苗接种证明", "False");
        assertEquals(true, await("helpDetailsInserComment")[0]);
        presenter.helpDetailsCommentRefresh("h1", "10");
        List<HelpCommentModel> answers = list(await("refresh"), 2);
        assertEquals("还要疫苗接种证明", answers.get(0).getCommentContent());
        // The list now holds two answers with the one just added first, so the seed had one answer
        // for h1 and new answers are listed ahead of older ones.
        assertEquals(2, answers.size());

        presenter.helpDetailsAttention("h1");
        assertEquals(true, await("helpDetailsAttention")[0]);
        presenter.helpDetailsDelAttention("h1");
        assertEquals(true, await("helpDetailsDelAttention")[0]);
        // A second unfollow right after the first reports false, because there is no follow left
        // to remove.
        presenter.helpDetailsDelAttention("h1");
        assertEquals(false, await("helpDetailsDelAttention")[0]);
    }

    @Test
    public void serviceGridOpensBaoliao() throws Exception {
        // the host registers the module's table before the content database opens
        Field common = DB.class.getDeclaredField("common");
        // Clears the DB singleton's private common field by reflection, so the next database
        // access opens it again with the module's table registered below.
        common.setAccessible(true);
        common.set(DB.getInstance(), null);
        ModulesDaoSessionGenerate table = new ModulesDaoSessionGenerate();
        // The module's session generator is added before the presenter runs, as the comment above
        // requires.
        DBDaoSessionGenerateManager.getInstance().add(table);
        ModulesMainContract.View view = view(ModulesMainContract.View.class);
        ModulesMainPresenter grid = bind(new ModulesMainPresenter(), view);
        ModulesMainPresenter_MembersInjector.create(executor(view), GetIndexMoubleAsynCall::new).injectMembers(grid);
        grid.GetIndexMouble();
        List<ModulesModel> items = list(await("GetIndexMouble"), 2);
        // The seed yields exactly three grid items.
        assertEquals(3, items.size());
        // Unregisters the table and clears common again, so later tests in the same JVM neither
        // see this table nor reuse this open database.
        DBDaoSessionGenerateManager.getInstance().getList().remove(table);
        common.set(DB.getInstance(), null);

        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the application of its first init (maybe an earlier test's): navigate from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // mContext is static, so it is set with a null target, and navigation then starts
        // activities from this test's application.
        context.set(null, RuntimeEnvironment.getApplication());
        // modulesItem reports true when it handled the item by navigating.
        assertTrue(ModulesNavigation.modulesItem(items.get(0)));
        Intent next = null;
        // Navigation can finish after this call returns, so the loop polls up to 100 times at 20
        // ms, idling the main looper each time, and reads the next started activity from the
        // application's shadow.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The started intent must target BaoliaoMainActivity, so the first grid item routes to the
        // Baoliao module.
        assertEquals(BaoliaoMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void helpQuestionTypedAndSent() throws Exception {
        // Drives the ask screen as a user would: an empty question is refused with a dialog, a
        // real one is sent, and the stored record is then checked in the backend.
        ARouter.init(RuntimeEnvironment.getApplication());
        // setup runs create, start and resume, so the activity's views and any loads they start
        // are in place.
        HelpAskActivity ask = Robolectric.buildActivity(HelpAskActivity.class).setup().get();
        TextView question = ask.findViewById(R.id.text_content);
        // The label TextView is found by its text, and its parent is taken as the publish control
        // that receives clicks and carries the enabled state.
        View publish = (View) shown(ask.getWindow().getDecorView(), "发布").getParent();
        // The hint appears once the screen's load finishes, so the loop waits up to 250 rounds of
        // 20 ms for it.
        for (int i = 0; i < 250 && question.getHint() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("入学、升学、培训", question.getHint().toString());
        // Publish starts disabled while the question is empty.
        assertFalse(publish.isEnabled());
        // Text goes in through an input connection, as a keyboard would. Two spaces are committed
        // and the click still reaches the activity, which answers with a dialog saying content may
        // not be empty, so whitespace-only content is refused.
        question.onCreateInputConnection(new EditorInfo()).commitText("  ", 1);
        publish.performClick();
        View refused = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shown(refused, "内容不可为空！") != null);
        // Confirming closes the refusal dialog before the second attempt.
        shown(refused, "确定").performClick();
        // The spaces are cleared so the real question is typed into an empty field.
        question.setText(null);
        question.onCreateInputConnection(new EditorInfo()).commitText("孩子转学要办哪些手续？", 1);
        // Non-blank text enables publish.
        assertTrue(publish.isEnabled());
        Thread.sleep(500); // 发布 takes one tap in half a second
        publish.performClick();
        // The success dialog is looked up again on each round, because the latest dialog changes
        // once the submit returns.
        for (int i = 0; i < 250 && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "互助提交成功") == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "互助提交成功") != null);
        // The stored help record is found by its content, and its ProfessionerID must be p1. This
        // shows which expert the ask screen sent with the question.
        assertEquals("p1", Store.str(backend.store.find("helps", "CooperationContent", "孩子转学要办哪些手续？"), "ProfessionerID"));
    }

    @Test
    public void helpMyTabsAfterLeavingAndComingBack() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        HelpMainTabActivity help = Robolectric.buildActivity(HelpMainTabActivity.class).setup().get();
        ViewPager pages = help.findViewById(R.id.ViewPager);
        pages.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(help.getWindow().getDecorView(), "我的关注") != null);
        // 全部 is three pages away, so 我的's view goes and is made again on return
        pages.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        pages.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(help.getWindow().getDecorView(), "我的关注") != null);
        // The layout_logou view stays hidden on the rebuilt page, with the account that setUp
        // logged in.
        assertFalse(help.findViewById(R.id.layout_logou).isShown());
    }

    /**
     * Depth-first, pre-order search for the first TextView whose whole text equals the given
     * string, including subclasses such as Button. It descends into children only for ViewGroups
     * and returns null when nothing matches.
     */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void roadConditionsWithDetail() throws Exception {
        RoadConditionContract.View view = view(RoadConditionContract.View.class);
        RoadConditionPresenter roads = bind(new RoadConditionPresenter(), view);
        RoadConditionPresenter_MembersInjector.create(executor(view), GetRoadConditionAsynCall::new).injectMembers(roads);
        roads.getRoadCondition();
        // This callback carries its list at index 1. The first condition's first news id is the
        // key for every detail call below.
        RoadConditionModel today = (RoadConditionModel) list(await("getRoadCondition"), 1).get(0);
        String road = today.getNews().get(0).getID();

        RoadConditionDetailsContract.View detailView = view(RoadConditionDetailsContract.View.class);
        RoadConditionDetailsPresenter detail = bind(new RoadConditionDetailsPresenter(), detailView);
        RoadConditionDetailsPresenter_MembersInjector.create(executor(detailView), GetTrafficNewsAsynCall::new, GetTrafficCommentAsynCall::new,
                AddTrafficZanAsynCall::new, AddTrafficCommitAsynCall::new, ReplayTrafficCommentAsynCall::new).injectMembers(detail);
        detail.getTrafficNews(road);
        // getTrafficNews delivers the news title as its second argument.
        assertEquals("人民路早高峰缓行", await("getTrafficNews")[1]);
        detail.addTrafficCommit(road, "八点后好转");
        assertEquals(true, await("addTrafficCommit")[0]);
        detail.getTrafficComment(road, "10", "0");
        List<TrafficCommentModel> comments = list(await("getTrafficComment"), 2);
        // The comment just added comes back first, ahead of the seeded comment at position 1.
        assertEquals("八点后好转", comments.get(0).getCommentContent());
        // The like and the reply both target the seeded comment at position 1, not the new one.
        detail.addTrafficZan(comments.get(1));
        assertEquals(true, await("addTrafficZan")[0]);
        detail.replayTrafficComment(comments.get(1).getID(), "同感");
        assertEquals(true, await("replayTrafficComment")[0]);
        detail.getTrafficComment(road, "10", "0");
        // After re-listing, the same comment, still at position 1, shows a good-point count of 1
        // and holds the reply as its first sub-comment.
        TrafficCommentModel first = (TrafficCommentModel) list(await("getTrafficComment"), 2).get(1);
        assertEquals("1", first.getGetGoodPoint());
        assertEquals("同感", first.getLiveCommentSub().get(0).getCommentContent());
    }

    @Test
    public void eventsListPages() throws Exception {
        RecyclerViewConract.View view = view(RecyclerViewConract.View.class);
        ActivitiesListPresenter events = bind(new ActivitiesListPresenter(), view);
        ActivitiesListPresenter_MembersInjector.create(executor(view), ActivitiesListRefreshAsynCall::new, ActivitiesListLoadAsynCall::new).injectMembers(events);
        events.refresh("1");
        assertEquals("全民健身日", ((ActivitiesModel) list(await("refresh"), 2).get(0)).getActiveName());
        events.load("1", "1");
        assertEquals("夏日音乐节", ((ActivitiesModel) list(await("load"), 2).get(0)).getActiveName());
    }

    @Test
    public void governmentAffairsHallDepartmentLeaderDetailProgressPublish() throws Exception {
        WenZhengHallContract.View hallView = view(WenZhengHallContract.View.class);
        WenZhengHallPresenter hall = bind(new WenZhengHallPresenter(), hallView);
        // The hall presenter takes three factories: index info, latest replies, and index
        // load-more.
        WenZhengHallPresenter_MembersInjector.create(executor(hallView), GetPoliticsIndexInfoAsynCall::new, GetLatestReplyListAsynCall::new,
                GetPoliticsIndexInfoLoadMoreAsynCall::new).injectMembers(hall);
        hall.getPoliticsIndexInfo();
        // The index model comes as the second argument of getPoliticsIndexInfo.
        PoliticsIndexModel index = (PoliticsIndexModel) await("getPoliticsIndexInfo")[1];
        assertEquals("公交站台缺少遮雨棚", index.getPoliticsInfo().get(0).getPoliticsTitle());
        hall.getLatestReplyList();
        // The seed holds exactly one latest reply.
        assertEquals(1, list(await("getLatestReplyList"), 1).size());

        RecyclerViewConract.View deptView = view(RecyclerViewConract.View.class);
        WenZhengDeptPresenter depts = bind(new WenZhengDeptPresenter(), deptView);
        WenZhengDeptPresenter_MembersInjector.create(executor(deptView), GetPoliticsIndexDeptInfoAsynCall::new).injectMembers(depts);
        depts.getPoliticsIndexDeptInfo();
        PoliticsDeptModel transport = (PoliticsDeptModel) list(await("refresh"), 2).get(0);
        // The first department's first child area is checked, and its id is then used to open that
        // department's detail.
        assertEquals("公交管理处", transport.getPoliticsChild().get(0).getChildPoliticsAreaName());

        WenZhengDeptDetailsContract.View deptPageView = view(WenZhengDeptDetailsContract.View.class);
        WenZhengDeptDetailsPresenter deptPage = bind(new WenZhengDeptDetailsPresenter(), deptPageView);
        WenZhengDeptDetailsPresenter_MembersInjector.create(executor(deptPageView), GetPoliticsIndexDeptDetailsInfoAsynCall::new).injectMembers(deptPage);
        deptPage.getPoliticsIndexDeptDetailsInfo(transport.getID());
        // That department's detail lists exactly one question.
        assertEquals(1, ((PoliticsDeptDetailsModel) await("getPoliticsIndexDeptDetailsInfo")[0]).getIndexPoliticsInfo().size());

        RecyclerViewConract.View leaderView = view(RecyclerViewConract.View.class);
        WenZhengLeaderPresenter leaders = bind(new WenZhengLeaderPresenter(), leaderView);
        WenZhengLeaderPresenter_MembersInjector.create(executor(leaderView), GetPoliticsIndexLeaderInfoAsynCall::new).injectMembers(leaders);
        leaders.getPoliticsIndexLeaderInfo();
        // The first leader of the first area in the leader list supplies the id for the leader
        // detail.
        String leaderId = ((PoliticsDeptModel) list(await("refresh"), 2).get(0)).getAreaByLeader().get(0).getLeaderID();
        WenZhengLeaderDetailsContract.View leaderPageView = view(WenZhengLeaderDetailsContract.View.class);
        WenZhengLeaderDetailsPresenter leaderPage = bind(new WenZhengLeaderDetailsPresenter(), leaderPageView);
        WenZhengLeaderDetailsPresenter_MembersInjector.create(executor(leaderPageView), GetPoliticsIndexLeaderDetailsInfoAsynCall::new).injectMembers(leaderPage);
        leaderPage.getPoliticsIndexLeaderDetailsInfo(leaderId);
        assertEquals("赵刚", ((PoliticsLeaderDetailsModel) await("getPoliticsIndexLeaderDetailsInfo")[0]).getLeaderName());

        WenZhengQustionDetailsContract.View detailView = view(WenZhengQustionDetailsContract.View.class);
        WenZhengQustionDetailsPresenter detail = bind(new WenZhengQustionDetailsPresenter(), detailView);
        WenZhengQustionDetailsPresenter_MembersInjector.create(executor(detailView), GetPoliticsDetailsCommentListAsynCall::new,
                AddZhengwuCommentAsynCall::new, WenzhengAddShareReadNoAsynCall::new).injectMembers(detail);
        // Adds a comment to question 1 and then lists that question's comments, where it must come
        // first. The list is the fourth callback argument.
        detail.addZhengwuComment("1", "0", "支持", "0");
        assertEquals(true, await("addZhengwuComment")[0]);
        detail.getPoliticsDetailsCommentList("1", "10", "0");
        assertEquals("支持", ((PoliticsCommentModel) list(await("getPoliticsDetailsCommentList"), 3).get(0)).getCommentContent());

        RecyclerViewConract.View pickView = view(RecyclerViewConract.View.class);
        WenzhengPickDeptPresenter pick = bind(new WenzhengPickDeptPresenter(), pickView);
        WenzhengPickDeptPresenter_MembersInjector.create(executor(pickView), GetLeaderInfoAsynCall::new).injectMembers(pick);
        pick.getLeaderInfo("0");
        // The picker's second department is the one the published question is addressed to.
        String picked = ((PoliticsDeptModel) list(await("refresh"), 2).get(1)).getID();

        WenzhengPublishContract.View publishView = view(WenzhengPublishContract.View.class);
        WenzhengPublishPresenter publish = bind(new WenzhengPublishPresenter(), publishView);
        WenzhengPublishPresenter_MembersInjector.create(executor(publishView), InsertPoliticsAsynCall::new).injectMembers(publish);
        // Publishes with an empty attachment list and the picked department id. The "False"
        // argument is sent as given.
        publish.publish("13800000000", "1", "1", "校车站点太远", "希望增设站点", "", "", "", "", "", "False", "王明", picked,
                Collections.<String>emptyList());
        assertEquals(true, await("publish")[0]);

        RecyclerViewConract.View progressView = view(RecyclerViewConract.View.class);
        WenzhengProgressPresenter progress = bind(new WenzhengProgressPresenter(), progressView);
        WenzhengProgressPresenter_MembersInjector.create(executor(progressView), GetPoliticsListByUserGUIDAsynCall::new).injectMembers(progress);
        progress.getPoliticsListByUserGUID();
        // The question just published is first in the user's list, titled as sent and filed under
        // the department picked above.
        PoliticsInfoModel mine = (PoliticsInfoModel) list(await("refresh"), 2).get(0);
        assertEquals("校车站点太远", mine.getPoliticsTitle());
        assertEquals("市教育局", mine.getPoliticsAreaName());
        // listed as "你 对 <department asked> 提问 <time asked>"
        assertEquals("市教育局", mine.getReplyDepartment());
        // The reply time starts with a yyyy-MM-dd date and a space and equals the create time, so
        // an unanswered question shows when it was asked.
        assertTrue(mine.getReplyTime().matches("\\d{4}-\\d\\d-\\d\\d .*") && mine.getReplyTime().equals(mine.getCreateTime()));
    }
}
