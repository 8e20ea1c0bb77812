/*
 * Shows a four-page screen where a tab bar and a swipeable pager are kept in step, each switch
 * also setting the toolbar title from the shared titles array. initView builds the tab entries and
 * the fragment list in the same order, so index i of titles, tabs and fragmentList must always
 * refer to the same page. Swiping updates the tab bar through the pager listener, and tapping a
 * tab moves the pager through the tab listener. A floating button opens the publish screen through
 * ModulesNavigation.
 */
package com.evnedor.android.library.modules.ui.affairs.module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.TabEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/modules/wenzheng/tab")
public class WenZhengTabActivity extends ToolbarActivity {

    /**
     * Filled once in initView and read by the pager adapter, so the adapter's positions are
     * exactly this list's indices.
     */
    protected List<Fragment> fragmentList;
    protected CommonTabLayout tabLayout;
    protected ViewPager viewPager;

    /**
     * Indexed directly by page and tab position; a page added without a matching title would make
     * the listeners below throw ArrayIndexOutOfBoundsException.
     */
    protected String[] titles = new String[]{"大厅", "机构", "领导", "我的"};

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_wenzheng_tab, null);
    }

    @Override
    protected void initView() {

        // Each TabEntity pairs a title with two icon drawables; tab order here fixes the position
        // numbers the listeners receive.
        tabLayout = (CommonTabLayout) findViewById(R.id.TabLayout);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity(titles[0], R.drawable.icon_help_tab_0_0, R.drawable.icon_help_tab_0_1));
        tabs.add(new TabEntity(titles[1], R.drawable.icon_help_tab_1_0, R.drawable.icon_help_tab_1_1));
        tabs.add(new TabEntity(titles[2], R.drawable.icon_help_tab_2_0, R.drawable.icon_help_tab_2_1));
        tabs.add(new TabEntity(titles[3], R.drawable.icon_help_tab_3_0, R.drawable.icon_help_tab_3_1));
        tabLayout.setTabData(tabs);

        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        // Fragments are created in the same order as the tabs, so position 0 shows the first tab's
        // fragment, and so on up to position 3.
        fragmentList = new ArrayList<>();
        fragmentList.add((Fragment) ModulesNavigation.wenzhengHall());
        fragmentList.add((Fragment) ModulesNavigation.wenzhengDept());
        fragmentList.add((Fragment) ModulesNavigation.wenzhengLeader());
        fragmentList.add((Fragment) ModulesNavigation.wenzhengProgressFragment());
        viewPager.setOffscreenPageLimit(1);
        // Both adapter methods read fragmentList, so getCount follows the list's size, which is
        // four here.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // Fires when the user swipes to a page; it moves the tab indicator and sets the title so
        // all three stay on the same index.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.setCurrentTab(position);
                toolbar().setTitle(titles[position]);
            }
        });
        // Fires when a tab is tapped; it moves the pager to the same index and sets the title, and
        // reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                toolbar().setTitle(titles[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The page listener only fires on a change, so the title for the page shown first is set
        // here by hand.
        toolbar().setTitle(titles[0]);

        // Tapping the floating button opens the publish screen, whichever page is showing.
        ViewListen.setClick(findViewById(R.id.FloatingActionButton), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ModulesNavigation.wenzhengPublish();
            }
        });
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }
}
