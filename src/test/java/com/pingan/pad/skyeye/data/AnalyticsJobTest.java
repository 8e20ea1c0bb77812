package com.pingan.pad.skyeye.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pingan.pad.skyeye.data.DataLayer.EventMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * Analytics job: a custom event with its parameters is stored, packaged (gzip, msgpack) and
 * submitted to the collector (the backend replacement at the host setting); after the collector's
 * answer the stored event is gone, and the package carries the kept device id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AnalyticsJobTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void trackStoreAndSubmit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkConfig.context = app;
        SdkConfig.appContext = app;
        AppContextHolder.context = app;
        SdkConfig.extraParams.put("city", "SZ");
        EventTracker.getInstance();

        EventMessage message = new EventMessage();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("item", "news-1");
        message.data.put("apiType", 4);
        message.data.put("event_id", "open_news");
        message.data.put("eventLabel", "home");
        message.data.put("occurTime", String.valueOf(System.currentTimeMillis()));
        message.data.put("map", params);
        EventManager.getInstance().post(message);

        JsonArray kept = backend.store.list("analytics_packages");
        long until = System.currentTimeMillis() + 15000;
        while (kept.size() == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertEquals(1, kept.size());
        JsonObject sent = kept.get(0).getAsJsonObject();
        assertEquals("test-analytics-key", sent.get("ak").getAsString());
        String pkg = sent.get("package").toString();
        assertTrue(pkg, pkg.contains("\"eventId\":\"open_news\"") && pkg.contains("\"item\":\"news-1\"")
                && pkg.contains("\"city\":\"SZ\""));
        String tdid = DeviceIdProvider2.loadStoredTdid(app);
        assertTrue(tdid, tdid.matches("[0-9][0-9a-f]{32}") && pkg.contains("\"deviceId\":\"" + tdid + "\""));

        EventStorage storage = DataLayer.StorageProvider.getStorage(1);
        until = System.currentTimeMillis() + 5000;
        while (!storage.getEvents("Id123456789", 102400L, null, new java.util.ArrayList<String>(), null).isEmpty()
                && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertTrue("delivered events leave the store",
                storage.getEvents("Id123456789", 102400L, null, new java.util.ArrayList<String>(), null).isEmpty());
    }
}
