/*
 * Opens a leader's page titled by the "title" extra, with a single tab. The tab's fragment is the
 * leader news list, built by ARouter from the "ID" extra. Tab titles and fragments sit in two
 * parallel lists read by position.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

/**
 * A leader's page (extras ID, title): the leader's news (/news/leader/news/list) under its tab.
 */
@Route(path = NewsNavigation.LEADER)
public class LeaderDetailActivity extends AbstractTabActivity<String> {

    @Override
    protected void initDataAndBindeView() {
        toolbar().setTitle(getIntent().getStringExtra("title"));
        mDataList = ListUtil.arrayList("相关新闻");
        // ARouter's navigation returns the fragment instance for a fragment route; the cast fails
        // if the route resolves to anything but a BaseFragment.
        fragmentList = ListUtil.arrayList((BaseFragment) ARouter.getInstance().build("/news/leader/news/list")
                .withString("ID", getIntent().getStringExtra("ID")).navigation());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Both lists must have the same length, since getCount uses fragmentList while
                // getPageTitle indexes mDataList.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mDataList.get(position);
            }
        });
        mTabLayout.setViewPager(mViewPager);
    }
}
