/*
 * Opens wenzheng screens as real Robolectric activities against the same seeded local backend,
 * with the application's own init run and the user signed out at the start of each test. A local
 * await advances the main looper's clock in 100 ms steps with short real sleeps until a condition
 * holds, so network results and delayed UI work can arrive. Lists are checked through their
 * RecyclerView adapter counts, and views without a known id are found and clicked by their visible
 * text.
 */
package com.evnedor.android.library.wenzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivity;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexActivity;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchActivity;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2;
import com.garneren.business.login.activity.NewLoginActivity;
import com.pingan.smt.AppTestHost;
import com.pingan.smt.R;
import com.pingan.smt.TheApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** The wenzheng screens as the app opens them: 我要问政 signed out, search, 我的问政 2, the dashboard's tabs, picker and 我的. */
@RunWith(RobolectricTestRunner.class)
public class WenzhengScreensJobsTest {
    private Backend backend;
    /**
     * Cast to the app's own application class so that setUp can run its init for each test.
     */
    private TheApplication app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-wenzheng.json");
        app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        app.init(false);
        // ARouter keeps the application of its first init (maybe an earlier test's): navigate from this one
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // Every test begins signed out; tests that need a user call signIn themselves.
        AccountHelper.getInstance().logout();
    }

    @After
    public void tearDown() {
        // Signing out here as well keeps the account from staying in the AccountHelper instance
        // after the test.
        AccountHelper.getInstance().logout();
        backend.stop();
    }

    /**
     * Up to 150 rounds of 100 ms looper time plus a 20 ms real sleep: about 3 seconds of wall time
     * and 15 seconds of simulated time. The condition is then asserted once more.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * As in the presenter tests, only the GUID is set on the account.
     */
    private static void signIn(String guid) {
        AccountModel user = new AccountModel();
        user.setUserGUID(guid);
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Counts adapter items rather than attached child views, so it does not depend on how many
     * rows are laid out.
     */
    private static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Each search adds one history entry and shows one result; an empty query then raises a toast
     * and leaves the history at two entries.
     */
    @Test
    public void searchTwoWordsAndAnEmptyOne() throws Exception {
        WenZhengSearchActivity search = Robolectric.buildActivity(WenZhengSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_content);
        ViewGroup history = search.findViewById(R.id.FlowLayout);
        String[] words = {"公交", "遮雨棚"};
        for (int i = 0; i < words.length; i++) {
            // Copied into an effectively final local so that the await lambda can use it.
            int searched = i + 1;
            box.setText(words[i]);
            Thread.sleep(600); // the button takes one tap in half a second
            search.findViewById(R.id.tv_search).performClick();
            await(() -> history.getChildCount() == searched && rows(search, R.id.mRecyclerView) == 1);
            // Lets the looper's remaining delayed work run before the next word is typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        box.setText("");
        Thread.sleep(600);
        search.findViewById(R.id.tv_search).performClick();
        await(() -> "搜索内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, history.getChildCount());
    }

    /**
     * Signed out, the publish route starts the publish screen, which finishes during create and
     * starts the login screen instead.
     */
    @Test
    public void signedOutAskOpensLogin() {
        ModulesNavigation.wenzhengPublish();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WenzhengPublishActivity.class, ask).create().get().isFinishing());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myQuestions2() throws Exception {
        signIn("u1");
        WoDeWenZhengActivity2 mine = Robolectric.buildActivity(WoDeWenZhengActivity2.class).setup().get();
        await(() -> rows(mine, R.id.mRecyclerView) == 1);
    }

    /**
     * With the backend stopped, the first load fails and the screen shows a retry text. The
     * backend then restarts on the same port, and a tap on that text loads the one row.
     */
    @Test
    public void myQuestions2RetryAfterAFailedLoad() throws Exception {
        signIn("u1");
        backend.stop(); // the first load meets no server
        WoDeWenZhengActivity2 mine = Robolectric.buildActivity(WoDeWenZhengActivity2.class).setup().get();
        View screen = mine.getWindow().getDecorView();
        await(() -> shows(screen, "重试"));
        // The field is reassigned, so tearDown stops this new instance.
        backend = Backend.start(18080, "stubs/backend/seed-wenzheng.json");
        clickText(screen, "重试");
        await(() -> rows(mine, R.id.mRecyclerView) == 1);
    }

    /**
     * On the dashboard, both tabs show one row. Picking a unit in the author dialog empties the
     * list and puts the unit's name on the control. The search icon starts the search screen, and
     * once signed in, the mine label opens the my-questions screen.
     */
    @Test
    public void dashboardTabsPickerAndMine() throws Exception {
        WenZhengIndexActivity index = Robolectric.buildActivity(WenZhengIndexActivity.class).setup().get();
        await(() -> rows(index, R.id.RecyclerView) == 1);
        RecyclerView list = index.findViewById(R.id.RecyclerView);
        // A height above 100 px shows that the list was laid out with room for its rows.
        assertTrue(list.getHeight() > 100);
        index.findViewById(R.id.tab2).performClick();
        await(() -> rows(index, R.id.RecyclerView) == 1);
        // The author and search controls are looked up in the parent of the tab group.
        View tabs = (View) index.findViewById(R.id.rg_tab).getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tabs.findViewById(R.id.tv_author).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, "公交管理处");
        await(() -> rows(index, R.id.RecyclerView) == 0);
        assertEquals("公交管理处", ((TextView) tabs.findViewById(R.id.tv_author)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tabs.findViewById(R.id.im_search).performClick();
        assertEquals(WenZhengSearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TextView mine = index.findViewById(R.id.tv_mine);
        assertEquals("我的", mine.getText().toString());
        // Sign-in comes after the screen was built, so the click has to read the login state when
        // it is tapped.
        signIn("u1");
        mine.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WoDeWenZhengActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search for a TextView with exactly this text; isShown also needs every ancestor
     * to be visible, so a hidden view with the text does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Clicks every TextView with matching text, not just the first, and unlike shows it ignores
     * visibility.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
