/*
 * Shows one flat list of every article from the user's reading history, without day boundaries.
 * inject builds the DaggerNewsDagger component with an AsynCallModule bound to this activity, and
 * getIPresenters hands the injected presenter to the base class. initView sets up the toolbar, the
 * adapter and row taps. afterInitView then calls retry, which shows the loading state and asks the
 * presenter for the history. The presenter answers through getReadHistory, which flattens the days
 * and picks the error, empty or content state.
 */
package com.evnedor.android.library.news.ui.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.model.ReadHistoryDetailsModel;
import com.evnedor.android.library.news.model.ReadHistoryModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.history.list.ReadHistoryListAdapter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's reading history, newest day first; a row opens the article.
 */
@Route(path = NewsNavigation.HISTORY)
public class ReadHistoryActivity extends ToolbarRecyclerViewActivity implements ReadHistoryContract.View {

    @Inject
    protected ReadHistoryPresenter mReadCalendarPresenter;
    protected ReadHistoryListAdapter mAdapter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mReadCalendarPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // The title comes from the "title" intent extra, so a missing extra leaves the toolbar
        // title null.
        toolbar().setTitle(getIntent().getStringExtra("title"));
        // Pull-to-refresh and load-more are both off because the whole history arrives in one
        // response; retry is the only way to reload.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter = new ReadHistoryListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the GUID is copied into a fresh NewsListModel, so listItemNavigation
                // receives a model with every other field unset.
                NewsListModel model = new NewsListModel();
                model.setResourceGUID(mAdapter.getItem(position).getResourceGUID());
                NewsNavigation.listItemNavigation(model);
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    protected void retry() {
        // Loading is shown before the request, and getReadHistory replaces it with error, empty or
        // content.
        mStatusLayoutManager.showLoading();
        mReadCalendarPresenter.getReadHistory();
    }

    @Override
    public void getReadHistory(boolean success, List<ReadHistoryModel> days) {
        // Flattens in day order: days holding 3 and 2 articles give a list of 5. Days with null
        // news are skipped, and a null days list gives an empty list.
        List<ReadHistoryDetailsModel> list = new ArrayList<>();
        if (days != null) {
            for (ReadHistoryModel day : days) {
                if (day.getNews() != null) list.addAll(day.getNews());
            }
        }
        // Failure takes priority over any data, so the error state shows even if some items were
        // collected.
        if (!success) {
            mStatusLayoutManager.showError();
        } else if (list == null || list.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        // The adapter is always given the list, including on error, so old rows never stay on
        // screen.
        mAdapter.setNewData(list);
    }
}
