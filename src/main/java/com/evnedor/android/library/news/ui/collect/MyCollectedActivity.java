/*
 * Lists the user's collected news with no pull-to-refresh or paging. afterInitView calls retry,
 * which shows the loading state and asks the presenter for the collection; GetCollectByUserGUID
 * then switches the status layout and fills the adapter. A tap on a row's delete button asks the
 * presenter to remove that item, and delete drops it from the list on success. A tap on any other
 * child view opens the article.
 */
package com.evnedor.android.library.news.ui.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.model.models.Collect;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's collected news: a row opens the article, its delete button uncollects it.
 */
@Route(path = NewsNavigation.COLLECT)
public class MyCollectedActivity extends ToolbarRecyclerViewActivity implements MyCollectedContract.View {

    @Inject
    protected MyCollectedPresenter mMyCollectedPresenter;
    protected NewsCollectedAdapter mAdapter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mMyCollectedPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("我的收藏");
        // Both gestures are off, so retry is the only path that reloads the list.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter = new NewsCollectedAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsCollectModel item = mAdapter.getItem(position);
                if (view.getId() == R.id.item_delete) {
                    // Deletion goes through a one-element list, and the row stays until delete
                    // reports success.
                    mMyCollectedPresenter.delete(Collections.singletonList(item));
                } else {
                    // Only ResourceGUID is set, so ResourceType is null and listItemNavigation
                    // always takes the article route DETAILS.
                    NewsListModel model = new NewsListModel();
                    model.setResourceGUID(item.getResourceGUID());
                    NewsNavigation.listItemNavigation(model);
                }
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
        // The argument is the literal "1", not an id read from the account.
        mMyCollectedPresenter.GetCollectByUserGUID("1");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void GetCollectByUserGUID(boolean isSuccess, String message, List<? extends Collect> list) {
        if (!isSuccess) {
            mStatusLayoutManager.showError();
        } else if (list == null || list.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        // This runs in every branch, so a failure or a null list still replaces the adapter data.
        // The unchecked cast holds only if the presenter delivers NewsCollectModel items; a wrong
        // type fails later, when an item is read as NewsCollectModel.
        mAdapter.setNewData((List<NewsCollectModel>) list);
    }

    @Override
    public void delete(boolean isSuccess, NewsCollectModel object) {
        if (isSuccess) {
            // remove(Object) drops the first element equal to object, and the whole list is then
            // redrawn; on failure the row stays.
            mAdapter.getData().remove(object);
            mAdapter.notifyDataSetChanged();
        }
    }
}
