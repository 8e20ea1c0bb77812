/*
 * One end-to-end Robolectric test: it books a hospital slot on the submit form, finds the booking
 * through the search screen and cancels it in the order list. The Backend runs on port 18080 with
 * the modules seed, and TheApplication is initialised before any screen is built. Each step taps
 * real views and then waits for an effect it can see: a dialog text, a started activity or a
 * toast. dialog and find locate views by their exact text, and await advances the main looper
 * until a condition holds.
 */
package com.evnedor.android.library.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListActivity;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchActivity;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivity;
import com.pingan.smt.AppTestHost;
import com.pingan.smt.R;
import com.pingan.smt.TheApplication;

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

/** A hospital booking made on its form, found in 我的预约 and cancelled there. */
@RunWith(RobolectricTestRunner.class)
public class HospitalScreensJobTest {

    @Test
    public void bookFindAndCancel() throws Exception {
        // Started inside the test and stopped in finally, so a failed assertion still frees the
        // port.
        Backend backend = Backend.start(18080, "stubs/backend/seed-modules.json");
        try {
            TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
            AppTestHost.wifi();
            app.init(false);
            // Sets ARouter's internal context by reflection to the initialised app.
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
            HospitalDoctorTimeModel slot = new HospitalDoctorTimeModel();
            slot.setRosteredId("r1");
            slot.setShiftId("s1");
            slot.setStartTime("08:00");
            slot.setEndTime("08:30");
            slot.setRegLeaveCount("1");
            // Hospital, department, doctor and the slot arrive as intent extras, the slot under
            // "model".
            Activity form = Robolectric.buildActivity(HospitalSubmitActivity.class, new Intent(app, HospitalSubmitActivity.class)
                    .putExtra("hospitalId", "1").putExtra("deptId", "11").putExtra("doctorId", "d1").putExtra("doctorName", "李华")
                    .putExtra("regDate", "2024-06-03").putExtra("timeFlag", "1").putExtra("model", slot)).setup().get();
            ((TextView) form.findViewById(R.id.edit_name)).setText("王明");
            ((TextView) form.findViewById(R.id.edit_phone)).setText("13800000000");
            ((TextView) form.findViewById(R.id.edit_date)).setText("1990-01-01");
            form.findViewById(R.id.radioButton_gril).performClick();
            // After tapping the other radio button, the first one must no longer be checked.
            assertFalse(((RadioButton) form.findViewById(R.id.radioButton_boy)).isChecked());
            form.findViewById(R.id.btn_submit).performClick();
            // The booking is confirmed only by the success dialog's text appearing.
            await(() -> find(dialog(), "预约挂号成功") != null);

            Activity search = Robolectric.buildActivity(HospitalOrderSearchActivity.class).setup().get();
            ((TextView) search.findViewById(R.id.edit_name)).setText("王明");
            ((TextView) search.findViewById(R.id.edit_phone)).setText("13800000000");
            ((TextView) search.findViewById(R.id.edit_date_start)).setText("2024-06-01");
            ((TextView) search.findViewById(R.id.edit_date_end)).setText("2024-06-30");
            search.findViewById(R.id.btn_query).performClick();
            // The query opens another activity; peek leaves the intent queued for
            // getNextStartedActivity below.
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            // The list screen is built from the intent the query started, so it receives the
            // query's extras.
            Activity orders = Robolectric.buildActivity(HospitalOrderListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView list = orders.findViewById(R.id.mRecyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            View cancel = find(list, "取消预约");
            // Checks that the button is shown and laid out, not merely present in the tree.
            assertTrue(cancel.isShown() && cancel.getHeight() > 0);
            cancel.performClick();
            // Confirms the cancel in the latest dialog.
            find(dialog(), "确定").performClick();
            await(() -> "预约已取消".equals(ShadowToast.getTextOfLatestToast()));
            // After the cancel, the same adapter holds no items.
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }

    /**
     * Returns null while no dialog has been shown; find(null, text) then returns null too, because
     * null is neither a TextView nor a ViewGroup.
     */
    private static View dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == null ? null : latest.getWindow().getDecorView();
    }

    /**
     * A depth-first search that returns the first view, in child order, whose whole text equals
     * text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs up to 150 rounds, each advancing the main looper clock by 100 ms and sleeping 20 ms, so
     * about 15 s of looper time but about 3 s of real time. The final assert fails the test if the
     * condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
