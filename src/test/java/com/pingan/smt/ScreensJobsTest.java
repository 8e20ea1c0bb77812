/*
 * Drives three screens of the app (the search entrance, the feedback form and the e-card list)
 * under Robolectric against an in-process backend on port 18080, and checks both the views and the
 * backend's stored rows. setUp starts a fresh backend from three seed files for each test.
 * tearDown stops it, signs out and resets the e-card callback so that no user or callback carries
 * into the next test. Work that crosses threads, such as network replies, is awaited by polling a
 * condition while the paused main looper is advanced. Screens the app starts are caught from the
 * application's queue of started intents and then built as real activities.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garneren.business.ecardbag.activity.EcardListActivity;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.feedback.activity.FeedbackActivity;
import com.garneren.business.search.activity.SearchEntranceActivity;
import com.garneren.business.businessfingerprint.AuthManger;
import com.garneren.business.businessfingerprint.activity.AuthFingerActivity;
import com.garneren.business.businessfingerprint.activity.GuideGestureActivity;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.ecardbag.out.PascEcardManager;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.router.ServiceProtocol;
import com.garneren.lib.search.db.SearchDatabase;
import com.garneren.lib.search.db.history.SearchInfoBean;
import com.garneren.lib.storage.database.DbFlowManager;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.google.gson.JsonObject;
import com.pingan.smt.servicepool.net.PoolBiz;
import com.pingan.smt.ui.activity.MainActivity;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

/** The search entrance, the feedback screen and the e-card bag, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {
    /**
     * Started fresh in each setUp. Tests read it and also seed it directly through its store.
     */
    private Backend backend;
    private TheApplication app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-home.json", "stubs/backend/seed-screens.json");
        // next() reads started activities from this application through shadowOf(app).
        app = AppTestHost.started();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Signs out the user that signIn may have logged in, so the next test starts signed out.
        UserManagerImpl.getInstance().exitUser(app);
        // Sets the e-card manager's normal callback back to null after each test.
        PascEcardManager.getInstance().registerNormalCallback(null);
    }

    /**
     * Checks the condition before every round, so a condition that is already true costs no
     * waiting. Each of up to 250 rounds sleeps 20 ms of real time, which lets background threads
     * such as HTTP calls progress. It then advances the main looper by 50 ms so that posted and
     * delayed tasks run. The limit is about 5 s of real time. The condition is evaluated once more
     * for the assertion, so it must tolerate being called again.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.call());
    }

    private void signIn() {
        // The store's user "1" and the app's session must hold the same token, or requests sent
        // with it would not match the backend's user.
        backend.store.find("users", "userId", "1").addProperty("token", "tok-1");
        User user = new User();
        user.userId = "1";
        user.token = "tok-1";
        user.mobileNo = "13800000000";
        UserManagerImpl.getInstance().loginSuccess(user);
    }

    /** The next started activity of that class, built as the system would. */
    private <T extends Activity> T next(Class<T> cls) throws Exception {
        // This is a one-element array because the lambda can only capture effectively final
        // locals. getNextStartedActivity pops the queue, so intents for other classes started
        // meanwhile are dropped while waiting.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        // setup() runs create, start and resume, and visible() attaches the window. Without the
        // window, clicks and isShown() would not behave as on a device.
        return Robolectric.buildActivity(cls, found[0]).setup().visible().get();
    }

    /**
     * Measures the list at exactly 720 px wide and at most 1280 px tall, then lays it out so the
     * RecyclerView creates child views for getChildAt. The adapter's data list is what gets
     * returned, so the count includes items that have no laid-out view. Any adapter that is not a
     * BaseQuickAdapter fails the cast.
     */
    private static List<?> rows(Activity a, int list) {
        RecyclerView r = a.findViewById(list);
        r.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 720, r.getMeasuredHeight());
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) r.getAdapter()).getData();
    }

    @Test
    public void searchListsTheServicesNamedByTheQueryAndOpensOneThroughTheServiceHandler() throws Exception {
        // the kept hot word of the home page is the field's hint (the manager may hold an earlier test's database)
        DbFlowManager.initDb(app, SearchGeneratedDatabaseHolder.class, SearchDatabase.class);
        SearchInfoBean hint = new SearchInfoBean();
        hint.hintId = 1;
        hint.pageName = "personal_home_page";
        hint.searchHot = "公积金";
        hint.save();
        // the all-services page's search, as TheApplication hands it its click listener
        MoreServiceManager.instance().getServiceClickListener().searchClick(Robolectric.buildActivity(Activity.class).setup().get());
        // searchClick only starts the search screen through an intent, so the test takes that
        // intent and builds the activity itself.
        final SearchEntranceActivity search = next(SearchEntranceActivity.class);
        final EditText query = search.findViewById(R.id.search_query);
        // The hint is filled in asynchronously, so the test waits for it rather than reading it at
        // once.
        waitFor(() -> "公积金".contentEquals(query.getHint()));

        query.setText("缴费");
        search.findViewById(R.id.search_go).performClick();
        // With the seeded services, "缴费" is expected to match exactly one row, "水电缴费".
        waitFor(() -> rows(search, R.id.search_list).size() == 1);
        assertEquals("水电缴费", ((MoreServiceItem) rows(search, R.id.search_list).get(0)).title);
        query.setText("社保");
        search.findViewById(R.id.search_go).performClick();
        // The title is checked as well as the count, because the previous query also left one row.
        // Waiting on size alone would pass at once on the stale result.
        waitFor(() -> rows(search, R.id.search_list).size() == 1
                && "社保查询".equals(((MoreServiceItem) rows(search, R.id.search_list).get(0)).title));

        // a tap goes through SMTServiceHandler's checks to the synced service pool's route: its page, for the signed-in user
        signIn();
        // The pool must be synced before the tap, since the tap resolves its route from the pool.
        // Any error fails the test through the thrown AssertionError.
        final boolean[] synced = {false};
        PoolBiz.getServicePool(search).subscribe(resp -> synced[0] = true, e -> { throw new AssertionError(e); });
        waitFor(() -> synced[0]);
        ((RecyclerView) search.findViewById(R.id.search_list)).getChildAt(0).performClick();
        // The tap ends in a web page whose strategy carries the route's URL on the local backend.
        WebStrategy page = (WebStrategy) next(PascWebviewActivity.class).getIntent().getSerializableExtra(PascHybrid.EXTRA_STRATEGY);
        assertEquals("http://127.0.0.1:18080/h5/feature/provision/?type=1", page.url);

        // A whitespace-only query is expected to empty the list without showing the empty-state
        // view. No network reply is awaited here, so one idle() is enough.
        query.setText("  ");
        search.findViewById(R.id.search_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(search, R.id.search_list).size());
        assertEquals(View.GONE, search.findViewById(R.id.search_empty).getVisibility());
    }

    @Test
    public void feedbackIsSentForTheSignedInUserAndAnEmptyTextIsRefused() throws Exception {
        signIn();
        ServiceProtocol.instance().startService(Robolectric.buildActivity(Activity.class).setup().get(), "smt://feedback", null);
        final FeedbackActivity feedback = next(FeedbackActivity.class);

        feedback.findViewById(R.id.feedback_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望增加夜间公交查询");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The screen finishing is taken as the sign that the backend accepted the text.
        waitFor(feedback::isFinishing);
        JsonObject kept = backend.store.find("feedbacks", "userId", "1");
        assertEquals("希望增加夜间公交查询", kept.get("content").getAsString());
        assertEquals(1, backend.store.list("feedbacks").size());
    }

    @Test
    public void myCardsOpenAfterTheAppLockAndACardIsBoundAndUnbound() throws Exception {
        signIn();
        // The tab index is passed as a String extra. The wait lasts until the card name is both
        // present and shown, because find requires isShown().
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", "4")).setup().visible().get();
        waitFor(() -> find(main.getWindow().getDecorView(), "居民身份证") != null);
        // the user sets a gesture, asked before private services
        GuideGestureActivity guide = Robolectric.buildActivity(GuideGestureActivity.class).setup().visible().get();
        draw(guide.findViewById(com.garneren.business.businessfingerprint.R.id.lockPatternView), 0, 1, 2, 5);
        draw(guide.findViewById(com.garneren.business.businessfingerprint.R.id.lockPatternView), 0, 1, 2, 5);
        // The lock info is changed on the returned object and then written back with
        // updateLockInfo.
        LockInfo info = AuthManger.getInstance().getLockInfo();
        info.type = LockInfo.TYPE_SERVICE;
        info.setNoNeedAuth(false); // the grace after the launch is over
        AuthManger.getInstance().updateLockInfo(info);

        View header = find(main.getWindow().getDecorView(), "我的证照");
        // The text view itself may not be clickable, so the loop climbs to the nearest ancestor
        // that has a click listener. If no ancestor has one, the loop fails when getParent() is no
        // longer a View.
        while (!header.hasOnClickListeners()) {
            header = (View) header.getParent();
        }
        header.performClick();
        AuthFingerActivity lock = next(AuthFingerActivity.class);
        draw(lock.findViewById(com.garneren.business.businessfingerprint.R.id.lockPatternView), 0, 1, 2, 5);
        final EcardListActivity cards = next(EcardListActivity.class);
        final RecyclerView toAdd = cards.findViewById(R.id.ecard_add_list);
        // The seeds give one bound card and two that can still be added.
        waitFor(() -> rows(cards, R.id.ecard_list).size() == 1 && toAdd.getAdapter().getItemCount() == 2);

        // rows() only lays out ecard_list, so the add list is laid out here. Without it,
        // getChildAt(0) would be null.
        layout(toAdd);
        toAdd.getChildAt(0).findViewById(R.id.check).performClick();
        cards.findViewById(R.id.ecard_bind).performClick();
        // Binding moves the checked card from the add list to the bound list, giving 2 bound and 1
        // addable.
        waitFor(() -> rows(cards, R.id.ecard_list).size() == 2 && toAdd.getAdapter().getItemCount() == 1);
        // The newly bound card is the user's second stored row. Its identifier shows that the
        // first addable item was the driving licence.
        assertEquals("driverLicense", backend.store.where("ecards", "userId", "1").get(1).get("identifier").getAsString());

        RecyclerView bound = cards.findViewById(R.id.ecard_list);
        // The first bound row is the originally seeded card. Unbinding it leaves only the driving
        // licence in the store.
        bound.getChildAt(0).findViewById(R.id.ecard_item_unbind).performClick();
        waitFor(() -> rows(cards, R.id.ecard_list).size() == 1 && toAdd.getAdapter().getItemCount() == 2);
        assertEquals(1, backend.store.where("ecards", "userId", "1").size());
        assertEquals("driverLicense", backend.store.where("ecards", "userId", "1").get(0).get("identifier").getAsString());
    }

    /**
     * Uses the same 720-by-up-to-1280 measure as rows(), for views that rows() does not cover.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
    }

    /** Draws through the cells (row * 3 + column) of the pad as a finger would. */
    private static void draw(View pad, int... cells) {
        // Each cell is one third of the pad's shorter side, and a touch goes to the cell's centre.
        // For example, on a 720×720 pad the size is 240, so cell 5 (column 2, row 1) is touched at
        // x = 2.5 × 240 = 600 and y = 1.5 × 240 = 360. Events are 20 ms apart, starting with DOWN
        // and then MOVE. An unlaid-out pad gives a size of 0, putting every touch at (0, 0).
        float size = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = (cells[i] % 3 + 0.5f) * size;
            float y = (cells[i] / 3 + 0.5f) * size;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // An empty cells array fails here. The (int) cast binds before the division, so the row is
        // computed by integer division.
        float last = cells[cells.length - 1];
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length * 20, MotionEvent.ACTION_UP, (last % 3 + 0.5f) * size, ((int) last / 3 + 0.5f) * size, 0));
        // Runs the main-thread work that the pad posts once the gesture ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first view that is a TextView, has
     * exactly this text and is visible together with all its ancestors. Returns null when nothing
     * matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
