// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served); the 1.x SmartRefreshLayout
// stand-in hands it on to SmartRefreshLayout 2.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
