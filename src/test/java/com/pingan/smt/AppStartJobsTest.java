/*
 * Drives the app's start screens under Robolectric's paused looper against a Backend on port 18080
 * seeded from JSON, with extra seed files for some tests. The helpers advance the main looper's
 * fake clock in steps while sleeping real time, so that answers from background threads can land.
 * awaitStarted returns the next started activity, awaitStartedOf skips ahead to one of a given
 * class, awaitTrue waits for a condition and asserts it, and signInBySms completes the SMS login
 * with the code the backend stored. The tests cover the first-run consent chain, a returning
 * user's route to the main screen or to the updated policy, tab bars from config or defaults, a
 * requested tab, the header nickname and badge after sign-in, the answer-observer count, a kick
 * after a second login, and comment authorship.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.garneren.business.workspace.TMinePageFragment;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.widget.tangram.SingleTextView;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.google.gson.JsonObject;
import com.garneren.lib.net.transform.NetV2ObserverManager;
import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.login.activity.NewLoginActivity;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.pingan.smt.dynamictab.net.DynamicTabBiz;
import com.pingan.smt.ui.activity.MainActivity;
import com.pingan.smt.ui.activity.SplashActivity;
import com.pingan.smt.ui.activity.WelcomeGuideActivity;
import com.pingan.smt.ui.activity.privacy.PermissionTipsActivity;
import com.pingan.smt.ui.activity.privacy.PrivacyConst;
import com.pingan.smt.ui.activity.privacy.PrivacyManager;
import com.pingan.smt.ui.activity.privacy.PrivacyPolicyActivity;
import com.pingan.smt.ui.activity.privacy.PrivacyPolicyConfirmActivity;
import com.pingan.smt.ui.activity.privacy.PrivacyPolicyUpdateActivity;
import com.pingan.smt.ui.widget.Hotseat;
import com.pingan.smt.util.MainUpdateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.LooperMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.Store;

/** The app's start as TheApplication joins it: first run's consent, a returning user's splash, the main screen's tabs and badge. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartJobsTest {
    /**
     * Some tests replace this with a backend built from more seed files. tearDown stops whichever
     * backend is current.
     */
    private Backend backend;
    private TheApplication app;

    @Before
    public void setUp() throws Exception {
        // Port 18080 matches the URL the kick test calls directly for the other phone's login.
        backend = Backend.start(18080, "stubs/backend/seed-start.json");
        app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        // a new process: no lock info cached by an earlier test's user
        ReflectionHelpers.setField(AuthManger.getInstance(), "mInfo", null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs the main looper (fake clock) for up to the given time, until the app starts an activity. */
    private Intent awaitStarted(long millis) throws InterruptedException {
        // Each round advances 100 ms of looper time and sleeps 20 ms of real time, so 3000 gives
        // up to 30 rounds. With 0 no round runs and only the final check is made, which suits
        // clicks that start their activity straight away.
        for (long t = 0; t < millis; t += 100) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One last look after the time is up. It returns null when nothing started, and target()
        // turns that into a failure.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next activity of the type that the app starts within 3 s (the sign-in's own follow-up screens, such as the app-lock guide, and the main screen's permission requests are passed over). */
    private Intent awaitStartedOf(Class<?> type) throws InterruptedException {
        // Each round waits up to 3 s for another start and drops starts of other classes. The loop
        // ends on a match, or throws once 3 s pass with no start at all.
        for (Intent next = awaitStarted(3000); next != null; next = awaitStarted(3000)) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("no " + type.getName() + " started");
    }

    /** Runs the main looper until done holds, for up to 5 s. */
    private static void awaitTrue(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // 100 rounds of 50 ms give 5 s of looper time. The assertion after the loop makes a
        // timeout fail instead of passing silently.
        for (int i = 0; i < 100 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /** The sample user signs in on the login screen with the code that the backend sent. */
    private void signInBySms() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000000");
        // The get-code click makes the backend store a code for the number, and the wait ensures
        // that code exists before it is read.
        login.findViewById(R.id.login_get_code).performClick();
        awaitTrue(() -> backend.store.find("smsCodes", "mobile", "13800000000") != null);
        ((EditText) login.findViewById(R.id.login_code)).setText(Store.str(backend.store.find("smsCodes", "mobile", "13800000000"), "code"));
        login.findViewById(R.id.login_sms).performClick();
        // Sign-in counts as done once UserManagerImpl reports a logged-in user.
        awaitTrue(() -> UserManagerImpl.getInstance().isLogin());
    }

    private static String target(Intent intent) {
        // Fails with a message when nothing started, rather than with a null pointer on
        // getComponent.
        assertNotNull("no activity started", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksConsentThenInitsAndShowsTheGuide() throws Exception {
        // With no consent stored, the splash leads to the privacy policy.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(PrivacyPolicyActivity.class.getName(), target(awaitStarted(3000)));

        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Reject leads to the confirm screen. awaitStarted(0) is enough because the click starts
        // it immediately.
        policy.findViewById(R.id.reject).performClick();
        assertEquals(PrivacyPolicyConfirmActivity.class.getName(), target(awaitStarted(0)));

        // A new policy screen is built to take the agree path.
        policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.findViewById(R.id.agree).performClick();
        assertEquals(PermissionTipsActivity.class.getName(), target(awaitStarted(0)));

        Activity tips = Robolectric.buildActivity(PermissionTipsActivity.class).setup().get();
        tips.findViewById(R.id.permission_ok_tv).performClick();
        assertEquals(WelcomeGuideActivity.class.getName(), target(awaitStarted(0)));
        assertTrue(!PrivacyManager.hasPrivacy(app));
        // init ran: the app's own route table answers
        Postcard main = ARouter.getInstance().build("/app/main/home");
        // completion looks the path up in ARouter's loaded tables, so MainActivity is found here
        // only if init registered the app's routes.
        LogisticsCenter.completion(main);
        assertEquals(MainActivity.class, main.getDestination());
    }

    @Test
    public void returningUserPassesSplashAdAndGateToTheMainScreen() throws Exception {
        // Marks the guide as seen and consent as given, with both protocol versions at 1. The 10 s
        // allowance covers the splash ad before the main screen.
        SPUtils.getInstance().setParam("welcomePage", "first_open", false);
        app.getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, Context.MODE_PRIVATE).edit()
                .putBoolean(PrivacyConst.AUTHORIZED, true).putBoolean(PrivacyConst.PERMISSION, true)
                .putInt(SplashActivity.PRIVACY_PROTOCAL_VERSION, 1).putInt(SplashActivity.SERVICE_PROTOCAL_VERSION, 1).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), target(awaitStarted(10000)));

        // the backend's protocol version is above the one agreed to: consent is asked again
        app.getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, Context.MODE_PRIVATE).edit()
                .putInt(SplashActivity.PRIVACY_PROTOCAL_VERSION, 0).commit();
        // The same splash, with the stored privacy version lowered to 0, now leads to the update
        // screen instead.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(PrivacyPolicyUpdateActivity.class.getName(), target(awaitStarted(3000)));
    }

    @Test
    public void mainScreenShowsTheTabsOfTheConfigAndSwitches() throws Exception {
        // The app is initialised before MainActivity, so the tab config can be fetched from the
        // backend.
        app.init(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hotseat hotseat = main.findViewById(R.id.home_bottom_tab);
        // Up to 100 rounds of 100 ms while the tab bar is still empty, waiting for the config
        // answer to fill it.
        for (int i = 0; i < 100 && hotseat.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(5, hotseat.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After a further 300 ms the start tab TAB_LIFE_WEB is selected. Clicking child 4 then
        // selects index 4, so child order matches the selection index.
        assertEquals(MainActivity.TAB_LIFE_WEB, hotseat.getSelected());
        hotseat.getChildAt(4).performClick();
        assertEquals(4, hotseat.getSelected());
    }

    /** A tab asked for at start (after the start tab's switch, posted just before) shows its page alone. */
    @Test
    public void mainScreenAskedForATabShowsThatTabsPageAlone() throws Exception {
        app.init(false);
        // tabIndex 4 asks for the fifth tab at start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 4)).setup().get();
        List<Class<?>> shown = new ArrayList<>();
        // the tab bar comes from the backend; under load the asked tab is shown some time after it
        awaitTrue(() -> {
            // The list is rebuilt on every poll, so results from earlier tries do not pile up.
            shown.clear();
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // Only visible pages in the home container are counted. The condition needs
                // TMinePageFragment alone, so a start-tab page left visible fails it.
                if (page.getId() == R.id.home_fragment_container && !page.isHidden()) {
                    shown.add(page.getClass());
                }
            }
            return shown.equals(Collections.singletonList(TMinePageFragment.class));
        });
    }

    /** Signed in on the login screen, 我的's header reads the user's nickname instead of the config's 市民. */
    @Test
    public void mineHeaderShowsTheSignedInUsersNickname() throws Exception {
        backend.stop();
        // Restarted with the home seed added, which supplies what the header needs.
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-home.json");
        app.init(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 4)).setup().get();
        // The header view must exist before sign-in, so that its update can be observed.
        awaitTrue(() -> main.findViewById(R.id.person_name_view) != null);
        signInBySms();
        try {
            awaitTrue(() -> "测试用户".contentEquals(((SingleTextView) main.findViewById(R.id.person_name_view)).getTitleView().getText()));
        } finally {
            // Signing out in finally keeps the singleton's user from carrying over into other
            // tests.
            UserManagerImpl.getInstance().exitUser(app);
        }
    }

    @Test
    public void mainScreenWithNoTabConfigShowsTheDefaultTabs() throws Exception {
        // With the tab bar config removed, the app falls back to five default tabs, with titles
        // taken from string resources.
        backend.store.remove("configs", "configId", "pasc.smt.tabbar");
        app.init(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hotseat hotseat = main.findViewById(R.id.home_bottom_tab);
        for (int i = 0; i < 100 && hotseat.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(5, hotseat.getChildCount());
        assertEquals(main.getString(R.string.tab_name_life_web),
                ((TextView) hotseat.getChildAt(MainActivity.TAB_LIFE_WEB).findViewById(R.id.app_hotseat_title)).getText().toString());
    }

    /** A tab config with a tab's colour missing, kept from the last start, gives the default tabs at the next. */
    @Test
    public void cachedTabConfigWithAMissingColourShowsTheDefaultTabs() throws Exception {
        // Removes defaultTabNameColor from the second tab entry of the stored config.
        backend.store.find("configs", "configId", "pasc.smt.tabbar").getAsJsonObject("configContent")
                .getAsJsonArray("configs").get(1).getAsJsonObject().remove("defaultTabNameColor");
        app.init(false);
        // The first main screen fetches and keeps the faulty config. A non-null getConfigs() shows
        // that it is held.
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitTrue(() -> DynamicTabBiz.getConfigs() != null);

        // A second main screen built from the kept config is checked without waiting, and it shows
        // the defaults.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hotseat hotseat = main.findViewById(R.id.home_bottom_tab);
        assertEquals(5, hotseat.getChildCount());
        assertEquals(main.getString(R.string.tab_name_life_web),
                ((TextView) hotseat.getChildAt(MainActivity.TAB_LIFE_WEB).findViewById(R.id.app_hotseat_title)).getText().toString());
    }

    @Test
    public void homeBadgeShowsTheUnreadCountAfterSigningIn() throws Exception {
        app.init(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.item_main_fragment_main_toolbar_msg_tv);
        for (int i = 0; i < 100 && badge == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            badge = main.findViewById(R.id.item_main_fragment_main_toolbar_msg_tv);
        }
        // Before sign-in the badge is hidden.
        assertEquals(View.GONE, badge.getVisibility());
        JsonObject message = new JsonObject();
        message.addProperty("messageId", "m1");
        message.addProperty("unread", 0);
        // One message is stored, and user 1 gets the token "tok" to match the User object below,
        // so the backend can tie requests to that user.
        backend.store.add("appMessages", null, message);
        backend.store.find("users", "userId", "1").addProperty("token", "tok");
        User user = new User();
        user.userId = "1";
        user.token = "tok";
        user.mobileNo = "13800000000";
        user.sex = "1";
        try {
            // loginSuccess signs the user in directly, without going through the login screen.
            UserManagerImpl.getInstance().loginSuccess(user);
            // Waits until the badge becomes visible, then expects the count to read "1".
            for (int i = 0; i < 100 && badge.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals("1", badge.getText().toString());
        } finally {
            UserManagerImpl.getInstance().exitUser(app);
        }
    }

    /** A main screen made again (as after a kick's restart) leaves one answer observer, not one for each screen made. */
    @Test
    public void remadeMainScreenLeavesOneAnswerObserver() throws Exception {
        // The observer list is read by reflection and cleared, so the count reflects only this
        // test's screens.
        List<?> observers = ReflectionHelpers.getField(NetV2ObserverManager.getInstance(), "observers");
        observers.clear();
        app.init(false);
        // The first screen goes all the way to destroy while the second stays alive. A single
        // observer means the destroyed screen's observer is gone.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, observers.size());
    }

    /** Signing the same user in on another phone ends this session: its next call is answered USER_TOKEN_KICK, and the login screen opens. */
    @Test
    public void signingInOnAnotherPhoneKicksThisSessionToTheLoginScreen() throws Exception {
        // a new process: no answer observers left by an earlier test's main screen
        ((java.util.List<?>) ReflectionHelpers.getField(NetV2ObserverManager.getInstance(), "observers")).clear();
        app.init(false);
        // ARouter keeps the application of the test that first inited it
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The controller is kept so the kick intent can later be delivered to this same screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        signInBySms();

        // A second login for the same number goes straight to the backend over HTTP, as another
        // phone's login would.
        HttpURLConnection otherPhone = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/app/user/login").openConnection();
        otherPhone.setDoOutput(true);
        otherPhone.setRequestProperty("Content-Type", "application/json");
        otherPhone.getOutputStream().write("{\"mobileNo\":\"13800000000\",\"password\":\"test1234\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, otherPhone.getResponseCode());

        // Earlier starts are cleared so that awaitStartedOf sees only the starts that follow.
        shadowOf(app).clearNextStartedActivities();
        MainUpdateUtil.instance().resetSuccessOnce();
        // Resets the update check, then runs it; its request is the session's next call, which the
        // backend answers with the kick.
        MainUpdateUtil.instance().checkMainUpdate(main.get(), dialog -> { });
        Intent kicked = awaitStartedOf(MainActivity.class);
        assertTrue(kicked.getBooleanExtra("USER_TOKEN_KICK", false));
        // The kick intent is delivered to the live screen, which signs the user out and opens
        // login with LOGIN_TYPE_KICKED.
        main.newIntent(kicked);
        assertFalse(UserManagerImpl.getInstance().isLogin());
        Intent next = awaitStartedOf(NewLoginActivity.class);
        assertEquals("LOGIN_TYPE_KICKED", next.getStringExtra("LOGIN_TYPE"));
    }

    /** Signed in, the content modules hold the user's content account (made once, kept after), and a comment is signed with the user's name. */
    @Test
    public void signedInUserCommentsUnderItsOwnName() throws Exception {
        backend.stop();
        // Restarted with the news seed added, which supplies the comment page's data.
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-news.json");
        app.init(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        signInBySms();
        // The content account has to be signed in as well, with user id "1", before the comment is
        // sent.
        awaitTrue(() -> AccountHelper.getInstance().isLogin());
        assertEquals("1", AccountHelper.getInstance().getUserId());
        try {
            NewsCommentActivity1 page = Robolectric.buildActivity(NewsCommentActivity1.class,
                    new Intent(app, NewsCommentActivity1.class).putExtra("ResourceGUID", "n1")).setup().get();
            ((EditText) page.findViewById(R.id.news_input)).setText("支持三号线");
            page.findViewById(R.id.news_send).performClick();
            awaitTrue(() -> backend.store.find("newsComments", "CommentContent", "支持三号线") != null);
            assertEquals("测试用户", Store.str(backend.store.find("newsComments", "CommentContent", "支持三号线"), "NickName"));
            // Exactly one content user shows the account was made once and then kept.
            assertEquals(1, backend.store.list("contentUsers").size());
        } finally {
            // Logging out in finally keeps the content account from carrying over into other
            // tests.
            AccountHelper.getInstance().logout();
        }
    }
}
