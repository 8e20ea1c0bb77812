/*
 * The channel news list with its ads banner, but with pull to refresh turned off, so a fresh load
 * has to come from somewhere other than the swipe gesture.
 */
package com.evnedor.android.library.news.ui.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

/**
 * The news list with ads where pull to refresh is off (the page holding it refreshes).
 */
@Route(path = "/news/list/hasad4")
public class NewsListHasAd4RefreshBanFragment extends NewsListHasAdFragment {

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Runs after super.initView so the refresh layout already exists when it is switched off.
        mSmartRefreshLayout.setEnableRefresh(false);
    }
}
