/*
 * Adds an article fetched by NewsDetailsPresenter to the base screen. Both presenters are
 * registered: the comment bar keeps using the base presenter, and the article arrives through
 * getNewsInfo, which BaseNewsActivity renders.
 */
package com.evnedor.android.library.news.ui.details.web;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * An article loaded by its own presenter, with the comment bar of BaseNewsActivity.
 */
@Route(path = NewsNavigation.DETAILS_WEB)
public class NewsDetailsActivity extends BaseNewsActivity implements NewsDetailsContract.View {

    @Inject
    protected NewsDetailsPresenter mNewsDetailsPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Registers the base presenter for the comment bar and this page's presenter for the
        // article.
        return ListUtil.arrayList(mBaseNewsPresenter, mNewsDetailsPresenter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        super.afterInitView(savedInstanceState);
        // Runs after the base class has shown the content and started loading comments. The first
        // argument is null, and only the id is sent.
        mNewsDetailsPresenter.getNewsInfo(null, newsId);
    }
}
