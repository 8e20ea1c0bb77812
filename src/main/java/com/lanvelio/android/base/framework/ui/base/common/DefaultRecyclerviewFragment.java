/*
 * Paging list fragment built on the empty-status base. initView finds the refresh layout and list,
 * wires the adapter and listeners, and hands them with the status layout and page size to a
 * ListPaging object. The first request follows a loading state, pull and load-more gestures ask
 * the subclass for pages, and the presenter's answers are passed on to ListPaging.
 */
package com.lanvelio.android.base.framework.ui.base.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * A paging list fragment: shows loading, asks {@link #refresh(int)} for the first page, then
 * {@link #loadMore(int, int)} for each next one; the presenter answers through
 * {@link #refresh(boolean, String, List)} and {@link #load(boolean, String, List)}.
 */
public abstract class DefaultRecyclerviewFragment extends EmptyStatusFragment implements RecyclerViewConract.View,
        OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    /**
     * Built once per view in initView; every presenter answer goes through it.
     */
    private ListPaging mPaging;

    @Override
    protected int contentLayoutResId() {
        return R.layout.framework_recyclerview;
    }

    /** Asks for the first page (of {@code page} items). */
    protected abstract void refresh(int page);

    /** Asks for the next page, given the page size and the count already shown. */
    protected abstract void loadMore(int page, int currentCount);

    /** Items per page. */
    protected int page() {
        // Page size, used for each refresh and load-more request and by ListPaging; 20 unless
        // overridden.
        return 20;
    }

    protected abstract BaseQuickAdapter adapter();

    protected abstract RecyclerView.ItemDecoration itemDecoration();

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mSmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // A layout manager the layout already sets is kept; only a missing one gets the linear
        // wrapper.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        }
        mAdapter = adapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // Made last, after the adapter and listeners are set, so it gets the adapter that
        // adapter() returned.
        mPaging = new ListPaging(mSmartRefreshLayout, mRecyclerView, mAdapter, itemDecoration(), mStatusLayoutManager, page());
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // Runs after initView, so ListPaging exists before the first answer can arrive.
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
        // A pull refresh asks for the first page without showing the loading state.
        refresh(page());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes the page size and the count already shown: with 40 items shown and size 20, the
        // call is loadMore(20, 40).
        loadMore(page(), mAdapter.getData().size());
    }

    /** Lets the list be pulled to refresh or not. */
    public void enableScroll(boolean enable) {
        // Turning it off also stops the list's nested scrolling.
        mSmartRefreshLayout.setEnableRefresh(enable);
        mRecyclerView.setNestedScrollingEnabled(enable);
    }

    /**
     * Valid only after initView; before that there is no ListPaging to take the answer.
     */
    @Override
    public void refresh(boolean isSuccess, String message, List data) {
        mPaging.refresh(isSuccess, message, data);
    }

    @Override
    public void load(boolean isSuccess, String message, List data) {
        mPaging.load(isSuccess, message, data);
    }

    /**
     * No-op by default; subclasses override to react to taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
