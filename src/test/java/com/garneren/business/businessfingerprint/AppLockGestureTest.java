/*
 * Drives the app-lock gesture flow end to end under Robolectric, with state passed between screens
 * through the AuthManger singleton. The guide screen records a pattern drawn twice and stores it
 * in the lock info. The test then edits that lock info so the launch check asks for the gesture.
 * The launch check starts the auth screen, which stays open on a wrong pattern and finishes with a
 * success code on the matching one. setUp installs a stub user and clears the lock info before
 * each test, and the draw helper turns cell indices into touch events.
 */
package com.garneren.business.businessfingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garneren.business.businessfingerprint.activity.AuthFingerActivity;
import com.garneren.business.businessfingerprint.activity.GuideGestureActivity;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.lib.base.AppProxy;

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

/** A gesture is set up on the guide screen, then the launch check asks for it and only the same gesture unlocks. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLockGestureTest {

    @Before
    public void setUp() {
        // Gives the base library the Robolectric application before any screen is built, since the
        // activities below rely on that shared proxy.
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication(), true, false);
        // The stub reports a signed-in user with fixed id and mobile, and its login, logout and
        // password-reset calls do nothing.
        AuthManger.getInstance().setUserDelegate(new UserDelegate() {
            public String avatar() { return ""; }
            public int defaultAvatar() { return 0; }
            public String mobile() { return "13800000000"; }
            public String loginName() { return "tester"; }
            public String sex() { return "1"; }
            public boolean hasLogin() { return true; }
            public void login(CallBack callBack) { }
            public void logout() { }
            public String userId() { return "1"; }
            public boolean isEnterpriseState() { return false; }
            public void resetPassword(Activity context, int requestCode, Bundle options) { }
        });
        // Hands null to the singleton before each test, so the guide screen does not start from a
        // lock left over by an earlier test.
        AuthManger.getInstance().updateLockInfo(null);
    }

    /** Draws through the cells (row * 3 + column) of the pad as a finger would. */
    private static void draw(View pad, int... cells) {
        // Treats the pad as a square 3x3 grid anchored at its top-left corner. For example, a
        // 900x1200 pad gives a size of 300. Cell 5 is then column 2, row 1, with its centre at
        // (750, 450).
        float size = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        // One downTime is shared by the whole stroke, and each event is 20 ms after the one
        // before, so the view sees a single ordered gesture.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = (cells[i] % 3 + 0.5f) * size;
            float y = (cells[i] / 3 + 0.5f) * size;
            // Only the first cell is a DOWN event and every later cell is a MOVE, so all cells
            // join one stroke instead of separate taps.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, y, 0));
            // The UP event comes 10 ms after the last move, at the same point, which ends the
            // stroke on the final cell.
            if (i == cells.length - 1) {
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20 + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Under PAUSED looper mode, anything the pad posts after the stroke runs only when the
        // looper is idled, so each drawing completes before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gestureSetOnGuideUnlocksTheLaunchCheck() {
        // visible() attaches and lays out the window, so the pad has the non-zero width and height
        // that draw needs.
        GuideGestureActivity guide = Robolectric.buildActivity(GuideGestureActivity.class).setup().visible().get();
        View pad = guide.findViewById(R.id.lockPatternView);
        // The first stroke enters the pattern and the identical second stroke confirms it: top row
        // left to right, then the middle-right cell.
        draw(pad, 0, 1, 2, 5);
        draw(pad, 0, 1, 2, 5);
        assertTrue(guide.isFinishing());
        LockInfo info = AuthManger.getInstance().getLockInfo();
        assertTrue(info.gesture);

        info.type = 2; // verify at launch
        // The edited lock info is written back, so the launch check reads type 2 with
        // authentication required.
        info.setNoNeedAuth(false);
        AuthManger.getInstance().updateLockInfo(info);
        final List<Integer> codes = new ArrayList<>();
        // A plain activity stands in as the launching screen, and its shadow captures the intent
        // the check starts.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        // Every result code from the check is collected, so the test can prove none arrives before
        // the correct pattern.
        LockScreenService.checkLaunchFingerWithCallBack(splash, codes::add);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthFingerActivity.class.getName(), started.getComponent().getClassName());

        // Building the auth screen from the started intent gives it whatever extras the launch
        // check put there.
        AuthFingerActivity auth = Robolectric.buildActivity(AuthFingerActivity.class, started).setup().visible().get();
        View lock = auth.findViewById(R.id.lockPatternView);
        // This pattern differs from the stored one only in its last cell, so the screen must stay
        // open and report nothing.
        draw(lock, 0, 1, 2, 4);
        assertFalse(auth.isFinishing());
        assertTrue(codes.isEmpty());
        draw(lock, 0, 1, 2, 5);
        assertTrue(auth.isFinishing());
        // The first code collected must be the success code, delivered through the callback given
        // to the launch check.
        assertEquals(Integer.valueOf(CallBack.CODE_SUCCESS), codes.get(0));
    }
}
