/*
 * Base screen for pages with a tab strip over a ViewPager. It uses the shared tab layout, finds
 * the pager, the SlidingTabLayout and a container LinearLayout, and leaves loading and binding the
 * data to subclasses. initView calls hookBeforeInitView before the base class builds its views.
 * afterInitView calls hookBeforeAfterInitView before initDataAndBindeView. Each stage therefore
 * gives a subclass one hook that runs ahead of it.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;

import java.util.List;

public abstract class AbstractTabActivity<T> extends StatusToolbarActivity {

    /**
     * Neither list is assigned in this class, so a subclass must fill the fragment list and the
     * T-typed data list itself.
     */
    protected List<BaseFragment> fragmentList;
    protected List<T> mDataList;
    protected ViewPager mViewPager;
    protected SlidingTabLayout mTabLayout;
    protected LinearLayout container;

    @Override
    protected int contentLayoutResId() {
        return R.layout.activity_tab_base;
    }

    @Override
    protected void retry() {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        hookBeforeAfterInitView(savedInstanceState);
        initDataAndBindeView();
    }

    protected void hookBeforeAfterInitView(@Nullable Bundle savedInstanceState) {
        /* 此处留空给子类使用*/
    }

    @Override
    protected void initView() {
        // The hook runs before super.initView, so at that point the three view fields below are
        // still unset.
        hookBeforeInitView();
        super.initView();
        // These lookups come after super.initView, so the ids are searched in the views the base
        // class has just set up.
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        container = (LinearLayout) findViewById(R.id.container);
    }

    protected void hookBeforeInitView() {
        /* 此处留空给子类使用*/
    }

    protected abstract void initDataAndBindeView();

}
