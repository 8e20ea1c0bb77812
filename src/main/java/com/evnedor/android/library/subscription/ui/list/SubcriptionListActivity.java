/*
 * Hosts the subscription list screen. It inflates a layout from the base framework's resources,
 * sets a fixed toolbar title, and places the fragment that the router resolves for
 * Routes.Subscription.LISTF into the container view. The list work is done by that fragment, since
 * this class injects nothing and supplies no presenters.
 */
package com.evnedor.android.library.subscription.ui.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.List;

@Route(path = "/subscription/lista")
public class SubcriptionListActivity extends ToolbarActivity {
    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_guanzhu, null);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("公号列表");
        // The router lookup yields a plain Object, so the cast requires the route to resolve to a
        // BaseFragment; any other type throws ClassCastException here.
        replaceFragment(R.id.container, (BaseFragment) navigation(Routes.Subscription.LISTF).navigation());
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }
}
