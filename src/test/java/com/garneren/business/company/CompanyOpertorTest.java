/*
 * Covers the agent screens for a legal person who is already signed in to an enterprise. setUp
 * seeds a session straight into the backend store, fetches the company info with that token and
 * stores it in CompanyInfoMannage, as a finished login would. The main test then adds an agent
 * through the add screen and authorises it from the list. It removes the agent as well, checking
 * after each step that the backend record changed. Both confirmations go through the same tagged
 * dialog, clicked by the confirm helper. A second test opens the list when the cached info has no
 * agent list.
 */
package com.garneren.business.company;

import static com.garneren.business.company.CompanyLoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.business.company.data.AgentInfoList;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.ui.CompanyOpertorAddActivity;
import com.garneren.business.company.ui.CompanyOptertorListActivity;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Store;

/** The legal person adds a certified user as agent, authorises and removes it; the backend keeps each change. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CompanyOpertorTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-account.json");
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        ARouter.init(app);
        ComapnyManager.initCompany(app, true);
        // the legal person has chosen the enterprise, as the identity screen leaves it
        JsonObject session = new JsonObject();
        // Writing the session into lpSessions directly makes token t-101 valid for user 101 at
        // enterprise 201 without going through a login screen.
        session.addProperty("token", "t-101");
        session.addProperty("userId", "101");
        session.addProperty("enterpriseId", "201");
        session.addProperty("roleType", "1");
        backend.store.add("lpSessions", null, session);
        final ECompanyInfo[] info = new ECompanyInfo[1];
        // The array lets the lambda store the async result, and waitFor below polls until it
        // arrives.
        CompanyBiz.getSelectInfo("t-101").subscribe(i -> info[0] = i);
        waitFor(() -> info[0] != null);
        // The fetched info is stored first and login success marked after it, so the list screen
        // finds a signed-in company with its data.
        CompanyInfoMannage.getInstance().updateUser(info[0]);
        CompanyInfoMannage.getInstance().updateLoginSuccess();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void confirm(CompanyOptertorListActivity list) {
        // Authorising and removing both show their confirmation under the "queryIsCerted" tag. The
        // dialog must already be shown, which is why callers idle the looper first.
        ConfirmDialogFragment f = (ConfirmDialogFragment) list.getSupportFragmentManager().findFragmentByTag("queryIsCerted");
        ((AlertDialog) f.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void addsAuthorisesAndRemovesAnAgent() throws Exception {
        AgentInfoList agent = new AgentInfoList();
        agent.pamarsMobile = "13800000002";
        agent.userName = "李经办";
        // The agent travels as the "info" extra. Its mobile must belong to a certified user in the
        // seed data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyOpertorAddActivity.class).putExtra("info", agent);
        final CompanyOpertorAddActivity add = Robolectric.buildActivity(CompanyOpertorAddActivity.class, intent).setup().get();
        add.findViewById(R.id.save).performClick();
        waitFor(() -> backend.store.find("lpAgents", "mobile", "13800000002") != null);
        // A newly added agent is stored with status "0"; authorising it later must change the
        // status to "1".
        assertEquals("0", Store.str(backend.store.find("lpAgents", "mobile", "13800000002"), "status"));

        final CompanyOptertorListActivity list = Robolectric.buildActivity(CompanyOptertorListActivity.class).setup().visible().get();
        // Idling lets the list screen load its rows before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyc = list.findViewById(R.id.recyc);
        // The first row is the agent just added, since the seed gives this enterprise no other
        // agent.
        recyc.getChildAt(0).findViewById(R.id.check).performClick();
        // Idling shows the confirmation fragment, so confirm can find it by tag.
        shadowOf(Looper.getMainLooper()).idle();
        confirm(list);
        waitFor(() -> "1".equals(Store.str(backend.store.find("lpAgents", "mobile", "13800000002"), "status")));

        recyc.getChildAt(0).findViewById(R.id.delect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(list);
        // Removal must delete the backend record and also empty the cached agent list, and both
        // are polled because either may lag.
        waitFor(() -> backend.store.find("lpAgents", "mobile", "13800000002") == null);
        waitFor(() -> CompanyInfoMannage.getInstance().getECompanyInfo().agentList.isEmpty());
    }

    @Test
    public void opensTheAgentListOfACompanyInfoWithoutAgentList() {
        // A null agent list must not stop the screen from opening, and the add row must still
        // show.
        CompanyInfoMannage.getInstance().getECompanyInfo().agentList = null;
        CompanyOptertorListActivity list = Robolectric.buildActivity(CompanyOptertorListActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rlAdd).getVisibility());
    }
}
