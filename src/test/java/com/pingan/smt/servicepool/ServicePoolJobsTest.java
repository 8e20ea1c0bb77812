/*
 * Syncs the service pool from the backend into the app's table and opens a service through the
 * router utility, checking the web page that gets started. The test class runs Robolectric's
 * looper in PAUSED mode, so main-thread tasks run only when a test calls idle(). Setup starts the
 * backend with the startup seed and initialises the application on a simulated wifi connection.
 * The second test skips the sync and feeds a route string straight to the parser.
 */
package com.pingan.smt.servicepool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.pingan.smt.AppTestHost;
import com.pingan.smt.TheApplication;
import com.pingan.smt.servicepool.net.PoolBiz;
import com.pingan.smt.servicepool.utils.ServicePoolRouterUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import backend.Backend;

/** The service pool synced from the backend into its table, and a service opened through the interceptor chain. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServicePoolJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json");
        AppTestHost.wifi();
        ((TheApplication) RuntimeEnvironment.getApplication()).init(false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void syncedServiceOpensItsWebPageThroughTheChain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] synced = {false};
        PoolBiz.getServicePool(activity).subscribe(resp -> synced[0] = true, e -> { throw new AssertionError(e); });
        // The subscription's callbacks need both network time and main-looper turns. The loop
        // polls for up to 250 × 20 ms.
        for (int i = 0; i < 250 && !synced[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(synced[0]);
        // After the sync, service "1001" resolves to a common-web route.
        String route = ServicePoolManager.getInstance().queryRoutePath("1001");
        assertTrue(route, route.startsWith("smt://smt.service/commonWeb"));

        // This goes through the checks before parsing the route. idle() then lets any posted start
        // run before the queue is read.
        ServicePoolRouterUtil.servicePoolCheckAndParser(activity, "1001");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PascWebviewActivity.class.getName(), started.getComponent().getClassName());
        WebStrategy strategy = (WebStrategy) started.getSerializableExtra(PascHybrid.EXTRA_STRATEGY);
        // The route's relative page is expected to be resolved against the app's H5 host.
        assertTrue(strategy.url, strategy.url.startsWith(AppProxy.getInstance().getH5Host()) && strategy.url.contains("feature/provision/?type=2"));
    }

    @Test
    public void aServiceWithAnEmptySecondCheckOpensItsWebPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The URL parameter is percent-encoded "feature/provision/?type=2". The empty
        // isSecondCheck value is the case under test.
        ServicePoolRouterUtil.servicePoolParser(activity,
                "smt://smt.service/commonWeb?status=1&appType=3&isSecondCheck=&URL=feature%2Fprovision%2F%3Ftype%3D2");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), started.getComponent().getClassName());
    }
}
