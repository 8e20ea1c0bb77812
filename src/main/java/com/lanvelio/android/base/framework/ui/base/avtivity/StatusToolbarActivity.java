/*
 * Root layout with a title bar; it must still hold framework_status_container, which
 * StatusActivity looks up there.
 */
package com.lanvelio.android.base.framework.ui.base.avtivity;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.FrameworkToolbar;

/**
 * A status screen under a title bar.
 */
public abstract class StatusToolbarActivity extends StatusActivity {

    @Override
    protected int rootLayoutResId() {
        return R.layout.framework_activity_status_toolbar;
    }

    /**
     * Looked up on each call; valid only after the layout is set.
     */
    protected FrameworkToolbar toolbar() {
        return findViewById(R.id.framework_toolbar);
    }
}
