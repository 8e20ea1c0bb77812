/*
 * Drives the forgotten-gesture flow end to end under Robolectric's paused main looper, against a
 * stub backend on port 18080 seeded from the start seed. setUp puts the device on wifi and
 * initialises the application, and tearDown signs the user out and stops the backend, so each run
 * starts signed out. The test signs a user in and taps the lock screen's forget link. It builds
 * the check screen from the captured intent and requests an SMS code, then reads that code back
 * out of the backend's store. It submits a code that cannot match and then the real one, and
 * finally hands the result back to the lock screen.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.garneren.business.businessfingerprint.activity.GestureLoginActivity;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.pingan.smt.fingerprint.ForgetGestureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** The lock screen's forgotten gesture: the user's phone goes to the check, the server refuses a wrong code, the right one unlocks. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgetGestureJobTest {
    /**
     * Started fresh in every setUp and stopped in every tearDown, so no test sees another's stored
     * SMS codes.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json");
        // Wifi is set before init so that the application starts up on a connected, named wifi
        // network, as a phone would report it.
        AppTestHost.wifi();
        ((TheApplication) RuntimeEnvironment.getApplication()).init(false);
    }

    @After
    public void tearDown() {
        // Undoes the loginSuccess made in the test; the application object is shared between
        // tests, so a signed-in user would otherwise carry over.
        UserManagerImpl.getInstance().exitUser(RuntimeEnvironment.getApplication());
        backend.stop();
    }

    /**
     * Polls up to 200 times with a 25 ms sleep (about 5 s), idling the paused main looper each
     * round, because the server's reply only reaches the screen once posted tasks run. It stops
     * early on the first toast or once the screen is finishing; callers reset ShadowToast first so
     * that an older toast cannot end the wait.
     */
    private void settle(ForgetGestureActivity check) throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null && !check.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void forgottenGesturePassesThePhoneCheckAndUnlocks() throws Exception {
        User user = new User();
        user.userId = "1";
        user.token = "tok";
        user.mobileNo = "13800000000";
        UserManagerImpl.getInstance().loginSuccess(user);
        GestureLoginActivity lock = Robolectric.buildActivity(GestureLoginActivity.class).setup().get();
        lock.findViewById(com.garneren.business.businessfingerprint.R.id.finger_tv_forgetPSW).performClick();
        // Robolectric only records the start, so the intent and request code are captured here and
        // used to build the check screen by hand.
        ShadowActivity.IntentForResult asked = shadowOf(lock).getNextStartedActivityForResult();
        assertEquals(ForgetGestureActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(GestureLoginActivity.REST_PSW_CODE, asked.requestCode);
        assertTrue(asked.intent.getBooleanExtra("need_return", false));

        // Built from the captured intent so that need_return and any other extras reach the check
        // screen just as the lock screen sent them.
        ForgetGestureActivity check = Robolectric.buildActivity(ForgetGestureActivity.class, asked.intent).setup().get();
        assertEquals("13800000000", ((EditText) check.findViewById(R.id.forget_phone)).getText().toString());
        check.findViewById(R.id.forget_get_code).performClick();
        // Same polling as settle, but the wait ends once the backend has stored a code record for
        // this mobile, meaning the request got through.
        for (int i = 0; i < 200 && backend.store.find("smsCodes", "mobile", "13800000000") == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The line after this one types a code that cannot match the stored one: 000001 when the
        // stored code is 000000, otherwise 000000.
        assertEquals("SMS_FORGET_GESTURE", Store.str(backend.store.find("smsCodes", "mobile", "13800000000"), "type"));
        ((EditText) check.findViewById(R.id.forget_code)).setText("000000".equals(Store.str(backend.store.find("smsCodes", "mobile", "13800000000"), "code")) ? "000001" : "000000");
        ShadowToast.reset();
        check.findViewById(R.id.forget_next).performClick();
        settle(check);
        // A refused code leaves the check screen open and shows the server's error as a toast.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());

        ((EditText) check.findViewById(R.id.forget_code)).setText(Store.str(backend.store.find("smsCodes", "mobile", "13800000000"), "code"));
        // Reset again so that settle waits for this submit's outcome rather than stopping on the
        // earlier error toast.
        ShadowToast.reset();
        check.findViewById(R.id.forget_next).performClick();
        settle(check);
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());

        // Delivers the check's result to the lock screen, which is matched to the captured
        // intent's request code; the lock screen then finishes with RESULT_OK itself.
        shadowOf(lock).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }
}
