package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.pingan.smt.ui.activity.WebTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A hybrid page opened through the transfer screen, and a behaviour that TheApplication registers answering the page. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @Test
    public void transferOpensThePageWithTheAppsAndItsOwnBehaviours() {
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        app.init(false);
        Intent open = new Intent(app, WebTransferActivity.class)
                .putExtra("key_url", "http://127.0.0.1:18080/h5/page?token={token}").putExtra("toolbarTitle", "办事");
        Robolectric.buildActivity(WebTransferActivity.class, open).setup();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), page.getComponent().getClassName());
        WebStrategy strategy = (WebStrategy) page.getSerializableExtra(PascHybrid.EXTRA_STRATEGY);
        assertEquals("http://127.0.0.1:18080/h5/page?token=", strategy.url);
        assertEquals("办事", strategy.title);
        Map<String, BehaviorHandler> behaviors = PascHybrid.getInstance().behaviorsFor(page.getIntExtra(PascHybrid.EXTRA_CONFIG_ID, -1));
        assertTrue(behaviors.containsKey("PASC.app.callPhone"));

        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] answer = {null};
        behaviors.get("PASC.app.screenBrightness").handler(shown, "{\"type\":true,\"brightness\":\"0.5\"}",
                data -> answer[0] = data, new NativeResponse());
        assertEquals(0.5f, shown.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue(answer[0], answer[0].contains("\"code\":0"));
    }
}
