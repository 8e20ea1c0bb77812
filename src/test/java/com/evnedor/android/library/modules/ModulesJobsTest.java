package com.evnedor.android.library.modules;

import android.app.Application;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.modules.api.impl.*;
import com.evnedor.android.library.modules.model.HelpCommentModel;
import com.evnedor.android.library.modules.model.HelpModel;
import com.evnedor.android.library.modules.model.HospitalDeptModel;
import com.evnedor.android.library.modules.model.HospitalDoctorModel;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.model.HospitalModel;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsContract;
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
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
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
 * The modules' jobs through their own presenters and async calls against the backend replacement
 * (seed stubs/backend/seed-modules.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ModulesJobsTest {

    private Backend backend;
    private final Map<String, Object[]> calls = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        backend = Backend.start(18080, "stubs/backend/seed-modules.json");
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return null;
        });
    }

    private Object[] await(String callback) throws InterruptedException {
        for (int i = 0; i < 250 && !calls.containsKey(callback); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no " + callback, calls.containsKey(callback));
        return calls.remove(callback);
    }

    private <V, P extends AbstractPresenter<V>> P bind(P presenter, V view) {
        presenter.bindView(view);
        return presenter;
    }

    private Provider<AsynCallExecutor> executor(Object host) {
        AsynCallModule module = new AsynCallModule(host);
        return AsynCallModule_AsynCallExecutorFactory.create(module, AsynCallModule_LoadingTargetFactory.create(module));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object[] args, int index) {
        return (List<T>) args[index];
    }

    @Test
    public void hospitalBookingSearchAndCancel() throws Exception {
        HospitalTabContract.View tabView = view(HospitalTabContract.View.class);
        HospitalTabPresenter tab = bind(new HospitalTabPresenter(), tabView);
        HospitalTabPresenter_MembersInjector.create(executor(tabView), GetHospitalInfoAsynCall::new).injectMembers(tab);
        tab.getHospitalInfo();
        List<HospitalModel> hospitals = list(await("getHospitalInfo"), 2);
        assertEquals("市第一人民医院", hospitals.get(0).getHospitalName());

        RecyclerViewConract.View deptView = view(RecyclerViewConract.View.class);
        HospitalDeptPresenter depts = bind(new HospitalDeptPresenter(), deptView);
        HospitalDeptPresenter_MembersInjector.create(executor(deptView), GetHospitalDeptInfoAsynCall::new).injectMembers(depts);
        depts.getHospitalDeptInfo("1", null);
        List<HospitalDeptModel> deptList = list(await("refresh"), 2);
        assertEquals("10", deptList.get(1).getParentId());

        RecyclerViewConract.View doctorView = view(RecyclerViewConract.View.class);
        HospitalDoctorPresenter doctors = bind(new HospitalDoctorPresenter(), doctorView);
        HospitalDoctorPresenter_MembersInjector.create(executor(doctorView), GetHospitalDeptDoctorListAsynCall::new).injectMembers(doctors);
        doctors.getHospitalDeptDoctorList("1", deptList.get(1).getDeptId(), null, null);
        HospitalDoctorModel doctor = (HospitalDoctorModel) list(await("refresh"), 2).get(0);
        assertEquals("星期一", doctor.getRegInfo().get(0).getRegWeekDay());

        RecyclerViewConract.View timeView = view(RecyclerViewConract.View.class);
        HospitalDoctorTimePresenter times = bind(new HospitalDoctorTimePresenter(), timeView);
        HospitalDoctorTimePresenter_MembersInjector.create(executor(timeView), GetHospitalDeptDoctorTimeAsynCall::new).injectMembers(times);
        times.getHospitalDeptDoctorTime("1", "11", doctor.getDoctorId(), "2024-06-03", "1");
        HospitalDoctorTimeModel slot = (HospitalDoctorTimeModel) list(await("refresh"), 2).get(0);

        HospitalSubmitContract.View submitView = view(HospitalSubmitContract.View.class);
        HospitalSubmitPresenter submit = bind(new HospitalSubmitPresenter(), submitView);
        HospitalSubmitPresenter_MembersInjector.create(executor(submitView), HospitalAddOrderAsynCall::new).injectMembers(submit);
        submit.hospitalAddOrder("1", slot.getRosteredId(), slot.getShiftId(), "王明", "1", "13800000000", "1990-01-01", "", "");
        assertEquals("success", ((HospitalOrderModel) await("hospitalAddOrder")[0]).getResultCode());
        submit.hospitalAddOrder("1", slot.getRosteredId(), slot.getShiftId(), "王明", "1", "13800000000", "1990-01-01", "", "");
        assertEquals("fail", ((HospitalOrderModel) await("hospitalAddOrder")[0]).getResultCode());

        HospitalOrderSearchContract.View searchView = view(HospitalOrderSearchContract.View.class);
        HospitalOrderSearchPresenter search = bind(new HospitalOrderSearchPresenter(), searchView);
        HospitalOrderSearchPresenter_MembersInjector.create(executor(searchView), GetHospitalOrderAsynCall::new).injectMembers(search);
        search.getHospitalOrder("王明", "13800000000", "2024-06-01", "2024-06-30");
        List<HospitalOrderModel> orders = list(await("getHospitalOrder"), 2);
        assertEquals("心血管内科", orders.get(0).getDeptName());

        HospitalOrderListContract.View listView = view(HospitalOrderListContract.View.class);
        HospitalOrderListPresenter orderList = bind(new HospitalOrderListPresenter(), listView);
        HospitalOrderListPresenter_MembersInjector.create(executor(listView), DeleteHospitalOrderAsynCall::new).injectMembers(orderList);
        orderList.deleteHospitalOrder(orders.get(0));
        assertEquals(true, await("deleteHospitalOrder")[0]);
        search.getHospitalOrder("王明", "13800000000", "2024-06-01", "2024-06-30");
        assertTrue(list(await("getHospitalOrder"), 2).isEmpty());
    }

    @Test
    public void helpDetailsAnswerAndFollow() throws Exception {
        HelpDetailsContract.View view = view(HelpDetailsContract.View.class);
        HelpDetailsPresenter presenter = bind(new HelpDetailsPresenter(), view);
        HelpDetailsPresenter_MembersInjector.create(executor(view), HelpDetailsAsynCall::new, HelpDetailsCommentRefreshAsynCall::new,
                HelpDetailsCommentLoadAsynCall::new, HelpDetailsAttentionAsynCall::new, HelpDetailsDelAttentionAsynCall::new,
                HelpDetailsInserCommentAsynCall::new).injectMembers(presenter);

        presenter.helpDetails("h1");
        assertEquals("孩子入学需要哪些材料？", ((HelpModel) await("helpDetails")[0]).getCooperationTitle());

        presenter.helpDetailsInserComment("h1", "还要疫苗接种证明", "False");
        assertEquals(true, await("helpDetailsInserComment")[0]);
        presenter.helpDetailsCommentRefresh("h1", "10");
        List<HelpCommentModel> answers = list(await("refresh"), 2);
        assertEquals("还要疫苗接种证明", answers.get(0).getCommentContent());
        assertEquals(2, answers.size());

        presenter.helpDetailsAttention("h1");
        assertEquals(true, await("helpDetailsAttention")[0]);
        presenter.helpDetailsDelAttention("h1");
        assertEquals(true, await("helpDetailsDelAttention")[0]);
        presenter.helpDetailsDelAttention("h1");
        assertEquals(false, await("helpDetailsDelAttention")[0]);
    }
}
