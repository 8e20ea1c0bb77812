package com.lanvelio.android.base.framework.ui;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class FrameworkNavigation {

    private FrameworkNavigation() {
    }

    /** A fragment showing the page without a title bar (route /framework/web/base/fragment/notoolbar). */
    public static Fragment webFragment(String url) {
        return (Fragment) ARouter.getInstance().build("/framework/web/base/fragment/notoolbar").withString("url", url).navigation();
    }
}
