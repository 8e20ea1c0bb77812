package com.lanvelio.android.base.framework.ui.base.avtivity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
     * Shows a first page that a presenter answered: the list (or the empty page), else the error
     * page when nothing is shown yet. Loading more stays off while a page is shorter than page.
     */
    @SuppressWarnings("unchecked")
    protected void handlerRefreshResult(boolean result, BaseQuickAdapter adapter, List data, int page) {
        mSmartRefreshLayout.finishRefresh();
        if (!result || data == null) {
            if (adapter.getData().isEmpty()) {
                mStatusLayoutManager.showError();
            }
            return;
        }
        adapter.setNewData(data);
        mSmartRefreshLayout.setEnableLoadMore(data.size() >= page);
        if (data.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
    }
}
