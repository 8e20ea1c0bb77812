/*
 * Runs each screen's setup in a fixed order: onCreate sets the layout and then calls onInit. One
 * loading dialog is created on first use and reused after that. onDestroy dismisses the loading
 * dialog and any added dialog still showing before the superclass tears the screen down.
 */
package com.garneren.lib.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.garneren.lib.base.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base screen: sets the layout from layoutResId, then calls onInit; shows and hides one loading
 * dialog; lifecycle binding for Rx through RxAppCompatActivity.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    private LoadingDialog loadingDialog;
    /**
     * Every dialog shown through addDialog. Entries are never removed, so a dialog closed earlier
     * stays in the list and is skipped when it is not showing.
     */
    private final List<Dialog> addedDialogs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutResId() != 0) { // 0: the screen sets its content view itself
            setContentView(layoutResId());
        }
        // Runs after setContentView, so subclasses can look up their views in onInit.
        onInit(savedInstanceState);
    }

    protected abstract int layoutResId();

    protected void onInit(@Nullable Bundle savedInstanceState) {
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String msg) {
        showLoading(msg, true);
    }

    public void showLoading(String msg, boolean cancelable) {
        // A finishing screen shows no dialog.
        if (isFinishing()) {
            return;
        }
        // Created once; later calls only update the message and whether it can be cancelled.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        // A dialog that is already showing is updated in place rather than shown again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Shows the dialog; it is closed with the screen. */
    public void addDialog(Dialog dialog) {
        if (isFinishing()) {
            return;
        }
        addedDialogs.add(dialog);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        for (Dialog addedDialog : addedDialogs) {
            if (addedDialog.isShowing()) {
                addedDialog.dismiss();
            }
        }
        // Dialogs are dismissed before super.onDestroy so they do not outlive the activity's
        // window.
        super.onDestroy();
    }
}
