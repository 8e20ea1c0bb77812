package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pingan.smt.router.ota.IOtaService;
import com.pingan.smt.router.ota.OtaServiceImpl;
import com.pingan.smt.util.MainUpdateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The home screen's update check against the backend's newer version: asked once per home screen, again after a reset. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtaJobTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "src/test/resources/services-seed.json");
        // a new home screen: an earlier test's main screen may have checked already
        MainUpdateUtil.instance().resetSuccessOnce();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs the main looper until the listener has heard the given number of checks, or for 5 s. */
    private static void await(List<?> heard, int count) throws InterruptedException {
        for (int i = 0; i < 200 && heard.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void newerVersionIsOfferedOncePerHomeScreen() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Boolean> dialogs = new ArrayList<>();
        MainUpdateUtil.instance().checkMainUpdate(home, dialogs::add);
        await(dialogs, 1);
        MainUpdateUtil.instance().checkMainUpdate(home, dialogs::add);
        await(dialogs, 2);
        assertEquals("[true]", dialogs.toString());

        MainUpdateUtil.instance().resetSuccessOnce();
        MainUpdateUtil.instance().checkMainUpdate(home, dialogs::add);
        await(dialogs, 2);
        assertEquals("[true, true]", dialogs.toString());
    }

    /** The routed update service tells its caller the check's outcome, then its end. */
    @Test
    public void routedCheckReportsItsOutcomeAndEnd() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        new OtaServiceImpl().checkAppUpdate(home, new IOtaService.IOtaCallback() {
            @Override
            public void onCheckVersionSuccess() {
                heard.add("success");
            }

            @Override
            public void onCheckVersionFailure() {
                heard.add("failure");
            }

            @Override
            public void onCheckFinished() {
                heard.add("finished");
            }
        });
        await(heard, 2);
        assertEquals("[success, finished]", heard.toString());
    }
}
