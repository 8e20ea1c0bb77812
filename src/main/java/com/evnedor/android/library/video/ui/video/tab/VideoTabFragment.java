/*
 * Shows one tab per media channel. retry() puts the status layout into loading and asks the
 * presenter for the channels of the "ID" argument. The presenter answers through
 * getMediaChannelsList, which hands the list to bindTabs. bindTabs shows the error state on null;
 * otherwise it builds one routed video-list page per channel and ties the pager to the sliding tab
 * strip. retry() first runs from afterInitView, after initView has found the pager and tab strip
 * that bindTabs writes to.
 */
package com.evnedor.android.library.video.ui.video.tab;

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
 * Opened through ARouter by this path rather than by class.
 */
@Route(path = "/video/video/tab/fragment")
public class VideoTabFragment extends com.lanvelio.android.base.framework.ui.base.fragment.StatusFragment implements VideoTabContract.View {

    /**
     * Filled by inject() through the Dagger component, then handed to the base class through
     * getIPresenters.
     */
    @Inject
    VideoTabPresenter mVideoTabPresenter;
    protected android.support.v4.view.ViewPager mViewPager;
    protected com.flyco.tablayout.SlidingTabLayout mTabLayout;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The AsynCallModule is built around this fragment; until this runs, the presenter field
        // is null and retry() would fail.
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        // A one-element list holding the only presenter of this screen.
        return ListUtil.<IPresenter>arrayList(mVideoTabPresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.activity_tab_base;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Both views are looked up once here; bindTabs later sets the pager's adapter and links
        // the tab strip to it.
        mViewPager = findViewById(R.id.ViewPager);
        mTabLayout = findViewById(R.id.TabLayout);
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The first load goes through retry(), the same path the error state uses to load again.
        retry();
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        // With no arguments, or arguments without an "ID" key, the string "0" is sent instead.
        mVideoTabPresenter.getMediaChannelsList(getArguments() == null ? "0" : getArguments().getString("ID", "0"));
    }

    @Override
    public void getMediaChannelsList(List<VideoChannelModel> list) {
        // A null list means the call failed; bindTabs decides the status from it.
        bindTabs(list);
    }

    protected void bindTabs(final List<VideoChannelModel> list) {
        // Only the presenter's error path passes null; an empty list is not null, so it shows the
        // content state with no tabs.
        if (list == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        // Every page is built up front and kept in this list, so getItem returns the same instance
        // each time the pager asks for a position.
        final List<Fragment> pages = new ArrayList<>();
        for (VideoChannelModel channel : list) {
            // Each page is what VideoNavigation.videoList returns for the channel's ID, cast to
            // Fragment.
            pages.add((Fragment) VideoNavigation.videoList(channel.getID()));
        }
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        mViewPager.setAdapter(new android.support.v4.app.FragmentPagerAdapter(getChildFragmentManager()) {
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
                // Titles are read from the channel list by the same index as the pages, so channel
                // 2 gives both page 2 and tab title 2.
                return list.get(position).getChannelName();
            }
        });
        // Linked after the adapter is set, so the tab strip can read the page count and titles
        // from it.
        mTabLayout.setViewPager(mViewPager);
    }
}
