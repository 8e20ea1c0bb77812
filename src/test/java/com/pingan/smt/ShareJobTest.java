/*
 * Checks that the share button on a news detail screen opens the app's share menu, and that
 * picking its first target ends in a system chooser. The chooser carries the news title and a
 * share link. Setup starts the backend with the news seed and initialises the application on a
 * simulated wifi connection. The test then waits for the title, taps share, reads the menu
 * dialog's laid-out target list and follows the started intents.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evnedor.android.library.news.ui.details.web1.NewsDetailsActivity1;
import com.lanvelio.android.base.framework.common.umeng.ShareMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A content module's share button: TheApplication's share callback shows the share menu, and a pick goes to the app's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-news.json");
        AppTestHost.wifi();
        ((TheApplication) RuntimeEnvironment.getApplication()).init(false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void newsDetailShareShowsTheMenuAndSharesThePick() throws Exception {
        NewsDetailsActivity1 detail = Robolectric.buildActivity(NewsDetailsActivity1.class,
                new Intent().putExtra("ResourceGUID", "n1")).setup().get();
        TextView title = detail.findViewById(com.lanvelio.android.base.framework.R.id.tv_title);
        // The title arrives from the backend. The loop polls for up to 200 × 25 ms and does not
        // assert, so a timeout shows up as a failure in the later steps.
        for (int i = 0; i < 200 && title.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        detail.findViewById(com.lanvelio.android.base.framework.R.id.news_share).performClick();

        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof ShareMenu && menu.isShowing());
        View root = menu.getWindow().getDecorView();
        // The dialog's views are measured and laid out by hand so that the target RecyclerView
        // creates its children.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        // The target list is the first child of the framework_share_targets container.
        RecyclerView targets = (RecyclerView) ((android.view.ViewGroup) root.findViewById(
                com.lanvelio.android.base.framework.R.id.framework_share_targets)).getChildAt(0);
        assertEquals("微信", ((TextView) targets.getChildAt(0).findViewById(com.lanvelio.android.base.framework.R.id.framework_share_name)).getText().toString());
        targets.getChildAt(0).performClick();

        // Picking a target is expected to dismiss the menu before anything is shared.
        assertTrue(!menu.isShowing());
        // Started intents are popped until a chooser appears. If none appears, chooser ends up
        // null and the assertion below fails with an exception.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(detail).getNextStartedActivity(); // the screen's permission request comes first
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("地铁三号线开通试运营", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The message is the full text, which shows the link when the suffix check fails.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/news.html?guid=n1"));
    }
}
