/*
 * Shows the launch ad for the site id Resource.API.STID. The request starts at init and again on
 * retry. When there is no ad, the reply closes the screen; otherwise it puts the picture on screen
 * and makes a tap open the ad's link in the web page.
 */
package com.evnedor.android.library.news.ui.launch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.LaunchAdModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The launch ad of the site: its picture; a tap opens its link.
 */
@Route(path = "/news/launch")
public class LaunchAdActivity extends StatusActivity implements NewsLaunchContract.View {

    @Inject
    protected NewsLaunchPresenter mNewsLaunchPresenter;

    @Override
    protected int contentLayoutResId() {
        return R.layout.news_activity_launch;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsLaunchPresenter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The first load goes through the same path as retry.
        retry();
    }

    @Override
    protected void retry() {
        mNewsLaunchPresenter.GetOpenPicByStID(Resource.API.STID);
    }

    @Override
    public void GetOpenPicByStID(final LaunchAdModel model) {
        // A null model, which the presenter also sends on any error, ends the screen with no
        // retry.
        if (model == null) {
            finish();
            return;
        }
        // The status layout switches to the content before the picture is set.
        mStatusLayoutManager.showContent();
        ImageView image = findViewById(R.id.iv_logo);
        GlideHelper.load(image, model.getPicUrl());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while the ad's link URL is null or empty.
                if (!TextUtils.isEmpty(model.getLinkUrl())) NewsNavigation.web(null, model.getLinkUrl());
            }
        });
    }
}
