/*
 * Runs UpdateManager's check against a backend whose seed reports a newer version. The first test
 * records each UpdateCallBack call and the dialog listener's answer, then checks their order and
 * the title of the dialog shown. The second test restarts the backend with another seed and
 * presses the dialog's positive button. It then checks the intent started for the package
 * installer. Both tests poll the paused main looper, because the check and the download finish
 * outside the test's own calls.
 */
package com.garneren.business.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.lib.ota.callback.UpdateCallBack;
import com.liulishuo.okdownload.OkDownload;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** OTA: the backend replacement knows a newer version, so the check reports it and offers the update. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdateManagerTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The fixed port means tearDown must stop this backend before the next test starts one.
        backend = Backend.start(18080, "src/test/resources/services-seed.json");
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication(), true, false);
        UserManagerImpl.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void checkReportsTheNewerVersionAndShowsTheUpdateDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // A one-element array lets the anonymous listener set the value; null means it hasn't
        // answered yet, which the poll below uses as its stop signal.
        final Boolean[] dialog = new Boolean[1];
        new UpdateManager.Builder(activity).isMainActivity(true).updateCallBack(new UpdateCallBack() {
            @Override
            public void onSuccess() {
                calls.add("success");
            }

            @Override
            public void onHasNewApk(boolean hasNewApk) {
                calls.add("new " + hasNewApk);
            }

            // Progress is not recorded: this test never starts a download.
            @Override
            public void downLoadProgress(int progress) {
            }

            @Override
            public void onError(String message) {
                calls.add("error " + message);
            }

            @Override
            public void onEnd() {
                calls.add("end");
            }
        }).updateDialogListener(new UpdateDialogListener() {
            @Override
            public void hasUpdateDialog(boolean hasDialog) {
                dialog[0] = hasDialog;
            }
        }).build().checkUpdate();
        // Up to 100 tries, 50 ms apart (about 5 s), ending as soon as the dialog listener has
        // answered.
        for (int i = 0; i < 100 && dialog[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The exact order is success, then the new-package flag, then end, with no error entry in
        // between.
        assertEquals("[success, new true, end]", calls.toString());
        assertEquals(Boolean.TRUE, dialog[0]);
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // 9.0.0 is the version the seed reports; the title is built from it.
        assertEquals("发现新版本 9.0.0", shadowOf(shown).getTitle().toString());
    }

    /** 立即更新: the downloaded package goes to the installer as a content uri, which it may read. */
    @Test
    public void updateNowHandsTheDownloadedPackageToTheInstaller() throws Exception {
        // Restarts on the same port with this case's seed, so the backend started in setUp has to
        // be stopped first.
        backend.stop();
        backend = Backend.start(18080, "stubs/backend/seed-update.json");
        try {
            // OkDownload accepts only one singleton per process, so a later test's attempt throws
            // and the earlier instance is kept.
            OkDownload.setSingletonInstance(new OkDownload.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalArgumentException setByAnEarlierTestsApp) {
            // one per process, as on a phone
        }
        // the provider keeps its folders per process; each test's app has new ones
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Default builder: no callback or dialog listener, so the dialog itself is the only signal
        // to wait for.
        new UpdateManager.Builder(activity).build().checkUpdate();
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = null;
        // Up to 200 tries, 50 ms apart (about 10 s), covering the download; the assignment in the
        // condition keeps the last polled intent for the checks below.
        for (int i = 0; i < 200 && (install = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A content scheme, the APK MIME type and the read grant together let the installer open
        // the package through the provider rather than by a file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
