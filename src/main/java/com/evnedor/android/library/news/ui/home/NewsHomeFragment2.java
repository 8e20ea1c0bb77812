/*
 * Publishes NewsHomeFragment3's behaviour under the route Routes.News.HOME_TAB2 and only adds
 * injection. Each call to inject builds its own DaggerNewsDagger component, from the app component
 * and an AsynCallModule bound to this fragment.
 */
package com.evnedor.android.library.news.ui.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

/**
 * The news home embedded in the life page's news cell.
 */
@Route(path = Routes.News.HOME_TAB2)
public class NewsHomeFragment2 extends NewsHomeFragment3 {

    @Override
    protected void inject(ApplicationComponent appComponent) {
        DaggerNewsDagger.builder().applicationComponent(appComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
}
