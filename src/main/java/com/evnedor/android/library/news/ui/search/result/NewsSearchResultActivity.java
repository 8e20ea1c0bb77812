/*
 * Shows the search results for one keyword in pages of PAGE_SIZE items, with load more but no pull
 * to refresh. retry asks for page 1, and each load more works out the next page number from the
 * adapter's size. searchByKeyword handles both cases. With an empty adapter it sets the status
 * layout and the data; otherwise it appends. It keeps load more on only after a full page.
 */
package com.evnedor.android.library.news.ui.search.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import android.support.annotation.NonNull;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The news whose titles hold the keyword (extra keyword), a page at a time.
 */
@Route(path = NewsNavigation.SEARCH_RESULT)
public class NewsSearchResultActivity extends ToolbarRecyclerViewActivity implements NewsSearchResultContract.View {

    @Inject
    protected NewsSearchResultPresenter mNewsSearchResultPresenter;
    protected NewsListAdapter mAdapter;
    protected String keyword;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsSearchResultPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // The keyword extra is also used as the toolbar title, and it is sent as given.
        keyword = getIntent().getStringExtra("keyword");
        toolbar().setTitle(keyword);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is size / PAGE_SIZE + 1 with integer division, e.g. 20 items give
                // page 3. Load more is switched off after any page shorter than PAGE_SIZE, so a
                // short page never leads to another request.
                mNewsSearchResultPresenter.searchByKeyword(keyword, String.valueOf(mAdapter.getData().size() / PAGE_SIZE + 1), String.valueOf(PAGE_SIZE));
            }
        });
        mAdapter = new NewsListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsNavigation.listItemNavigation((NewsListModel) adapter.getItem(position));
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        mNewsSearchResultPresenter.searchByKeyword(keyword, "1", String.valueOf(PAGE_SIZE));
    }

    private static final int PAGE_SIZE = 10;

    @Override
    public void searchByKeyword(boolean isSuccess, String message, List<NewsListModel> list) {
        mSmartRefreshLayout.finishLoadMore(isSuccess);
        // An empty adapter means this is the first result set to show, so the status layout is
        // chosen here. Later pages only append lists that are not null.
        if (mAdapter.getData().isEmpty()) {
            if (!isSuccess) {
                mStatusLayoutManager.showError();
            } else if (list == null || list.isEmpty()) {
                mStatusLayoutManager.showEmpty();
            } else {
                mStatusLayoutManager.showContent();
            }
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // Load more is updated on success, or when nothing is shown. It stays on only when at
        // least PAGE_SIZE items came back: e.g. 10 keeps it on and 7 turns it off. A failed later
        // page leaves it as it was.
        if (isSuccess || mAdapter.getData().isEmpty()) {
            mSmartRefreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
        }
    }
}
