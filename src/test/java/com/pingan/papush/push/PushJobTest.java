/*
 * Runs the push client against two local servers. A Backend acts as the gateway on 18080, and a
 * PushServer listens on a free port whose number is written into the gateway's "push" store
 * object. The first test starts PushService from the intent PushManager issues and waits for the
 * server to see the device. It then checks that the gateway was asked for the address, sends a
 * message and waits for its ack and the resulting broadcast, and finally sets an alias and checks
 * that the gateway recorded it. The second test shows an interactive notification directly and
 * checks the saved intent of each action. The LocalServerSocket shadow lets the service start on
 * the JVM.
 */
package com.pingan.papush.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.LocalServerSocket;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pingan.papush.push.net.CustomerPushSetCallback;
import com.pingan.papush.push.service.PushNotificationManager;
import com.pingan.papush.push.service.PushService;
import com.pingan.papush.push.util.PushUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import pushserver.PushServer;

/**
 * Push job: start the service, get the socket address from the gateway (the backend replacement
 * on the host setting's port), hold the socket to the push server stand-in, receive a message (acked, handed to the app as a broadcast), and
 * send an alias to the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class, shadows = PushJobTest.ShadowLocalServerSocket.class)
public class PushJobTest {
    /** The service's process lock is a local (unix) socket, which the JVM host lacks. */
    @Implements(LocalServerSocket.class)
    public static class ShadowLocalServerSocket {
        /**
         * The constructor body is replaced with nothing, so creating the service's lock socket
         * succeeds without binding anything.
         */
        @Implementation
        protected void __constructor__(String name) {
        }
    }

    private Backend gateway;
    private PushServer pushServer;

    @Before
    public void setUp() throws Exception {
        com.pingan.smt.AppTestHost.wifi();
        // Port 0 gives a free port. The client learns it from the gateway's store rather than from
        // a fixed value.
        pushServer = new PushServer(0);
        gateway = Backend.start(18080);
        gateway.store.obj("push").addProperty("port", pushServer.getPort());
    }

    @After
    public void tearDown() throws Exception {
        gateway.stop();
        pushServer.close();
    }

    @Test
    public void startReceiveAndSetAlias() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // startPushService only requests the service. Robolectric records the intent, and the test
        // uses that intent to build and start the service itself.
        PushManager.startPushService(app, null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), start.getComponent().getClassName());
        // create() followed by startCommand with flags 0 and start id 1 runs the service's start
        // path.
        Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);

        // The device identity is what the server keys its connections by, and it appears in the
        // gateway paths checked below.
        String deviceId = PushUtil.getAppIdentity(app);
        long until = System.currentTimeMillis() + 15000;
        // Waits up to 15 s, polling every 100 ms.
        while (!pushServer.isConnected(deviceId) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertTrue("connected through the gateway's address", pushServer.isConnected(deviceId));
        // This same array is read again after setAlias without being fetched anew, so the alias
        // check depends on it reflecting later gateway calls.
        JsonArray calls = gateway.store.list("push_calls");
        boolean asked = false;
        for (JsonElement c : calls) {
            // Any recorded call whose path is api/q/a/<deviceId> counts as the address lookup.
            asked |= c.getAsJsonObject().get("path").getAsString().equals("api/q/a/" + deviceId);
        }
        assertTrue("the server's address asked of the gateway", asked);

        // The payload carries the app's id and the title "T"; the broadcast check looks for that
        // title.
        String msgId = pushServer.send(deviceId, app.getPackageName(),
                "{\"app\":\"" + PushUtil.getAppId(app) + "\",\"title\":\"T\",\"content\":\"C\"}");
        until = System.currentTimeMillis() + 10000;
        while (pushServer.acks.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        // Exactly one ack is expected for the one message sent.
        assertEquals(1, pushServer.acks.size());
        // The sleep gives the client thread time to post the delivery, and idling the main looper
        // for 300 ms then runs the posted broadcast work.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        boolean delivered = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("android.mpushservice.action.media.MESSAGE".equals(i.getAction())) {
                // Each matching broadcast overwrites the flag, so the last one with this action
                // decides the result.
                delivered = i.getStringExtra("message_string").contains("\"title\":\"T\"");
            }
        }
        assertTrue("message handed to the app", delivered);

        final CountDownLatch done = new CountDownLatch(1);
        // The latch counts down only on success. An error leaves it untouched, so a failure shows
        // up as the 10 s await returning false.
        PushManager.setAlias("alias-1", new CustomerPushSetCallback() {
            @Override
            public void customerPushSetSuccess(String response) {
                done.countDown();
            }

            @Override
            public void customerPushSetError(int code, String message) {
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        boolean aliasSent = false;
        for (JsonElement c : calls) {
            // The alias call must hit api/dv/<deviceId>/alias/<appId>, and its form must hold
            // alias as a one-element list.
            aliasSent |= c.getAsJsonObject().get("path").getAsString().equals("api/dv/" + deviceId + "/alias/" + PushUtil.getAppId(app))
                    && c.getAsJsonObject().get("form").toString().contains("\"alias\":[\"alias-1\"]");
        }
        assertTrue(aliasSent);
    }

    /** A message of a category with two buttons, shown within one millisecond (the notification code runs on the
     *  test's clock, which stands still): each button of its notification reports its own label. */
    @Test
    @Config(instrumentedPackages = "com.pingan.papush.push.service")
    public void eachNotificationButtonReportsItsOwnLabel() {
        Application app = RuntimeEnvironment.getApplication();
        // The interactive config is initialised before it is loaded, and the "reply" category then
        // gets two labels.
        PushUtil.initInteractiveConfig(app);
        PushUtil.loadInteractiveConfig(app).put("reply", new ArrayList<>(Arrays.asList("Yes", "No")));
        // The click intent's message names the "reply" category, which is what ties this
        // notification to the two labels.
        Intent click = new Intent("android.papush.action.intent.CLICK").putExtra("message_string", "{\"category\":\"reply\"}");
        // Notification id 7 is used below to fetch the notification from the NotificationManager
        // shadow.
        PushNotificationManager.getInstance().showNotification(app, "T", "C", null, "0000", 0, click, 7, "", "");
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        // Both actions are checked, so two buttons whose saved intents carried the same label
        // would fail one of these assertions.
        assertEquals("Yes", shadowOf(shown.actions[0].actionIntent).getSavedIntent().getStringExtra("KEY_PRESSED_ACTION"));
        assertEquals("No", shadowOf(shown.actions[1].actionIntent).getSavedIntent().getStringExtra("KEY_PRESSED_ACTION"));
    }
}
