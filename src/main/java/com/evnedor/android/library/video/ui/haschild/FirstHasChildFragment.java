/*
 * Loads the child channels of one parent channel through the news presenter and shows each channel
 * as a tab whose page is a news list fragment. Loading starts once the view is built and runs
 * again on retry. The status layout shows loading, and the presenter answers through
 * GetNewsChannelList. That callback either shows the error state, or builds one page per channel
 * and ties the pager to the tab strip. The parent id comes from the "parentId" argument.
 */
package com.evnedor.android.library.video.ui.haschild;

import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.ui.home.NewsHomeContract;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.DaggerVideoDagger;
import com.evnedor.android.library.video.model.*;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A parent channel's child channels as tabs, each a news list.
 */
@Route(path = "/haschild/f")
public class FirstHasChildFragment extends com.lanvelio.android.base.framework.ui.base.fragment.StatusFragment implements NewsHomeContract.View {

    /**
     * Comes from the news Dagger component in inject and is registered with the base class through
     * getIPresenters.
     */
    @Inject
    NewsHomePresenter mNewsHomePresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mNewsHomePresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.activity_tab_base;
    }

    protected String parentId() {
        // Falls back to "0" when there are no arguments or when the "parentId" value is missing or
        // null.
        return getArguments() == null ? "0" : getArguments().getString("parentId", "0");
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The first load reuses retry, so the first load and later retries follow the same path
        // through the loading state.
        retry();
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        mNewsHomePresenter.GetNewsChannelList(parentId(), "1");
    }

    @Override
    public void GetNewsChannelList(boolean showLoading, String parentId, final List<ChannelModel> detailsList) {
        // A null list means the request failed and shows the error state. An empty list still
        // counts as success and shows content with no tabs.
        if (detailsList == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        final List<Fragment> pages = new ArrayList<>();
        // One page per channel, in list order, so page index i matches detailsList index i and
        // getPageTitle can read its titles from the same list.
        for (ChannelModel channel : detailsList) {
            // Every page carries the parentId handed to this callback together with its own
            // channel ID as CHID.
            pages.add((Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build(Routes.News.NEWS_LIST_HASAD2)
                    .withString("parentId", parentId).withString("CHID", channel.getID()).navigation());
        }
        android.support.v4.view.ViewPager viewPager = findViewById(R.id.ViewPager);
        // The child fragment manager holds the pages because they are nested inside this fragment.
        viewPager.setAdapter(new android.support.v4.app.FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return detailsList.get(position).getChannelName();
            }
        });
        ((com.flyco.tablayout.SlidingTabLayout) findViewById(R.id.TabLayout)).setViewPager(viewPager);
    }

    @Override
    public void getAllMultiChannelList(boolean showLoading, List<ParentChannelModel> detailsList) {
    }
}
