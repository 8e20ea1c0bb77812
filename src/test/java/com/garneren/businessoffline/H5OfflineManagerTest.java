/*
 * Drives H5OfflineManager end to end against a local Backend started on port 18080 from a seed
 * file. It asks for the offline config of the page named privacy at version 1.0.0, waits for a
 * callback, then checks the saved version and the unzipped page on disk. setUp must run in this
 * order: backend, AppProxy, the OkDownload singleton, then the manager's init, so the manager has
 * its context and downloader before the query. Because the looper is paused, the test pumps the
 * main looper by hand while it polls.
 */
package com.garneren.businessoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garneren.businessoffline.manager.H5OfflineManager;
import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.lib.base.AppProxy;
import com.liulishuo.okdownload.OkDownload;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import backend.Backend;

/** Offline H5: config from the backend replacement, package download, MD5 check, unzip into the page's folder. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class H5OfflineManagerTest {
    /**
     * Started fresh for each test and stopped in tearDown, so port 18080 is free again for the
     * next test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "src/test/resources/services-seed.json");
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        try {
            // OkDownload accepts one singleton per process, so a later test's call throws
            // IllegalArgumentException; the empty catch keeps the first instance in service.
            OkDownload.setSingletonInstance(new OkDownload.Builder(app).build());
        } catch (IllegalArgumentException setByAnEarlierTestsApp) {
            // one per process, as on a phone
        }
        H5OfflineManager.getInstance().init(app, "offline", Collections.<String>emptyList());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void newerPackageIsDownloadedCheckedAndUnzippedIntoThePageFolder() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous callback write the outcome; null means no answer
        // yet, and the last callback to fire wins.
        final String[] result = new String[1];
        H5OfflineManager.getInstance().getH5OfflineConfig("1.0.0", "H5", "privacy", new H5OfflineManager.DownloadCallBack() {
            @Override
            public void queryDownloadStatus(boolean isNeedUpdate, String message) {
                result[0] = message;
            }

            @Override
            public void downloadStart() {
            }

            @Override
            public void downloadComplete(boolean success, String message) {
                result[0] = success + " " + message;
            }
        });
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds, idling the paused main looper
        // each round so that posted callbacks run.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // downloadComplete joins the success flag and message with a space, so a failed download,
        // or a query answer with no download, gives a different string here.
        assertEquals("true 下载完成", result[0]);
        assertEquals("1.1", PreferenceUtils.getPrefString(app, "privacy", "0.0"));
        // Expected layout: download/work, then the page name and the version, and inside that the
        // package's own privacy folder.
        File page = new File(app.getFilesDir(), "download/work/privacy/1.1/privacy/index.html");
        assertTrue(page.isFile());
        assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("隐私政策"));
    }
}
