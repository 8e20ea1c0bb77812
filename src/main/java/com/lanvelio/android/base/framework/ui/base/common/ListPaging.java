package com.lanvelio.android.base.framework.ui.base.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.status.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging of the default list screens: a first page on refresh, the next page on load-more,
 * more pages offered while a page comes full; the status area shows the list, or its error when
 * the first page fails with nothing shown. An empty list shows its empty state in its own place,
 * so what stands beside it in the content (a comment box) stays usable.
 */
final class ListPaging {

    private final SmartRefreshLayout refreshLayout;
    private final BaseQuickAdapter adapter;
    private final StatusLayoutManager status;
    private final int page;

    ListPaging(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, BaseQuickAdapter adapter,
               RecyclerView.ItemDecoration decoration, StatusLayoutManager status, int page) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.status = status;
        this.page = page;
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.framework_status_empty, recyclerView, false));
        refreshLayout.setEnableLoadMore(false);
    }

    @SuppressWarnings("unchecked")
    void refresh(boolean isSuccess, String message, List data) {
        refreshLayout.finishRefresh();
        if (!isSuccess) {
            if (adapter.getData().isEmpty()) {
                status.showError(message);
            } else {
                ToastHelper.toastError(message);
            }
            return;
        }
        if (data == null || data.isEmpty()) {
            adapter.setNewData(new ArrayList());
            status.showContent();
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        adapter.setNewData(new ArrayList(data));
        status.showContent();
        refreshLayout.setEnableLoadMore(data.size() >= page);
    }

    @SuppressWarnings("unchecked")
    void load(boolean isSuccess, String message, List data) {
        refreshLayout.finishLoadMore();
        if (!isSuccess) {
            ToastHelper.toastError(message);
            return;
        }
        if (data != null) {
            adapter.addData(data);
        }
        refreshLayout.setEnableLoadMore(data != null && data.size() >= page);
    }
}
