/*
 * Publishes NewsHomeFragment3's behaviour under the route "/news/home" and only supplies
 * injection: it builds a DaggerNewsDagger component from the app component and an AsynCallModule
 * bound to this fragment, then injects it.
 */
package com.evnedor.android.library.news.ui.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

/**
 * The news home with channel tabs (route /news/home).
 */
@Route(path = "/news/home")
public class NewsHomeFragment extends NewsHomeFragment3 {

    @Override
    protected void inject(ApplicationComponent appComponent) {
        DaggerNewsDagger.builder().applicationComponent(appComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
}
