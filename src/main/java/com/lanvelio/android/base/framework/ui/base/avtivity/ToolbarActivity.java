/*
 * Puts the subclass's content view under a title bar, filling the framework_content container at
 * full width and height.
 */
package com.lanvelio.android.base.framework.ui.base.avtivity;

import android.view.View;
import android.view.ViewGroup;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.control.view.FrameworkToolbar;

/**
 * A screen under a title bar whose content view the subclass makes ({@link #contentView()}).
 */
public abstract class ToolbarActivity extends BaseActivity {

    /**
     * Called once, during setContentView, which BaseActivity runs before inject, so it cannot rely
     * on injected fields.
     */
    protected abstract View contentView();

    @Override
    protected void setContentView() {
        setContentView(R.layout.framework_activity_toolbar);
        ViewGroup content = findViewById(R.id.framework_content);
        content.addView(contentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected FrameworkToolbar toolbar() {
        return findViewById(R.id.framework_toolbar);
    }
}
