/*
 * Checks the JavaScript bridge of PascHybrid pages. A WebPageConfig with custom behaviours is used
 * to start PascWebviewActivity, and page calls are imitated by invoking the bridge object
 * registered on the PascWebView. Robolectric's shadow of the web view records the last loaded URL
 * and the last evaluated script, and that script is how each test sees what native code sent back.
 * Each test idles the main looper after the call so posted work has run before the script is read.
 */
package com.garneren.lib.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.behavior.WebPageConfig;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PascHybridTest {

    /**
     * Starts the page through PascHybrid, takes the Intent it fired from the shadow application,
     * builds the activity from that Intent, and returns the fragment's web view. Along the way it
     * asserts that the expected activity and URL were used. AppProxy is initialised here because
     * every test calls this method first.
     */
    private PascWebView openPage(WebPageConfig config) {
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        PascHybrid.getInstance().with(config).start(app, "http://127.0.0.1:18080/page.html");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the fragment and its web
        // view exist by the next line.
        PascWebviewActivity activity = Robolectric.buildActivity(PascWebviewActivity.class, intent).setup().get();
        PascWebView webView = activity.mWebviewFragment.mWebView;
        assertEquals("http://127.0.0.1:18080/page.html", shadowOf(webView).getLastLoadedUrl());
        return webView;
    }

    /** The page's call of a behaviour name reaches that behaviour; its answer reaches the page's callback. */
    @Test
    public void pageCallReachesBehaviourAndAnswerReachesPage() {
        final String[] received = new String[1];
        WebPageConfig config = new WebPageConfig.Builder()
                .addCustomerBehavior("PASC.app.echo", new BehaviorHandler() {
                    @Override
                    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
                        received[0] = data;
                        response.code = 0;
                        response.data = "pong";
                        function.onCallBack(response.toJson());
                    }
                }).create();
        PascWebView webView = openPage(config);

        // The bridge is looked up by the name the web view registered it under, which is the
        // object a page script would call.
        PascWebView.Bridge bridge = (PascWebView.Bridge) shadowOf(webView).getJavascriptInterface(PascWebView.NATIVE);
        assertNotNull(bridge);
        // Arguments are the behaviour name, the JSON payload, and the callback id that the answer
        // must carry back.
        bridge.callNative("PASC.app.echo", "{\"ping\":1}", "js_7");
        ShadowLooper.idleMainLooper();

        assertEquals("{\"ping\":1}", received[0]);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The answer is delivered by a call to onNativeResponse with the callback id as its first
        // argument, followed by the response.
        assertTrue(script, script.startsWith("window.PascBridge.onNativeResponse(\"js_7\","));
        assertTrue(script, script.contains("pong"));
    }

    /** A name no behaviour is registered under is answered with code -1, not dropped. */
    @Test
    public void unknownBehaviourIsAnsweredWithError() {
        // An empty config registers no custom behaviour, so the name below matches nothing.
        PascWebView webView = openPage(new WebPageConfig.Builder().create());
        ((PascWebView.Bridge) shadowOf(webView).getJavascriptInterface(PascWebView.NATIVE))
                .callNative("PASC.app.nothing", "", "js_1");
        ShadowLooper.idleMainLooper();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("js_1") && script.contains("-1"));
    }
}
