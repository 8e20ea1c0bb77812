/*
 * Launches the capture activity under Robolectric with a scanned text already in its intent and
 * checks both outcomes. With the processing value 2, the activity finishes with RESULT_OK, hands
 * the text back under SCAN_RESULT and starts nothing. With the value 1, it starts
 * PascWebviewActivity instead.
 */
package com.garneren.lib.scanqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garneren.lib.hybrid.PascWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A scanned text goes back to a caller that handles it itself, or is opened here. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CustomStandardCaptureActivityTest {
    /**
     * Builds the launch intent with the same number under both extra keys plus the scanned text.
     * Robolectric's setup then runs create, start and resume before the caller inspects the
     * activity.
     */
    private ActivityController<CustomStandardCaptureActivity> scan(String text, int resultProcessing) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomStandardCaptureActivity.class)
                .putExtra("resultProcessing", resultProcessing).putExtra("scanResult", resultProcessing)
                .putExtra(CustomStandardCaptureActivity.SCAN_RESULT, text);
        return Robolectric.buildActivity(CustomStandardCaptureActivity.class, intent).setup();
    }

    @Test
    public void callerHandledScanReturnsTheTextAndLibHandledUrlOpensTheWebPage() {
        CustomStandardCaptureActivity returned = scan("https://x/pay?id=1", 2).get();
        ShadowActivity shadow = shadowOf(returned);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("https://x/pay?id=1", shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
        assertNull(shadow.getNextStartedActivity());

        // The manager and the second launch's extras both carry 1, so the web-page case is reached
        // from either source the activity reads.
        ScanQrManager.getInstance().setResultProcessing(1);
        ScanQrManager.getInstance().setScanResult(1);
        Intent started = shadowOf(scan("https://x/pay?id=1", 1).get()).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), started.getComponent().getClassName());
    }
}
