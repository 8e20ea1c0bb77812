package com.pingan.pad.skyeye.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.userbase.user.util.DeviceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pingan.smt.AppTestHost;
import com.pingan.smt.TheApplication;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/**
 * Analytics job: an event that the app records (StatisticsManager, as TheApplication's start joins
 * the SDK) is stored with its parameters, packaged (gzip, msgpack) and submitted to the collector
 * (the backend replacement at the host setting); after the collector's answer the stored event is
 * gone, and the package carries the SDK's device id, the one the app reports.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080);
        // a new install: no device id kept in memory by an earlier test's app (SDK, packager)
        ReflectionHelpers.setStaticField(DeviceIdProvider2.class, "cachedId", null);
        ReflectionHelpers.setField(DeviceIdProvider.getInstance(), "deviceId", null);
        ReflectionHelpers.setStaticField(DataPackager.class, "appInfoCache", null);
    }

    @After
    public void tearDown() {
        backend.stop();
        SdkConfig.extraParams.clear();
    }

    @Test
    public void trackStoreAndSubmit() throws Exception {
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        app.init(false);
        SdkConfig.extraParams.put("city", "SZ");

        Map<String, String> params = new HashMap<String, String>();
        params.put("item", "news-1");
        StatisticsManager.getInstance().onEvent("open_news", "home", "app", params);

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
        String tdid = DeviceUtils.getSkyeyeSdkDeviceId(app);
        assertTrue(tdid, tdid.matches("[0-9][0-9a-f]{32}") && tdid.equals(DeviceIdProvider2.loadStoredTdid(app))
                && pkg.contains("\"deviceId\":\"" + tdid + "\""));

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
