package com.garneren.lib.scanqr;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.widget.ICallBack;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;

/**
 * The scan screen. A plain stand-in for the camera and its decoder: a text given in the intent as
 * "SCAN_RESULT" counts as scanned. Extras "resultProcessing" and "scanResult" set ScanQrManager's
 * modes. The result (RESULT_OK with "SCAN_RESULT") always goes back to the caller; with
 * resultProcessing 1 the manager handles the text too. Leaving without a text cancels.
 */
public class CustomStandardCaptureActivity extends BaseActivity {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected int layoutResId() {
        return R.layout.scanqr_activity_capture;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        PascToolbar toolbar = findViewById(R.id.scanqr_toolbar);
        toolbar.setTitle(getString(R.string.scanqr_title));
        toolbar.setBackIconClickListener(new ICallBack() {
            @Override
            public void callBack() {
                finish();
            }
        });
        Intent intent = getIntent();
        ScanQrManager manager = ScanQrManager.getInstance();
        if (intent.hasExtra("resultProcessing")) {
            manager.setResultProcessing(intent.getIntExtra("resultProcessing", 1));
        }
        if (intent.hasExtra("scanResult")) {
            manager.setScanResult(intent.getIntExtra("scanResult", 1));
        }
        String text = intent.getStringExtra(SCAN_RESULT);
        if (text != null) {
            onScanned(text);
        }
    }

    private void onScanned(String text) {
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        if (ScanQrManager.getInstance().getResultProcessing() == 1) {
            ScanQrManager.getInstance().handleResult(this, text);
        }
        finish();
    }
}
