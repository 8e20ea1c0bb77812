package com.lanvelio.android.base.framework.ui.base.avtivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.control.view.status.StatusLayoutManager;

/**
 * A screen whose content sits in a status area (content, loading, empty, error with retry). The
 * root layout holds the status area as R.id.framework_status_container.
 */
public abstract class StatusActivity extends BaseActivity {

    protected StatusLayoutManager mStatusLayoutManager;

    protected int rootLayoutResId() {
        return R.layout.framework_activity_status;
    }

    protected abstract int contentLayoutResId();

    /** Runs when the error state's retry button is pressed. */
    protected abstract void retry();

    @Override
    protected void setContentView() {
        setContentView(rootLayoutResId());
        ViewGroup container = findViewById(R.id.framework_status_container);
        View content = LayoutInflater.from(this).inflate(contentLayoutResId(), container, false);
        container.addView(content);
        mStatusLayoutManager = new StatusLayoutManager(container, content, new Runnable() {
            @Override
            public void run() {
                retry();
            }
        });
    }
}
