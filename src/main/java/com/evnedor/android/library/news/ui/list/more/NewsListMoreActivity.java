/*
 * Shows one channel's news with load-more paging only; pull to refresh is turned off. The first
 * page comes from retry, through the presenter's refresh. Later pages ask for the items after
 * however many the adapter already holds, so the adapter's size is the paging cursor. The
 * presenter answers through refresh, which picks the status layout and replaces the data, and
 * through load, which appends and decides whether more can be loaded.
 */
package com.evnedor.android.library.news.ui.list.more;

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
import com.evnedor.android.library.resource.Routes;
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
 * A channel's news on a page of its own (extras CHID, title), a page at a time.
 */
@Route(path = Routes.News.NEWS_LIST_ACTIVITY)
public class NewsListMoreActivity extends ToolbarRecyclerViewActivity implements NewsListMoreContract.View {

    @Inject
    protected NewsListMorePresenter mSubjectNeoListMorePresenter;
    protected NewsListAdapter mAdapter;
    protected String channelId;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mSubjectNeoListMorePresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Read once here. A missing extra leaves it null, and null is sent as the channel id.
        channelId = getIntent().getStringExtra("CHID");
        toolbar().setTitle(getIntent().getStringExtra("title"));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the current item count, e.g. 20 items shown gives "20", which the
                // presenter sends as dtop. The other arguments are null and the presenter does not
                // send them.
                mSubjectNeoListMorePresenter.load(channelId, null, null, String.valueOf(mAdapter.getData().size()), null);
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
        // The first load shares retry's path, so it also shows the loading state.
        retry();
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        mSubjectNeoListMorePresenter.refresh(channelId, null, null, null);
    }

    @Override
    public void refresh(boolean hasNet, String msg, List<NewsListModel> list) {
        // A failed request shows the error state and an empty success the empty state. The adapter
        // is set to the given list in every case, which is null on failure.
        if (!hasNet) {
            mStatusLayoutManager.showError();
        } else if (list == null || list.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void load(boolean hasNet, String msg, List<NewsListModel> list) {
        mSmartRefreshLayout.finishLoadMore(hasNet);
        if (list != null) mAdapter.addData(list);
        // Load more stays enabled only while the last successful page had items. After a failure
        // it is left as it was, so the user can try again.
        if (hasNet) mSmartRefreshLayout.setEnableLoadMore(list != null && !list.isEmpty());
    }
}
