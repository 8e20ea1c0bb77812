/*
 * Hosts a set of news channel pages that can be swiped between under a sliding tab strip. After
 * the views are bound, the fragment asks its presenter for the channel list with the routed action
 * and parentId; the reply sets channelModelList, and updateTab turns each channel into a page,
 * reusing pages cached by channel ID in fragmentHashMap. channelModelList and fragmentList are
 * kept index-aligned because the pager adapter takes a page from one and its title from the other.
 * Registered events can replace the channel list, jump to a channel's tab or lock swiping, and a
 * second presenter call prunes the saved subscription order.
 */
package com.evnedor.android.library.news.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.custom.ScrollTopHelper;
import com.evnedor.android.library.news.event.GDYMaiDianEvent;
import com.evnedor.android.library.news.event.HomeSelectedTabEvent;
import com.evnedor.android.library.news.event.NewsHomeFragmentVpEnableScrollEvent;
import com.evnedor.android.library.news.event.SubscriptionUpdateEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.home.subscription2.Subscription2Utils;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigation;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.NoScrollViewPager;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.SP;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/home3")
public class NewsHomeFragment3 extends EmptyStatusFragment implements NewsHomeContract.View, ScrollTopHelper.ScrollTopScrollerParentCallback, OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Shared by every instance: when true, afterInitView shows the empty state before the first
     * channel request is sent.
     */
    public static boolean ifShowEmty = false;
    /**
     * Channels in tab order, index-aligned with fragmentList; the adapter reads page titles from
     * it.
     */
    protected List<ChannelModel> channelModelList;
    @Inject
    protected NewsHomePresenter mNewsHomePresenter;
    protected SlidingTabLayout mTab;
    protected NoScrollViewPager mViewPager;
    @Autowired
    protected String parentId;
    @Autowired
    protected String action;
    /**
     * Page to open after the tabs are built; used only when non-zero and below the channel count.
     */
    @Autowired
    protected int position;
    /**
     * Passed on to the channel-list and news-list pages that createFragmentWithModel builds.
     */
    @Autowired
    protected boolean refreshState;
    protected LinearLayout mHeaderLayout;
    protected LinearLayout mTabLayout;
    /**
     * Passed on only to child-tab pages (channel type I).
     */
    @Autowired
    protected boolean enableRefresh;
    protected ImageView mIvSubscription;

    @Override
    protected int contentLayoutResId() {
        return R.layout.fragment_news_home1;
    }

    @Override
    protected void retry() {
        // Re-sends the channel request with the routed action and parentId; afterInitView also
        // calls it for the first load.
        mNewsHomePresenter.GetNewsChannelList(action, parentId);
    }


    /**
     * Pages in tab order, rebuilt by updateTab; fragmentHashMap keeps every page built so far,
     * keyed by channel ID with the leading page under "0", so a rebuild reuses them.
     */
    protected List<BaseFragment> fragmentList = new ArrayList<>();
    protected HashMap<String, BaseFragment> fragmentHashMap = new HashMap<>();

    @Nullable
    protected BaseFragment getCurrentFragment() {
        // Yields the page under the tab strip's current index, or null when the strip is unbound
        // or the index lies past the page list, e.g. tab 3 with only 2 pages.
        return fragmentList != null ? (mTab != null && mTab.getCurrentTab() < fragmentList.size() ? fragmentList.get(mTab.getCurrentTab()) : null) : null;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsHomePresenter);
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        DaggerNewsDagger
                .builder()
                .applicationComponent(appComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The base hook returns -1, so only a subclass that names a capture page registers with
        // ScrollTopHelper.
        if (getCaptureScrollTopChild() >= 0) {
            ScrollTopHelper.HELPER.register(this);
        }
        ViewListen.setClick(findViewById(R.id.iv_search), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                NewsNavigation.search();
            }
        });
        mHeaderLayout = (LinearLayout) findViewById(R.id.home_header_layout);
        mTabLayout = (LinearLayout) findViewById(R.id.home_tab_layout);
        mTab = (SlidingTabLayout) findViewById(R.id.TabLayout);
        mViewPager = (NoScrollViewPager) findViewById(R.id.home_pager1);
        mViewPager.setScroll(true);
        // Keeps one page on each side of the visible one alive in the pager.
        mViewPager.setOffscreenPageLimit(1);
        mIvSubscription = (ImageView) findViewById(R.id.iv_subcription);
        mIvSubscription.setVisibility(View.VISIBLE);
        mIvSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsNavigation.subscription(channelModelList);
            }
        });

        // Lets other screens lock or unlock swiping between pages; a null event changes nothing.
        registe(NewsHomeFragmentVpEnableScrollEvent.class, new Consumer<NewsHomeFragmentVpEnableScrollEvent>() {
            @Override
            public void accept(NewsHomeFragmentVpEnableScrollEvent newsHomeFragmentVpEnableScrollEvent) throws Exception {
                if (newsHomeFragmentVpEnableScrollEvent != null) {
                    mViewPager.setScroll(newsHomeFragmentVpEnableScrollEvent.enable);
                }
            }
        });
    }

    protected int getCaptureScrollTopChild() {
        return -1;
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        Log.e("networkError", "NewsHomeFragment2-afterInitView");
        // A subscription change replaces the whole channel list and rebuilds the tabs, reusing
        // cached pages for channels seen before.
        registe(SubscriptionUpdateEvent.class, new Consumer<SubscriptionUpdateEvent>() {
            @Override
            public void accept(SubscriptionUpdateEvent subscriptionUpdateEvent) throws Exception {
                channelModelList = subscriptionUpdateEvent.getList();
                updateTab();
            }
        });
        registe(HomeSelectedTabEvent.class, new Consumer<HomeSelectedTabEvent>() {
            @Override
            public void accept(HomeSelectedTabEvent homeSelectedTabEvent) throws Exception {
                // Jumps to the tab of a cached page only if that page is in the current list and
                // not already selected; an unknown channel ID is ignored.
                final BaseFragment fragment = fragmentHashMap.get(homeSelectedTabEvent.getChid());
                if (fragment != null) {
                    int index;
                    if ((index=fragmentList.indexOf(fragment))>=0 && index != mTab.getCurrentTab()){
                        mTab.setCurrentTab(index);
                    }
                }
            }
        });
        mTab.setOnTabSelectListener(this);
        mViewPager.addOnPageChangeListener(this);
        // With the static flag set, the empty state is shown before the request below is sent.
        if (ifShowEmty) {
            mStatusLayoutManager.showEmpty();
        }
        retry();

        registe(GDYMaiDianEvent.class, new Consumer<GDYMaiDianEvent>() {
            @Override
            public void accept(GDYMaiDianEvent gdyMaiDianEvent) throws Exception {

            }
        });
    }

    @Override
    public void GetNewsChannelList(boolean isSuccess, String message, List<ChannelModel> lst) {
        if (isSuccess) {
            // A lone channel with an empty ID is treated as having no sub-channels: the tab strip
            // is hidden and one page is built for parentId itself under a fixed name.
            if (lst.size() == 1 && TextUtils.isEmpty(lst.get(0).getID())) {
                mTabLayout.setVisibility(View.GONE);
                ChannelModel channelModel = new ChannelModel();
                channelModel.setID(parentId);
                channelModel.setChannelName("新闻");
                channelModelList = new ArrayList<>();
                channelModelList.add(channelModel);
                updateTab();
                mStatusLayoutManager.showContent();
                return;
            }
            if (lst.size() > 0) {
                channelModelList = lst;
                mStatusLayoutManager.showContent();
                updateTab();
            } else {
                // An empty success clears the pages and notifies the adapter and tab strip, so
                // pages from an earlier reply do not stay behind the empty state.
                if (fragmentList != null) {
                    fragmentList.clear();
                    if (mViewPager.getAdapter() != null) {
                        mViewPager.getAdapter().notifyDataSetChanged();
                        mTab.notifyDataSetChanged();
                    }
                }
                mStatusLayoutManager.showEmpty();
            }
        } else {
            // On failure, pages from an earlier load stay visible; the error state is shown only
            // when nothing was loaded.
            if (fragmentList != null && !fragmentList.isEmpty()) {

            } else {
                mStatusLayoutManager.showError();
            }
        }
        mNewsHomePresenter.getAllMultiChannelList();
    }

    @Override
    public void getAllMultiChannelList(boolean success, List<ParentChannelModel> list) {
        if (list != null ) {
            String sort = SP.getDefault().getString("NewsSubscription_sort", null);
            if (!TextUtils.isEmpty(sort)) {
                // The saved value is entries joined by "@", each decoded by Subscription2Utils.
                String[] sortArr = sort.split("@");
                if (sortArr != null && sortArr.length>0) {
                    List<ChannelModel> temp = new ArrayList<>();
                    List<ChannelModel> channelModelList = new ArrayList<>();
                    // Flattens every parent's junior channels into one list so saved entries can
                    // be matched by ID.
                    for (ParentChannelModel parentChannelModel:list) {
                        if (parentChannelModel.getChanneljuniorList() != null) {
                            for (ChannelModel channelModel:parentChannelModel.getChanneljuniorList()) {
                                channelModelList.add(channelModel);
                            }
                        }
                    }
                    for (String strTemp:sortArr) {
                        ChannelModel channelModel = Subscription2Utils.strTramsforChannelModel(strTemp);
                        if (channelModel != null) {
                            // An entry whose parent ID is "0" is kept as decoded; any other is
                            // replaced by the fresh channel with the same ID, and dropped if none
                            // exists. Example: saved A@B@C where B's ID is no longer offered
                            // becomes A@C, with A and C re-encoded.
                            if (TextUtils.equals("0", channelModel.getParentId())) {
                                temp.add(channelModel);
                            } else {
                                for (ChannelModel model:channelModelList) {
                                    if (TextUtils.equals(channelModel.getID(), model.getID())) {
                                        temp.add(model);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    sort = "";
                    for (ChannelModel channelModel:temp) {
                        sort += Subscription2Utils.channelModelTramsforStr(channelModel)+"@";
                    }
                    // Strips the trailing separator; an empty result is still written, which
                    // clears the saved order.
                    if (sort.endsWith("@")) {
                        sort = sort.substring(0, sort.length() - 1);
                    }
                    SP.getDefault().edit().putString("NewsSubscription_sort", sort).apply();
                }
            }
        }
    }

    /**
     * Hook: title for the leading page that updateTab inserts.
     */
    protected String createFirstName() {
        return "推荐";
    }

    /**
     * Hook: the base class supplies no leading page, so updateTab adds none unless a subclass
     * returns one.
     */
    protected BaseFragment createFirstFragment() {
        return null;
    }

    /**
     * Chooses a channel's page, checked in order: the fixed name first, then type H, type I, the
     * switch cases C to G, and otherwise a news list keyed by CHID. Example: type H with ID 12
     * opens a channel list with parentId and CHID both 12. A null result makes updateTab drop the
     * channel.
     */
    protected BaseFragment createFragmentWithModel(ChannelModel channelModel) {
        if (TextUtils.equals(channelModel.getChannelName(), "推荐")) {
            return (BaseFragment) ARouter.getInstance().build(Routes.News.HOME_FIRST).withBoolean("showData", true).navigation();
        }
        if (TextUtils.equals(channelModel.getType(), "H"))
            return (BaseFragment) ARouter.getInstance().build(Routes.News.NEWS_CHANNEL_LIST)
                    .withString("parentId", channelModel.getID())
                    .withBoolean("refreshState", refreshState)
                    .withString("CHID", channelModel.getID()).navigation();
        if (TextUtils.equals(channelModel.getType(), "I")) {
            return (BaseFragment) ARouter.getInstance().build(Routes.News.HOME_CHILD_TAB)
                    .withString("parentId", channelModel.getID())
                    .withBoolean("enableRefresh", enableRefresh).navigation();
        }
        // A null type maps to an empty string so the switch cannot throw and falls through to the
        // default news list.
        switch (channelModel.getType() == null ? "" : channelModel.getType()) {
            case "C":
                return (BaseFragment) VideoNavigation.dianboTvAndBroadcast("2");
            case "D":
                return (BaseFragment) VideoNavigation.dianboTvAndBroadcast("1");
            case "E":
                return (BaseFragment) navigation("/video/tv/dubao").navigation();
            case "F":
                return (BaseFragment) VideoNavigation.liveList("3");
            case "G":
                return (BaseFragment) SmallVideoNavigation.list("0");
        }
        return (BaseFragment) ARouter.getInstance().build(Routes.News.NEWS_LIST_HASAD2)
                .withString("CHID", channelModel.getID())
                .withBoolean("refreshState", refreshState).navigation();
    }

    protected void updateTab() {
        // Rebuilds the page list from channelModelList, taking cached pages by channel ID before
        // building new ones.
        fragmentList.clear();
        for (Iterator<ChannelModel> it = channelModelList.iterator(); it.hasNext(); ) {
            final ChannelModel channelModel = it.next();
            BaseFragment fragment = fragmentHashMap.get(channelModel.getID());
            if (fragment == null) {
                fragment = createFragmentWithModel(channelModel);
            }
            // A channel with no page is removed from channelModelList itself, keeping the two
            // lists index-aligned.
            if (fragment == null) {
                it.remove();
                continue;
            }
            // Built pages stay cached, so a channel that leaves and later returns gets its old
            // page back.
            fragmentHashMap.put(channelModel.getID(), fragment);
            fragmentList.add(fragment);
        }
        // The leading fragment is cached under "0" and goes in front of the channel pages unless a
        // channel already shows it.
        BaseFragment fragment = fragmentHashMap.get("0");
        if (fragment == null) {
            fragment = createFirstFragment();
        }
        if (fragment != null) {
            fragmentHashMap.put("0", fragment);
        }
        boolean firstAdded = false;
        if (fragment != null && fragmentList != null && !fragmentList.contains(fragment)) {
            fragmentList.add(0, fragment);
            firstAdded = true;
        }

        // When the leading page was inserted, a title-only channel is put in front to keep titles
        // aligned, unless the first channel already has an empty or "0" ID.
        if (firstAdded) {
            ChannelModel channelModel = channelModelList.get(0);
            if (!TextUtils.isEmpty(channelModel.getID()) && !"0".equals(channelModel.getID())) {
                channelModel = new ChannelModel();
                channelModel.setChannelName(createFirstName());
                channelModelList.add(0, channelModel);
            }
        }

        // An existing adapter is replaced and the strip refreshed; on the first build the strip is
        // bound to the pager instead.
        if (mViewPager.getAdapter() != null) {
            mViewPager.setAdapter(createAdapter());
            mTab.notifyDataSetChanged();
            // The routed position wins only when non-zero and inside the channel list: position 2
            // with 5 channels opens page 2, with 2 channels the current tab is kept.
            if (position == 0 || (channelModelList == null || channelModelList.size() <= position)) {
                mViewPager.setCurrentItem(mTab.getCurrentTab());
            } else {
                mViewPager.setCurrentItem(position);
            }
        } else {
            mViewPager.setAdapter(createAdapter());
            mTab.setViewPager(mViewPager);
            if (position == 0 || (channelModelList == null || channelModelList.size() <= position)) {
                mViewPager.setCurrentItem(mTab.getCurrentTab());
            } else {
                mViewPager.setCurrentItem(position);
            }
        }
    }

    protected FragmentPagerAdapter createAdapter() {
        // The adapter reads both lists live on each call, so they must stay the same length.
        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return channelModelList.get(position).getChannelName();
            }

            // Using the page's own ID as item ID lets FragmentPagerAdapter reattach the matching
            // existing page after the tabs are reordered, instead of going by slot.
            @Override
            public long getItemId(int position) {
                return fragmentList.get(position).ID;
            }
        };
    }

    @Override
    public void onDestroy() {
        ScrollTopHelper.HELPER.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void scroll(int scrollY) {
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public void onTabSelect(int position) {
        // Turns scroll-top capture on only while the capture page is selected, and off for any
        // other tab.
        int captureScrollTopChild = getCaptureScrollTopChild();
        if (captureScrollTopChild >= 0) {
            ScrollTopHelper.HELPER.capture(position == captureScrollTopChild);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int captureScrollTopChild = getCaptureScrollTopChild();
        if (captureScrollTopChild >= 0) {
            ScrollTopHelper.HELPER.capture(position == captureScrollTopChild);
        }
        // Tracks the visible page for refreshData and enableScroll; updateTab does not reset it.
        currentPosition = position;
    }
    private int currentPosition = 0;
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Refreshes the visible page, which must be a DefaultRecyclerviewFragment; an out-of-range
     * position does nothing.
     */
    public void refreshData() {
        if (fragmentList != null && fragmentList.size() > currentPosition) {
            DefaultRecyclerviewFragment recyclerviewFragment = (DefaultRecyclerviewFragment) fragmentList.get(currentPosition);
            recyclerviewFragment.onRefresh(null);
        }
    }

    /**
     * Passes the swipe flag to the visible page, which must also be a DefaultRecyclerviewFragment.
     */
    public void enableScroll(boolean enable) {
        if (fragmentList != null && fragmentList.size() > currentPosition) {
            DefaultRecyclerviewFragment recyclerviewFragment = (DefaultRecyclerviewFragment) fragmentList.get(currentPosition);
            recyclerviewFragment.enableScroll(enable);
        }
    }
}
