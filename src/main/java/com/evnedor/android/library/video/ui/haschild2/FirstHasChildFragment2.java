package com.evnedor.android.library.video.ui.haschild2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment3;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import javax.inject.Inject;

/**
 * Written by the news module only as far as NewsDagger needs it: the channel-tab page of a parent
 * channel (argument parentId), as the news home shows it.
 */
@Route(path = "/haschild/f2")
public class FirstHasChildFragment2 extends NewsHomeFragment3 {

    @Inject
    NewsHomePresenter mNewsHomePresenter;

    @Override
    protected void inject(ApplicationComponent appComponent) {
        DaggerNewsDagger.builder().applicationComponent(appComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
        super.mNewsHomePresenter = mNewsHomePresenter;
    }
}
