/*
 * Lists leaders in pages and opens a leader's page on tap. The base list asks for a page through
 * refresh or loadMore, which both send the presenter a page number and an offset, with "0" as the
 * offset of a fresh load. The list comes back to getLeaderList with an offset. "0" there replaces
 * the list, and any other value appends to it.
 */
package com.evnedor.android.library.news.ui.leader;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.LeaderModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The leaders, a page at a time.
 */
@Route(path = Routes.News.HOME_LEADER_TAB)
public class LeaderListFragment extends DefaultRecyclerviewFragment implements LeaderListContract.View {

    @Inject
    protected LeaderListPresenter mNewsChannelListPresenter;
    /**
     * Read from the "parentId" argument; null when the fragment has no arguments.
     */
    protected String parentId;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsChannelListPresenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        parentId = getArguments() == null ? null : getArguments().getString("parentId");
    }

    @Override
    protected void refresh(int page) {
        // An offset of "0" is what makes getLeaderList replace the list and not append to it.
        mNewsChannelListPresenter.getLeaderList(String.valueOf(page), "0");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The count already shown is the offset: with 20 rows loaded, the request asks for the
        // rows after the first 20.
        mNewsChannelListPresenter.getLeaderList(String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<LeaderModel>() {
            @Override
            protected ItemConverter<LeaderModel> createItemConverter(int viewType) {
                return new ItemConverter<LeaderModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.news_item_channel;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, LeaderModel item) {
                        // Each row shows the name and the office joined by one space.
                        helper.setText(R.id.tv_name, item.getLeaderName() + " " + item.getLeaderOffice());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on every row holding a LeaderModel, which the adapter's type gives.
        LeaderModel leader = (LeaderModel) adapter.getItem(position);
        NewsNavigation.leader(leader.getLeaderID(), leader.getLeaderName());
    }

    @Override
    public void getLeaderList(String dtop, List<LeaderModel> list) {
        if ("0".equals(dtop)) {
            // A null list counts as a failed load; no message is passed.
            refresh(list != null, null, list);
        } else {
            load(list != null, null, list);
        }
    }
}
