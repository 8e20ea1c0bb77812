/*
 * Exercises the app's routes through ARouter, BaseJumper, ServiceProtocol and CommonEventHandler,
 * after AppTestHost.started has pointed ARouter at this test's application. Each test triggers a
 * jump and reads the next activity start the shadow application recorded. It polls for that start
 * because ARouter may start the activity only after its interceptors' thread has finished. setUp
 * seeds the stub backend and tearDown signs out, so a login in one test does not reach the next.
 * The tab test instead builds the main screen and watches its bottom bar change selection.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDeatailsActivity;
import com.garneren.business.login.activity.NewLoginActivity;
import com.garneren.business.mine.activity.MeProfileActivity;
import com.garneren.business.mine.activity.UsePermissionActivity;
import com.garneren.business.moreservice.all.DynamicServiceActivity;
import com.garneren.business.push.activity.MessageNewCenterActivity;
import com.garneren.business.weather.WeatherDetailsActivity;
import com.garneren.business.workspace.utils.CommonEventHandler;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.router.ServiceProtocol;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.pingan.smt.ui.activity.MainActivity;
import com.pingan.smt.ui.widget.Hotseat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashMap;

import backend.Backend;

/** The app's routes as TheApplication joins them: every module's route table, old paths, smt.service URLs, needLogin, tab switches. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouteJobsTest {
    private Backend backend;
    private TheApplication app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json");
        app = AppTestHost.started();
    }

    @After
    public void tearDown() {
        UserManagerImpl.getInstance().exitUser(app);
        backend.stop();
    }

    /** The next activity the app starts (ARouter starts it after its interceptors' thread). */
    private Intent next() throws InterruptedException {
        // Checks once, then polls up to 100 rounds of a 20 ms sleep plus a looper idle (about 2
        // s). It returns null if nothing was started in that time.
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private String nextName() throws InterruptedException {
        Intent next = next();
        // Passes a null through, so that assertEquals reports the mismatch instead of throwing on
        // a missing intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A new user object on each call, with the fields filled in that these tests sign in with.
     */
    private static User user() {
        User user = new User();
        user.userId = "1";
        user.token = "tok";
        user.mobileNo = "13800000000";
        return user;
    }

    @Test
    public void mineHeaderOpensTheProfileAndEachModuleGroupIsFound() throws Exception {
        UserManagerImpl.getInstance().loginSuccess(user());
        HashMap<String, String> header = new HashMap<>();
        header.put("onClick", "userCenter");
        // The header's click parameters are just onClick=userCenter; with a user signed in, the
        // profile is expected next and not the login screen.
        CommonEventHandler.cellClick(app, null, new SimpleClickEvent(null, header));
        assertEquals(MeProfileActivity.class.getName(), nextName());
        // Robolectric only records the start, so the profile is built here to reach its permission
        // row.
        MeProfileActivity profile = Robolectric.buildActivity(MeProfileActivity.class).setup().get();
        profile.findViewById(com.garneren.business.workspace.R.id.mine_profile_permission).performClick();
        assertEquals(UsePermissionActivity.class.getName(), nextName());

        // Routes registered by other modules resolve too, which shows that each module's route
        // table was joined.
        BaseJumper.jumpARouter("/weather/detail/main");
        assertEquals(WeatherDetailsActivity.class.getName(), nextName());
        BaseJumper.jumpARouter("/wenji/details");
        assertEquals(WenjiDeatailsActivity.class.getName(), nextName());
    }

    @Test
    public void allServicesUrlGoesThroughTheProxyAndTheOldPath() throws Exception {
        // The old web path is rewritten as the postcard is built, so the proxy path comes back
        // before anything is navigated.
        assertEquals("/app/web/transfer", ARouter.getInstance().build("/hybrid/webView/simple").getPath());
        // An ALL service URL opens the all-services screen, and its sectionType query value
        // arrives as the MORE_TYPE extra, for example "2" here.
        ServiceProtocol.instance().startService(Robolectric.buildActivity(Activity.class).setup().get(),
                "smt://smt.service/ALL?sectionType=2", null);
        Intent all = next();
        assertEquals(DynamicServiceActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("2", all.getStringExtra("MORE_TYPE"));
    }

    @Test
    public void routeNeedingLoginShowsTheLoginThenThePage() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putBoolean("needLogin", true);
        BaseJumper.jumpBundleARouter("/message/center/main", bundle);
        // Only the login screen starts at first; the assertNull shows that the target page is held
        // back.
        assertEquals(NewLoginActivity.class.getName(), nextName());
        assertNull(shadowOf(app).getNextStartedActivity());

        UserManagerImpl.getInstance().loginSuccess(user());
        // Signing in alone releases the held route, with no second jump call, so the message
        // center follows the login.
        assertEquals(MessageNewCenterActivity.class.getName(), nextName());
    }

    @Test
    public void tabSwitchCellsSwitchTheMainScreensTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hotseat hotseat = main.findViewById(R.id.home_bottom_tab);
        // The bottom bar's tabs arrive asynchronously, so this waits up to 100 rounds for its
        // first child, then idles 300 ms more for the rest.
        for (int i = 0; i < 100 && hotseat.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String[] tags = {"goToMine", "goToAffair", "goToLife", "goToMain"};
        // Each tag is paired with its tab index, for example goToMine with 4. The order moves to a
        // different tab each time, so every step changes the selection.
        int[] tabs = {4, 1, 3, 0}; // the backend's tabs: 首页 政务 城市 生活 我的
        for (int i = 0; i < tags.length; i++) {
            HashMap<String, String> cell = new HashMap<>();
            cell.put("onClick", "event://" + tags[i]);
            CommonEventHandler.cellClickParams(main, null, cell);
            // The tag is used as the assertion message, so a failure names the cell that failed to
            // switch the tab.
            assertEquals(tags[i], tabs[i], hotseat.getSelected());
        }
    }
}
