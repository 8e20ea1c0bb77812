package com.lanvelio.android.base.framework.ui.base.avtivity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A status screen under a title bar whose content is a refreshable list (R.id.mSmartRefreshLayout
 * around R.id.mRecyclerView).
 */
public abstract class ToolbarRecyclerViewActivity extends StatusToolbarActivity {

    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;

    @Override
    protected int contentLayoutResId() {
        return R.layout.framework_recyclerview;
    }

    @Override
    protected void initView() {
        mSmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
    }

    /**
     * Shows a first page: the list, its empty state, or (failed with nothing shown) the error;
     * load-more stays on while a page holds pageSize items.
     */
    @SuppressWarnings("unchecked")
    protected void handlerRefreshResult(boolean isSuccess, BaseQuickAdapter adapter, List data, int pageSize) {
        mSmartRefreshLayout.finishRefresh();
        if (!isSuccess) {
            if (adapter.getData().isEmpty()) {
                mStatusLayoutManager.showError();
            }
            return;
        }
        adapter.setNewData(data == null ? new ArrayList() : new ArrayList(data));
        if (adapter.getData().isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        mSmartRefreshLayout.setEnableLoadMore(data != null && data.size() >= pageSize);
    }

    /** Pulls the list down as the user would, which asks for the first page. */
    protected void autoRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }
}
