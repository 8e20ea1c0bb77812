/*
 * Base activity for tab screens: it supplies the activity_tab_base layout and looks up a
 * ViewPager, a SlidingTabLayout and a LinearLayout container in initView. Data loading and tab
 * binding are left to the abstract initDataAndBindeView, and two empty hooks let subclasses run
 * code before the view lookups and before data binding.
 */
package com.evnedor.android.library.video.ui.haschild;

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

    protected ViewPager mViewPager;
    protected SlidingTabLayout mTabLayout;
    /**
     * Neither mDataList nor fragmentList is assigned in this class, so both stay null until a
     * subclass sets them.
     */
    protected List<T> mDataList;

    protected LinearLayout container;

    protected List<BaseFragment> fragmentList;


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
        // Saved state reaches only the hook, because initDataAndBindeView takes no Bundle, so any
        // restoring from it must happen in hookBeforeAfterInitView.
        hookBeforeAfterInitView(savedInstanceState);
        initDataAndBindeView();
    }

    protected void hookBeforeAfterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The hook runs before super.initView and before the lookups below, so an override still
        // sees null view fields.
        hookBeforeInitView();
        super.initView();

        // A cast throws ClassCastException if an id names a different view type, and an id not
        // found in the layout leaves its field null.
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        container = (LinearLayout) findViewById(R.id.container);
    }

    protected void hookBeforeInitView() {

    }

    protected abstract void initDataAndBindeView();
}
