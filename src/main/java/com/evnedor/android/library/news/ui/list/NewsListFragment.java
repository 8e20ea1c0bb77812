/*
 * Shows a channel's news list like NewsListHasAdFragment but never asks for its ads, since showAds
 * returns false here.
 */
package com.evnedor.android.library.news.ui.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

/**
 * A channel's news list without ads.
 */
@Route(path = "/news/list")
public class NewsListFragment extends NewsListHasAdFragment {

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Overridden so injection runs with this subclass as the static type.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected boolean showAds() {
        return false;
    }
}
