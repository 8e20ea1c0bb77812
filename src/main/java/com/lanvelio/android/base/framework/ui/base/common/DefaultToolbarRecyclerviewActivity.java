/*
 * Activity form of the paging list: the same first-page, retry, pull and load-more flow as the
 * fragment, built on the title-bar list screen with one ListPaging created in initView.
 */
package com.lanvelio.android.base.framework.ui.base.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * A paging list screen under a title bar; it pages as {@link DefaultRecyclerviewFragment} does.
 */
public abstract class DefaultToolbarRecyclerviewActivity extends ToolbarRecyclerViewActivity implements RecyclerViewConract.View,
        OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    protected BaseQuickAdapter mAdapter;
    private ListPaging mPaging;

    protected abstract void refresh(int page);

    protected abstract void loadMore(int page, int currentCount);

    protected int page() {
        return 20;
    }

    protected abstract BaseQuickAdapter adapter();

    protected abstract RecyclerView.ItemDecoration itemDecoration();

    @Override
    protected void initView() {
        // The parent finds the refresh layout and list and sets the layout manager; both must
        // exist before listeners and ListPaging use them.
        super.initView();
        mAdapter = adapter();
        // Only item taps are wired here; child-view clicks are not.
        mAdapter.setOnItemClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mPaging = new ListPaging(mSmartRefreshLayout, mRecyclerView, mAdapter, itemDecoration(), mStatusLayoutManager, page());
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Runs after initView, so ListPaging exists before the first answer.
        mStatusLayoutManager.showLoading();
        refresh(page());
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        refresh(page());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh(page());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With 40 items shown and page size 20, this asks loadMore(20, 40).
        loadMore(page(), mAdapter.getData().size());
    }

    @Override
    public void refresh(boolean isSuccess, String message, List data) {
        // Valid only after initView has created ListPaging.
        mPaging.refresh(isSuccess, message, data);
    }

    @Override
    public void load(boolean isSuccess, String message, List data) {
        mPaging.load(isSuccess, message, data);
    }

    /**
     * No-op by default; subclasses override to handle taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
