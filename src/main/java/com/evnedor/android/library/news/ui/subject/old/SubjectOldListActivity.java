/*
 * Shows a special topic's news in pages of PAGE_SIZE. retry loads the first page through the
 * presenter's refresh, and pulling up loads the next page with the count of rows already shown as
 * the offset. The view callbacks refresh and loadMore set the status layout, replace or append
 * rows, and leave load more on only while the last page came back full.
 */
package com.evnedor.android.library.news.ui.subject.old;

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
 * A special topic's news list (extras ID, title), a page at a time.
 */
@Route(path = NewsNavigation.SUBJECT_OLD)
public class SubjectOldListActivity extends ToolbarRecyclerViewActivity implements SubjectOldListContract.View {

    @Inject
    protected SubjectOldListPresenter mSubjectOldListPresenter;
    protected NewsListAdapter mAdapter;
    protected String channelId;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mSubjectOldListPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both extras are read here, before any load, since retry and the load-more listener both
        // use channelId.
        channelId = getIntent().getStringExtra("ID");
        toolbar().setTitle(getIntent().getStringExtra("title"));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of rows shown, e.g. 10 after one full first page, so
                // the next call asks for the items after the first 10.
                mSubjectOldListPresenter.loadMore(channelId, mAdapter.getData().size(), PAGE_SIZE);
            }
        });
        // mAdapter is created after the listener is set; this works because the listener only runs
        // on a later gesture.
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
        mSubjectOldListPresenter.refresh(channelId, PAGE_SIZE);
    }

    private static final int PAGE_SIZE = 10;

    @Override
    public void refresh(boolean success, String error, List<NewsListModel> list) {
        if (!success) {
            mStatusLayoutManager.showError();
        } else if (list == null || list.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        // On error the list is null, which clears the rows under the error layout.
        mAdapter.setNewData(list);
        // Load more is on only for a full page: 10 rows enables it, while 7 means the end was
        // reached.
        mSmartRefreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    @Override
    public void loadMore(boolean success, String error, List<NewsListModel> list) {
        // The footer is stopped first so it does not stay spinning on either outcome.
        mSmartRefreshLayout.finishLoadMore();
        if (list != null) mAdapter.addData(list);
        // A failure keeps load more on so the user can pull again; a success enables it only for a
        // full page, e.g. 4 rows ends paging.
        mSmartRefreshLayout.setEnableLoadMore(!success || (list != null && list.size() >= PAGE_SIZE));
    }
}
