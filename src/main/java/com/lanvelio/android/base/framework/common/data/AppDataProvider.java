package com.lanvelio.android.base.framework.common.data;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * What the content screens ask of the host app; {@link #web} opens a page in the framework's web
 * screen (route /framework/web/base).
 */
public final class AppDataProvider {

    private static final AppDataProvider INSTANCE = new AppDataProvider();

    private AppDataProvider() {
    }

    public static AppDataProvider getInstance() {
        return INSTANCE;
    }

    public void web(String url, String title) {
        ARouter.getInstance().build("/framework/web/base").withString("url", url).withString("title", title).navigation();
    }
}
