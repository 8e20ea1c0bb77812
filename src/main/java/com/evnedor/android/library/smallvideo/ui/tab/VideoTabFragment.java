/*
 * Shows four pages in a ViewPager under a segmented tab bar and keeps the two in step.
 * afterInitView first registers item converters for the live and on-demand lists with the shared
 * providers, then builds the pages and titles. Tapping a tab moves the pager, swiping the pager
 * moves the tab, and an UpdateVideoTabEvent moves both. When this fragment is hidden or shown, the
 * change is passed on to the fourth page.
 */
package com.evnedor.android.library.smallvideo.ui.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.smallvideo.event.UpdateVideoTabEvent;
import com.evnedor.android.library.smallvideo.ui.list.LiveItem;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.VodListModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.AdapterProvider;
import com.evnedor.android.library.video.ui.video.list.VideoListFragment;
import com.evnedor.android.library.video.ui.vod.VodAdapterProvider;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/smallvideo/video")
public class VideoTabFragment extends BaseFragment {

    protected SegmentTabLayout tabLayout;
    protected ViewPager viewPager;
    protected List<Fragment> fragmentList;
    protected String[] titles;

    /**
     * Left empty because this fragment has no injected members.
     */
    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    /**
     * Returns null: the fragment holds no presenters of its own.
     */
    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @Override
    protected void initView(View parent, @Nullable Bundle savedInstanceState) {
        tabLayout = (SegmentTabLayout) findViewById(R.id.SegmentTabLayout);
        viewPager = (ViewPager) findViewById(R.id.ViewPager);
    }

    @Override
    protected void afterInitView(View parent, @Nullable Bundle savedInstanceState) {
        // One creator serves both live list keys, and each create call makes a new LiveItem.
        ItemConverterCreator<com.evnedor.android.library.video.model.LiveChannelModel> itemConverterCreator = new ItemConverterCreator<LiveChannelModel>() {
            @Override
            public ItemConverter<LiveChannelModel> create() {
                return new LiveItem();
            }
        };

        // Keys "1" and "2" are the same strings passed to liveList in initFragments.
        AdapterProvider.registe("1", itemConverterCreator);
        AdapterProvider.registe("2", itemConverterCreator);


        // Each create call returns a new VodItem row converter, registered under key "0".
        VodAdapterProvider.registe("0", new ItemConverterCreator<VodListModel>() {
            @Override
            public ItemConverter<VodListModel> create() {
                return new VodItem();
            }
        });

        // Must run before the adapter and setTabData, which read fragmentList and titles.
        initFragments();
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance for the position; FragmentPagerAdapter calls this
                // only when it holds no fragment for that position yet.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // titles and fragmentList are parallel arrays, so tab i and page i always refer to the
        // same entry.
        tabLayout.setTabData(titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Together with onTabSelect, this keeps the tab index and page index equal
                // whichever control the user moves.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on page 0, the first liveList page.
        viewPager.setCurrentItem(0);

        registe(UpdateVideoTabEvent.class, new Consumer<UpdateVideoTabEvent>() {
            @Override
            public void accept(UpdateVideoTabEvent o) throws Exception {
                // An event for the tab already shown does nothing, e.g. index 2 while tab 2 is
                // current.
                if (tabLayout.getCurrentTab() == o.getIndex())
                    return;
                // Sets both the tab and the pager directly instead of relying on the listeners.
                tabLayout.setCurrentTab(o.getIndex());
                viewPager.setCurrentItem(o.getIndex());
            }
        });
    }

    protected void initFragments() {
        // Both are rebuilt on every call, so calling this again replaces the pages and titles.
        fragmentList = new ArrayList<>();
        // Four titles and four pages; the fourth, the hot list (the list's default "0"), is the
        // VideoListFragment that onHiddenChanged expects.
        titles = new String[4];


        titles[0] = "电视直播";
        titles[1] = "电台直播";
        titles[2] = "栏目点播";
        titles[3] = "  热    播  ";
        // Each cast requires the navigation call to return a Fragment; any other type throws
        // ClassCastException here.
        fragmentList.add((Fragment) VideoNavigation.liveList("1"));
        fragmentList.add((Fragment) VideoNavigation.liveList("2"));
        fragmentList.add((Fragment) VideoNavigation.vodList("3"));
        fragmentList.add((Fragment) VideoNavigation.videoList("0"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // a subclass may replace the pages with fewer than four
        if (fragmentList != null && fragmentList.size() > 3) {
            // Page 3 must be a VideoListFragment or this cast throws; the hidden flag is passed on
            // so that page also learns when its parent is hidden.
            VideoListFragment fragment = (VideoListFragment) fragmentList.get(3);
            fragment.onParentHiddenChanged(hidden);
        }
    }
}
