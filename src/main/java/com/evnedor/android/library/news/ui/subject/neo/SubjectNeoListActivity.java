/*
 * Shows one special topic, fetched by the ID extra, as a single unpaged list. retry shows the
 * loading state and asks the presenter, whose answer comes back through GetChannAndNews; that
 * method sets the toolbar title, fills the adapter and picks the error, empty or content state. A
 * tap on a row goes to the news navigation for that item.
 */
package com.evnedor.android.library.news.ui.subject.neo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.model.SubjectNeoRootModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * A special topic (extra ID): its title and its news.
 */
@Route(path = NewsNavigation.SUBJECT_NEO)
public class SubjectNeoListActivity extends ToolbarRecyclerViewActivity implements SubjectNeoListContract.View {

    @Inject
    protected SubjectNeoListPresenter mSubjectNeoListPresenter;
    protected NewsListAdapter mAdapter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the module's component with this activity as the async call module's owner and
        // fills mSubjectNeoListPresenter, which getIPresenters returns.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mSubjectNeoListPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both pull gestures are off because the whole topic comes in one response and there is no
        // next page to fetch.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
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
        // The first load goes through retry, so opening the screen and retrying from the error
        // layout take the same path.
        retry();
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        // A missing ID extra is passed on to the call as null.
        mSubjectNeoListPresenter.GetChannAndNews(getIntent().getStringExtra("ID"));
    }

    @Override
    public void GetChannAndNews(boolean isSuccess, String message, SubjectNeoRootModel model) {
        // A success with a null model is treated as an error, since there is no title or list to
        // show.
        if (!isSuccess || model == null) {
            mStatusLayoutManager.showError();
            return;
        }
        toolbar().setTitle(model.getTitle());
        // The list is set before the empty check, so an empty or null news list clears any old
        // rows and then shows the empty state.
        mAdapter.setNewData(model.getNews());
        if (model.getNews() == null || model.getNews().isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
    }
}
