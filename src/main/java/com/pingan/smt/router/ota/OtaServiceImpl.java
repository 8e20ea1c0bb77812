/*
 * Implements the update check by building an UpdateManager set up for the main activity, with the
 * notification and progress dialog on and the resume point off. Its callbacks are translated into
 * IOtaCallback calls.
 */
package com.pingan.smt.router.ota;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.ota.UpdateManager;
import com.garneren.lib.ota.callback.UpdateCallBack;

@Route(path = "/ota/update/service")
public class OtaServiceImpl implements IOtaService {
    @Override
    public void checkAppUpdate(Context context, IOtaCallback callback) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        UpdateManager.Builder builder = new UpdateManager.Builder((Activity)context);
        // onSuccess, onError and the check's end (onCheckFinished) reach callback. Progress and
        // new-APK notices are dropped.
        UpdateManager updateManager = builder
                .isMainActivity(true)
                .showNotification(true)
                .showProgressDialog(true)
                .resumePoint(false)
                .updateCallBack(new UpdateCallBack() {
                    @Override
                    public void onSuccess() {
                        callback.onCheckVersionSuccess();
                    }

                    @Override
                    public void onHasNewApk(boolean hasNewApk) {
                    }

                    @Override
                    public void downLoadProgress(int progress) {
                    }

                    @Override
                    public void onError(String message) {
                        // The error message is discarded; the callback only learns that the check
                        // failed.
                        callback.onCheckVersionFailure();
                    }

                    @Override
                    public void onEnd() {
                        callback.onCheckFinished();
                    }
                }).build();
        // Starts the check; results arrive later through the callbacks above, not as a return
        // value.
        updateManager.checkUpdate();
    }

    @Override
    public void init(Context context) {

    }
}
