/*
 * A singleton whose checkMainUpdate builds an UpdateManager configured for the home activity, with
 * the update dialog, notification and progress dialog shown, and then starts the check. The
 * successOnce flag turns later calls into no-ops. Only the onSuccess callback sets that flag, so
 * after an error the next call checks again. resetSuccessOnce allows a new check.
 */
package com.pingan.smt.util;

import android.app.Activity;

import com.garneren.lib.ota.callback.UpdateCallBack;
import com.garneren.business.ota.UpdateDialogListener;
import com.garneren.business.ota.UpdateManager;

/** The home screen's update check: once per home screen, until resetSuccessOnce. */
public class MainUpdateUtil {
    private static final MainUpdateUtil INSTANCE = new MainUpdateUtil();
    private boolean successOnce;

    public static MainUpdateUtil instance() {
        return INSTANCE;
    }

    public void checkMainUpdate(Activity activity, final UpdateDialogListener listener) {
        // Returns before building anything once a check has succeeded.
        if (successOnce) {
            return;
        }
        new UpdateManager.Builder(activity)
                .isMainActivity(true)
                .showUpdateDialog(true)
                .showNotification(true)
                .resumePoint(false)
                .showProgressDialog(true)
                .updateCallBack(new UpdateCallBack() {
                    @Override
                    public void onSuccess() {
                        // onError and the other callbacks leave the flag false, so a failed check
                        // is retried on the next call.
                        successOnce = true;
                    }

                    @Override
                    public void onHasNewApk(boolean hasNewApk) {
                    }

                    @Override
                    public void downLoadProgress(int progress) {
                    }

                    @Override
                    public void onError(String message) {
                    }
                })
                .updateDialogListener(listener)
                .build()
                .checkUpdate();
    }

    public void resetSuccessOnce() {
        successOnce = false;
    }
}
