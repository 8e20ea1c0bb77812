/*
 * Tests UserManagerImpl's saved login state and the way ServiceProtocol holds back service URLs
 * until the user is logged in or certified. setUp initialises AppProxy, UserManagerImpl and
 * ARouter and registers a handler for the svc host that stores the params it receives in handled.
 * handled is reset to null first, so a non-null value means the service ran. With needLogin or
 * needCert in the query, startService defers the handler until login or certification, and the
 * tests idle the main looper before checking the deferred call.
 */
package com.garneren.lib.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The user's login state, and service starts through ServiceProtocol with the login check. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ServiceProtocolTest {
    private Application app;
    /**
     * Params the svc handler last received; null means it has not run since setUp.
     */
    private Map<String, String> handled;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        UserManagerImpl.getInstance().init(app);
        ARouter.init(app);
        handled = null;
        ServiceProtocol.instance().register("svc", new IServiceHandler() {
            @Override
            public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
                handled = params;
            }
        });
    }

    /**
     * A logged-in user whose idPassed is "1", the value for which isCertified is asserted true.
     */
    private static User user() {
        User user = new User();
        user.userId = "u1";
        user.mobileNo = "13812345678";
        user.token = "tok";
        user.idPassed = "1";
        return user;
    }

    @Test
    public void loginStateIsKeptAcrossRestartAndClearedOnExit() {
        UserManagerImpl um = UserManagerImpl.getInstance();
        assertFalse(um.isLogin());
        um.loginSuccess(user());

        um.init(app); // a new start reads the user back from the database
        assertTrue(AppProxy.getInstance().getUserManager().isLogin());
        assertEquals("u1", um.getUserId());
        assertEquals("tok", um.getToken());
        assertTrue(um.isCertified());

        // exitUser must also clear the saved user: a re-init afterwards still reports logged out
        // and an empty token.
        um.exitUser(app);
        assertFalse(um.isLogin());
        um.init(app);
        assertFalse(um.isLogin());
        assertEquals("", um.getToken());
    }

    @Test
    public void serviceNeedingLoginWaitsForLoginThenRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The query carries needLogin=1 and id=7, and id is expected to reach the handler as a
        // param.
        ServiceProtocol.instance().startService(activity, "smt://svc?needLogin=1&id=7", null);
        assertNull("not logged in: the service must wait", handled);

        // Logging in is what releases the waiting service, once the looper has run.
        UserManagerImpl.getInstance().loginSuccess(user());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("7", handled.get("id"));

        handled = null;
        ServiceProtocol.instance().startService(activity, "smt://svc?needLogin=1&id=8", null);
        // Once logged in, the same kind of URL reaches the handler during startService itself,
        // with no looper idle.
        assertEquals("logged in: the service runs at once", "8", handled.get("id"));
    }

    @Test
    public void serviceNeedingCertWaitsForTheCertificationThenRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        User user = user();
        // Logged in but not certified, because idPassed is "0".
        user.idPassed = "0";
        UserManagerImpl.getInstance().loginSuccess(user);

        // the certification page (a route with needLogin) opens while the service waits
        ServiceProtocol.instance().startService(activity, "smt://svc?needCert=1&id=9", null);
        assertNull("not certified: the service must wait", handled);

        user.idPassed = "1";
        // Updating the user with idPassed "1" is what releases the waiting service after the
        // looper runs.
        UserManagerImpl.getInstance().updateUser(user);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("9", handled.get("id"));
        // Logs out so that the next test starts without this user.
        UserManagerImpl.getInstance().exitUser(app);
    }
}
