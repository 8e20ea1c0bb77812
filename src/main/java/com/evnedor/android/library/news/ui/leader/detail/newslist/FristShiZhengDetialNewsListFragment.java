/*
 * Lists one leader's news in pages and opens the tapped item through NewsNavigation. The leader id
 * comes from the "ID" argument and goes with every request. A refresh sends "0" as the last
 * argument and a load more sends the count already shown. getData treats "0" as a fresh list and
 * anything else as a further page.
 */
package com.evnedor.android.library.news.ui.leader.detail.newslist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The news of a leader (argument ID), a page at a time.
 */
@Route(path = "/news/leader/news/list")
public class FristShiZhengDetialNewsListFragment extends DefaultRecyclerviewFragment implements FristShiZhengDetialNewsListContract.View {

    @Inject
    protected FristShiZhengDetialNewsListPresenter mFristShiZhengDetialNewsListPresenter;
    protected String ID;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mFristShiZhengDetialNewsListPresenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Null when the fragment has no arguments; requests then go out with a null id.
        ID = getArguments() == null ? null : getArguments().getString("ID");
    }

    @Override
    protected void refresh(int page) {
        // The "0" here is what getData compares against when the reply arrives.
        mFristShiZhengDetialNewsListPresenter.getData(ID, String.valueOf(page), "0");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // With 15 items shown, the request asks for the items after the first 15.
        mFristShiZhengDetialNewsListPresenter.getData(ID, String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's rows are NewsListModel items, so the cast holds for any tapped row.
        NewsNavigation.listItemNavigation((NewsListModel) adapter.getItem(position));
    }

    @Override
    public void getData(String type, List<NewsListModel> list) {
        if ("0".equals(type)) {
            // A null list reports a failed load through the base list, with no message.
            refresh(list != null, null, list);
        } else {
            load(list != null, null, list);
        }
    }
}
