/*
 * Pages through the news of one recommended-feed component, identified by the "ID" intent extra.
 * retry shows loading and requests page "0", and the presenter answers page 0 through refresh.
 * Scrolling to the end requests the next page index, and the presenter answers later pages through
 * load. After every successful response, load-more stays on only if a full page of PAGE_SIZE items
 * arrived.
 */
package com.evnedor.android.library.news.ui.home.more;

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
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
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
 * The "more" page of a component of the recommended feed (extras ID, title).
 */
@Route(path = NewsNavigation.FIRST_MORE)
public class NewsFirstMoreActivity extends ToolbarRecyclerViewActivity implements RecyclerViewConract.View {

    @Inject
    protected NewsFirstMorePresenter mFirstNewsMorePresenter;
    protected NewsListAdapter mAdapter;
    /**
     * Read once in initView and passed to every request; it is null if the extra is missing.
     */
    protected String channelId;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mFirstNewsMorePresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        channelId = getIntent().getStringExtra("ID");
        toolbar().setTitle(getIntent().getStringExtra("title"));
        mSmartRefreshLayout.setEnableRefresh(false);
        // The listener reads mAdapter only when it fires, which is after the assignment below.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page index is the number of items shown divided by PAGE_SIZE, so 20
                // items request "2". Load-more is only enabled after full pages, so the count is
                // always a multiple of 10 here.
                mFirstNewsMorePresenter.getNewsFirstMoreNews(channelId, String.valueOf(mAdapter.getData().size() / PAGE_SIZE), String.valueOf(PAGE_SIZE));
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
        // Page "0" tells the presenter to route the result to refresh instead of load.
        mFirstNewsMorePresenter.getNewsFirstMoreNews(channelId, "0", String.valueOf(PAGE_SIZE));
    }

    /**
     * Used both as the requested page size and as the threshold for a full page.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    public void refresh(boolean isSuccess, String message, List data) {
        if (!isSuccess) {
            mStatusLayoutManager.showError();
        } else if (data == null || data.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        mAdapter.setNewData(data);
        // For example, 10 items turn load-more on, while 7 items or null data turn it off.
        mSmartRefreshLayout.setEnableLoadMore(data != null && data.size() >= PAGE_SIZE);
    }

    @Override
    public void load(boolean isSuccess, String message, List data) {
        // finishLoadMore runs first so the footer stops spinning even when the request failed.
        mSmartRefreshLayout.finishLoadMore(isSuccess);
        if (data != null) mAdapter.addData(data);
        // On failure the load-more state is left as it was, so the user can retry by scrolling
        // again.
        if (isSuccess) mSmartRefreshLayout.setEnableLoadMore(data != null && data.size() >= PAGE_SIZE);
    }
}
