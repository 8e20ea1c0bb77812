/*
 * Runs the personal login screen against the backend replacement, seeded from JSON and restarted
 * for each test. loginBySms fills the phone, requests a code, reads it from the backend store and
 * submits it. Each test then waits for its own outcome. One test checks that a normal number signs
 * the user in and notifies the waiting login listener exactly once. The other shows that a
 * recycled number leads to the account-allocation screen, where confirming a new account signs in
 * with a fresh user id.
 */
package com.garneren.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.business.login.activity.NewLoginActivity;
import com.garneren.business.login.activity.SecondAllocationAccountActivity;
import com.garneren.business.login.util.LoginSuccessActionUtils;
import com.garneren.business.user.PascUserLoginListener;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;
import backend.Store;

/** The personal login screen against the backend replacement: SMS login, and a recycled number's new account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewLoginActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-account.json");
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        UserManagerImpl.getInstance().init(app);
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls up to 200 times at 25 ms, idling the paused main looper between checks, and fails with
     * "timed out" if the condition never holds.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }

    /**
     * Returns right after submitting, without waiting, because the two callers expect different
     * outcomes.
     */
    private NewLoginActivity loginBySms(String mobile) throws Exception {
        final NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_phone)).setText(mobile);
        a.findViewById(R.id.login_get_code).performClick();
        // The code appears in the backend's smsCodes collection only after the request completes,
        // so the test waits for it before reading it.
        waitFor(() -> backend.store.find("smsCodes", "mobile", mobile) != null);
        ((EditText) a.findViewById(R.id.login_code)).setText(Store.str(backend.store.find("smsCodes", "mobile", mobile), "code"));
        a.findViewById(R.id.login_sms).performClick();
        return a;
    }

    @Test
    public void smsLoginKeepsTheUserAndTellsTheWaitingListener() throws Exception {
        final List<String> heard = new ArrayList<>();
        // The listener is set before login, so every callback the login triggers is recorded in
        // order.
        LoginSuccessActionUtils.getInstance().setLoginListener(new PascUserLoginListener() {
            public void onLoginSuccess() { heard.add("success"); }
            public void onLoginFailed() { heard.add("failed"); }
            public void onLoginCancled() { heard.add("cancelled"); }
        });
        final NewLoginActivity a = loginBySms("13800000000");
        waitFor(a::isFinishing);
        assertTrue(UserManagerImpl.getInstance().isLogin());
        assertEquals("1", UserManagerImpl.getInstance().getUserId());
        // Exactly one success, and no failure or cancel, must reach the listener.
        assertEquals("[success]", heard.toString());
    }

    @Test
    public void recycledNumberOpensANewAccount() throws Exception {
        // The test expects this seeded mobile to be handled as a recycled number, so login leads
        // to another screen instead of finishing.
        final NewLoginActivity a = loginBySms("13800000003");
        // peek leaves the intent in place, so the get call below can still take it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SecondAllocationAccountActivity.class.getName(), next.getComponent().getClassName());

        SecondAllocationAccountActivity second = Robolectric.buildActivity(SecondAllocationAccountActivity.class, next).setup().get();
        second.findViewById(R.id.bt_register_new_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new-account button shows a confirmation under the "ConfirmDialogFragment" tag, and
        // its positive button completes the registration.
        ConfirmDialogFragment f = (ConfirmDialogFragment) second.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        ((AlertDialog) f.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(second::isFinishing);
        assertEquals("13800000003", UserManagerImpl.getInstance().getMobile());
        // The session keeps the mobile but must have a user id other than "3", so a new account
        // was created.
        assertNotEquals("3", UserManagerImpl.getInstance().getUserId());
    }
}
