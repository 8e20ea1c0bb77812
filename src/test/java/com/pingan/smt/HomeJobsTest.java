/*
 * Drives MainActivity's home and life tabs against a stub backend seeded from three files, with
 * the application started through AppTestHost.started. Each test opens the main screen on a tab
 * and waits until a known label is shown, then taps views found by their visible text. It follows
 * the activity starts that the shadow application records, and builds the login or all-services
 * screen by hand from the captured intent. The helpers poll the paused main looper in 100 ms steps
 * because configs, routes and clicks complete asynchronously. tearDown relies on the test having
 * called tab, since it winds down main.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexActivity;
import com.garneren.business.login.activity.NewLoginActivity;
import com.garneren.business.moreservice.all.DynamicServiceActivity;
import com.garneren.business.workspace.news.NxMainPageFragment;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.pingan.smt.servicepool.ServicePoolManager;
import com.pingan.smt.ui.activity.MainActivity;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.view.BannerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The main screen's home and life tabs from the seeds' configs: the home banner's pictures and a
 * tapped one's link, a home tile opened through the service pool (maintenance, login first), a
 * life cell behind login opening the all-services page, whose entries open their H5 page or module
 * screen. The test seed puts 公积金's pool route under maintenance.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest {
    private Backend backend;
    private TheApplication app;
    /**
     * Assigned by tab and read by services and tearDown; each test calls tab before anything else,
     * so it is set by the time tearDown runs.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-home.json",
                "src/test/resources/workspace-seed.json");
        // Also points ARouter at this application, so routes opened by these tests start from it.
        app = AppTestHost.started();
    }

    @After
    public void tearDown() {
        // the pages leave EventBus with their views
        main.pause().stop().destroy();
        // Undoes the sign-in done by signIn, so the next test's login-first taps still reach the
        // login screen.
        UserManagerImpl.getInstance().exitUser(app);
        backend.stop();
    }

    @Test
    public void homeBannerShowsTheTwoPicturesAndATapOpensItsLink() throws Exception {
        // The home page counts as loaded once a known tile label is shown on screen.
        View home = tab(MainActivity.TAB_LIFE_WEB, "社保查询");
        List<ImageView> pictures = new ArrayList<>();
        // Only clickable ImageViews inside a BannerView are gathered, so icons elsewhere on the
        // page cannot satisfy the checks.
        collectBanner(home, false, pictures);
        ImageView terms = null;
        boolean privacy = false;
        // terms keeps a picture made from workspace_banner_1, and privacy records whether any was
        // made from workspace_banner_2; both must be present for the assertion to pass.
        for (ImageView picture : pictures) {
            int res = shadowOf(picture.getDrawable()).getCreatedFromResId();
            terms = res == R.drawable.workspace_banner_1 ? picture : terms;
            privacy |= res == R.drawable.workspace_banner_2;
        }
        assertTrue(terms != null && privacy);
        terms.performClick();
        // await skips any other starts until the web page appears; url reads the page's address
        // from the intent's strategy extra.
        assertEquals("http://127.0.0.1:18080/h5/feature/provision/?type=2", url(await(PascWebviewActivity.class)));
    }

    @Test
    public void homeTileOpensItsServiceAfterLoginOrShowsMaintenance() throws Exception {
        // The wait below also requires the second favoriteServices cell (index 1) to carry its
        // pool tag and event id. Without them, tapping the tile could bypass the service pool and
        // the maintenance dialog would not show.
        View home = tab(MainActivity.TAB_LIFE_WEB, "社保查询");
        // the tiles from the backend's services (converted whole: their click params' event id), their routes from the synced service pool
        until(() -> !ServicePoolManager.getInstance().queryRoutePath("housingFund").isEmpty()
                && services().getCells().get(1).extras.has("servicePoolTag") && services().getCells().get(1).extras.has("serviceEventId"));
        // Under maintenance, the tap shows a dialog instead of starting a screen; the message is
        // looked up by its exact text in the dialog's window.
        tap(home, "公积金");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "非常抱歉，因服务维护中\n该服务暂时无法使用，敬请谅解"));
        // Dismissed so that the later lookups work against the main screen and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();

        tap(home, "社保查询");
        // A tile behind login starts the login screen first; signing in there is what leads on to
        // the H5 page.
        signIn(await(NewLoginActivity.class));
        assertEquals("http://127.0.0.1:18080/h5/feature/provision/?type=1", url(await(PascWebviewActivity.class)));
    }

    @Test
    public void lifeCellOpensAllServicesAfterLoginWhoseEntriesOpenTheirScreens() throws Exception {
        tap(tab(MainActivity.TAB_LIFE, "水电缴费"), "水电缴费");
        signIn(await(NewLoginActivity.class));
        // visible() attaches the window, which find needs because it only matches views that are
        // shown.
        View all = Robolectric.buildActivity(DynamicServiceActivity.class, await(DynamicServiceActivity.class))
                .setup().visible().get().getWindow().getDecorView();
        // Both conditions are required: the entry must be listed, and its route must be in the
        // synced pool before the tap can open the module screen.
        until(() -> find(all, "问政") != null && !ServicePoolManager.getInstance().queryRoutePath("wenzheng").isEmpty());
        // an H5 service, and a module screen that only its route opens
        tapEntry(all, "水电缴费");
        assertEquals("http://127.0.0.1:18080/h5/feature/provision/?type=4", url(await(PascWebviewActivity.class)));
        tapEntry(all, "问政");
        assertNotNull(await(WenZhengIndexActivity.class));
    }

    /** The main screen on that tab, once the tab shows the given text. */
    private View tab(int index, String text) throws Exception {
        // The tab is chosen through the tabIndex extra. The controller is kept in main for
        // services and for tearDown.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", index)).setup();
        View root = main.get().getWindow().getDecorView();
        until(() -> find(root, text) != null);
        // One more idle after the label appears, so that the tasks posted alongside it also run
        // before the caller taps.
        idle();
        return root;
    }

    /**
     * Searches the current fragments for the home page and returns its engine's favoriteServices
     * card. Inside until, the AssertionError thrown when the page is missing fails the test at
     * once rather than being retried.
     */
    private Card services() {
        for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof NxMainPageFragment) {
                return ((NxMainPageFragment) page).getEngine().findCardById("favoriteServices");
            }
        }
        throw new AssertionError("no home page");
    }

    /**
     * Up to 100 idle rounds (about 10 s of looper time), then asserts, so a condition that never
     * holds fails here rather than at some later tap.
     */
    private static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void signIn(Intent login) throws Exception {
        // The login screen is built from the captured intent, so the pending target stays
        // attached. The caller's await then picks up whatever the login leads to.
        Activity screen = Robolectric.buildActivity(NewLoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.login_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.login_pwd)).setText("test1234");
        screen.findViewById(R.id.login_by_pwd).performClick();
    }

    /** The next start of that activity (others that the app starts meanwhile are passed by). */
    private Intent await(Class<? extends Activity> activity) throws Exception {
        // Each intent taken off the queue is consumed, including the ones skipped over, so a later
        // await cannot see a start that an earlier one passed by.
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                return next;
            }
            idle();
        }
        throw new AssertionError("not started: " + activity.getName());
    }

    /**
     * Only valid for intents that carry a WebStrategy under EXTRA_STRATEGY, which is how the web
     * page activity receives its address.
     */
    private static String url(Intent web) {
        return ((WebStrategy) web.getSerializableExtra(PascHybrid.EXTRA_STRATEGY)).url;
    }

    private static void idle() throws InterruptedException {
        // Advances the paused looper's clock by 100 ms, running the tasks that fall due. The real
        // sleep then gives background threads time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private void tap(View root, String text) throws Exception {
        // The matched label is often not the clickable view, so the loop climbs to the nearest
        // ancestor that has a click listener.
        View cell = find(root, text);
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        idle();
    }

    /** A cell of the all-services page's grids, tapped as its grid reports it. */
    private static void tapEntry(View root, String text) throws Exception {
        // Grid cells react through the grid's item listener rather than their own, so the loop
        // climbs to the cell that is a direct child of the AdapterView. The click then goes
        // through performItemClick with that cell's position and an id of 0.
        View cell = find(root, text);
        while (!(cell.getParent() instanceof AdapterView)) {
            cell = (View) cell.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        idle();
    }

    /**
     * Once a BannerView is passed, inBanner stays true for its whole subtree, because the flag is
     * handed down to every child.
     */
    private static void collectBanner(View view, boolean inBanner, List<ImageView> out) {
        inBanner |= view instanceof BannerView;
        if (inBanner && view instanceof ImageView && view.hasOnClickListeners()) {
            out.add((ImageView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectBanner(((ViewGroup) view).getChildAt(i), inBanner, out);
        }
    }

    /**
     * Depth first, it returns the first shown TextView whose text equals the string, or null.
     * Hidden or unattached views never match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
