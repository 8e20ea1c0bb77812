/*
 * Screen registered with ARouter on the SimpleUploadActivity base that builds its content view
 * from a layout in the base framework's resources. It returns null from getIPresenters and adds
 * nothing in the other overridden hooks.
 */
package com.evnedor.android.library.wenzheng.ui.fabuliuyan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvelio.android.base.framework.common.upload.SimpleUploadActivity;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

import java.util.List;

@Route(path = "/wenzheng/fabuliuyan")
public class FabuLiuYanActivity extends SimpleUploadActivity {

    @Override
    protected View contentView() {
        // With a null parent, layout_ attributes on the layout's root are not turned into
        // LayoutParams at inflation.
        return View.inflate(this, com.lanvelio.android.base.framework.R.layout.activity_fabu_liuyan, null);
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
    protected void onVoice2WordResult(String text2word) {

    }
}
