/*
 * Shows the same launch ad as LaunchAdActivity under a second route; only injection is overridden.
 */
package com.evnedor.android.library.news.ui.launch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

/**
 * The launch ad shown again from the ad list.
 */
@Route(path = "/news/launch/list")
public class LaunchAdListActivity extends LaunchAdActivity {

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Repeated here so the component's inject is resolved for this subclass type and not for
        // LaunchAdActivity.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
}
