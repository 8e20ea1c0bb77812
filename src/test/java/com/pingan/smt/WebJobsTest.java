/*
 * Exercises hybrid web pages: how the transfer screen turns its extras into a web page start, and
 * how behaviours registered by the application answer a page's bridge calls. Each test initialises
 * the application itself. Tests that need the backend start it inside the test and stop it in
 * finally. Page calls go through the web view's Bridge with a method name, JSON parameters and a
 * callback id. Answers are read back from the last JavaScript the page was given, or from what the
 * backend stored.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.garneren.business.mine.activity.MyAddressActivity;
import com.garneren.business.mine.bean.AddressBean;
import com.garneren.bussnesscommon.service.NewReadBean;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.garneren.lib.scanqr.CustomStandardCaptureActivity;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.pingan.smt.ui.activity.WebTransferActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Map;

import backend.Backend;

/** A hybrid page opened through the transfer screen, and the behaviours that TheApplication registers answering a page's calls. */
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
        // Behaviours are looked up by the config id carried in the started intent. A missing id
        // gives -1.
        Map<String, BehaviorHandler> behaviors = PascHybrid.getInstance().behaviorsFor(page.getIntExtra(PascHybrid.EXTRA_CONFIG_ID, -1));
        assertTrue(behaviors.containsKey("PASC.app.callPhone"));

        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] answer = {null};
        // The handler is called directly, without a page. Its answer comes back through the
        // callback, which stores it in answer[0].
        behaviors.get("PASC.app.screenBrightness").handler(shown, "{\"type\":true,\"brightness\":\"0.5\"}",
                data -> answer[0] = data, new NativeResponse());
        assertEquals(0.5f, shown.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue(answer[0], answer[0].contains("\"code\":0"));
    }

    @Test
    public void recordingStartsWhenTheMicrophoneIsAllowedInTheDialog() throws Exception {
        Backend backend = Backend.start(18080, "stubs/backend/seed-start.json");
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        app.init(false);
        // The finally block stops the backend even when an assertion fails, so the port is free
        // for the next test.
        try {
            PascHybrid.getInstance().start(app, "http://127.0.0.1:18080/h5/feature/provision/?type=1");
            PascWebviewActivity page = Robolectric.buildActivity(PascWebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // This drains the requests for results that the page made while starting, so that the
            // next one taken is the permission request.
            while (shadowOf(page).getNextStartedActivityForResult() != null) {
                // earlier starts
            }
            page.mWebviewFragment.mWebView.new Bridge().callNative("PASC.app.recorder", "{\"method\":\"start\"}", "rec");
            shadowOf(Looper.getMainLooper()).idle();
            // the system's dialog, 允许 tapped
            ShadowActivity.IntentForResult dialog = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.intent.getAction());
            // The grant is recorded in the shadow before the result is delivered, so a later
            // permission check by the page finds it. Names and results are parallel arrays in the
            // same order.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            shadowOf(page).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.RECORD_AUDIO})
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
            // Recording is proven by the backend receiving speech data, polled for up to 400 × 25
            // ms.
            for (int i = 0; i < 400 && backend.store.list("speech_asr").isEmpty(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            }
            assertTrue(backend.store.list("speech_asr").size() > 0);
        } finally {
            backend.stop();
        }
    }

    /** Runs the main looper until the page is handed a script with the text (an answer, or a call of a page handler). */
    private static String awaited(PascWebView web, String text) throws InterruptedException {
        // The last evaluated script is null before any script runs, and String.valueOf avoids a
        // null check. When the loop times out, the last script is returned anyway, so the caller's
        // assertion reports the failure.
        for (int i = 0; i < 400 && !String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(text); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void aPagesCallsAreAnsweredByTheBehavioursTheAppRegisters() throws Exception {
        Backend backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-lib3.json");
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        app.init(false);
        // The same token is given to the store's user and to the app's session, so authenticated
        // calls from the behaviours match.
        backend.store.find("users", "userId", "1").addProperty("token", "tok");
        User user = new User();
        user.userId = "1";
        user.token = "tok";
        UserManagerImpl.getInstance().loginSuccess(user);
        try {
            PascHybrid.getInstance().start(app, "http://127.0.0.1:18080/h5/feature/provision/?type=1");
            PascWebviewActivity page = Robolectric.buildActivity(PascWebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            PascWebView web = page.mWebviewFragment.mWebView;

            web.new Bridge().callNative("PASC.app.newsReadList", "{\"userID\":\"1\",\"title\":\"城市新闻\",\"link\":\"http://127.0.0.1:18080/h5/news/1\"}", "read");
            // The answer is embedded in the script as an escaped JSON string, so the check looks
            // for backslash-escaped quotes.
            assertTrue(awaited(web, "\"read\"").contains("\\\"code\\\":0"));
            // The read record is written to the local NewReadBean table asynchronously, so the
            // test polls until a row exists.
            for (int i = 0; i < 200 && SQLite.select().from(NewReadBean.class).queryList().isEmpty(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("城市新闻", SQLite.select().from(NewReadBean.class).queryList().get(0).title);
            web.new Bridge().callNative("PASC.app.tts", "{\"method\":\"start\",\"text\":\"你好\"}", "tts");
            // The speech behaviour's answer is awaited by the "onCompleted" handler name rather
            // than by the callback id.
            assertTrue(awaited(web, "onCompleted").contains("\\\"code\\\":0"));
            web.new Bridge().callNative("PASC.app.userAddressAuth", "{\"appId\":\"a1\"}", "auth");
            // The address in this answer comes from the seeded data.
            assertTrue(awaited(web, "\"auth\"").contains("福华路1号"));

            while (shadowOf(page).getNextStartedActivityForResult() != null) {
                // earlier starts (the page itself, the lock guide after signing in)
            }
            // Camera permission is granted beforehand, so the scan call starts the capture screen
            // directly instead of a permission dialog.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            web.new Bridge().callNative("PASC.app.qrCodeScan", "{}", "scan");
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(CustomStandardCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
            // The scan result is handed back in the "SCAN_RESULT" extra, the same way the capture
            // screen would return it.
            shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "smt-qr-1"));
            assertTrue(awaited(web, "\"scan\"").contains("smt-qr-1"));

            web.new Bridge().callNative("PASC.app.openAddress", "{}", "address");
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(MyAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
            AddressBean address = new AddressBean();
            address.detail = "福华路1号";
            // The address screen's pick is returned with result code 20 and an AddressBean under
            // "addressData".
            shadowOf(page).receiveResult(pick.intent, 20, new Intent().putExtra("addressData", address));
            assertTrue(awaited(web, "\"address\"").contains("福华路1号"));
        } finally {
            // Signs out first, so the signed-in user does not leak into other tests, then frees
            // the port.
            UserManagerImpl.getInstance().exitUser(app);
            backend.stop();
        }
    }
}
