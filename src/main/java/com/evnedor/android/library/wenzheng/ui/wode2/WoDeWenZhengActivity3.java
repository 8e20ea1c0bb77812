/*
 * Hosts a fragment obtained by route inside a toolbar screen, so the list behaviour lives in that
 * fragment rather than here. initView sets the title and swaps the fragment into the frame
 * container with type 31; no presenter or injection is set up at this level.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.List;

@Route(path = "/wenzheng/wode3")
public class WoDeWenZhengActivity3 extends ToolbarActivity {

    @Override
    protected View contentView() {

        return View.inflate(this, R.layout.activity_wodewenzheng3, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }


    @Override
    protected void initView() {

        toolbar().setTitle("我的问政");
        // The navigation result is cast to BaseFragment, so the route must resolve to a fragment
        // of that type or a ClassCastException follows.
        replaceFragment(R.id.frame, (BaseFragment) navigation("/wenzheng/wode/fragment")
                .withInt("type", 31)
                .navigation());
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }
}
