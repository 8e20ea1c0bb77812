package com.garneren.lib.scanqr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.garneren.lib.base.permission.PermissionUtils;
import com.garneren.lib.hybrid.PascHybrid;

import io.reactivex.functions.Consumer;

/**
 * QR scanning: opens the capture screen once the camera is allowed. resultProcessing 1 (the
 * default) has the scanned text handled here (a web address opens in the web container, other
 * text is shown when scanResult is 1); 2 leaves it to the caller through the screen's result.
 */
public class ScanQrManager {
    public static final int REQUEST_CODE = 49374;
    private static final ScanQrManager INSTANCE = new ScanQrManager();
    private int resultProcessing = 1;
    private int scanResult = 1;

    public static ScanQrManager getInstance() {
        return INSTANCE;
    }

    public void setResultProcessing(int resultProcessing) {
        this.resultProcessing = resultProcessing;
    }

    public void setScanResult(int scanResult) {
        this.scanResult = scanResult;
    }

    int getResultProcessing() {
        return resultProcessing;
    }

    public void startScan(final Activity activity) {
        PermissionUtils.request(activity, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    activity.startActivityForResult(new Intent(activity, CustomStandardCaptureActivity.class), REQUEST_CODE);
                }
            }
        });
    }

    /** Handles a scanned text when resultProcessing is 1. */
    void handleResult(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            PascHybrid.getInstance().start(context, text);
        } else if (scanResult == 1) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
