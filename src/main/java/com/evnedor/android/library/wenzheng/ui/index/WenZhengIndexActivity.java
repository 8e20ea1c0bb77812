/*
 * Host activity registered with ARouter that tells BaseActivity to use immersion mode and sets a
 * layout whose job is to hold a container. During initView it puts the fragment returned by
 * WenZhengNavigation into that container, so the screen's data loading happens in the fragment and
 * its presenter.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;

import java.util.List;

/**
 * 问政首页
 */
@Route(path = "/wenzheng/indexa")
public class WenZhengIndexActivity extends BaseActivity {

    @Override
    protected boolean isImmersion() {
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_wenzheng_index);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }


    @Override
    protected void initView() {
        // The layout and this container id both come from the framework R imported above, so they
        // must exist in the base framework's resources.
        replaceFragment(R.id.frame, WenZhengNavigation.WenZhengIndexFragment());
    }
}
