/*
 * Full-screen host for the tab fragment. It injects nothing and has no presenters; it only places
 * the tab fragment from BaoliaoNavigation into R.id.frame, passing on the "index" extra.
 */
package com.evnedor.android.library.baoliao.ui.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;

import java.util.List;

/**
 * The baoliao screen that the service grid opens (Routes.Baoliao.MAIN): hosts the category tabs
 * with their back arrow, which closes this activity.
 */
@Route(path = Routes.Baoliao.MAIN)
public class BaoliaoMainActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.baoliao_activity_main);
    }

    /**
     * Nothing to inject here; the hosted fragment injects itself.
     */
    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // There are no presenters, and null is returned rather than an empty list.
        return null;
    }

    @Override
    protected void initView() {
        // A missing "index" extra opens tab 0, which is "全部"; the tab fragment clamps values that
        // are out of range.
        replaceFragment(R.id.frame, (Fragment) BaoliaoNavigation.baoliaoTab(getIntent().getIntExtra("index", 0), true));
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }
}
