/*
 * Shows a pager of news-channel fragments under a sliding tab bar, one tab per channel returned by
 * the presenter. Once the views exist, it requests channels with the routed action and parent ID.
 * A non-empty result replaces channelModelList and rebuilds the tabs in updateTab, and an empty
 * one clears the pages and shows the empty state. Pages are cached by channel ID in
 * fragmentHashMap, so a reloaded list reuses existing fragments. fragmentList and channelModelList
 * stay index-aligned for the adapter.
 */
package com.evnedor.android.library.news.ui.home.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.resource.Routes;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.NoScrollViewPager;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/home/tab")
public class HomeTabFragment1 extends DefaultRecyclerviewFragment implements HomeTab1Contract.View {

    /**
     * Filled by the component built in inject(). afterInitView calls it, so injection must have
     * run first.
     */
    @Inject
    protected HomeTab1Presenter mHomeTab1Presenter;
    protected NoScrollViewPager mViewPager;
    protected SlidingTabLayout mTab;

    /**
     * The four routed fields are set from the fragment arguments by the router's autowiring and
     * are forwarded to child pages.
     */
    @Autowired
    protected boolean enableRefresh;

    @Autowired
    protected boolean refreshState;

    @Autowired
    protected String parentId;

    @Autowired
    protected String action;

    /**
     * Pages in tab order. Index i must match channelModelList index i, because the adapter takes
     * titles from one list and fragments from the other.
     */
    protected List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Page cache keyed by channel ID, with key "0" for the optional leading page. Entries are only
     * added, never removed.
     */
    protected HashMap<String, BaseFragment> fragmentHashMap = new HashMap<>();

    protected List<ChannelModel> channelModelList;


    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }


    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mHomeTab1Presenter);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mTab = findViewById(R.id.TabLayout);
        mViewPager = findViewById(R.id.home_pager1);
        mViewPager.setScroll(true);
        mViewPager.setOffscreenPageLimit(1);
        // The inherited refresh layout is switched off in both directions, matching the empty
        // refresh and loadMore below.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.layout_home_tab;
    }

    @Override
    protected void refresh(int pageIndex) {

    }


    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        super.afterInitView(rootView, savedInstanceState);
        // The request is made here because the callback uses mViewPager and mTab, which are only
        // set in initView.
        mHomeTab1Presenter.GetNewsChannelList(action, parentId);
    }

    @Override
    protected void loadMore(int pageIndex, int pageSize) {

    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    /**
     * Chooses a page by channel type. "H" and "I" open the channel-list route with the channel ID,
     * and "H" sends enableRefresh under the refreshState key. "J" opens the leader-tab route
     * without a channel ID. Any other type opens NEWS_LIST_HASAD2. A null result makes updateTab
     * drop the channel.
     */
    protected BaseFragment createFragmentWithModel(ChannelModel model) {
        if (TextUtils.equals(model.getType(), "H")) {
            return (BaseFragment) ARouter.getInstance()
                    .build(Routes.News.NEWS_CHANNEL_LIST)
                    .withString("parentId", parentId)
                    .withBoolean("refreshState", enableRefresh)
                    .withString("CHID", model.getID())
                    .navigation();
        } else if (TextUtils.equals(model.getType(), "I")) {
            return (BaseFragment) ARouter.getInstance()
                    .build(Routes.News.NEWS_CHANNEL_LIST)
                    .withString("parentId", parentId)
                    .withBoolean("enableRefresh", enableRefresh)
                    .withString("CHID", model.getID())
                    .navigation();
        } else if (TextUtils.equals(model.getType(), "J")) {
            return (BaseFragment) ARouter.getInstance()
                    .build(Routes.News.HOME_LEADER_TAB)
                    .withString("parentId", parentId)
                    .withBoolean("enableRefresh", enableRefresh)
                    .navigation();
        } else {
            return (BaseFragment) ARouter.getInstance()
                    .build(Routes.News.NEWS_LIST_HASAD2)
                    .withString("parentId", parentId)
                    .withString("CHID", model.getID())
                    .withBoolean("enableRefresh", enableRefresh)
                    .navigation();
        }
    }

    /**
     * Hook for a page shown before the channels. Returning null, as here, adds no leading tab.
     */
    protected BaseFragment createFirstFragment() {
        return null;
    }

    protected String createFirstName() {
        return "推荐";
    }

    protected void updateTab() {
        // The page list is rebuilt on every call. Cached fragments are reused by channel ID, and
        // only unseen IDs create new ones.
        fragmentList.clear();
        BaseFragment tempFragment;
        ChannelModel tempModel;
        for (Iterator<ChannelModel> iterator = channelModelList.iterator(); iterator.hasNext(); ) {
            tempModel = iterator.next();
            tempFragment = fragmentHashMap.get(tempModel.getID());
            if (tempFragment == null) {
                tempFragment = createFragmentWithModel(tempModel);
            }
            // A channel with no page is removed from channelModelList itself, which keeps the
            // titles aligned with the pages.
            if (tempFragment == null) {
                iterator.remove();
                continue;
            }
            fragmentHashMap.put(tempModel.getID(), tempFragment);
            fragmentList.add(tempFragment);
        }
        // If the first channel's ID is empty or "0", the list already starts with the leading tab,
        // so no extra page is added. For example, IDs ["0","12"] give two pages. IDs ["12"] get a
        // leading page only if the cache or createFirstFragment supplies one.
        tempModel = channelModelList.isEmpty() ? null : channelModelList.get(0);
        boolean firstIsLeading = tempModel != null
                && (TextUtils.isEmpty(tempModel.getID()) || "0".equals(tempModel.getID()));
        tempFragment = firstIsLeading ? null : fragmentHashMap.get("0");
        if (tempFragment == null && !firstIsLeading) {
            tempFragment = createFirstFragment();
        }
        if (tempFragment != null) {
            fragmentHashMap.put("0", tempFragment);
            fragmentList.add(0, tempFragment);
        }
        // When a leading page was inserted, a model titled by createFirstName is prepended so each
        // title still lines up with its page.
        if (tempFragment != null) {
            tempModel = channelModelList.get(0);
            if (TextUtils.isEmpty(tempModel.getID()) || "0".equals(tempModel.getID())) {

            } else {
                tempModel = new ChannelModel();
                tempModel.setChannelName(createFirstName());
                channelModelList.add(0, tempModel);
            }
        }
        // A new adapter is set on every update. The tab bar is bound to the pager the first time
        // and only notified afterwards.
        if (mViewPager.getAdapter() != null) {
            mViewPager.setAdapter(createAdapter());
            mTab.notifyDataSetChanged();
        } else {
            mViewPager.setAdapter(createAdapter());
            mTab.setViewPager(mViewPager);
        }

    }

    protected FragmentPagerAdapter createAdapter() {
        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return channelModelList.get(position).getChannelName();
            }

            // FragmentPagerAdapter tags its fragments by this ID, so pages are tracked by fragment
            // identity rather than by position.
            @Override
            public long getItemId(int position) {
                return fragmentList.get(position).ID;
            }

        };
    }

    @Override
    public void GetNewsChannelList(boolean isSuccess, String message, List<ChannelModel> channelModels) {
        if (isSuccess) {
            if (channelModels.size() > 0) {
                channelModelList = channelModels;
                mStatusLayoutManager.showContent();
                updateTab();
            } else {
                if (fragmentList != null) {
                    fragmentList.clear();
                }
                mStatusLayoutManager.showEmpty();
            }
        } else {
            // A failed reload leaves existing tabs on screen. The error state appears only when
            // there are no pages yet.
            if (fragmentList == null || fragmentList.isEmpty()) {
                mStatusLayoutManager.showError();
            }
        }
    }


}
