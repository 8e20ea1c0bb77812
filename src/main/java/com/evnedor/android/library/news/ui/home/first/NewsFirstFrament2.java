/*
 * Shows the recommended feed in two parts. A vertical LinearLayout set as the adapter header holds
 * one view per home component, and the news rows sit below it. refresh ignores its page and asks
 * the presenter for the whole feed. The presenter answers through getNewsList, which rebuilds the
 * header and hands the news to the base class's refresh. Load-more is off, and the contract's
 * other view callbacks do nothing here.
 */
package com.evnedor.android.library.news.ui.home.first;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.HomeRootModel2;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.home.first.component.DefaultHomeComponent;
import com.evnedor.android.library.news.ui.home.first.component.HomeComponentType;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The "推荐" feed: the home components (one view each, by type) above the recommended news.
 */
@Route(path = Routes.News.HOME_FIRST)
public class NewsFirstFrament2 extends DefaultRecyclerviewFragment implements NewsFirstContract2.View {

    @Inject
    protected NewsFirstPresenter2 mNewsFirstPresenter;
    /**
     * Created in initView and emptied on every successful load, so it only ever holds the latest
     * set of components.
     */
    protected LinearLayout mComponents;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsFirstPresenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // A single vertical header stacks every component above the first news row, and the
        // components scroll with the list.
        mComponents = new LinearLayout(getContext());
        mComponents.setOrientation(LinearLayout.VERTICAL);
        mAdapter.setHeaderView(mComponents);
        // Load-more is off because the feed arrives in one response; loadMore below is empty to
        // match.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored, so every refresh fetches the whole feed again.
        mNewsFirstPresenter.getNewsList();
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // onItemClick casts items to NewsListModel, so this adapter must only hold that type.
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A cast failure here would mean the adapter holds something other than NewsListModel.
        NewsNavigation.listItemNavigation((NewsListModel) adapter.getItem(position));
    }

    @Override
    public void getNewsList(boolean isSuccess, HomeRootModel2 model) {
        if (isSuccess && model != null) {
            // Old component views are cleared before new ones are added, so repeated refreshes do
            // not pile up. On failure the branch below leaves the previous components in place.
            mComponents.removeAllViews();
            if (model.getHome() != null) {
                for (HomeListModel home : model.getHome()) {
                    // A home entry for which createHomeComponent returns null adds no view.
                    DefaultHomeComponent component = HomeComponentType.createHomeComponent(getContext(), home);
                    if (component != null) {
                        mComponents.addView(component);
                    }
                }
            }
            // Passes success with a null message and the feed's news list to the base class's list
            // handling.
            refresh(true, null, model.getNews());
        } else {
            // A failure or a null model reaches the base class as a failed refresh with no data.
            refresh(false, null, null);
        }
    }

    /**
     * These contract callbacks have no effect on this screen.
     */
    @Override
    public void getAdList(List<ADModel> filePath) {
    }

    @Override
    public void getMoreNews(boolean isSuccess, List<NewsListModel> newsListModels) {
    }

    @Override
    public void getDBData(HomeRootModel2 mHomeRootModel2) {
    }

    @Override
    public void getConponentNewsRefresh(boolean isSuccess, int position, List<NewsListModel> mData) {
    }
}
