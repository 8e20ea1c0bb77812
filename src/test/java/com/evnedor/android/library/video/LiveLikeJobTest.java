/*
 * One Robolectric test of liking an image-text live entry on channel `L4`, run against a backend
 * seeded from the video seed. Signed out, a tap on the like area must open the login screen. The
 * test then signs in user `v1` (nickname 王明) directly through `AccountHelper` and taps again, and
 * it passes once the like description shows that nickname. The `try`/`finally` logs out and stops
 * the backend even when an assertion fails, so later tests get port 18080 and a signed-out state.
 */
package com.evnedor.android.library.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.live.tab.livedetail.detail.LiveDetailsActivity;
import com.garneren.business.login.activity.NewLoginActivity;
import com.pingan.smt.AppTestHost;
import com.pingan.smt.R;
import com.pingan.smt.TheApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** A like on an image-text live entry: signed out it asks for sign-in, signed in the like is kept. */
@RunWith(RobolectricTestRunner.class)
public class LiveLikeJobTest {

    @Test
    public void likeAnEntrySignedOutThenIn() throws Exception {
        // The backend is started inside the test, not in a `@Before`, so the `finally` block below
        // owns stopping it.
        Backend backend = Backend.start(18080, "stubs/backend/seed-video.json");
        try {
            TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
            AppTestHost.wifi();
            app.init(false);
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
            AccountHelper.getInstance().logout();
            LiveChannelModel live = new LiveChannelModel();
            live.setID("L4");
            live.setLiveChannelName("人大会议图文直播");
            Activity screen = Robolectric.buildActivity(LiveDetailsActivity.class,
                    new Intent(app, LiveDetailsActivity.class).putExtra("model", live)).setup().get();
            // The like view belongs to content loaded asynchronously, so the test polls until it
            // exists before tapping it.
            await(() -> screen.findViewById(R.id.item_layout_zan) != null);
            // Activities started while the screen loaded are dropped, so the next assertion sees
            // only what the like tap started.
            shadowOf(app).clearNextStartedActivities();
            screen.findViewById(R.id.item_layout_zan).performClick();
            // The tap's result is delivered through the main looper, so the login intent is
            // awaited.
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

            AccountModel user = new AccountModel();
            user.setUserGUID("v1");
            user.setUserNickName("王明");
            // Signs in without going through the login screen; the same activity instance is
            // reused, so the second tap sees the new account.
            AccountHelper.getInstance().login(app, user);
            screen.findViewById(R.id.item_layout_zan).performClick();
            // The like counts as kept once the description shows the liker's nickname, which needs
            // the backend round trip to finish.
            await(() -> "王明".equals(((TextView) screen.findViewById(R.id.item_zan_desc)).getText().toString()));
        } finally {
            // Logging out here keeps a signed-in account from leaking into later tests in the same
            // JVM.
            AccountHelper.getInstance().logout();
            backend.stop();
        }
    }

    /**
     * Up to 150 rounds of 100 ms fake looper time plus 20 ms of real sleep, then a hard assert on
     * the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
