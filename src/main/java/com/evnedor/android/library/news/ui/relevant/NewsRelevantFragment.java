/*
 * Lists the news related to one article, using the shared news adapter inside the base
 * recycler-view fragment. Every refresh asks the presenter for the whole related list by the
 * article's ResourceGUID. Load more answers at once without a request, and a tap opens the item
 * through NewsNavigation.
 */
package com.evnedor.android.library.news.ui.relevant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The news related to an article (argument ResourceGUID).
 */
@Route(path = "/news/relevant")
public class NewsRelevantFragment extends DefaultRecyclerviewFragment {

    @Inject
    protected NewsRelevantPresenter mNewsRelevantPresenter;
    protected String newsId;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsRelevantPresenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // With no arguments bundle the id stays null, and null is still sent on refresh.
        newsId = getArguments() == null ? null : getArguments().getString("ResourceGUID");
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored; each refresh fetches the full list again.
        mNewsRelevantPresenter.getLiveNews(newsId);
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Reports a successful empty page at once through the inherited load, so paging never
        // sends a request; only refresh does.
        load(true, null, null);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsNavigation.listItemNavigation((NewsListModel) adapter.getItem(position));
    }
}
