/*
 * Robolectric tests that open two subscription screens against a local backend seeded from a JSON
 * file on port 18080. Each test starts signed out with a fresh backend, and `tearDown` stops it.
 * The first test opens account `r1`'s detail screen and waits for its single post. It then checks
 * that following while signed out goes to the login screen without storing a follow, and that
 * tapping the post opens its article. The second test builds a sign-up success screen from a
 * hand-made model and checks that its first share target opens a chooser with the activity's link.
 */
package com.evnedor.android.library.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsActivity1;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** An account's detail screen as the app opens it: 关注 signed out, and a post of its 动态 tab. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensJobsTest {
    private Backend backend;
    private TheApplication app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend from the subscription seed; port 18080 is the same one
        // other test classes bind, so `tearDown` has to stop it.
        backend = Backend.start(18080, "stubs/backend/seed-subscription.json");
        app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        app.init(false);
        // ARouter keeps the application of its first init (maybe an earlier test's): navigate from this one
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // Every test starts signed out, which the follow test relies on to be sent to login
        // instead of following.
        AccountHelper.getInstance().logout();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls up to 150 rounds; each round advances the main looper by 100 ms of fake time and
     * sleeps 20 ms of real time so background requests can finish, and the final assert fails the
     * test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signedOutFollowOpensLoginAndAPostOpensItsArticle() throws Exception {
        SubcriptionDetailActivity detail = Robolectric.buildActivity(SubcriptionDetailActivity.class,
                new Intent(app, SubcriptionDetailActivity.class).putExtra("data", "r1")).setup().get();
        RecyclerView posts = detail.findViewById(R.id.mRecyclerView);
        // The clicks below use child 0, so the list must be filled from the backend before
        // anything is tapped.
        await(() -> posts.getChildCount() == 1);

        detail.findViewById(R.id.subscription_follow).performClick();
        // The login screen is started after the click is processed on the looper, so the test
        // waits for it rather than reading it at once.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An empty follow table proves the signed-out tap never reached the backend.
        assertEquals(0, backend.store.list("subscriptionFollows").size());

        posts.getChildAt(0).performClick();
        // No wait here: the row click starts the article activity directly, so the intent is
        // already queued.
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailsActivity1.class.getName(), article.getComponent().getClassName());
        // The article is addressed by the post's id (`sn1`), not by the account id `r1`.
        assertEquals("sn1", article.getStringExtra("ResourceGUID"));
    }

    /** An activity without an organizer: on its sign-up success screen a share target shares the activity's link. */
    @Test
    public void signUpSuccessWithoutOrganizerShares() throws Exception {
        HdHuodongModel model = new HdHuodongModel();
        model.setID("p1");
        model.setActivitiesID("a1");
        model.setProspectiveName("上午场");
        model.setProspectiveStatus("1");
        model.setMoney("20");
        SignUpSuccessActivity done = Robolectric.buildActivity(SignUpSuccessActivity.class, new Intent(app, SignUpSuccessActivity.class)
                .putExtra("mModel", model).putExtra("list", new ArrayList<>()).putExtra("ID", "1")).setup().get();
        // The share targets are found by position, as the fourth child of `ll_root`, so this ties
        // the test to the layout's child order.
        RecyclerView targets = (RecyclerView) ((ViewGroup) done.findViewById(R.id.ll_root)).getChildAt(3);
        // Robolectric does no layout on its own here; without this measure and the 720x400 layout
        // the RecyclerView has no children and `getChildAt(0)` would be null.
        targets.measure(0, 0);
        targets.layout(0, 0, 720, 400);
        targets.getChildAt(0).performClick();
        Intent share = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in `EXTRA_INTENT`; its text must carry the
        // model's `ID` `p1`, not its activities id `a1`.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("id=p1"));
    }
}
